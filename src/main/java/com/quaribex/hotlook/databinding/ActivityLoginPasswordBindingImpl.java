/*
 * Binds the password-login layout to a LoginPwdViewModel. The phone and password EditTexts are
 * two-way bound, and the submit button's clicks go into the view model's PublishRelay.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and pushes view-model values into the
 * views. In the other direction, the two inverse listeners run on text edits and copy each field's
 * text back through the view model's setters; their text watchers are attached only on a pass
 * where bit 0x2 is set, which invalidateAll sets.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxrelay2.PublishRelay;
import com.mzsoft.hotspots.R;
import com.quaribex.loginmodule.vm.LoginPwdViewModel;

import kotlin.Unit;

public class ActivityLoginPasswordBindingImpl extends ActivityLoginPasswordBinding  {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mActionBar, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLoginLogoIv, 5);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDivideLineOneV, 6);
        sViewsWithIds.put(R.id.mToggleBtn, 7);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDivideLineTwoV, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public androidx.databinding.InverseBindingListener mPasswordEtnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password field's watcher reports a change: it reads the current text and
        // stores it through setPassword. If no view model is set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mPasswordEtn);
            // localize variables for thread safety
            // viewModel
            LoginPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull;



            // Reads mViewModel once into a local, so the null check and the call use the same
            // reference even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener mPhoneEtnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the password listener, but for the phone field, feeding setPhoneNum.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum
            //         is viewModel.setPhoneNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mPhoneEtn);
            // localize variables for thread safety
            // viewModel
            LoginPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhoneNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // ===========================================================
    // methods - init
    // ===========================================================
    public ActivityLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the three bound views at 1 to 3, and the five id-mapped views
        // at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable inside the view model is watched, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ToggleButton) bindings[7]
            );
        // Clears the lookup tags left on the bound views now that they are resolved.
        this.mPasswordEtn.setTag(null);
        this.mPhoneEtn.setTag(null);
        this.mSubmitLoginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the initial values are pushed and the watchers are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone. A pending 0x1 is not lost in effect, because
                // executeBindings' 0x3 mask also covers 0x2.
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
            // Only variable id 50 is accepted. Any other id leaves this binding unchanged and
            // returns false.
            if (50 == variableId) {
                setViewModel((LoginPwdViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read password, phone and click relay. Watchers, tied
            // to bit 0x2, are not re-attached.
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
        long dirtyFlags;
        // Snapshots and zeroes the bits in one locked step, so a setter running during this pass
        // re-marks its bit for the next pass rather than having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        LoginPwdViewModel viewModel = mViewModel;
        // viewModel.password
        java.lang.String viewModelPassword = null;
        // viewModel.getOnButtonClickObservable()
        PublishRelay<Unit> viewModelOnButtonClickObservable = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        // viewModel.phoneNum
        java.lang.String viewModelPhoneNum = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null view model the three locals stay null, so both fields get null text and the
        // button gets a null relay.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {


            viewModelPassword = viewModel.getPassword();
            viewModelOnButtonClickObservable = viewModel.getOnButtonClickObservable();
            viewModelPhoneNum = viewModel.getPhoneNum();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPasswordEtn, viewModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneEtn, viewModelPhoneNum);
            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mSubmitLoginBtn, viewModelOnButtonClickObservable, null);
        }
        // Example: after construction the flags are 0x2; 0x2 & 0x3 and 0x2 & 0x2 are both
        // non-zero, so the first pass sets text and attaches watchers. A later setViewModel leaves
        // 0x1, which passes the 0x3 test but fails this one.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPasswordEtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPasswordEtnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhoneEtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneEtnandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
