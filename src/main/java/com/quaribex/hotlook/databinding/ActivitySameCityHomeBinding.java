/*
 * Holds typed references to the views of the activity_same_city_home layout and to two bindable
 * variables, an ActionDetailViewModel and a CityActionBean. The static inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on. A subclass implements both setters and supplies every view to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.me.CityActionBean;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.ActionDetailViewModel;

/**
 * The class is abstract because the subclass implements the setters and decides which variable
 * changes reach the views.
 */
public abstract class ActivitySameCityHomeBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivImg;

  @NonNull
  public final TextView mActionTitleTv;

  @NonNull
  public final RecyclerView mFixRecyclerview;

  @NonNull
  public final TextView mSearchEtn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvView;

  /**
   * Assign this through setViewModel so the subclass can react to the change.
   */
  @Bindable
  public ActionDetailViewModel mViewModel;

  /**
   * Assign this through setCityDetailBean, since the subclass setter is what marks the binding
   * dirty so its values get copied into the views.
   */
  @Bindable
  public CityActionBean mCityDetailBean;

  /**
   * Each view argument is stored in a final field, so a binding keeps the same views for its whole
   * life.
   */
  public ActivitySameCityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView ivBack, SimpleDraweeView ivImg, TextView mActionTitleTv,
      RecyclerView mFixRecyclerview, TextView mSearchEtn, TextView tv1, TextView tvAction,
      TextView tvCount, TextView tvDetail, TextView tvRank, TextView tvTotal, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.mActionTitleTv = mActionTitleTv;
    this.mFixRecyclerview = mFixRecyclerview;
    this.mSearchEtn = mSearchEtn;
    this.tv1 = tv1;
    this.tvAction = tvAction;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvRank = tvRank;
    this.tvTotal = tvTotal;
    this.tvView = tvView;
  }

  /**
   * Implementations store the model; null is accepted.
   */
  public abstract void setViewModel(@Nullable ActionDetailViewModel viewModel);

  @Nullable
  public ActionDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the bean and decide whether a rebind follows; null is accepted.
   */
  public abstract void setCityDetailBean(@Nullable CityActionBean cityDetailBean);

  @Nullable
  public CityActionBean getCityDetailBean() {
    return mCityDetailBean;
  }

  @NonNull
  public static ActivitySameCityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySameCityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySameCityHomeBinding>inflateInternal(inflater, R.layout.activity_same_city_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySameCityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySameCityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy that has no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySameCityHomeBinding>inflateInternal(inflater, R.layout.activity_same_city_home, null, false, component);
  }

  public static ActivitySameCityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySameCityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for the view belongs to activity_same_city_home.
    return (ActivitySameCityHomeBinding)bind(component, view, R.layout.activity_same_city_home);
  }
}
