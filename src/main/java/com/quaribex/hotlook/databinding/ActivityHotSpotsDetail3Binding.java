/*
 * Declares the binding contract for the activity_hot_spots_detail3 layout: final references to its
 * id-bearing views, the two bindable variables and the static inflate and bind factories. The
 * factories go through ViewDataBinding, which builds the concrete subclass for this layout and
 * returns it cast to this type. Subclasses implement the two setters and decide whether a rebind
 * follows, while the getters only return the stored fields. Callers obtain a binding from a
 * factory first and then set the article data and view model on it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp;
import com.bribenex.ycdevcomponent.widget.LoveImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel;
import com.quaribex.hotlook.widget.FixRecyclerView;

public abstract class ActivityHotSpotsDetail3Binding extends ViewDataBinding {
  /**
   * Written by the subclass setters; null until set.
   */
  @Bindable
  public ArticleDetailResp mArticleDetailData;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  public ArticleDetailViewModel mViewModel;

  /**
   * Each view field is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final RelativeLayout mActionBarV;

  @NonNull
  public final FixRecyclerView mAdsRv;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final TextView mAttentionTv;

  @NonNull
  public final CardView mAvatarSdv;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ViewPager mBigImgVP;

  @NonNull
  public final TextView mBlNumTv;

  @NonNull
  public final ConstraintLayout mBottomNavigationCl;

  @NonNull
  public final TextView mCenterTitleTv;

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
  public final TextView mContentTv;

  @NonNull
  public final View mDivideOneV;

  @NonNull
  public final View mDivideTwoV;

  @NonNull
  public final ImageView mEyeIv;

  @NonNull
  public final View mFullScreenBackgroundV;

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
  public final ImageView mSearchIv;

  @NonNull
  public final ImageView mShareIv;

  @NonNull
  public final ConstraintLayout mTabContainerRl;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final ImageView mTransmitIv;

  @NonNull
  public final TextView mTransmitTabTv;

  @NonNull
  public final View mTransmitTabV;

  /**
   * The subclass passes views in exactly this parameter order; many parameters share a type
   * (TextView, ImageView, View), so swapping two compiles fine but wires the wrong view to a
   * field.
   */
  public ActivityHotSpotsDetail3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mActionBarV, FixRecyclerView mAdsRv, AppBarLayout mAppBarLayout,
      TextView mAttentionTv, CardView mAvatarSdv, ImageView mBackIv, ViewPager mBigImgVP,
      TextView mBlNumTv, ConstraintLayout mBottomNavigationCl, TextView mCenterTitleTv,
      LoveImageView mCollectIv, ImageView mCommitIv, TextView mCommitTabTv, View mCommitTabV,
      TextView mCommitTv, TextView mContentTv, View mDivideOneV, View mDivideTwoV, ImageView mEyeIv,
      View mFullScreenBackgroundV, ViewPager mHotDetailVp, LoveImageView mLikeIv,
      TextView mLikeTabTv, View mLikeTabV, TextView mNicknameTv, TextView mPlNumTv,
      CoordinatorLayout mRootContainerView, ImageView mSearchIv, ImageView mShareIv,
      ConstraintLayout mTabContainerRl, TextView mTimeTv, ImageView mTransmitIv,
      TextView mTransmitTabTv, View mTransmitTabV) {
    // _localFieldCount is the number of observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBarV = mActionBarV;
    this.mAdsRv = mAdsRv;
    this.mAppBarLayout = mAppBarLayout;
    this.mAttentionTv = mAttentionTv;
    this.mAvatarSdv = mAvatarSdv;
    this.mBackIv = mBackIv;
    this.mBigImgVP = mBigImgVP;
    this.mBlNumTv = mBlNumTv;
    this.mBottomNavigationCl = mBottomNavigationCl;
    this.mCenterTitleTv = mCenterTitleTv;
    this.mCollectIv = mCollectIv;
    this.mCommitIv = mCommitIv;
    this.mCommitTabTv = mCommitTabTv;
    this.mCommitTabV = mCommitTabV;
    this.mCommitTv = mCommitTv;
    this.mContentTv = mContentTv;
    this.mDivideOneV = mDivideOneV;
    this.mDivideTwoV = mDivideTwoV;
    this.mEyeIv = mEyeIv;
    this.mFullScreenBackgroundV = mFullScreenBackgroundV;
    this.mHotDetailVp = mHotDetailVp;
    this.mLikeIv = mLikeIv;
    this.mLikeTabTv = mLikeTabTv;
    this.mLikeTabV = mLikeTabV;
    this.mNicknameTv = mNicknameTv;
    this.mPlNumTv = mPlNumTv;
    this.mRootContainerView = mRootContainerView;
    this.mSearchIv = mSearchIv;
    this.mShareIv = mShareIv;
    this.mTabContainerRl = mTabContainerRl;
    this.mTimeTv = mTimeTv;
    this.mTransmitIv = mTransmitIv;
    this.mTransmitTabTv = mTransmitTabTv;
    this.mTransmitTabV = mTransmitTabV;
  }

  /**
   * Whether this triggers a rebind depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ArticleDetailViewModel viewModel);

  @Nullable
  public ArticleDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation in the subclass decides whether setting this requests a rebind.
   */
  public abstract void setArticleDetailData(@Nullable ArticleDetailResp articleDetailData);

  @Nullable
  public ArticleDetailResp getArticleDetailData() {
    return mArticleDetailData;
  }

  @NonNull
  public static ActivityHotSpotsDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotSpotsDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and casts the result; with attachToRoot true the new view is added to
    // root, otherwise root only supplies layout parameters.
    return (ActivityHotSpotsDetail3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_spots_detail3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotSpotsDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotSpotsDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the layout's root element are not applied by
    // LayoutInflater.
    return (ActivityHotSpotsDetail3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_spots_detail3, null, false, component);
  }

  /**
   * For a view already inflated from activity_hot_spots_detail3.
   */
  public static ActivityHotSpotsDetail3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotSpotsDetail3Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ActivityHotSpotsDetail3Binding)bind(component, view, R.layout.activity_hot_spots_detail3);
  }
}
