/*
 * Concrete binding for the new-password layout. mapBindings fills four slots: the root at 0, the
 * password field at 1, the confirm button at 2 and the toggle at 3. Dirty bit 0x1 marks a new view
 * model and 0x2 marks the initial full pass. executeBindings takes and clears the flags under the
 * lock, reads both relays from the current view model, and hands them to the click and text-change
 * adapters.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

/**
 * Binds the new-password layout: what is typed in the password field goes to the view model's
 * text relay, and the confirm button is wired to the view model's click relay.
 */
public class ActivitySettingNewPasswordBindingImpl extends ActivitySettingNewPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1 and 2 are the bound views, and 3 is reached by id only, so
        // the array size is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mToggleBtn, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySettingNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySettingNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects the button first, so slot 2 is passed before slot 1, and
        // swapping them would throw a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ToggleButton) bindings[3]
            );
        // These two views are the expression-bound ones, and their tags are cleared once they have
        // been found.
        this.mConfirmBtn.setTag(null);
        this.mPasswordEtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the initial-pass flag, so a full invalidation rebinds even when no
                // view model has been set.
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
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.login.SettingNewPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.login.SettingNewPwdViewModel ViewModel) {
        // The field is set before the flag and the rebind request, so the next pass reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 50 is the view model variable id, so observers of this binding hear of the change.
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
            // Snapshotting and clearing the flags under the lock means a change made during the
            // pass sets them again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> viewModelOnButtonClickObservable = null;
        com.jakewharton.rxrelay2.PublishRelay<java.lang.CharSequence> viewModelOnPwdObservable = null;
        com.quaribex.hotlook.viewmodel.login.SettingNewPwdViewModel viewModel = mViewModel;

        // Either a new model (0x1) or a full invalidation (0x2) makes the pass read the relays
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both relays stay null and are still passed to the
                // adapters below.
                if (viewModel != null) {
                    // read viewModel.onButtonClickObservable
                    viewModelOnButtonClickObservable = viewModel.getOnButtonClickObservable();
                    // read viewModel.onPwdObservable
                    viewModelOnPwdObservable = viewModel.getOnPwdObservable();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mConfirmBtn, viewModelOnButtonClickObservable, null);
            // Relays the password text to the view model's text relay through the edittext
            // ViewAdapter.
            com.bribenex.ycdevdatabinding.edittext.ViewAdapter.addTextChangedListener(this.mPasswordEtn, viewModelOnPwdObservable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
