/*
 * Shows a contact's name and phone joined into one line of text. setCommunicationBean and
 * invalidateAll set dirty bits and request a rebind; executeBindings clears the bits under the
 * object's lock, builds the text from the bean's name and phone when a bit in the 0x3 mask is set,
 * and writes it to the TextView in slot 1. The status view in slot 2 is only exposed through its
 * field and is never written here, and the bean's own fields are not observed.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

public class ItemAddressBookBindingImpl extends ItemAddressBookBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status view has an id but no binding expression, so it gets fixed slot 2 of three.
        sViewsWithIds.put(R.id.mStateTv, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the text view that gets the joined name and phone,
        // 2 the status view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests the first refresh so the text view is filled even before any bean is set.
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
        // Variable id 11 is the only one this layout accepts; any other id returns false and
        // changes nothing.
        if (11 == variableId) {
            setCommunicationBean((com.bribenex.ycdevcomponent.model.bean.me.CommunicationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunicationBean(@Nullable com.bribenex.ycdevcomponent.model.bean.me.CommunicationBean CommunicationBean) {
        this.mCommunicationBean = CommunicationBean;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit 0x2 alongside the bean bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Reading and zeroing the flags together lets a setter that runs mid-refresh queue
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String communicationBeanNameJavaLangObjectNullCommunicationBe = null;
        com.bribenex.ycdevcomponent.model.bean.me.CommunicationBean communicationBean = mCommunicationBean;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String communicationBeanPhone = null;
            java.lang.String communicationBeanName = null;
            if (communicationBean != null) {
                communicationBeanPhone = communicationBean.getPhone();
                communicationBeanName = communicationBean.getName();
            }
            // shown as "name（phone）"
            communicationBeanNameJavaLangObjectNullCommunicationBe = communicationBeanName + "（" + communicationBeanPhone + "）";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, communicationBeanNameJavaLangObjectNullCommunicationBe);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
