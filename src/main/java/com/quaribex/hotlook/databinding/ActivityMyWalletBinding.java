/*
 * Holds typed references to the views of the wallet screen's layout, plus two bindable variables,
 * a view model and a user entity, and offers static factories that inflate or bind that layout.
 * Each inflate or bind call goes through ViewDataBinding with this layout's id, and the class
 * returned is the concrete subclass that implements the abstract setters. Callers create the
 * binding first, then set the variables. Setting the variables is what drives text updates on the
 * next rebind.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.db.entities.UserEntity;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.MyWalletViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {

  @NonNull
  public final ActionBarView mActionBarView;

  @NonNull
  public final View mDivideOneV;

  @NonNull
  public final View mDivideTwoV;

  @NonNull
  public final TextView mGoldRecodeTv;

  @NonNull
  public final Button mRechargeBtn;

  @NonNull
  public final TextView mRechargeV;

  @NonNull
  public final ConstraintLayout mWalletTopContainerCl;

  @NonNull
  public final TextView mWaterGoldTv;

  @NonNull
  public final TextView tvWallet;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns this field as it stands, so
   * it is null until a view model is set.
   */
  @Bindable
  public MyWalletViewModel mViewModel;

  /**
   * Read by the subclass during executeBindings to fill the two bound text views; null is allowed
   * and still produces text.
   */
  @Bindable
  public UserEntity mUserEntity;

  /**
   * Each view argument must be the view found for its matching id in the layout, because every
   * field is final and is set only here. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  public ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView mActionBarView, View mDivideOneV, View mDivideTwoV, TextView mGoldRecodeTv,
      Button mRechargeBtn, TextView mRechargeV, ConstraintLayout mWalletTopContainerCl,
      TextView mWaterGoldTv, TextView tvWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBarView = mActionBarView;
    this.mDivideOneV = mDivideOneV;
    this.mDivideTwoV = mDivideTwoV;
    this.mGoldRecodeTv = mGoldRecodeTv;
    this.mRechargeBtn = mRechargeBtn;
    this.mRechargeV = mRechargeV;
    this.mWalletTopContainerCl = mWalletTopContainerCl;
    this.mWaterGoldTv = mWaterGoldTv;
    this.tvWallet = tvWallet;
  }

  /**
   * Abstract so that the concrete binding decides whether storing the value also marks views dirty
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MyWalletViewModel viewModel);

  @Nullable
  public MyWalletViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserEntity(@Nullable UserEntity userEntity);

  @Nullable
  public UserEntity getUserEntity() {
    return mUserEntity;
  }

  /**
   * Uses the process-wide default binding component, so callers that never installed one get null
   * passed through.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and is returned
    // detached.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  /**
   * For a view already inflated from activity_my_wallet; the cast below fails if the view came
   * from another layout.
   */
  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
