/*
 * Abstract binding for the water activity layout. It holds final references to eleven views from
 * the layout, two bindable variables (a DrinkWaterInfoBean and a WaterViewModel) with getters, and
 * static inflate and bind factories. Each factory resolves through ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_water, using DataBindingUtil's default component when the caller
 * gives none. The setters are abstract, so the implementing class decides how a new value marks
 * itself dirty and triggers a rebind.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.water.DrinkWaterInfoBean;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.water.WaterViewModel;
import com.quaribex.hotlook.widget.ActionBarView;
import com.quaribex.hotlook.widget.CollapsingWebView;

public abstract class ActivityWaterBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarView mActionBar;

    @NonNull
    public final LinearLayout mBottomLl;

    @NonNull
    public final TextView mDeviceAddressTv;

    @NonNull
    public final TextView mDeviceNameTv;

    @NonNull
    public final View mDivideOneV;

    @NonNull
    public final TextView mIntroduceTv;

    @NonNull
    public final CollapsingWebView mIntroduceWeb;

    @NonNull
    public final View mLocationAddressV;

    @NonNull
    public final ImageView mLocationIv;

    @NonNull
    public final Button mScanUseBtn;

    @NonNull
    public final SimpleDraweeView mTopImageSdv;

    /**
     * Holds the last value passed to setWaterDetailInfo, and may be null; the getter returns it
     * unchanged.
     */
    @Bindable
    public DrinkWaterInfoBean mWaterDetailInfo;

    @Bindable
    public WaterViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields; the views arrive already cast in this
     * fixed parameter order, and every subclass must pass them in exactly this order.
     */
    public ActivityWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarView mActionBar, LinearLayout mBottomLl, TextView mDeviceAddressTv,
        TextView mDeviceNameTv, View mDivideOneV, TextView mIntroduceTv,
        CollapsingWebView mIntroduceWeb, View mLocationAddressV, ImageView mLocationIv,
        Button mScanUseBtn, SimpleDraweeView mTopImageSdv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = mActionBar;
        this.mBottomLl = mBottomLl;
        this.mDeviceAddressTv = mDeviceAddressTv;
        this.mDeviceNameTv = mDeviceNameTv;
        this.mDivideOneV = mDivideOneV;
        this.mIntroduceTv = mIntroduceTv;
        this.mIntroduceWeb = mIntroduceWeb;
        this.mLocationAddressV = mLocationAddressV;
        this.mLocationIv = mLocationIv;
        this.mScanUseBtn = mScanUseBtn;
        this.mTopImageSdv = mTopImageSdv;
    }

    /**
     * Abstract so the implementation can store the value, set its dirty bit and request a rebind
     * in one call.
     */
    public abstract void setWaterDetailInfo(@Nullable DrinkWaterInfoBean waterDetailInfo);

    @Nullable
    public DrinkWaterInfoBean getWaterDetailInfo() {
        return mWaterDetailInfo;
    }

    public abstract void setViewModel(@Nullable WaterViewModel viewModel);

    @Nullable
    public WaterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWaterBinding>inflateInternal(inflater, R.layout.activity_water, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityWaterBinding>inflateInternal(inflater, R.layout.activity_water, null, false, component);
    }

    public static ActivityWaterBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWaterBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the activity_water layout id; the cast assumes the view came
        // from that layout.
        return (ActivityWaterBinding)bind(component, view, R.layout.activity_water);
    }
}
