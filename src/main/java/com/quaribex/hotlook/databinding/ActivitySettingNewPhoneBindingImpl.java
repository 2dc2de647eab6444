/*
 * Binds a password field and a confirm button to a SettingNewPhoneViewModel, and carries the
 * password both ways. The constructor finds the layout's views and passes them to the parent. It
 * then calls invalidateAll so that a first full pass is queued. setViewModel sets dirty bit 0x1
 * and asks for a rebind. executeBindings then pushes the model's password and click relay into the
 * views. It attaches the text watcher only on a full pass (bit 0x2). Edits in the field travel
 * back through mPasswordEtnandroidTextAttrChanged into viewModel.setPassword.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mzsoft.hotspots.R;

public class ActivitySettingNewPhoneBindingImpl extends ActivitySettingNewPhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers in the binding array for views that have ids but no expressions: the action
        // bar goes to 3 and the toggle to 4. Slot 0 is the root, and slots 1 and 2 hold the field
        // and the button, which carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionBarView, 3);
        sViewsWithIds.put(R.id.mToggleBtn, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingNewPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 must exceed the highest slot used, 4; mapBindings walks the root
        // view tree and fills each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySettingNewPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ToggleButton) bindings[4]
            );
        // Clears the binding markers that the layout left in these view tags now that the views
        // are mapped; setRootTag then stores this binding on the root view.
        this.mPasswordEtn.setTag(null);
        this.mSureBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first invalidation, executeBindings would never run the text-watcher setup,
        // because only bit 0x2 enables it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: bit 0x2 passes both the 0x3 test and the 0x2
                // test in executeBindings, so every binding runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is the only variable id this binding accepts; it routes to setViewModel, and any
        // other id returns false.
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.me.SettingNewPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.SettingNewPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes only the 0x3 test, so a new model refreshes the text and the click
            // relay without attaching the watcher again.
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
        // The flags are taken and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassword = null;
        com.quaribex.hotlook.viewmodel.me.SettingNewPhoneViewModel viewModel = mViewModel;
        com.jakewharton.rxrelay2.PublishRelay<kotlin.Unit> viewModelOnSureClickObservable = null;

        // With a null model, both values stay null and are passed to the adapters as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                    // read viewModel.onSureClickObservable
                    viewModelOnSureClickObservable = viewModel.getOnSureClickObservable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPasswordEtn, viewModelPassword);
            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mSureBtn, viewModelOnSureClickObservable, null);
        }
        // Only a full invalidation (bit 0x2) reaches this step; a later setViewModel leaves the
        // existing watcher in place.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPasswordEtn, null, null, null
                , mPasswordEtnandroidTextAttrChanged);
        }
    }
    /**
     * Runs whenever the watcher reports a text change: it reads the field's current text as a
     * String and writes it into the model, and it skips the write when no model is set.
     */
    public androidx.databinding.InverseBindingListener mPasswordEtnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mPasswordEtn);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quaribex.hotlook.viewmodel.me.SettingNewPhoneViewModel viewModel = mViewModel;



            // mViewModel was copied into a local once, so a concurrent setViewModel cannot swap
            // the model between this null check and the setPassword call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
