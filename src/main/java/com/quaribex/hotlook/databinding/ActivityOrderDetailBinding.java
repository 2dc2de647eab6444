/*
 * Holds typed references to every view of the order detail layout, plus two bindable variables: an
 * order detail view model and an order info bean. The static inflate and bind factories all
 * resolve to ViewDataBinding with the activity_order_detail layout id. They return a concrete
 * subclass that implements the two abstract setters. Callers inflate or bind first and then call
 * the setters. How the bean's fields reach the views depends on that subclass.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.ycdevcomponent.model.bean.store.OrderInfoBean;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.OrderDetailViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final ActionBarView mActionBarView;

  @NonNull
  public final ConstraintLayout mAddressContainerCl;

  @NonNull
  public final TextView mConsigneeTv;

  /**
   * Typed as FrameLayout, so code that casts it to ConstraintLayout fails.
   */
  @NonNull
  public final FrameLayout mDeliveryMethodContainerCl;

  @NonNull
  public final TextView mDeliveryMethodTv;

  @NonNull
  public final TextView mDetailAddressTv;

  @NonNull
  public final View mDivideLineForeV;

  @NonNull
  public final View mDivideLineTwoV;

  @NonNull
  public final View mDivideThreeV;

  @NonNull
  public final View mDivideTwoV;

  @NonNull
  public final RecyclerView mGoodsListRv;

  @NonNull
  public final TextView mGoodsTotalNumTv;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group mGroupRecodeRp;

  @NonNull
  public final TextView mLogisticStateTv;

  @NonNull
  public final TextView mOrderCodeTv;

  @NonNull
  public final TextView mOrderStateTv;

  @NonNull
  public final TextView mOrderTimeTv;

  @NonNull
  public final TextView mPayTimeTv;

  @NonNull
  public final TextView mPhoneNumTv;

  @NonNull
  public final TextView mRxchangeCodeTv;

  @NonNull
  public final TextView mRxchangePointAddressTv;

  @NonNull
  public final ConstraintLayout mRxchangePointCl;

  @NonNull
  public final ImageView mRxchangeQRCodeIv;

  /**
   * Written only through the subclass's setViewModel and returned as is by getViewModel, so it is
   * null until set.
   */
  @Bindable
  public OrderDetailViewModel mViewModel;

  /**
   * The order data for the screen; null until setOrderDetailInfo runs, and getOrderDetailInfo
   * returns the same reference.
   */
  @Bindable
  public OrderInfoBean mOrderDetailInfo;

  /**
   * The argument order must match the order the concrete binding passes views in. Swapping two
   * TextView arguments would compile yet bind the wrong views, since all fields are final and
   * assigned only here.
   */
  public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView mActionBarView, ConstraintLayout mAddressContainerCl, TextView mConsigneeTv,
      FrameLayout mDeliveryMethodContainerCl, TextView mDeliveryMethodTv, TextView mDetailAddressTv,
      View mDivideLineForeV, View mDivideLineTwoV, View mDivideThreeV, View mDivideTwoV,
      RecyclerView mGoodsListRv, TextView mGoodsTotalNumTv, Group mGroupRecodeRp,
      TextView mLogisticStateTv, TextView mOrderCodeTv, TextView mOrderStateTv,
      TextView mOrderTimeTv, TextView mPayTimeTv, TextView mPhoneNumTv, TextView mRxchangeCodeTv,
      TextView mRxchangePointAddressTv, ConstraintLayout mRxchangePointCl,
      ImageView mRxchangeQRCodeIv) {
    // Passes the observable field count to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBarView = mActionBarView;
    this.mAddressContainerCl = mAddressContainerCl;
    this.mConsigneeTv = mConsigneeTv;
    this.mDeliveryMethodContainerCl = mDeliveryMethodContainerCl;
    this.mDeliveryMethodTv = mDeliveryMethodTv;
    this.mDetailAddressTv = mDetailAddressTv;
    this.mDivideLineForeV = mDivideLineForeV;
    this.mDivideLineTwoV = mDivideLineTwoV;
    this.mDivideThreeV = mDivideThreeV;
    this.mDivideTwoV = mDivideTwoV;
    this.mGoodsListRv = mGoodsListRv;
    this.mGoodsTotalNumTv = mGoodsTotalNumTv;
    this.mGroupRecodeRp = mGroupRecodeRp;
    this.mLogisticStateTv = mLogisticStateTv;
    this.mOrderCodeTv = mOrderCodeTv;
    this.mOrderStateTv = mOrderStateTv;
    this.mOrderTimeTv = mOrderTimeTv;
    this.mPayTimeTv = mPayTimeTv;
    this.mPhoneNumTv = mPhoneNumTv;
    this.mRxchangeCodeTv = mRxchangeCodeTv;
    this.mRxchangePointAddressTv = mRxchangePointAddressTv;
    this.mRxchangePointCl = mRxchangePointCl;
    this.mRxchangeQRCodeIv = mRxchangeQRCodeIv;
  }

  /**
   * The implementing subclass decides whether storing the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implements this, so any dirty marking or change notification for the order info
   * happens there.
   */
  public abstract void setOrderDetailInfo(@Nullable OrderInfoBean orderDetailInfo);

  @Nullable
  public OrderInfoBean getOrderDetailInfo() {
    return mOrderDetailInfo;
  }

  /**
   * Delegates with the default binding component, so callers need not supply one.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_order_detail; it reuses the default component like
   * the inflate overloads.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_order_detail; a view from another layout
    // makes it fail.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
