/*
 * Binds the logout-account layout to a LogoutAccountViewModel by connecting the apply-logout
 * button's clicks to the view model's click relay; no other view is updated from data.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, fetches the relay when a view model is present, and
 * passes the relay, or null, to the click adapter.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxrelay2.PublishRelay;
import com.mzsoft.hotspots.R;
import com.quaribex.hotlook.viewmodel.me.LogoutAccountViewModel;

public class ActivityLogoutAccountBindingImpl extends ActivityLogoutAccountBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mActionBarView, 2);
        sViewsWithIds.put(R.id.mLogoutAccountTv, 3);
        sViewsWithIds.put(R.id.mWebView, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mGuideline, 5);
        sViewsWithIds.put(R.id.mThinkingBtn, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // ===========================================================
    // methods - init
    // ===========================================================
    public ActivityLogoutAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the apply button at 1, and the five id-mapped views at 2 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityLogoutAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.webkit.WebView) bindings[4]
            );
        // The apply button is the only child with a binding, so it is the only child whose lookup
        // tag is cleared.
        this.mApplyLogoutBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both 0x1 and 0x2 fall inside executeBindings' 0x3 mask, so either bit re-runs
                // the single click binding.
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
            // Only variable id 50 is accepted; other ids return false and change nothing.
            if (50 == variableId) {
                setViewModel((LogoutAccountViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LogoutAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model dirty, so the next pass fetches the new view model's relay.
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
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock, so a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getOnLogoutAccountClickObservable()
        PublishRelay viewModelOnLogoutAccountClickObservable = null;
        // viewModel
        com.quaribex.hotlook.viewmodel.me.LogoutAccountViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the relay stays null, and the button is handed null.
                if (viewModel != null) {
                    // read viewModel.getOnLogoutAccountClickObservable()
                    viewModelOnLogoutAccountClickObservable = viewModel.getOnLogoutAccountClickObservable();
                }
        }
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the relay just read
        // is attached to the button.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mApplyLogoutBtn, viewModelOnLogoutAccountClickObservable, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
