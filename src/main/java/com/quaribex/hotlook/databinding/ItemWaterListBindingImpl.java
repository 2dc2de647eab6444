/*
 * Concrete binding for the water row: it maps views into five slots, keeps a lock-guarded dirty
 * bitmask and writes the bean's name and adder into two text views. The distance text and the
 * button are found by id but receive no bound values. The setter or invalidateAll sets a bit and
 * requests a rebind; executeBindings snapshots and clears the mask, reads the bean, then sets both
 * texts.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaribex.hotlook.R;

public class ItemWaterListBindingImpl extends ItemWaterListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only distance and the button are found by id; slot 0 is the root and slots 1 and 2 the
        // bound name and address views, giving five slots.
        sViewsWithIds.put(R.id.mWaterDistanceTv, 3);
        sViewsWithIds.put(R.id.mGoWaterBtn, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWaterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must cover the highest slot, 4, used by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemWaterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor order: button, name, address, distance.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mOnlineNameTv.setTag(null);
        this.mWaterAddressTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first pass writes the texts even before a bean is set.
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
        // Only this variable id is accepted; any other id changes nothing and returns false.
        if (39 == variableId) {
            setSearchDrinkWaterBean((com.bribenex.ycdevcomponent.model.bean.water.SearchDrinkWaterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchDrinkWaterBean(@Nullable com.bribenex.ycdevcomponent.model.bean.water.SearchDrinkWaterBean SearchDrinkWaterBean) {
        this.mSearchDrinkWaterBean = SearchDrinkWaterBean;
        synchronized(this) {
            // OR keeps a pending invalidate: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setter sets a new bit for a later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchDrinkWaterBeanName = null;
        java.lang.String searchDrinkWaterBeanAdder = null;
        com.bribenex.ycdevcomponent.model.bean.water.SearchDrinkWaterBean searchDrinkWaterBean = mSearchDrinkWaterBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, which are then written as the texts.
                if (searchDrinkWaterBean != null) {
                    // read searchDrinkWaterBean.name
                    searchDrinkWaterBeanName = searchDrinkWaterBean.getName();
                    // read searchDrinkWaterBean.adder
                    searchDrinkWaterBeanAdder = searchDrinkWaterBean.getAdder();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Distance text and the button keep whatever they already show; only name and address
            // are written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mOnlineNameTv, searchDrinkWaterBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mWaterAddressTv, searchDrinkWaterBeanAdder);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchDrinkWaterBean
        flag 1 (0x2L): null
    flag mapping end*/
}
