/*
 * Writes an address's name, phone and detailed address into three text views of a list row. The
 * constructor maps the inflated views into a seven-slot array, passes the typed ones to the parent
 * and keeps the phone view in its own field. setAddressBean and invalidateAll set dirty bits and
 * request a rebind; executeBindings takes and clears them under the object's lock, then writes all
 * three texts when a bit in the 0x3 mask is set. The check icon, delete and edit views are never
 * written here.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

public class ItemAddressListBindingImpl extends ItemAddressListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get slots 4 to 6; slots 0 to 3 hold the root container
        // and the three text views that receive bean values.
        sViewsWithIds.put(R.id.mIconCheckIv, 4);
        sViewsWithIds.put(R.id.mDeleteTv, 5);
        sViewsWithIds.put(R.id.mEditTv, 6);
    }
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes clAddressContainer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.clAddressContainer.setTag(null);
        this.mAddressTv.setTag(null);
        this.mNameTv.setTag(null);
        // The phone view has no field in the parent type; only this subclass can reach it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests the first refresh so the texts are set even before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits start value with 0x2, which the 0x3 mask in
                // executeBindings still matches.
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
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setAddressBean((com.bribenex.ycdevcomponent.model.bean.me.AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressBean(@Nullable com.bribenex.ycdevcomponent.model.bean.me.AddressBean AddressBean) {
        this.mAddressBean = AddressBean;
        synchronized(this) {
            // ORing bit 0x1 keeps a pending 0x2, so both requests lead to one refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Zeroing inside the lock lets a setter running during the refresh queue another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String addressBeanDetailedAddress = null;
        java.lang.String addressBeanPhoneJavaLangObjectNull = null;
        com.bribenex.ycdevcomponent.model.bean.me.AddressBean addressBean = mAddressBean;
        java.lang.String addressBeanNameJavaLangObjectNull = null;

        // A null bean leaves all three strings null, so the name, phone and address texts are all
        // set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (addressBean != null) {
                addressBeanPhoneJavaLangObjectNull = addressBean.getPhone();
                addressBeanDetailedAddress = addressBean.getDetailedAddress();
                addressBeanNameJavaLangObjectNull = addressBean.getName();
            }
        }
        // All three views are rewritten whenever either bit is set, including when only
        // invalidateAll ran.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAddressTv, addressBeanDetailedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameTv, addressBeanNameJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressBeanPhoneJavaLangObjectNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
