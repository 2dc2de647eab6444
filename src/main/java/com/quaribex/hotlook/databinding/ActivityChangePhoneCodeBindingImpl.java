/*
 * Binds the change-phone code layout to a ChangePhoneViewModel by attaching the view model's
 * resend relay to the count-down text; no other view receives a value. The constructor maps the
 * views into a seven-slot array, then sets the full-refresh bit. setViewModel and invalidateAll
 * raise bits in a shared flag word under the instance lock, and executeBindings consumes them in
 * one pass.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ActivityChangePhoneCodeBindingImpl extends ActivityChangePhoneCodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 2);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mSendPhoneTv, 3);
        sViewsWithIds.put(R.id.mPhoneNumTv, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPhoneCode, 5);
        // Unlike the count-down text in slot 1, which is found by tag, the confirm button is found
        // by id at slot 6, so it gets no tag reset and no binding.
        sViewsWithIds.put(R.id.mSureBtn, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChangePhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityChangePhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.quaribex.widget.PhoneCode) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        // Only slot 1 was found by tag, so it is the only view besides the root whose tag is
        // cleared.
        this.mCountDownTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the refresh bit alone.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 is the only variable handled; other ids return false.
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.me.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.ChangePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed because the local field count is 0, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so bits raised while binding runs
            // wait for the next pass.
            mDirtyFlags = 0;
        }
        com.quaribex.hotlook.viewmodel.me.ChangePhoneViewModel viewModel = mViewModel;
        com.jakewharton.rxrelay2.PublishRelay viewModelReSendSmsCodeClickObservable = null;

        // Example: setViewModel on a fresh binding gives flags 0x3, so the relay is read; a later
        // setViewModel gives 0x1, which also passes the test, and a null view model sends a null
        // relay.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reSendSmsCodeClickObservable
                    viewModelReSendSmsCodeClickObservable = viewModel.getReSendSmsCodeClickObservable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mCountDownTv, viewModelReSendSmsCodeClickObservable, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
