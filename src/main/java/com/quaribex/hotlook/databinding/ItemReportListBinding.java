/*
 * Holds the binding for the item_report_list layout, which exposes no child view fields and one
 * bindable ReportListBean. The inflate overloads build R.layout.item_report_list either into a
 * parent or standalone, and the bind overloads attach to a view already inflated from that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.hotspots.ReportListBean;
import com.quaribex.hotlook.R;

public abstract class ItemReportListBinding extends ViewDataBinding {
  /**
   * Read by the getter and by each binding pass in the concrete class; set it through
   * setReportListEntity so the text view refreshes.
   */
  @Bindable
  public ReportListBean mReportListEntity;

  /**
   * Takes only the root and the field count, because the concrete subclass holds the one view it
   * drives.
   */
  public ItemReportListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReportListEntity(@Nullable ReportListBean reportListEntity);

  @Nullable
  public ReportListBean getReportListEntity() {
    return mReportListEntity;
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for this layout id, typed to this class.
    return ViewDataBinding.<ItemReportListBinding>inflateInternal(inflater, R.layout.item_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportListBinding>inflateInternal(inflater, R.layout.item_report_list, null, false, component);
  }

  public static ItemReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_report_list.
    return (ItemReportListBinding)bind(component, view, R.layout.item_report_list);
  }
}
