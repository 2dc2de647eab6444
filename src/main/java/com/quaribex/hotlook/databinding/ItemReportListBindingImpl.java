/*
 * Concrete binding for the report item that shows a ReportListBean's name in its only text view.
 * setReportListEntity stores the value, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags under the
 * lock. When either bit is set, it calls getName() and hands the result to
 * TextViewBindingAdapter.setText on mboundView1.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemReportListBindingImpl extends ItemReportListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id, so mapBindings fills the root and text view slots without an id
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 is the LinearLayout root and slot 1 the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, so a new row first gets setText with a null name
        // until a bean is set.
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
        // Id 38 is the same id the setter passes to notifyPropertyChanged; any other id returns
        // false and the call has no effect.
        if (38 == variableId) {
            setReportListEntity((com.bribenex.ycdevcomponent.model.bean.hotspots.ReportListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportListEntity(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.ReportListBean ReportListEntity) {
        this.mReportListEntity = ReportListEntity;
        // Only the flag update is synchronized; the field itself is written before the lock is
        // taken.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Zeroing the flags inside the lock means a setter that runs during the pass sets a
            // bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.hotspots.ReportListBean reportListEntity = mReportListEntity;
        java.lang.String reportListEntityName = null;

        // For flags 0x1, 0x2 or 0x3 the name is read again; with a null entity the name stays null
        // and setText still runs with null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (reportListEntity != null) {
                    // read reportListEntity.name
                    reportListEntityName = reportListEntity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reportListEntityName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportListEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
