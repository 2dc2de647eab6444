/*
 * Concrete binding for the bind card item: it locates four views, keeps a dirty bitmask, and on
 * executeBindings writes two label strings built from the bean's yins and kahao. Setting the bean
 * or invalidating sets a bit under a lock and requests a rebind. executeBindings snapshots and
 * clears the bits, then rebuilds both strings from the current bean.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

public class ItemBindCardBindingImpl extends ItemBindCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mUseStateTv, 3);
    }

    public ItemBindCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBindCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. mUseStateTv is handed over but is never written by
        // executeBindings.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags from the three tagged views once they are found.
        this.mBindingCardCl.setTag(null);
        this.mCardNumTv.setTag(null);
        this.mWaterCapacityTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh on the next pass and replaces the all-ones start
                // value.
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
        // Id 7 is the one setBindServiceBean also notifies; any other id returns false.
        if (7 == variableId) {
            setBindServiceBean((com.bribenex.ycdevcomponent.model.bean.me.BindingServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindServiceBean(@Nullable com.bribenex.ycdevcomponent.model.bean.me.BindingServiceBean BindServiceBean) {
        this.mBindServiceBean = BindServiceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindServiceBeanYins = 0;
        java.lang.String bindServiceBeanKahao = null;
        com.bribenex.ycdevcomponent.model.bean.me.BindingServiceBean bindServiceBean = mBindServiceBean;
        java.lang.String cardNumText = null;
        java.lang.String waterCapacityText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, yins stays 0 and kahao stays null.
                if (bindServiceBean != null) {
                    // read bindServiceBean.yins
                    bindServiceBeanYins = bindServiceBean.getYins();
                    // read bindServiceBean.kahao
                    bindServiceBeanKahao = bindServiceBean.getKahao();
                }

                // read ("已饮水：") + (bindServiceBean.yins) + ("ml")
                waterCapacityText = ("已饮水：") + (bindServiceBeanYins) + ("ml");
                // read ("卡号：") + (bindServiceBean.kahao)
                cardNumText = ("卡号：") + (bindServiceBeanKahao);
        }
        // Example: yins 250 and kahao "A1" give the fixed prefix plus "250ml" and the card prefix
        // plus "A1". A null bean gives "0ml" and, through Java string concatenation, the text null
        // after the card prefix.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCardNumTv, cardNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mWaterCapacityTv, waterCapacityText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindServiceBean
        flag 1 (0x2L): null
    flag mapping end*/
}
