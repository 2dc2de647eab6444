/*
 * Shows a day number and a plus-prefixed gold amount from a SignDayBean: setSignDayBean stores the
 * bean, sets dirty bit 0x1 and requests a rebind, and executeBindings turns day and gold into two
 * texts. The constructor maps six views, of which slots 3, 4 and 5 have ids only and get no data
 * here, and ends with invalidateAll so the cell is bound once before any bean arrives.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.me.SignDayBean;
import com.quaribex.hotlook.R;

public class ItemSignCalendarBindingImpl extends ItemSignCalendarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views, reached by id during mapBindings; slots 1 and 2 are found through tags
        // that the constructor clears.
        sViewsWithIds.put(R.id.mSignContainerLl, 3);
        sViewsWithIds.put(R.id.mGoldIv, 4);
        sViewsWithIds.put(R.id.mSignDrawIv, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemSignCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSignCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; views go to the parent from slots 4, 3, 1, 5, matching its parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.mSignCordTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2; both sit in the 0x3 mask, so
                // executeBindings does the same full pass.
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
        if (40 == variableId) {
            setSignDayBean((SignDayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignDayBean(@Nullable SignDayBean SignDayBean) {
        this.mSignDayBean = SignDayBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step so a concurrent setter's bit triggers a later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Day and gold default to 0, so a null bean shows 0 and +0.
        int mSignDayBeanDay = 0;
        com.bribenex.ycdevcomponent.model.bean.me.SignDayBean signDayBean = mSignDayBean;
        int mSignDayBeanGold = 0;
        java.lang.String mboundView2JavaLangStringValueOfMSignDayBeanDay = null;
        java.lang.String stringValueOfMSignDayBeanDay = null;
        java.lang.String plusMSignDayBeanGold = null;
        java.lang.String stringValueOfPlusMSignDayBeanGold = null;

        // With day 7 and gold 20, the day text becomes 7 and mSignCordTv gets +20; String.valueOf
        // applied to a String returns that same text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (signDayBean != null) {
                    // read signDayBean.day
                    mSignDayBeanDay = signDayBean.getDay();
                    // read signDayBean.gold
                    mSignDayBeanGold = signDayBean.getGold();
                }


                // read String.valueOf(signDayBean.day)
                stringValueOfMSignDayBeanDay = java.lang.String.valueOf(mSignDayBeanDay);
                // read String.valueOf(signDayBean.day)
                mboundView2JavaLangStringValueOfMSignDayBeanDay = (stringValueOfMSignDayBeanDay);


                // read "+" + signDayBean.gold
                plusMSignDayBeanGold = "+" + mSignDayBeanGold;


                // read String.valueOf("+" + signDayBean.gold)
                stringValueOfPlusMSignDayBeanGold = java.lang.String.valueOf(plusMSignDayBeanGold);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSignCordTv, stringValueOfPlusMSignDayBeanGold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2JavaLangStringValueOfMSignDayBeanDay);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signDayBean
        flag 1 (0x2L): null
    flag mapping end*/
}
