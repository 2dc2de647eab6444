/*
 * Declares typed view references and two bindable variables for the activity_hot_spots_detail2
 * layout and leaves both setters to a subclass. The constructor only stores views that its caller
 * has already found and cast. The static inflate and bind methods hand the fixed layout ID to
 * ViewDataBinding, which creates the concrete binding. The getters return whatever the last setter
 * stored, so they return null until a setter runs, or after one is given null.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp;
import com.bribenex.ycdevcomponent.widget.LoveImageView;
import com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo;
import com.google.android.material.appbar.AppBarLayout;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel;
import com.quaribex.hotlook.widget.CircleProgressBar;

/**
 * Every view field is final and marked NonNull, so the layout has to supply each of these views
 * and each field is set exactly once.
 */
public abstract class ActivityHotSpotsDetail2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mActionBarV;

  @NonNull
  public final ImageView mAdsCloseIv;

  @NonNull
  public final SimpleDraweeView mAdsSdv;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final TextView mAttentionTv;

  @NonNull
  public final CardView mAvatarSdv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final TextView mBlNumTv;

  @NonNull
  public final ConstraintLayout mBottomNavigationCl;

  @NonNull
  public final LoveImageView mCollectIv;

  @NonNull
  public final ImageView mCommitIv;

  @NonNull
  public final TextView mCommitTabTv;

  @NonNull
  public final View mCommitTabV;

  @NonNull
  public final TextView mCommitTv;

  @NonNull
  public final View mDivideTwoV;

  @NonNull
  public final ImageView mEyeIv;

  @NonNull
  public final ConstraintLayout mGoldCl;

  @NonNull
  public final ImageView mGoldIv;

  @NonNull
  public final CircleProgressBar mGoldProgressBar;

  @NonNull
  public final TextView mGoldScoreTv;

  @NonNull
  public final ViewPager mHotDetailVp;

  @NonNull
  public final LoveImageView mLikeIv;

  @NonNull
  public final TextView mLikeTabTv;

  @NonNull
  public final View mLikeTabV;

  @NonNull
  public final TextView mNicknameTv;

  @NonNull
  public final TextView mPlNumTv;

  @NonNull
  public final CoordinatorLayout mRootContainerView;

  @NonNull
  public final SampleCoverVideo mSampleCoverVideo;

  @NonNull
  public final ConstraintLayout mTabContainerRl;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mTransmitIv;

  @NonNull
  public final TextView mTransmitTabTv;

  @NonNull
  public final View mTransmitTabV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass through setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  public ArticleDetailViewModel mViewModel;

  /**
   * Written only by the subclass through setArticleDetailData; getArticleDetailData returns it
   * unchanged.
   */
  @Bindable
  public ArticleDetailResp mArticleDetailData;

  /**
   * Views arrive in the same order as the fields are declared. _localFieldCount, the number of
   * observable fields the subclass will watch, goes straight to ViewDataBinding.
   */
  public ActivityHotSpotsDetail2Binding(Object _bindingComponent, View _root,
                                           int _localFieldCount, RelativeLayout mActionBarV, ImageView mAdsCloseIv,
                                           SimpleDraweeView mAdsSdv, AppBarLayout mAppBarLayout, TextView mAttentionTv,
                                           CardView mAvatarSdv, ImageView mBackIv, TextView mBlNumTv,
                                           ConstraintLayout mBottomNavigationCl, LoveImageView mCollectIv,
                                           ImageView mCommitIv, TextView mCommitTabTv, View mCommitTabV,
                                           TextView mCommitTv, View mDivideTwoV, ImageView mEyeIv, ConstraintLayout mGoldCl,
                                           ImageView mGoldIv, CircleProgressBar mGoldProgressBar,
                                           TextView mGoldScoreTv, ViewPager mHotDetailVp, LoveImageView mLikeIv,
                                           TextView mLikeTabTv, View mLikeTabV, TextView mNicknameTv, TextView mPlNumTv,
                                           CoordinatorLayout mRootContainerView, SampleCoverVideo mSampleCoverVideo,
                                           ConstraintLayout mTabContainerRl, TextView mTimeTv, TextView mTitleTv,
                                           ImageView mTransmitIv, TextView mTransmitTabTv, View mTransmitTabV,
                                           Toolbar toolbar) {
    // The superclass is set up first, and the assignments below then fill each final field once.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBarV = mActionBarV;
    this.mAdsCloseIv = mAdsCloseIv;
    this.mAdsSdv = mAdsSdv;
    this.mAppBarLayout = mAppBarLayout;
    this.mAttentionTv = mAttentionTv;
    this.mAvatarSdv = mAvatarSdv;
    this.mBackIv = mBackIv;
    this.mBlNumTv = mBlNumTv;
    this.mBottomNavigationCl = mBottomNavigationCl;
    this.mCollectIv = mCollectIv;
    this.mCommitIv = mCommitIv;
    this.mCommitTabTv = mCommitTabTv;
    this.mCommitTabV = mCommitTabV;
    this.mCommitTv = mCommitTv;
    this.mDivideTwoV = mDivideTwoV;
    this.mEyeIv = mEyeIv;
    this.mGoldCl = mGoldCl;
    this.mGoldIv = mGoldIv;
    this.mGoldProgressBar = mGoldProgressBar;
    this.mGoldScoreTv = mGoldScoreTv;
    this.mHotDetailVp = mHotDetailVp;
    this.mLikeIv = mLikeIv;
    this.mLikeTabTv = mLikeTabTv;
    this.mLikeTabV = mLikeTabV;
    this.mNicknameTv = mNicknameTv;
    this.mPlNumTv = mPlNumTv;
    this.mRootContainerView = mRootContainerView;
    this.mSampleCoverVideo = mSampleCoverVideo;
    this.mTabContainerRl = mTabContainerRl;
    this.mTimeTv = mTimeTv;
    this.mTitleTv = mTitleTv;
    this.mTransmitIv = mTransmitIv;
    this.mTransmitTabTv = mTransmitTabTv;
    this.mTransmitTabV = mTransmitTabV;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so whether storing the view model also marks the binding dirty is the subclass's
   * choice.
   */
  public abstract void setViewModel(@Nullable ArticleDetailViewModel viewModel);

  @Nullable
  public ArticleDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the subclass decides which dirty bit to set and whether to request a rebind.
   */
  public abstract void setArticleDetailData(@Nullable ArticleDetailResp articleDetailData);

  @Nullable
  public ArticleDetailResp getArticleDetailData() {
    return mArticleDetailData;
  }

  /**
   * Uses the default component from DataBindingUtil, so every binding inflated through this
   * overload shares that component.
   */
  @NonNull
  public static ActivityHotSpotsDetail2Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotSpotsDetail2Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout ID is fixed, so the result is always a binding for activity_hot_spots_detail2,
    // attached to parent only when attachToParent is true.
    return ViewDataBinding.<ActivityHotSpotsDetail2Binding>inflateInternal(inflater, R.layout.activity_hot_spots_detail2, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so no layout parameters from a parent are applied to the root.
   */
  @NonNull
  public static ActivityHotSpotsDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotSpotsDetail2Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
    // Passes a null parent and false for attaching; the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityHotSpotsDetail2Binding>inflateInternal(inflater, R.layout.activity_hot_spots_detail2, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component; the view is meant to be
   * the root of activity_hot_spots_detail2.
   */
  public static ActivityHotSpotsDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotSpotsDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding for the
    // given layout ID.
    return (ActivityHotSpotsDetail2Binding)bind(component, view, R.layout.activity_hot_spots_detail2);
  }
}
