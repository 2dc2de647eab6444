/*
 * Binds the login view model to the login screen: a phone number field kept in sync both ways, a
 * submit button, and three image views whose clicks feed the model's relays. Setting the model or
 * invalidating raises dirty bits and requests a rebind. executeBindings then reads the model's
 * number, click listener and relays and applies them to the views. A reusable listener object
 * forwards submit clicks to the model. An inverse text listener writes field edits back into the
 * model.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mzsoft.hotspots.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views to slots 6 through 10. The lower slots hold the root and the views
        // tagged by expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 6);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLoginLogoIv, 7);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDivideOneV, 8);
        sViewsWithIds.put(R.id.mClickAgreeTv, 9);
        sViewsWithIds.put(R.id.mUserPolicyTv, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view at slot 5, which receives a third login click relay; it has no id-based field in
     * the base class.
     */
    @NonNull
    public final android.widget.ImageView mboundView5;
    // variables
    public OnClickListenerImpl mViewModelOnSendCheckCodeClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are mapped: 0 to 5 are the root and the expression-bound views, and 6 to 10
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, slot 3 is the first image
        // button and slot 4 is the second.
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mLoginQQIv.setTag(null);
        this.mLoginWechat.setTag(null);
        this.mPhoneEtn.setTag(null);
        this.mSubmitLoginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call resets it
        // to 0x2 for the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and it alone also triggers the value block in
                // executeBindings.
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
        // Id 50 is the only variable this binding takes, matching the id given to
        // notifyPropertyChanged below; other ids return false.
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its model property changed, and then requests a
        // rebind on the UI side.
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
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnSendCheckCodeClickAndroidViewViewOnClickListener = null;
        com.quaribex.hotlook.viewmodel.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNum = null;
        com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> viewModelGetOnWeChatLoginClickObservable = null;
        com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> viewModelGetOnQQLoginClickObservable = null;
        com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> viewModelGetOnWeBoLoginObservable = null;

        // Any model change or full invalidation reloads all five model-derived values. They stay
        // null when no model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created once and kept in a field, then pointed at the
                // current model on each bind, so rebinding does not allocate a new one.
                if (viewModel != null) {
                    // read (viewModel::onSendCheckCodeClick).setValue(viewModel)
                    viewModelOnSendCheckCodeClickAndroidViewViewOnClickListener = (mViewModelOnSendCheckCodeClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSendCheckCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSendCheckCodeClickAndroidViewViewOnClickListener;
                        viewModelOnSendCheckCodeClickAndroidViewViewOnClickListener = viewModelOnSendCheckCodeClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.getPhoneNum();
                    // read viewModel.onWeChatLoginClickObservable
                    viewModelGetOnWeChatLoginClickObservable = viewModel.getOnWeChatLoginClickObservable();
                    // read viewModel.onQQLoginClickObservable
                    viewModelGetOnQQLoginClickObservable = viewModel.getOnQQLoginClickObservable();
                    // read viewModel.onWeBoLoginObservable
                    viewModelGetOnWeBoLoginObservable = viewModel.getOnWeBoLoginObservable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mLoginQQIv, viewModelGetOnQQLoginClickObservable, null);
            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mLoginWechat, viewModelGetOnWeChatLoginClickObservable, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneEtn, viewModelPhoneNum);
            // Receives null when the model is null, because setValue returns null in that case,
            // which clears the button's listener.
            this.mSubmitLoginBtn.setOnClickListener(viewModelOnSendCheckCodeClickAndroidViewViewOnClickListener);
            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mboundView5, viewModelGetOnWeBoLoginObservable, null);
        }
        // The text watcher is attached only on a full invalidation, so a plain model swap (bit
        // 0x1) does not add it again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhoneEtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneEtnandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each bind.
         */
        public com.quaribex.hotlook.viewmodel.login.LoginViewModel value;
        public OnClickListenerImpl setValue(com.quaribex.hotlook.viewmodel.login.LoginViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener instead of
            // installing one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Assumes value is non-null, which holds because a listener is only installed when
            // setValue returned this.
            value.onSendCheckCodeClick(view);
        }
    }
    /**
     * Fired by the text watcher on each edit; it reads the field's text and passes it to the
     * model's setPhoneNum.
     */
    public InverseBindingListener mPhoneEtnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneNum()
            //         is viewModel.setPhoneNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mPhoneEtn);
            // localize variables for thread safety
            // viewModel
            com.quaribex.hotlook.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // Edits made while no model is bound are dropped, not stored.
            if (viewModel != null) {
                viewModel.setPhoneNum(callbackArg_0);
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
