/*
 * Declares the holder for a logistics-entry row: two final text-view references plus a bindable
 * bean field, with the rebind logic left to a subclass through the abstract setter. Static inflate
 * overloads turn R.layout.item_material_flow into a binding, and bind overloads wrap an already
 * inflated view of that layout. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the one that takes it.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.store.OrderLogisticBean;
import com.quaribex.hotlook.R;

public abstract class ItemMaterialFlowBinding extends ViewDataBinding {

    @NonNull
    public final TextView mMaterialFlowTimeTv;

    @NonNull
    public final TextView mTranslateTv;

    /**
     * getMaterialFlowBean returns this field; the subclass setter writes it and also schedules a
     * rebind.
     */
    @Bindable
    public OrderLogisticBean.ListBean mMaterialFlowBean;

    public ItemMaterialFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView mMaterialFlowTimeTv, TextView mTranslateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mMaterialFlowTimeTv = mMaterialFlowTimeTv;
        this.mTranslateTv = mTranslateTv;
    }

    public abstract void setMaterialFlowBean(@Nullable OrderLogisticBean.ListBean MaterialFlowBean);

    @Nullable
    public OrderLogisticBean.ListBean getMaterialFlowBean() {
        return mMaterialFlowBean;
    }

    @NonNull
    public static ItemMaterialFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters and the caller adds
        // the row itself, the usual case for list rows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMaterialFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMaterialFlowBinding>inflateInternal(inflater, R.layout.item_material_flow, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMaterialFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMaterialFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without layout parameters from
        // any parent.
        return ViewDataBinding.<ItemMaterialFlowBinding>inflateInternal(inflater, R.layout.item_material_flow, null, false, component);
    }
    public static ItemMaterialFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMaterialFlowBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under item_material_flow and casts it to this type.
        return (ItemMaterialFlowBinding)bind(component, view, R.layout.item_material_flow);
    }

}
