/*
 * Abstract data-binding class for the activity_action_candicare_detail layout: it holds final
 * references to eight views of the inflated layout and two bindable variables, a view model and a
 * CityActionJoinBean. The static inflate and bind methods hand the layout resource to
 * ViewDataBinding, which builds the concrete subclass and calls this constructor with the resolved
 * views. Subclasses implement the setters and decide how variable changes trigger rebinding.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.ActionCandicateDetailViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityActionCandicareDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView mActionContentTV;

  @NonNull
  public final ImageView mIconDevoteIv;

  @NonNull
  public final SimpleDraweeView mTopImageSdv;

  @NonNull
  public final RecyclerView mDevoteListRv;

  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final ActionBarView mActionBarView;

  @NonNull
  public final Button mVoteBtn;

  @NonNull
  public final TextView mDevoteRankingTv;

  @Bindable
  public ActionCandicateDetailViewModel mViewModel;

  /**
   * Written through setCityActionJoinBean; assigning the field directly skips the implementation's
   * dirty-flag and rebind steps.
   */
  @Bindable
  public CityActionJoinBean mCityActionJoinBean;

  /**
   * The view parameters arrive in a different order from the field declarations; each is stored
   * once, and since the fields are final, these references stay fixed for the binding's life.
   */
  public ActivityActionCandicareDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView mActionBarView, TextView mActionContentTV,
      RecyclerView mDevoteListRv, TextView mDevoteRankingTv, ImageView mIconDevoteIv,
      ConstraintLayout mRootView, SimpleDraweeView mTopImageSdv, Button mVoteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBarView = mActionBarView;
    this.mActionContentTV = mActionContentTV;
    this.mDevoteListRv = mDevoteListRv;
    this.mDevoteRankingTv = mDevoteRankingTv;
    this.mIconDevoteIv = mIconDevoteIv;
    this.mRootView = mRootView;
    this.mTopImageSdv = mTopImageSdv;
    this.mVoteBtn = mVoteBtn;
  }

  /**
   * Implemented by the subclass, which decides whether setting this variable schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ActionCandicateDetailViewModel viewModel);

  @Nullable
  public ActionCandicateDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCityActionJoinBean(@Nullable CityActionJoinBean cityActionJoinBean);

  @Nullable
  public CityActionJoinBean getCityActionJoinBean() {
    return mCityActionJoinBean;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated root is added to
   * root.
   */
  @NonNull
  public static ActivityActionCandicareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionCandicareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionCandicareDetailBinding>inflateInternal(inflater, R.layout.activity_action_candicare_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityActionCandicareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionCandicareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActionCandicareDetailBinding>inflateInternal(inflater, R.layout.activity_action_candicare_detail, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one, and casts the
   * result to this type.
   */
  public static ActivityActionCandicareDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionCandicareDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityActionCandicareDetailBinding)bind(component, view, R.layout.activity_action_candicare_detail);
  }
}
