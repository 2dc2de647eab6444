/*
 * Binds a view model to a screen with one editable number field, a confirm button, an action bar
 * and a code-sending label, keeping the field's text and the model's new number in sync both ways.
 * Setting the model or invalidating raises bits in mDirtyFlags and asks for a rebind.
 * executeBindings then clears those bits under the lock and pushes the model's number and
 * confirm-click relay into the views. Edits typed into the field come back through the inverse
 * listener into the model's setter. The text watcher that feeds that listener is attached only on
 * a full invalidation.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mzsoft.hotspots.R;

public class ActivityInputNewPasswordBindingImpl extends ActivityInputNewPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are mapped here to their slots in the
        // bindings array, so the base class can receive them: slot 3 holds the action bar and slot
        // 4 the label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBarView, 3);
        sViewsWithIds.put(R.id.mSendCodeTv, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener mPhoneNumEtnandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher after the field changes; it copies the current text into the
        // model, and does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.getNewPhoneNum()
            //         is viewModel.setNewPhoneNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mPhoneNumEtn);
            // localize variables for thread safety
            com.quaribex.hotlook.viewmodel.me.InputNewPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setNewPhoneNum(callbackArg_0);
            }
        }
    };

    /**
     * Five slots are mapped: 0 is the root layout, 1 and 2 are the bound field and button, and 3
     * and 4 come from sViewsWithIds.
     */
    public ActivityInputNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityInputNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, and
        // setRootTag then links this binding to the root view.
        this.mPhoneNumEtn.setTag(null);
        this.mSureBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with 0x2
        // so that the first executeBindings performs a full bind.
        invalidateAll();
    }

    /**
     * Overwrites every bit with 0x2 rather than OR-ing it in, because 0x2 alone already selects
     * both the value block and the watcher block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, so a flag raised on another thread is seen
        // here.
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
        // Only id 50 is accepted, the same id that setViewModel passes to notifyPropertyChanged;
        // any other id returns false and is ignored.
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.me.InputNewPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.InputNewPhoneViewModel ViewModel) {
        // Bit 0x1 marks only a model change, so a later bind refreshes the values but leaves the
        // text watcher alone.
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during
        // binding sets new bits and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPhoneNum = null;
        com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> viewModelGetOnSureClickObservable = null;
        com.quaribex.hotlook.viewmodel.me.InputNewPhoneViewModel viewModel = mViewModel;

        // Mask 0x3 covers both a model change and a full invalidation. With a null model both
        // values stay null and are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.newPhoneNum
                    viewModelNewPhoneNum = viewModel.getNewPhoneNum();
                    // read viewModel.onSureClickObservable
                    viewModelGetOnSureClickObservable = viewModel.getOnSureClickObservable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneNumEtn, viewModelNewPhoneNum);
            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mSureBtn, viewModelGetOnSureClickObservable, null);
        }
        // Only a full invalidation (0x2) attaches the watcher. For example, flags of 0x1 from
        // setViewModel skip this block, while the constructor's 0x2 runs it once.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhoneNumEtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneNumEtnandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
