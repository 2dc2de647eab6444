package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes the time and the amount of one drinking record: createDate into the first text and the
 * millilitres, followed by "ml", into the second.
 */
public class ItemWaterMonitorListBindingImpl extends ItemWaterMonitorListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemWaterMonitorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemWaterMonitorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (52 == variableId) {
            setWaterRecodeBean((com.bribenex.ycdevcomponent.model.bean.me.WaterRecodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWaterRecodeBean(@Nullable com.bribenex.ycdevcomponent.model.bean.me.WaterRecodeBean WaterRecodeBean) {
        this.mWaterRecodeBean = WaterRecodeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String waterRecodeBeanCreateDate = null;
        int waterRecodeBeanMl = 0;
        java.lang.String waterRecodeBeanMlJavaLangStringMl = null;
        com.bribenex.ycdevcomponent.model.bean.me.WaterRecodeBean waterRecodeBean = mWaterRecodeBean;

        if ((dirtyFlags & 0x3L) != 0) {



                if (waterRecodeBean != null) {
                    // read waterRecodeBean.createDate
                    waterRecodeBeanCreateDate = waterRecodeBean.getCreateDate();
                    // read waterRecodeBean.ml
                    waterRecodeBeanMl = waterRecodeBean.getMl();
                }


                // read (waterRecodeBean.ml) + ("ml")
                waterRecodeBeanMlJavaLangStringMl = (waterRecodeBeanMl) + ("ml");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, waterRecodeBeanCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, waterRecodeBeanMlJavaLangStringMl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waterRecodeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
