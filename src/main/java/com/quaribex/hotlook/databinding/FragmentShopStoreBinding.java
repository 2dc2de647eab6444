/*
 * Declares the typed binding for the fragment_shop_store layout: eleven views, among them a
 * Banner, a SimpleDraweeView, three RecyclerViews and a SmartRefreshLayout, together with the
 * ShopStoreViewModel variable. The static factories inflate or bind that layout through
 * ViewDataBinding, and the forms without a component forward DataBindingUtil's default component
 * to the deprecated forms that take one. A generated subclass provides the views to the
 * constructor and implements setViewModel, which is where mViewModel gets its value.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.store.ShopStoreViewModel;
import com.youth.banner.Banner;

public abstract class FragmentShopStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewBanner;

  @NonNull
  public final LinearLayout mActionContainerLl;

  @NonNull
  public final RecyclerView mActionGoodsRv;

  @NonNull
  public final ImageView mEmptyBannerIv;

  @NonNull
  public final ImageView mGoodsCarIv;

  @NonNull
  public final RecyclerView mGoodsCategoryRv;

  @NonNull
  public final RecyclerView mGoodsRv;

  @NonNull
  public final SmartRefreshLayout mGoodsSmartRefresh;

  @NonNull
  public final SimpleDraweeView mLuckDrawSdv;

  @NonNull
  public final TextView mSearchTv;

  @NonNull
  public final Banner mTopBanner;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns it as is, null until set.
   */
  @Bindable
  public ShopStoreViewModel mViewModel;

  /**
   * All eleven views are supplied by the subclass in this fixed order; _localFieldCount is the
   * number of observable slots the base class tracks.
   */
  public FragmentShopStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewBanner, LinearLayout mActionContainerLl, RecyclerView mActionGoodsRv,
      ImageView mEmptyBannerIv, ImageView mGoodsCarIv, RecyclerView mGoodsCategoryRv,
      RecyclerView mGoodsRv, SmartRefreshLayout mGoodsSmartRefresh, SimpleDraweeView mLuckDrawSdv,
      TextView mSearchTv, Banner mTopBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewBanner = ivNewBanner;
    this.mActionContainerLl = mActionContainerLl;
    this.mActionGoodsRv = mActionGoodsRv;
    this.mEmptyBannerIv = mEmptyBannerIv;
    this.mGoodsCarIv = mGoodsCarIv;
    this.mGoodsCategoryRv = mGoodsCategoryRv;
    this.mGoodsRv = mGoodsRv;
    this.mGoodsSmartRefresh = mGoodsSmartRefresh;
    this.mLuckDrawSdv = mLuckDrawSdv;
    this.mSearchTv = mSearchTv;
    this.mTopBanner = mTopBanner;
  }

  public abstract void setViewModel(@Nullable ShopStoreViewModel viewModel);

  @Nullable
  public ShopStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; either way the returned
    // binding wraps the inflated layout.
    return ViewDataBinding.<FragmentShopStoreBinding>inflateInternal(inflater, R.layout.fragment_shop_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentShopStoreBinding>inflateInternal(inflater, R.layout.fragment_shop_store, null, false, component);
  }

  public static FragmentShopStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_shop_store, using that layout id to pick the
    // binding class.
    return (FragmentShopStoreBinding)bind(component, view, R.layout.fragment_shop_store);
  }
}
