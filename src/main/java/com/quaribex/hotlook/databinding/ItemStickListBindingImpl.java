/*
 * Keeps the title of a list row in step with a HotSpotsResp. setHotspots stores the value and sets
 * bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. Either one leads executeBindings, which
 * clears the flags under synchronized(this), to copy the value's bt text into mTitleTv. The mark
 * and publisher views are only looked up by id and are never written here.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public class ItemStickListBindingImpl extends ItemStickListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the title, the only view with a bound expression. The two id-only views follow
        // at 2 and 3, after the root at 0.
        sViewsWithIds.put(R.id.mStickMarkTv, 2);
        sViewsWithIds.put(R.id.mPublisherTv, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStickListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStickListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects publisher, mark, title in that order, so the slots are passed as 3, 2,
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mTitleTv.setTag(null);
        // initialize
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the all-ones field initializer and leaves only 0x2 set, so the first
        // pass writes the title even if no value was ever given.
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
        // Only the id that setHotspots reports to notifyPropertyChanged is handled. Other ids
        // return false and leave state untouched, and a value of another type makes the cast
        // throw.
        if (25 == variableId) {
            setHotspots((HotSpotsResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotspots(@Nullable HotSpotsResp Hotspots) {
        this.mHotspots = Hotspots;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            mDirtyFlags = 0;
        }
        java.lang.String mHotspotsBtJavaLangObjectNullString = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp mHotspots = this.mHotspots;

        // Either bit passes the 0x3 mask. A null value leaves the title text null, and the write
        // still happens rather than being skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mHotspots != null) {
                    // read mHotspots.bt
                    mHotspotsBtJavaLangObjectNullString = mHotspots.getBt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleTv, mHotspotsBtJavaLangObjectNullString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotspots
        flag 1 (0x2L): null
    flag mapping end*/
}
