/*
 * Binds the add-new-card form to its view model in both directions. setViewModel sets bit 0x1 and
 * requests a rebind. executeBindings copies carNum and password into two edit texts held only
 * here, and hands mSureBtn and the model's click relay to ViewAdapter.onRxClick. Two
 * InverseBindingListener fields write edited text back through setCarNum and setPassword. The
 * watchers carrying them are attached only when the invalidate-all bit 0x2 is set, as it is after
 * construction.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bribenex.ycdevdatabinding.view.ViewAdapter;
import com.jakewharton.rxrelay2.PublishRelay;
import com.mzsoft.hotspots.R;

import kotlin.Unit;

public class ActivityAddNewCardBindingImpl extends ActivityAddNewCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The action bar and the web view are found by id, in slots 4 and 5. Slots 1 to 3 come
        // from tagged views, and slot 0 is the root. Six slots cover indices 0 to 5.
        sViewsWithIds.put(R.id.mActionBarView, 4);
        sViewsWithIds.put(R.id.mWebView, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.EditText mboundView1;
    @NonNull
    public final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.carNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityAddNewCardBindingImpl.this.mboundView1);
            // localize variables for thread safety
            com.quaribex.hotlook.viewmodel.me.AddNewCardViewModel viewModel = ActivityAddNewCardBindingImpl.this.mViewModel;
            // If no view model is set, the typed text is dropped.
            if (viewModel != null) {
                viewModel.setCarNum(callbackArg_0);
            }
        }
    };
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityAddNewCardBindingImpl.this.mboundView2);
            // localize variables for thread safety
            com.quaribex.hotlook.viewmodel.me.AddNewCardViewModel viewModel = ActivityAddNewCardBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(callbackArg_0);
            }
        }
    };

    public ActivityAddNewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAddNewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The web view and the action bar get no binding expressions. mSureBtn, in slot 3, is the
        // only base-class view written in executeBindings.
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.mSureBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass fills both fields and
        // attaches their watchers.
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
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.me.AddNewCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.AddNewCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so a new model refreshes the texts and the click binding while
            // the watchers stay. They read mViewModel when they fire, so they still reach the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setViewModel that runs during this pass from
        // having its bit lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCarNum = null;
        com.quaribex.hotlook.viewmodel.me.AddNewCardViewModel viewModel = mViewModel;
        java.lang.String viewModelPassword = null;
        PublishRelay<Unit> viewModelOnSureClickObservable = null;

        // Flags of 0x1 from setViewModel give 0x1 & 0x3 = 0x1, and flags of 0x2 from invalidateAll
        // give 0x2 & 0x3 = 0x2, so both reread the model. A null model leaves all three locals
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.carNum
                    viewModelCarNum = viewModel.getCarNum();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                    // read viewModel.onSureClickObservable
                    viewModelOnSureClickObservable = viewModel.getOnSureClickObservable();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onRxClick(this.mSureBtn, viewModelOnSureClickObservable, null);
            // setText skips the view when its text already matches, so values the watchers just
            // pushed into the model do not loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCarNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPassword);
        }
        // Runs after the texts are set, so the first pass's setText calls happen before the
        // listeners are attached and are not echoed into the model.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
