/*
 * Concrete binding for the position list item: it locates four views, tracks pending work in a
 * dirty-bit mask, and copies the bean's name and address into tvName and tvAddress.
 * setPositionBean sets bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings snapshots and clears the mask under the lock, then refreshes both text views
 * when either bit is set. iv and tvDistance are only looked up, so nothing here writes a distance.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.store.PositionBean;
import com.quaribex.hotlook.R;

public class ItemPositionListBindingImpl extends ItemPositionListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // iv and tvDistance have ids but no expressions, so they are placed in slots 3 and 4 by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.tv_distance, 4);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows the mask to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPositionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 tvName, 2 tvAddress, 3 iv and 4 tvDistance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPositionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so both text views are set even before a bean arrives.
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
        // 54 (BR.positionBean) is the same id that the setter notifies, so both paths report one property.
        if (54 == variableId) {
            setPositionBean((com.bribenex.ycdevcomponent.model.bean.store.PositionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPositionBean(@Nullable PositionBean PositionBean) {
        this.mPositionBean = PositionBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
            // Clearing in the same locked step means a setter racing with binding re-marks its bit
            // and gets another pass.
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.store.PositionBean positionBean = mPositionBean;
        java.lang.String positionBeanAddress = null;
        java.lang.String positionBeanName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (positionBean != null) {
                    // read positionBean.address
                    positionBeanAddress = positionBean.getAddress();
                    // read positionBean.name
                    positionBeanName = positionBean.getName();
                }
        }
        // Both bits are tested together, so a new bean and a full refresh do the same work. A null
        // bean writes null to both views and clears them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, positionBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, positionBeanName);
        }
    }
}
