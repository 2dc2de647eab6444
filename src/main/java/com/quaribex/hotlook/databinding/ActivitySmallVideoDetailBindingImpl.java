/*
 * Fills the small-video detail screen's text and avatar views from a VideoDetailInfoBean. The
 * constructor maps 19 binding slots: the root is slot 0, the eight views with expressions are
 * slots 1–8, and the id-only views from sViewsWithIds are slots 9–18. setSmallVideoDetailInfo sets
 * bit 0x1 and asks for a rebind. invalidateAll sets bit 0x4. Both bits pass the 0x5 test, so
 * executeBindings reads the bean once and writes every bound view. setViewModel only stores the
 * model.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mzsoft.hotspots.R;

public class ActivitySmallVideoDetailBindingImpl extends ActivitySmallVideoDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to a fixed slot number from 9 to 18; the constructor reads these
        // slots to fill the parent's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSmallVideo, 9);
        sViewsWithIds.put(R.id.mBackIv, 10);
        sViewsWithIds.put(R.id.mTransmitIv, 11);
        sViewsWithIds.put(R.id.mCommentIv, 12);
        sViewsWithIds.put(R.id.mLoveLikeV, 13);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.cardView, 14);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mVideoAddIv, 15);
        sViewsWithIds.put(R.id.mBottomSheetDialog, 16);
        sViewsWithIds.put(R.id.mCommentCloseIv, 17);
        sViewsWithIds.put(R.id.mCommentListV, 18);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySmallVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivitySmallVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (com.quaribex.hotlook.widget.CommentExpandableListView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[13]
            , (com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            );
        // Clears the binding markers on the eight views that have expressions, now that they are
        // mapped.
        this.mAvatarSdv.setTag(null);
        this.mCommentNumTv.setTag(null);
        this.mCommentTv.setTag(null);
        this.mLikeTv.setTag(null);
        this.mLocationTv.setTag(null);
        this.mTitleTv.setTag(null);
        this.mTransmitNumTv.setTag(null);
        this.mUsernameTv.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views show the bean's values (or nulls) even if no setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; masked with 0x5 in executeBindings, it runs
                // all text and image bindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 routes to the detail-info setter and 50 to the view-model setter; any other id
        // returns false without a cast.
        if (43 == variableId) {
            setSmallVideoDetailInfo((com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.smallvideo.SmallVideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmallVideoDetailInfo(@Nullable com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean SmallVideoDetailInfo) {
        this.mSmallVideoDetailInfo = SmallVideoDetailInfo;
        synchronized(this) {
            // Bit 0x1 passes the 0x5 test, so the next pass rereads every field of the new bean.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 43, the same id that setVariable routes here.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.smallvideo.SmallVideoDetailViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and asks for no rebind, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and zeroed under the lock, so a setter that runs during this pass
        // sets new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String smallVideoDetailInfoPlNum1 = null;
        java.lang.String usernameTvAndroidStringAtPlusSmallVideoDetailInfoName = null;
        java.lang.Integer smallVideoDetailInfoLikeNum = null;
        java.lang.String smallVideoDetailInfoLikeNum1 = null;
        java.lang.String locationTvSmallVideoDetailInfoAdder = null;
        com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean smallVideoDetailInfo = mSmallVideoDetailInfo;
        java.lang.String avatarSdvSmallVideoDetailInfoImg = null;
        java.lang.Integer smallVideoDetailInfoZfNum = null;
        java.lang.String smallVideoDetailInfoZfNum1 = null;
        java.lang.String smallVideoDetailInfoPlNum = null;
        java.lang.Integer smallVideoDetailInfoPlNum2 = null;
        java.lang.String titleTvSmallVideoDetailInfoJianj = null;
        java.lang.String usernameTvAndroidStringAtPlusSmallVideoDetailInfoName2 = null;

        // A null bean skips every getter, so all values stay null before they are formatted.
        if ((dirtyFlags & 0x5L) != 0) {



                if (smallVideoDetailInfo != null) {
                    // read smallVideoDetailInfo.adder
                    locationTvSmallVideoDetailInfoAdder = smallVideoDetailInfo.getAdder();
                    // read smallVideoDetailInfo.jianj
                    titleTvSmallVideoDetailInfoJianj = smallVideoDetailInfo.getJianj();
                    // read smallVideoDetailInfo.name
                    usernameTvAndroidStringAtPlusSmallVideoDetailInfoName2 = smallVideoDetailInfo.getName();
                    // read smallVideoDetailInfo.plNum
                    smallVideoDetailInfoPlNum2 = smallVideoDetailInfo.getPlNum();
                    // read smallVideoDetailInfo.img
                    avatarSdvSmallVideoDetailInfoImg = smallVideoDetailInfo.getImg();
                    // read smallVideoDetailInfo.likeNum
                    smallVideoDetailInfoLikeNum = smallVideoDetailInfo.getLikeNum();
                    // read smallVideoDetailInfo.zfNum
                    smallVideoDetailInfoZfNum = smallVideoDetailInfo.getZfNum();
                }


                // read ("@") + (smallVideoDetailInfo.name)
                usernameTvAndroidStringAtPlusSmallVideoDetailInfoName = ("@") + (usernameTvAndroidStringAtPlusSmallVideoDetailInfoName2);
                // read (smallVideoDetailInfo.plNum) + ("评论")
                smallVideoDetailInfoPlNum1 = (smallVideoDetailInfoPlNum2) + ("\u8bc4\u8bba");

            // These toString calls are guarded, so a null count leaves the view text null. The
            // concatenations above behave differently: a null count turns into the text null, and
            // a null name gives "@null". For example, plNum 12 sets mCommentTv to "12" and
            // mCommentNumTv to "12" followed by the fixed suffix.
            if (smallVideoDetailInfoPlNum2 != null) {

                // read (smallVideoDetailInfo.plNum).toString()
                smallVideoDetailInfoPlNum = smallVideoDetailInfoPlNum2.toString();
            }
            // likeNum 5 gives "5" for mLikeTv; a null count stays null.
            if (smallVideoDetailInfoLikeNum != null) {

                // read (smallVideoDetailInfo.likeNum).toString()
                smallVideoDetailInfoLikeNum1 = smallVideoDetailInfoLikeNum.toString();
            }
            // zfNum 3 gives "3" for mTransmitNumTv; a null count stays null.
            if (smallVideoDetailInfoZfNum != null) {

                // read (smallVideoDetailInfo.zfNum).toString()
                smallVideoDetailInfoZfNum1 = smallVideoDetailInfoZfNum.toString();
            }
        }
        // This is the same mask as the read step, so the views are written only when the values
        // were just recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            // Hands the avatar view and the bean's image value, which may be null, to the
            // project's loadImage helper.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mAvatarSdv, avatarSdvSmallVideoDetailInfoImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommentNumTv, smallVideoDetailInfoPlNum1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommentTv, smallVideoDetailInfoPlNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeTv, smallVideoDetailInfoLikeNum1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLocationTv, locationTvSmallVideoDetailInfoAdder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleTv, titleTvSmallVideoDetailInfoJianj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTransmitNumTv, smallVideoDetailInfoZfNum1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUsernameTv, usernameTvAndroidStringAtPlusSmallVideoDetailInfoName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
