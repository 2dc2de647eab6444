/*
 * Binds the phone-entry layout to a FindPwdViewModel in both directions. executeBindings pushes
 * the view model's phone number into the EditText and attaches its text-change and send-button
 * relays, while an inverse listener copies edits back through setPhoneNum. A flag word guarded by
 * the instance lock records pending work: setViewModel raises 0x1, invalidateAll sets 0x2, and
 * executeBindings consumes both. The inverse listener is installed only on a full-refresh pass,
 * which the constructor triggers, so it is in place from the first binding.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 3);
        // Only the action bar and the divider are found by id; slots 1 and 2 hold the EditText and
        // the button found by tag, and slot 0 holds the root, giving the array size of 5.
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDivideLineOneV, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Both views were located by tag during mapping, so their tags are cleared once the views
        // are captured.
        this.mPhoneEtn.setTag(null);
        this.mSendCheckCodeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so the constructor's call turns the initial
                // all-ones value into just the refresh bit.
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
        // Only id 50 is handled; any other id returns false and changes nothing.
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.login.FindPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.login.FindPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
            // Copying and clearing happen together under the lock, so bits raised while this pass
            // runs trigger another pass.
            mDirtyFlags = 0;
        }
        com.quaribex.hotlook.viewmodel.login.FindPwdViewModel viewModel = mViewModel;
        com.jakewharton.rxrelay2.PublishRelay<java.lang.CharSequence> viewModelOnPhoneObservable = null;
        java.lang.String viewModelPhoneNum = null;
        com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> viewModelOnSendCheckCodeClickObservable = null;

        // Either bit triggers the read; with a null view model all three values stay null and are
        // passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onPhoneObservable
                    viewModelOnPhoneObservable = viewModel.getOnPhoneObservable();
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.getPhoneNum();
                    // read viewModel.onSendCheckCodeClickObservable
                    viewModelOnSendCheckCodeClickObservable = viewModel.getOnSendCheckCodeClickObservable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneEtn, viewModelPhoneNum);
            com.bribenex.ycdevdatabinding.edittext.ViewAdapter.addTextChangedListener(this.mPhoneEtn, viewModelOnPhoneObservable);
            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mSendCheckCodeBtn, viewModelOnSendCheckCodeClickObservable, null);
        }
        // Example: setViewModel alone leaves the flags at 0x1, and 0x1 & 0x2 is 0, so the watcher
        // is not reinstalled; only invalidateAll, including the constructor's call, reaches this
        // branch.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three per-event callbacks are null, so the only listener installed is the
            // inverse one that writes edits back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhoneEtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , mPhoneEtnandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public androidx.databinding.InverseBindingListener mPhoneEtnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change reported through the watcher: it reads the field's current text
        // as a String and hands it to setPhoneNum. With no view model, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.toString()
            //         is viewModel.setPhoneNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mPhoneEtn);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quaribex.hotlook.viewmodel.login.FindPwdViewModel viewModel = mViewModel;



            // The view model is read afresh on every change, so one swapped in later by
            // setViewModel receives the edits that follow.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhoneNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
