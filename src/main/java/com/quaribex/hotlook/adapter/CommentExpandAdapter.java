/*
 * Backs an ExpandableListView with a two-level comment list. Each ArticleCommitResp in
 * commentBeanList is a group row, and the CommentBean entries in its getComment list are that
 * group's child rows. Both row kinds reuse inflated views through a holder kept in the view's tag
 * and fill in the avatar, name, text, time and like count. Each row also wires a LoveImageView
 * whose toggle reports the like through VideoLikeListener and adjusts the count on screen. The
 * list is shared with the caller by reference, and the add methods change it and then call
 * notifyDataSetChanged so the widget redraws.
 */
package com.quaribex.hotlook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp;
import com.bribenex.ycdevcomponent.utils.TimeUtil;
import com.bribenex.ycdevcomponent.widget.LoveImageView;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.listener.VideoLikeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description 评论扩展列表适配器
 */
public class CommentExpandAdapter extends BaseExpandableListAdapter {
    public static final String TAG = "CommentExpandAdapter";
    public Context context;
    /**
     * Holds the caller's own list, not a copy, so changes made by the caller or by the add methods
     * show up here; it must not be null, since getGroupCount reads its size.
     */
    public List<ArticleCommitResp> commentBeanList;
    /**
     * Optional; when it is null, toggling a like still updates the count on screen but reports
     * nothing.
     */
    public VideoLikeListener videoLikeListener;
    public boolean isLike = false;

    public CommentExpandAdapter(Context context, List<ArticleCommitResp> commentBeanList) {
        this.context = context;
        this.commentBeanList = commentBeanList;
    }

    public void setOnVideoLikeListener(VideoLikeListener listener){
        videoLikeListener = listener;
    }

    @Override
    public int getGroupCount() {
        return commentBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no reply list has no children, which also keeps getChild and getChildView
        // from being asked for its replies.
        if (commentBeanList.get(groupPosition).getComment() == null) {
            return 0;
        }
        //返回不小于0的回复数量
        return Math.max(Objects.requireNonNull(commentBeanList.get(groupPosition).getComment()).size(), 0);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return commentBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return commentBeanList.get(groupPosition).getComment().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // getCombinedChildId builds one long from both positions and marks it as a child id, so it
        // cannot clash with any group id.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        // A fresh view is inflated only when the list offers none to reuse; the holder is stored
        // as the tag so later binds skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_parent, parent, false);
            groupHolder = new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        if (commentBeanList.get(groupPosition).getImg() != null) {
            groupHolder.mAvatarSdv.setImageURI(commentBeanList.get(groupPosition).getImg());
        } else {
            groupHolder.mAvatarSdv.setImageResource(R.drawable.icon_image_placeholder_cirlce);
        }

        if (commentBeanList.get(groupPosition).getNickname() != null) {
            groupHolder.mNicknameTv.setText(commentBeanList.get(groupPosition).getNickname());
        } else {
            groupHolder.mNicknameTv.setText("昵称未知");
        }

        // getDzNum and getCreateTime must be non-null, or requireNonNull throws
        // NullPointerException; the create time must also be a decimal long string, or
        // Long.parseLong throws NumberFormatException.
        groupHolder.mLikeNumTv.setText(Objects.requireNonNull(commentBeanList.get(groupPosition).getDzNum()).toString());
        groupHolder.mReplyContentTv.setText(commentBeanList.get(groupPosition).getContent());
        // The same parsed time is used twice: once for the isCurrentYear check, whose result
        // becomes getChatTime's first argument, and once as the time to format.
        groupHolder.mTimeTv.setText(TimeUtil.getChatTime(TimeUtil.isCurrentYear(Long.parseLong(Objects.requireNonNull(commentBeanList.get(groupPosition).getCreateTime()))), Long.parseLong(Objects.requireNonNull(commentBeanList.get(groupPosition).getCreateTime()))));

        // A like value of 2 marks the comment as already liked; any other value shows it as not
        // liked.
        groupHolder.mLoveImageV.setHasLoved(commentBeanList.get(groupPosition).getLike() == 2);
        // This listener is set again on every bind and replaces the one left by the row this view
        // showed before, so it always acts on the group now at groupPosition.
        groupHolder.mLoveImageV.setOnAnimatorEndListener((loveImageView, isLoved) -> {
            if (videoLikeListener != null) {
                //点赞
                if (isLoved) {
                    // The arguments are 1, 0, the comment id, then 1 for a like or 2 for an
                    // unlike; reply rows below pass the same values and change only the id.
                    videoLikeListener.onVideoLike(1, 0, commentBeanList.get(groupPosition).getId(), 1);
                } else {
                    //取消点赞
                    videoLikeListener.onVideoLike(1, 0, commentBeanList.get(groupPosition).getId(), 2);
                }
            }
            // Only the text on screen changes and the bean's count stays as it is, so a later bind
            // shows the stored count again. For example, "5" becomes "6" on a like, and an empty
            // label becomes "1" on a like or "0" on an unlike.
            String content = groupHolder.mLikeNumTv.getText().toString();
            if (isLoved) {
                if (content.isEmpty()) {
                    groupHolder.mLikeNumTv.setText("1");
                } else {
                    int num = Integer.parseInt(content);
                    num++;
                    groupHolder.mLikeNumTv.setText(num + "");
                }
            } else {
                if (content.isEmpty()) {
                    groupHolder.mLikeNumTv.setText("0");
                } else {
                    int num = Integer.parseInt(content);
                    num--;
                    groupHolder.mLikeNumTv.setText(num + "");
                }
            }
        });
        return convertView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_children, parent, false);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // This runs only for groups whose reply list is non-null, since getChildrenCount returns 0
        // otherwise; requireNonNull guards that assumption.
        ArticleCommitResp.CommentBean bean =Objects.requireNonNull(commentBeanList.get(groupPosition).getComment()).get(childPosition);

        holder.mAvatarSdv.setImageURI(bean.getImg());
        holder.mLikeNumTv.setText(Objects.requireNonNull(bean.getDzNum()).toString());
        holder.mNicknameTv.setText(bean.getName());
        holder.mReplyContentTv.setText(bean.getCount());
        holder.mTimeTv.setText(TimeUtil.getChatTime(TimeUtil.isCurrentYear(Long.parseLong(Objects.requireNonNull(bean.getCreateTime()))), Long.parseLong(Objects.requireNonNull(bean.getCreateTime()))));

        // Unlike the group row, this one checks for a null like value first and shows it as not
        // liked.
        holder.mLoveImageV.setHasLoved(bean.getLike() != null && bean.getLike() == 2);
        holder.mLoveImageV.setOnAnimatorEndListener((loveImageView, isLoved) -> {
            if (videoLikeListener != null) {
                //点赞
                if (isLoved) {
                    videoLikeListener.onVideoLike(1, 0, bean.getId(), 1);
                } else {
                    //取消点赞
                    videoLikeListener.onVideoLike(1, 0, bean.getId(), 2);
                }
            }
            String content = holder.mLikeNumTv.getText().toString();
            if (isLoved) {
                if (content.isEmpty()) {
                    holder.mLikeNumTv.setText("1");
                } else {
                    int num = Integer.parseInt(content);
                    num++;
                    holder.mLikeNumTv.setText(num + "");
                }
            } else {
                if (content.isEmpty()) {
                    holder.mLikeNumTv.setText("0");
                } else {
                    int num = Integer.parseInt(content);
                    num--;
                    holder.mLikeNumTv.setText(num + "");
                }
            }
        });
        return convertView;
    }

    /**
     * 添加一条评论的数据
     * @param replyBean
     */
    public void addTheCommentData(ArticleCommitResp replyBean) {
        // A null comment is rejected with IllegalArgumentException; a valid one is appended as the
        // last group.
        if (replyBean == null) {
            throw new IllegalArgumentException("评论数据为空!");
        }
        commentBeanList.add(replyBean);
        notifyDataSetChanged();
    }

    /**
     * 添加一条回复的数据
     * @param replyBean
     * @param groupPosition
     */
    public void addTheReplyData(ArticleCommitResp.CommentBean replyBean, int groupPosition) {
        if (replyBean == null) {
            throw new IllegalArgumentException("回复数据为空!");
        }
        Log.e(TAG, "addTheReplyData: >>>>该刷新回复列表了:" + replyBean.toString());

        // Appends to the group's existing reply list, or gives the group a new single-entry list
        // when it has none; a groupPosition outside the list throws IndexOutOfBoundsException.
        if(commentBeanList.get(groupPosition).getComment() != null){
            commentBeanList.get(groupPosition).getComment().add(replyBean);
        }else{
            List<ArticleCommitResp.CommentBean> datas = new ArrayList<>();
            datas.add(replyBean);
            commentBeanList.get(groupPosition).setComment(datas);
        }

        notifyDataSetChanged();
    }

    /**
     * 用多条回复替换回复列表
     * @param replyBeans
     * @param groupPosition
     */
    private void addReplyList(List<ArticleCommitResp.CommentBean> replyBeans,int groupPosition) {
        // An existing reply list is emptied and refilled in place, so the list object stays the
        // same. A missing one is replaced by the caller's list itself, so later appends through
        // addTheReplyData also change that caller's list.
        if (commentBeanList.get(groupPosition).getComment() != null) {
            commentBeanList.get(groupPosition).getComment().clear();
            commentBeanList.get(groupPosition).getComment().addAll(replyBeans);
        } else {
            commentBeanList.get(groupPosition).setComment(replyBeans);
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class GroupHolder {
        public SimpleDraweeView mAvatarSdv;
        public TextView mNicknameTv;
        public TextView mReplyContentTv;
        public TextView mTimeTv;
        public LoveImageView mLoveImageV;
        public TextView mLikeNumTv;

        public GroupHolder(View view) {
            // The avatar and nickname ids come from a different package's R class than the other
            // four ids in this holder.
            mAvatarSdv = view.findViewById(com.mzsoft.hotspots.R.id.mAvatarSdv);
            mNicknameTv = view.findViewById(com.mzsoft.hotspots.R.id.mNicknameTv);
            mReplyContentTv = view.findViewById(R.id.mReplyContentTv);
            mTimeTv = view.findViewById(R.id.mTimeTv);
            mLoveImageV = view.findViewById(R.id.mLoveImageV);
            mLikeNumTv = view.findViewById(R.id.mLikeNumTv);
        }
    }

    public static class ChildHolder {
        public SimpleDraweeView mAvatarSdv;
        public TextView mNicknameTv;
        public TextView mReplyContentTv;
        public TextView mTimeTv;
        public LoveImageView mLoveImageV;
        public TextView mLikeNumTv;

        public ChildHolder(View view) {
            mAvatarSdv = view.findViewById(com.mzsoft.hotspots.R.id.mAvatarSdv);
            mNicknameTv = view.findViewById(com.mzsoft.hotspots.R.id.mNicknameTv);
            mReplyContentTv = view.findViewById(R.id.mReplyContentTv);
            mTimeTv = view.findViewById(R.id.mTimeTv);
            mLoveImageV = view.findViewById(R.id.mLoveImageV);
            mLikeNumTv = view.findViewById(R.id.mLikeNumTv);
        }
    }
}
