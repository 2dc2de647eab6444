/*
 * Writes a logistics entry's time and text into the row's two text views. Construction maps the
 * three views, clears their lookup tags and calls invalidateAll; setMaterialFlowBean, also reached
 * through setVariable with id 31, stores the bean, sets flag 0x1 and asks for a rebind.
 * executeBindings then takes and zeroes mDirtyFlags under this object's lock and, when flag 0x1 or
 * 0x2 is set, copies getFtime into the time view and getContext into mTranslateTv.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.store.OrderLogisticBean;

public class ItemMaterialFlowBindingImpl extends ItemMaterialFlowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMaterialFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array: root at 0, the view held as mTranslateTv at 1, and
        // mMaterialFlowTimeTv at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMaterialFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mMaterialFlowTimeTv.setTag(null);
        this.mTranslateTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough for the 0x3 test in executeBindings, so the first
                // pass runs and writes null to both views while no bean is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31: variable id of materialFlowBean
        if (31 == variableId) {
            // A value of any other class for id 31 throws ClassCastException here; null passes
            // through and clears both texts on the next pass.
            setMaterialFlowBean((OrderLogisticBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterialFlowBean(@Nullable OrderLogisticBean.ListBean MaterialFlowBean) {
        this.mMaterialFlowBean = MaterialFlowBean;
        synchronized(this) {
            // Example: flags 0x2 after construction become 0x3; executeBindings sees 0x3 & 0x3 !=
            // 0, binds and leaves 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock so a setter call during the pass marks
        // a new flag instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderLogisticBean.ListBean materialFlowBean = mMaterialFlowBean;
        String androidxDatabindingViewDataBindingSafeUnboxMaterialFlowBeanContext = null;
        String androidxDatabindingViewDataBindingSafeUnboxMaterialFlowBeanFtime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null; the ftime value goes to the time view and
                // context to mTranslateTv.
                if (materialFlowBean != null) {
                    // read materialFlowBean.context
                    androidxDatabindingViewDataBindingSafeUnboxMaterialFlowBeanContext = materialFlowBean.getContext();
                    // read materialFlowBean.ftime
                    androidxDatabindingViewDataBindingSafeUnboxMaterialFlowBeanFtime = materialFlowBean.getFtime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMaterialFlowTimeTv, androidxDatabindingViewDataBindingSafeUnboxMaterialFlowBeanFtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTranslateTv, androidxDatabindingViewDataBindingSafeUnboxMaterialFlowBeanContext);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): materialFlowBean
        flag 1 (0x2L): null
    flag mapping end*/
}
