/*
 * Copies one string from a bean into a title view and exposes the layout's views as fields. The
 * constructor gathers the views into a slot array and calls invalidateAll. setCityDetailBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and writes the bean's bt value into mActionTitleTv. mDirtyFlags is read and
 * written only inside synchronized(this).
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ActivityActionDetailBindingImpl extends ActivityActionDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found by id fill slots 2 to 5 of the binding array. Slot 0 is the root, and slot
        // 1, the title view, is not in this table.
        sViewsWithIds.put(R.id.mActionBarView, 2);
        sViewsWithIds.put(R.id.mActionContentTv, 3);
        sViewsWithIds.put(R.id.mSearchEtn, 4);
        sViewsWithIds.put(R.id.mFixRecyclerview, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityActionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityActionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mActionTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first pass writes the title even
        // while the bean is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id not matched here returns false, telling the caller this layout has no such
        // variable.
        if (10 == variableId) {
            setCityDetailBean((com.bribenex.ycdevcomponent.model.bean.me.CityActionBean) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.me.ActionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityDetailBean(@Nullable com.bribenex.ycdevcomponent.model.bean.me.CityActionBean CityDetailBean) {
        this.mCityDetailBean = CityDetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No flag is set, no rebind is requested, and executeBindings reads
     * nothing from it.
     */
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.ActionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter running during this pass sets
        // fresh bits that schedule another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityDetailBeanBt = null;
        com.bribenex.ycdevcomponent.model.bean.me.CityActionBean cityDetailBean = mCityDetailBean;

        // Mask 0x5 covers the bean bit and the invalidate-all bit. After setCityDetailBean alone
        // the flags are 0x1, and 0x1 & 0x5 = 0x1. After invalidateAll they are 0x4, and 0x4 & 0x5
        // = 0x4. Both update the title, and a null bean leaves it empty.
        if ((dirtyFlags & 0x5L) != 0) {



                if (cityDetailBean != null) {
                    // read cityDetailBean.bt
                    cityDetailBeanBt = cityDetailBean.getBt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mActionTitleTv, cityDetailBeanBt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityDetailBean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
