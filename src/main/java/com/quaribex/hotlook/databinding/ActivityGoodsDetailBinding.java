/*
 * Declares the views and two bindable variables, a GoodsDetailViewModel and a GoodsDetailBean, for
 * the goods detail layout, along with static inflate and bind factories tied to
 * R.layout.activity_goods_detail. Both variable setters are abstract, so a concrete subclass
 * decides how each value reaches the views, while the getters just return the stored fields. The
 * constructor stores the views it is given and resolves nothing itself.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.store.GoodsDetailBean;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.store.GoodsDetailViewModel;
import com.quaribex.hotlook.widget.ActionBarView;
import com.youth.banner.Banner;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {

    @NonNull
    public final  ActionBarView mActionBarView;

    @NonNull
    public final  TextView mAddCarTv;

    @NonNull
    public final  LinearLayout mBottomNavigationLl;

    @NonNull
    public final  View mDivideOneV;

    @NonNull
    public final  ConstraintLayout mGoodsCarCl;

    @NonNull
    public final  ImageView mGoodsCarIv;

    @NonNull
    public final  TextView mGoodsCarTv;

    @NonNull
    public final  TextView mGoodsDetailTitleTv;

    @NonNull
    public final  TextView mGoodsGoldTv;

    @NonNull
    public final  Banner mGoodsImageBanner;

    @NonNull
    public final  TextView mGoodsNameTv;

    @NonNull
    public final  WebView mGoodsWebView;

    @NonNull
    public final  TextView mRxchangeTv;

    /**
     * Bindable and held apart from the detail data, so the view model and the bean can be set
     * independently. It is null until set.
     */
    @Bindable
    public GoodsDetailViewModel mViewModel;

    /**
     * The detail data bound to the views, stored separately from the view model. It is null until
     * setGoodsDetailBean is called.
     */
    @Bindable
    public GoodsDetailBean mGoodsDetailBean;

    /**
     * Receives views already resolved from the inflated layout, plus the observable-field count.
     * They are assigned in parameter order without checks.
     */
    public ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarView mActionBarView
        , TextView mAddCarTv
        , LinearLayout mBottomNavigationLl
        , View mDivideOneV
        , ConstraintLayout mGoodsCarCl
        , ImageView mGoodsCarIv
        , TextView mGoodsCarTv
        , TextView mGoodsDetailTitleTv
        , TextView mGoodsGoldTv
        , Banner mGoodsImageBanner
        , TextView mGoodsNameTv
        , WebView mGoodsWebView
        , TextView mRxchangeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBarView = mActionBarView;
        this.mAddCarTv = mAddCarTv;
        this.mBottomNavigationLl = mBottomNavigationLl;
        this.mDivideOneV = mDivideOneV;
        this.mGoodsCarCl = mGoodsCarCl;
        this.mGoodsCarIv = mGoodsCarIv;
        this.mGoodsCarTv = mGoodsCarTv;
        this.mGoodsDetailTitleTv = mGoodsDetailTitleTv;
        this.mGoodsGoldTv = mGoodsGoldTv;
        this.mGoodsImageBanner = mGoodsImageBanner;
        this.mGoodsNameTv = mGoodsNameTv;
        this.mGoodsWebView = mGoodsWebView;
        this.mRxchangeTv = mRxchangeTv;
    }

    /**
     * Abstract. The value may be null.
     */
    public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);

    @Nullable
    public GoodsDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel. A subclass stores the bean and decides when the views are
     * refreshed.
     */
    public abstract void setGoodsDetailBean(@Nullable GoodsDetailBean goodsDetailBean);

    @Nullable
    public GoodsDetailBean getGoodsDetailBean() {
        return mGoodsDetailBean;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, passing the component through
        // unchanged.
        return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_goods_detail, using the default component.
     */
    public static ActivityGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_goods_detail.
        return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
    }
}
