/*
 * Declares the typed views and two bindable data slots for the layout activity_hot_spots_detail,
 * plus the factories that create a binding for it or attach one. The inflate overloads pass that
 * layout id to ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind. Each
 * factory uses DataBindingUtil's default component unless a component is given. The constructor
 * receives every view already resolved and stores it in a final field. Concrete subclasses
 * implement the two setters and decide how stored data reaches the views; the getters only return
 * what was stored.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Abstract because setViewModel and setArticleDetailData have no body here; the static factories
 * get a concrete instance through the data-binding library.
 */
public abstract class ActivityHotSpotsDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from the argument of the same name,
     * so callers must pass views in the exact parameter order.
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
    public final View mDivideThreeV;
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
    public final WebView mRichTextView;
    @NonNull
    public final CoordinatorLayout mRootContainerView;
    @NonNull
    public final ImageView mSearchIv;
    @NonNull
    public final ImageView mShareIv;
    @NonNull
    public final LinearLayout mTabContainerRl;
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
    @NonNull
    public final TextView tvNoDuty;
    /**
     * Read by the getters; nothing in this class writes these two fields, so they stay null until
     * an implementation of a setter stores a value.
     */
    @Bindable
    public ArticleDetailViewModel mViewModel;
    @Bindable
    public ArticleDetailResp mArticleDetailData;

    /**
     * Parameters match the view fields one for one; swapping two of the same type, such as two
     * ImageViews, still compiles but puts the wrong view in a field.
     */
    public ActivityHotSpotsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mActionBarV
        , ImageView mAdsCloseIv
        , FixRecyclerView mAdsRv
        , SimpleDraweeView mAdsSdv
        , AppBarLayout mAppBarLayout
        , TextView mAttentionTv
        , CardView mAvatarSdv
        , ImageView mBackIv
        , TextView mBlNumTv
        , ConstraintLayout mBottomNavigationCl
        , TextView mCenterTitleTv
        , LoveImageView mCollectIv
        , ImageView mCommitIv
        , TextView mCommitTabTv
        , View mCommitTabV
        , TextView mCommitTv
        , View mDivideOneV
        , View mDivideThreeV
        , View mDivideTwoV
        , ImageView mEyeIv
        , ConstraintLayout mGoldCl
        , ImageView mGoldIv
        , CircleProgressBar mGoldProgressBar
        , TextView mGoldScoreTv
        , ViewPager mHotDetailVp
        , LoveImageView mLikeIv
        , TextView mLikeTabTv
        , View mLikeTabV
        , TextView mNicknameTv
        , TextView mPlNumTv
        , WebView mRichTextView
        , CoordinatorLayout mRootContainerView
        , ImageView mSearchIv
        , ImageView mShareIv
        , LinearLayout mTabContainerRl
        , TextView mTimeTv
        , TextView mTitleV
        , ImageView mTransmitIv
        , TextView mTransmitTabTv
        , View mTransmitTabV
        , TextView tvNoDuty
    ) {
        // Java requires this call first; it records the component, the root view and the
        // observable field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBarV = mActionBarV;
        this.mAdsCloseIv = mAdsCloseIv;
        this.mAdsRv = mAdsRv;
        this.mAdsSdv = mAdsSdv;
        this.mAppBarLayout = mAppBarLayout;
        this.mAttentionTv = mAttentionTv;
        this.mAvatarSdv = mAvatarSdv;
        this.mBackIv = mBackIv;
        this.mBlNumTv = mBlNumTv;
        this.mBottomNavigationCl = mBottomNavigationCl;
        this.mCenterTitleTv = mCenterTitleTv;
        this.mCollectIv = mCollectIv;
        this.mCommitIv = mCommitIv;
        this.mCommitTabTv = mCommitTabTv;
        this.mCommitTabV = mCommitTabV;
        this.mCommitTv = mCommitTv;
        this.mDivideOneV = mDivideOneV;
        this.mDivideThreeV = mDivideThreeV;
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
        this.mRichTextView = mRichTextView;
        this.mRootContainerView = mRootContainerView;
        this.mSearchIv = mSearchIv;
        this.mShareIv = mShareIv;
        this.mTabContainerRl = mTabContainerRl;
        this.mTimeTv = mTimeTv;
        this.mTitleV = mTitleV;
        this.mTransmitIv = mTransmitIv;
        this.mTransmitTabTv = mTransmitTabTv;
        this.mTransmitTabV = mTransmitTabV;
        this.tvNoDuty = tvNoDuty;
    }

    /**
     * Each implementation decides whether storing the view model also refreshes views; the getter
     * below only returns mViewModel.
     */
    public abstract void setViewModel(@Nullable ArticleDetailViewModel viewModel);
    @Nullable
    public ArticleDetailViewModel getViewModel() {
        // Null until an implementation of setViewModel stores a value.
        return mViewModel;
    }

    /**
     * Implementations store the article data in mArticleDetailData, which the following getter
     * returns unchanged.
     */
    public abstract void setArticleDetailData(@Nullable ArticleDetailResp articleDetailData
);    @Nullable
    public ArticleDetailResp getArticleDetailData() {
        // Null until setArticleDetailData stores a value.
        return mArticleDetailData;
    }

    @NonNull
    public static ActivityHotSpotsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHotSpotsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityHotSpotsDetailBinding>inflateInternal(inflater, R.layout.activity_hot_spots_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHotSpotsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent: delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHotSpotsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a root view with no parent and no parent
        // layout parameters.
        return ViewDataBinding.<ActivityHotSpotsDetailBinding>inflateInternal(inflater, R.layout.activity_hot_spots_detail, null, false, component);
    }
    public static ActivityHotSpotsDetailBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHotSpotsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_hot_spots_detail; the layout id
        // lets the library choose the binding class.
        return (ActivityHotSpotsDetailBinding)bind(component, view, R.layout.activity_hot_spots_detail);
    }
}
