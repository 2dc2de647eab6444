/*
 * Declares the view handles and the two bindable variables for the small-video detail layout. It
 * also holds the factories that inflate or bind that layout. A subclass supplies each view through
 * the constructor, and the fields stay final from then on. The setters are abstract, so the
 * subclass decides which dirty bits a change sets and whether to rebind; the getters only return
 * the stored fields. Every inflate and bind route ends in the library's inflateInternal or bind
 * call with R.layout.activity_small_video_detail and casts the result to this type.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

public abstract class ActivitySmallVideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mAvatarSdv;
    @NonNull
    public final android.widget.ImageView mBackIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mBottomSheetDialog;
    @NonNull
    public final android.widget.ImageView mCommentCloseIv;
    @NonNull
    public final android.widget.ImageView mCommentIv;
    @NonNull
    public final com.quaribex.hotlook.widget.CommentExpandableListView mCommentListV;
    @NonNull
    public final android.widget.TextView mCommentNumTv;
    @NonNull
    public final android.widget.TextView mCommentTv;
    @NonNull
    public final android.widget.TextView mLikeTv;
    @NonNull
    public final android.widget.TextView mLocationTv;
    @NonNull
    public final com.bribenex.ycdevcomponent.widget.LoveImageView mLoveLikeV;
    @NonNull
    public final com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo mSmallVideo;
    @NonNull
    public final android.widget.TextView mTitleTv;
    @NonNull
    public final android.widget.ImageView mTransmitIv;
    @NonNull
    public final android.widget.TextView mTransmitNumTv;
    @NonNull
    public final android.widget.TextView mUsernameTv;
    @NonNull
    public final android.widget.ImageView mVideoAddIv;
    @Bindable
    public com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean mSmallVideoDetailInfo;
    /**
     * Held for callers through getViewModel; the subclass setter only stores it.
     */
    @Bindable
    public com.quaribex.hotlook.viewmodel.smallvideo.SmallVideoDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields this binding tracks; each view argument
     * is assigned once to its final field below.
     */
    public ActivitySmallVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , com.facebook.drawee.view.SimpleDraweeView mAvatarSdv
        , android.widget.ImageView mBackIv
        , androidx.constraintlayout.widget.ConstraintLayout mBottomSheetDialog
        , android.widget.ImageView mCommentCloseIv
        , android.widget.ImageView mCommentIv
        , com.quaribex.hotlook.widget.CommentExpandableListView mCommentListV
        , android.widget.TextView mCommentNumTv
        , android.widget.TextView mCommentTv
        , android.widget.TextView mLikeTv
        , android.widget.TextView mLocationTv
        , com.bribenex.ycdevcomponent.widget.LoveImageView mLoveLikeV
        , com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo mSmallVideo
        , android.widget.TextView mTitleTv
        , android.widget.ImageView mTransmitIv
        , android.widget.TextView mTransmitNumTv
        , android.widget.TextView mUsernameTv
        , android.widget.ImageView mVideoAddIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.mAvatarSdv = mAvatarSdv;
        this.mBackIv = mBackIv;
        this.mBottomSheetDialog = mBottomSheetDialog;
        this.mCommentCloseIv = mCommentCloseIv;
        this.mCommentIv = mCommentIv;
        this.mCommentListV = mCommentListV;
        this.mCommentNumTv = mCommentNumTv;
        this.mCommentTv = mCommentTv;
        this.mLikeTv = mLikeTv;
        this.mLocationTv = mLocationTv;
        this.mLoveLikeV = mLoveLikeV;
        this.mSmallVideo = mSmallVideo;
        this.mTitleTv = mTitleTv;
        this.mTransmitIv = mTransmitIv;
        this.mTransmitNumTv = mTransmitNumTv;
        this.mUsernameTv = mUsernameTv;
        this.mVideoAddIv = mVideoAddIv;
    }

    /**
     * Implementations store the bean and decide whether the views need rebinding.
     */
    public abstract void setSmallVideoDetailInfo(@Nullable com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean smallVideoDetailInfo);
    @Nullable
    public com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean getSmallVideoDetailInfo() {
        return mSmallVideoDetailInfo;
    }

    public abstract void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.smallvideo.SmallVideoDetailViewModel viewModel);
    @Nullable
    public com.quaribex.hotlook.viewmodel.smallvideo.SmallVideoDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses whatever default component DataBindingUtil holds; that component may be null.
     */
    @NonNull
    public static ActivitySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes parent and attachToRoot to the inflater, so the parent supplies layout params and can
     * receive the inflated view.
     */
    @Deprecated
    @NonNull
    public static ActivitySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySmallVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_small_video_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (ActivitySmallVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_small_video_detail, null, false, component);
    }

    /**
     * For a view tree that was already inflated from this layout, with no new inflation.
     */
    public static ActivitySmallVideoDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmallVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout id on the given view, then casts it to
        // this type.
        return (ActivitySmallVideoDetailBinding)bind(component, view, R.layout.activity_small_video_detail);
    }
}
