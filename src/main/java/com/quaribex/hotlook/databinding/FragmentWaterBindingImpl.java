/*
 * Maps the water-map fragment's views into a fourteen-slot array and passes them to
 * FragmentWaterBinding. Nothing in the layout is bound to data: there are no observed fields,
 * onFieldChange always reports no change, and executeBindings only clears the dirty flags.
 * setViewModel stores the model so getViewModel returns it, and setVariable routes id 50 to
 * setViewModel.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaribex.hotlook.R;

public class FragmentWaterBindingImpl extends FragmentWaterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 are looked up by view id; slot 0 is the root, which the constructor
        // handles separately.
        sViewsWithIds.put(R.id.mActionBarLl, 1);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mSearchEtn, 2);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mScanIv, 3);
        sViewsWithIds.put(R.id.mAdContainerLl, 4);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mAutoTextView, 5);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mMenuIv, 6);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mDrawerLayout, 7);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mMapView, 8);
        sViewsWithIds.put(R.id.mGaryMarkV, 9);
        sViewsWithIds.put(R.id.mRedMarkV, 10);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mResetLocationIv, 11);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mWaterListFl, 12);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mCallPhoneTv, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the root plus slots 1 to 13 mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, matching the empty switch in onFieldChange; the views
        // are passed in the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quaribex.hotlook.widget.AutoTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (com.baidu.mapapi.map.TextureMapView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-fields bit; any nonzero value makes hasPendingBindings report
                // true until executeBindings runs.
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
        // Only variable id 50 is accepted; the cast throws if a non-null object is not a
        // HomeWaterViewModel.
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.water.HomeWaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.water.HomeWaterViewModel ViewModel) {
        // Stores the model for getViewModel; executeBindings reads no model field, so no flag is
        // set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case to match, so every change returns false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false after the first
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
