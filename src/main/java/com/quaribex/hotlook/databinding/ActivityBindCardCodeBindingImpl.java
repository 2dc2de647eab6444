/*
 * Binds a screen's layout to a BindCardCodeViewModel by attaching the view model's two click
 * relays to the count-down text and the confirm button. The constructor collects the views into an
 * index array, then sets a full-refresh bit. setViewModel and invalidateAll raise bits in one flag
 * word under the instance lock and request a rebind, and executeBindings later consumes them. Bit
 * 0x1 marks a new view model and bit 0x2 a full refresh, so either bit rebinds both clicks.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ActivityBindCardCodeBindingImpl extends ActivityBindCardCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the array built by mapBindings: slots 1 and 2 hold the tagged
        // count-down text and button, and slot 0 holds the root, which is why the array size below
        // is 7.
        sViewsWithIds.put(R.id.mActionBar, 3);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mSendPhoneTv, 4);
        sViewsWithIds.put(R.id.mPhoneNumTv, 5);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPhoneCode, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBindCardCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityBindCardCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.quaribex.widget.PhoneCode) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // Slots 1 and 2 have no id entry above, so mapBindings found them by tag, and each tag is
        // cleared once the view is captured.
        this.mCountDownTv.setTag(null);
        this.mSureBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass binds the clicks even if no view model is ever
        // set; the relays are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value with the refresh
                // bit alone; 0x2 by itself still passes the 0x3 test in executeBindings.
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
        // 50 is the only variable id handled; any other id changes nothing and returns false.
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.me.BindCardCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.BindCardCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // This lock pairs with the snapshot in executeBindings, so a bit raised while a pass runs
        // is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no field is observed and nothing
        // triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaribex.hotlook.viewmodel.me.BindCardCodeViewModel viewModel = mViewModel;
        com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> viewModelMSureClickObservable = null;
        com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> viewModelReSendSmsCodeClickObservable = null;

        // Example: after construction and setViewModel, the flags are 0x2 | 0x1 = 0x3, so the
        // relays are read; a null view model leaves both relays null when they are passed to
        // onRxClick.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mSureClickObservable
                    viewModelMSureClickObservable = viewModel.getMSureClickObservable();
                    // read viewModel.reSendSmsCodeClickObservable
                    viewModelReSendSmsCodeClickObservable = viewModel.getReSendSmsCodeClickObservable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mCountDownTv, viewModelReSendSmsCodeClickObservable, null);
            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mSureBtn, viewModelMSureClickObservable, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
