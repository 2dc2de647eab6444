/*
 * Declares the typed binding base for the article detail layout. It holds one final reference for
 * each view the code uses: action bar, ad list and close icon, app bar, tab bar, gold progress,
 * like, collect and share controls, and two pagers. It also holds two bindable variables, a view
 * model and the article detail response. Static helpers inflate the layout or bind an existing
 * view, and a subclass must supply the two setters that store the variables and drive the binding
 * passes.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp;
import com.bribenex.ycdevcomponent.widget.LoveImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel;
import com.quaribex.hotlook.widget.CircleProgressBar;
import com.quaribex.hotlook.widget.FixRecyclerView;

/**
 * Abstract so the typed helpers and getters can be shared while the subclass defines how each
 * variable is bound.
 */
abstract public class ActivityHotSpotsDetail1Binding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and are never null, since each comes from
   * the layout through the subclass.
   */
  @NonNull
  public final RelativeLayout mActionBarV;
  @NonNull
  public final ImageView mAdsCloseIv;
  @NonNull
  public final FixRecyclerView mAdsRv;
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
  public final View mDivideOneV;
  @NonNull
  public final View mDivideTwoV;
  @NonNull
  public final ImageView mEyeIv;
  @NonNull
  public final View mFullScreenBackgroundV;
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
  public final ImageView mSearchIv;
  @NonNull
  public final ImageView mShareIv;
  @NonNull
  public final ConstraintLayout mTabContainerRl;
  @NonNull
  public final TextView mTimeTv;
  @NonNull
  public final TextView mTitleV;
  @NonNull
  public final ImageView mTransmitIv;
  @NonNull
  public final TextView mTransmitTabTv;
  @NonNull
  public final View mTransmitTabV;
  /**
   * The bindable fields default to null until their setter runs, and the getters return whatever
   * was last stored.
   */
  @Bindable
  public ArticleDetailViewModel mViewModel;
  @Bindable
  public ArticleDetailResp mArticleDetailData;

  /**
   * Views are matched by position, so the subclass must pass them in exactly this order. A swap of
   * two views of the same type would still compile but would wire the wrong widget to a field.
   */
  public ActivityHotSpotsDetail1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mActionBarV, ImageView mAdsCloseIv, FixRecyclerView mAdsRv,
      SimpleDraweeView mAdsSdv, AppBarLayout mAppBarLayout, TextView mAttentionTv,
      CardView mAvatarSdv, ImageView mBackIv, ViewPager mBigImgVP, TextView mBlNumTv,
      ConstraintLayout mBottomNavigationCl, TextView mCenterTitleTv, LoveImageView mCollectIv,
      ImageView mCommitIv, TextView mCommitTabTv, View mCommitTabV, TextView mCommitTv,
      View mDivideOneV, View mDivideTwoV, ImageView mEyeIv, View mFullScreenBackgroundV,
      ConstraintLayout mGoldCl, ImageView mGoldIv, CircleProgressBar mGoldProgressBar,
      TextView mGoldScoreTv, ViewPager mHotDetailVp, LoveImageView mLikeIv, TextView mLikeTabTv,
      View mLikeTabV, TextView mNicknameTv, TextView mPlNumTv, CoordinatorLayout mRootContainerView,
      ImageView mSearchIv, ImageView mShareIv, ConstraintLayout mTabContainerRl, TextView mTimeTv,
      TextView mTitleV, ImageView mTransmitIv, TextView mTransmitTabTv, View mTransmitTabV) {
    // Passes the component, the root view and the number of observed local fields to the base
    // binding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBarV = mActionBarV;
    this.mAdsCloseIv = mAdsCloseIv;
    this.mAdsRv = mAdsRv;
    this.mAdsSdv = mAdsSdv;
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
    this.mDivideOneV = mDivideOneV;
    this.mDivideTwoV = mDivideTwoV;
    this.mEyeIv = mEyeIv;
    this.mFullScreenBackgroundV = mFullScreenBackgroundV;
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
    this.mSearchIv = mSearchIv;
    this.mShareIv = mShareIv;
    this.mTabContainerRl = mTabContainerRl;
    this.mTimeTv = mTimeTv;
    this.mTitleV = mTitleV;
    this.mTransmitIv = mTransmitIv;
    this.mTransmitTabTv = mTransmitTabTv;
    this.mTransmitTabV = mTransmitTabV;
  }

  /**
   * The subclass stores the view model here and decides which dirty bits to set and whether to
   * request a rebind.
   */
  public abstract void setViewModel(@Nullable ArticleDetailViewModel viewModel);

  @Nullable
  public ArticleDetailViewModel getViewModel() {
    // May be null if no view model was set yet.
    return mViewModel;
  }

  /**
   * Sets the article detail data shown by this layout. The subclass stores it and schedules
   * rebinding.
   */
  public abstract void setArticleDetailData(@Nullable ArticleDetailResp articleDetailData);

  @Nullable
  public ArticleDetailResp getArticleDetailData() {
    // Returns the response last passed to setArticleDetailData, or null if none was set.
    return mArticleDetailData;
  }

  @NonNull
  public static ActivityHotSpotsDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Other overloads let a caller pass a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotSpotsDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the article detail layout under root, attaching it when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<ActivityHotSpotsDetail1Binding>inflateInternal(inflater, R.layout.activity_hot_spots_detail1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotSpotsDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotSpotsDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view is returned detached and layout
    // parameters from a parent are not applied.
    return ViewDataBinding.<ActivityHotSpotsDetail1Binding>inflateInternal(inflater, R.layout.activity_hot_spots_detail1, null, false, component);
  }

  public static ActivityHotSpotsDetail1Binding bind(@NonNull View view) {
    // Binds with the default component to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotSpotsDetail1Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view using the article detail layout id, then
    // casts it to this type.
    return (ActivityHotSpotsDetail1Binding)bind(component, view, R.layout.activity_hot_spots_detail1);
  }
}
