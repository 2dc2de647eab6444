/*
 * Declares the abstract binding for a reply row in a comment thread: it exposes eight final view
 * references for callers and holds a bindable ArticleCommitResp.CommentBean with its getter. The
 * concrete class finds the views and passes them up through the constructor, then sets the comment
 * through setArticleCommitResp. All static inflate and bind overloads end in inflateInternal or
 * the base bind with R.layout.item_reply_children_list, and the versions without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp;
import com.bribenex.ycdevcomponent.widget.LoveImageView;
import com.quaribex.hotlook.R;

public abstract class ItemReplyChildrenListBinding extends ViewDataBinding {
    /**
     * The view fields are final and public, so callers read or update these views directly through
     * the binding rather than through findViewById.
     */
    @NonNull
    public final SimpleDraweeView mAvatarSdv;

    @NonNull
    public final ImageView mCloseIv;

    @NonNull
    public final TextView mContentTv;

    @NonNull
    public final TextView mLikeNumTv;

    @NonNull
    public final LoveImageView mLoveImageV;

    @NonNull
    public final TextView mNicknameTv;

    @NonNull
    public final TextView mReplyTv;

    @NonNull
    public final TextView mTimeTv;

    /**
     * Holds the last comment given to setArticleCommitResp; getArticleCommitResp returns it as
     * stored, null until set.
     */
    @Bindable
    public ArticleCommitResp.CommentBean mArticleCommitResp;

    /**
     * Callers must pass the views in exactly this parameter order, which is alphabetical by field
     * name and not the order of slots in the bindings array; swapping two views of the same type
     * would compile and bind the wrong view.
     */
    public ItemReplyChildrenListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView mAvatarSdv
        , ImageView mCloseIv
        , TextView mContentTv
        , TextView mLikeNumTv
        , LoveImageView mLoveImageV
        , TextView mNicknameTv
        , TextView mReplyTv
        , TextView mTimeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatarSdv = mAvatarSdv;
        this.mCloseIv = mCloseIv;
        this.mContentTv = mContentTv;
        this.mLikeNumTv = mLikeNumTv;
        this.mLoveImageV = mLoveImageV;
        this.mNicknameTv = mNicknameTv;
        this.mReplyTv = mReplyTv;
        this.mTimeTv = mTimeTv;
    }

    public abstract void setArticleCommitResp(@Nullable ArticleCommitResp.CommentBean ArticleCommitResp);

    @Nullable
    public ArticleCommitResp.CommentBean getArticleCommitResp() {
        return mArticleCommitResp;
    }

    @NonNull
    public static ItemReplyChildrenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated 
    public static ItemReplyChildrenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReplyChildrenListBinding>inflateInternal(inflater, R.layout.item_reply_children_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReplyChildrenListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated 
    public static ItemReplyChildrenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated row is returned unattached.
        return ViewDataBinding.<ItemReplyChildrenListBinding>inflateInternal(inflater, R.layout.item_reply_children_list, null, false, component);
    }

    public static ItemReplyChildrenListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated 
    public static ItemReplyChildrenListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout and casts the result to this type.
        return (ItemReplyChildrenListBinding)bind(component, view, R.layout.item_reply_children_list);
    }
}
