/*
 * Defines the typed binding base for the hot report layout: one final field for each view the code
 * refers to, a bindable view model field, and static helpers. The helpers either inflate the
 * layout or attach to an existing view, passing the default binding component when none is given.
 * The concrete setter and the binding logic live in a subclass that this base leaves abstract.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.hotspots.HotReportViewModel;

/**
 * Kept abstract so that the inflate and bind helpers return this type while a concrete subclass
 * supplies setViewModel and the binding passes.
 */
abstract public class ActivityHotReportBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mActionBarRl;
  @NonNull
  public final ImageView mBackIv;
  @NonNull
  public final TextView mCenterTitleTv;
  @NonNull
  public final View mDivideOneV;
  @NonNull
  public final RecyclerView mReportListRv;
  @NonNull
  public final TextView mReportSubscribeTv;
  @NonNull
  public final TextView mReportTitleTv;
  @NonNull
  public final TextView mRightTitleTv;
  /**
   * Written by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  public HotReportViewModel mViewModel;

  /**
   * The subclass passes the views in exactly this parameter order. The fields are final, so they
   * are assigned once, here.
   */
  public ActivityHotReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mActionBarRl, ImageView mBackIv, TextView mCenterTitleTv, View mDivideOneV,
      RecyclerView mReportListRv, TextView mReportSubscribeTv, TextView mReportTitleTv,
      TextView mRightTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBarRl = mActionBarRl;
    this.mBackIv = mBackIv;
    this.mCenterTitleTv = mCenterTitleTv;
    this.mDivideOneV = mDivideOneV;
    this.mReportListRv = mReportListRv;
    this.mReportSubscribeTv = mReportSubscribeTv;
    this.mReportTitleTv = mReportTitleTv;
    this.mRightTitleTv = mRightTitleTv;
  }

  public abstract void setViewModel(@Nullable HotReportViewModel viewModel);

  @Nullable
  public HotReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHotReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the hot report layout and builds the binding for it. When attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityHotReportBinding>inflateInternal(inflater, R.layout.activity_hot_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller is left to place the root view.
    return ViewDataBinding.<ActivityHotReportBinding>inflateInternal(inflater, R.layout.activity_hot_report, null, false, component);
  }

  public static ActivityHotReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from the hot report layout instead of inflating a new one.
    return (ActivityHotReportBinding)bind(component, view, R.layout.activity_hot_report);
  }
}
