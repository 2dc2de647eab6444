/*
 * Declares the views and the bindable view-model slot for the goods delivery address layout,
 * leaves setViewModel to a concrete subclass, and provides static inflate and bind factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_goods_delivery_adress, and both bind overloads use ViewDataBinding.bind with
 * that same layout id. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent()
 * as the component. The constructor only stores the views it is handed, so finding them in the
 * layout happens before it runs.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.store.GoodsDeliveryAddressViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityGoodsDeliveryAdressBinding extends ViewDataBinding {

    @NonNull
    public final  ActionBarView mActionBarV;

    @NonNull
    public final  ConstraintLayout mAddressCl;

    @NonNull
    public final  TextView mDeliveryAddressTv;

    @NonNull
    public final  View mDeliveryMehodV;

    @NonNull
    public final  TextView mDeliveryMethodTv;

    @NonNull
    public final  View mDivideOneV;

    @NonNull
    public final  View mDivideThreeV;

    @NonNull
    public final  View mDivideTwoV;

    @NonNull
    public final  TextView mGoodsGoldTv;

    @NonNull
    public final  TextView mGoodsNameTv;

    @NonNull
    public final  TextView mGoodsNumTv;

    @NonNull
    public final  SimpleDraweeView mGoodsSdv;

    @NonNull
    public final  TextView mInputPointTv;

    @NonNull
    public final  TextView mLotteryDeliveryAddressTv;

    @NonNull
    public final  TextView mNameTv;

    @NonNull
    public final  TextView mNumberTv;

    @NonNull
    public final  FrameLayout mRxchangeCl;

    @NonNull
    public final  ConstraintLayout mRxchangePointCl;

    @NonNull
    public final  TextView mRxchangePointTv;

    @Bindable
    public GoodsDeliveryAddressViewModel mViewModel;

    /**
     * Receives views already resolved from the inflated layout, plus the number of observable
     * fields the binding tracks. Each view is stored as given, with no checks.
     */
    public ActivityGoodsDeliveryAdressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarView mActionBarV
        , ConstraintLayout mAddressCl
        , TextView mDeliveryAddressTv
        , View mDeliveryMehodV
        , TextView mDeliveryMethodTv
        , View mDivideOneV
        , View mDivideThreeV
        , View mDivideTwoV
        , TextView mGoodsGoldTv
        , TextView mGoodsNameTv
        , TextView mGoodsNumTv
        , SimpleDraweeView mGoodsSdv
        , TextView mInputPointTv
        , TextView mLotteryDeliveryAddressTv
        , TextView mNameTv
        , TextView mNumberTv
        , FrameLayout mRxchangeCl
        , ConstraintLayout mRxchangePointCl
        , TextView mRxchangePointTv
    ) {
        // The base class must be set up first, because the final view fields are assigned only
        // after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBarV = mActionBarV;
        this.mAddressCl = mAddressCl;
        this.mDeliveryAddressTv = mDeliveryAddressTv;
        this.mDeliveryMehodV = mDeliveryMehodV;
        this.mDeliveryMethodTv = mDeliveryMethodTv;
        this.mDivideOneV = mDivideOneV;
        this.mDivideThreeV = mDivideThreeV;
        this.mDivideTwoV = mDivideTwoV;
        this.mGoodsGoldTv = mGoodsGoldTv;
        this.mGoodsNameTv = mGoodsNameTv;
        this.mGoodsNumTv = mGoodsNumTv;
        this.mGoodsSdv = mGoodsSdv;
        this.mInputPointTv = mInputPointTv;
        this.mLotteryDeliveryAddressTv = mLotteryDeliveryAddressTv;
        this.mNameTv = mNameTv;
        this.mNumberTv = mNumberTv;
        this.mRxchangeCl = mRxchangeCl;
        this.mRxchangePointCl = mRxchangePointCl;
        this.mRxchangePointTv = mRxchangePointTv;
    }

    /**
     * Left abstract so the subclass decides how the value reaches the views. The value may be
     * null.
     */
    public abstract void setViewModel(@Nullable GoodsDeliveryAddressViewModel viewModel);

    /**
     * Returns whatever is stored in mViewModel, which is null before any view model is set.
     */
    @Nullable
    public GoodsDeliveryAddressViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Following LayoutInflater's rules, with attachToRoot false the root only supplies layout
     * parameters and the caller adds the returned binding's root view itself.
     */
    @NonNull
    public static ActivityGoodsDeliveryAdressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsDeliveryAdressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object and is passed to inflateInternal unchanged.
        return ViewDataBinding.<ActivityGoodsDeliveryAdressBinding>inflateInternal(inflater, R.layout.activity_goods_delivery_adress, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGoodsDeliveryAdressBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then follows the detached path below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsDeliveryAdressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached: root is null and attachToRoot is false.
        return ViewDataBinding.<ActivityGoodsDeliveryAdressBinding>inflateInternal(inflater, R.layout.activity_goods_delivery_adress, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_goods_delivery_adress, using the default
     * component.
     */
    public static ActivityGoodsDeliveryAdressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsDeliveryAdressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this view belongs to this layout.
        return (ActivityGoodsDeliveryAdressBinding)bind(component, view, R.layout.activity_goods_delivery_adress);
    }
}
