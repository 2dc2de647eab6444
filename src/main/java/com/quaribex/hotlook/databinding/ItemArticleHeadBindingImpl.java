/*
 * Shows the name of a HotSpotsResp in one TextView, using the ViewDataBinding contract.
 * setHotspots stores the object, sets dirty bit 0 and asks for a rebind. invalidateAll replaces
 * the flags with the full-rebind bit. executeBindings later reads the flags, clears them and, if
 * either bit was set, copies the name into the view. The flag word is the only state that the
 * setters and the binding pass share, and each access to it holds the object's own lock.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;

public class ItemArticleHeadBindingImpl extends ItemArticleHeadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // bit 0: hotspots changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    public ItemArticleHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one slot: the root TextView at index 0. Both lookup tables are null because the
        // layout has no include and no id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemArticleHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag left on the view for mapping, and setRootTag then attaches this binding
        // to the root view.
        this.tvArticleHead.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a full first bind, so the view is filled even if
        // setHotspots is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bit 0 is dropped. That does no harm
                // because executeBindings tests both bits with the same 0x3 mask.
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
        // Only id 25 is accepted. Any other id returns false and leaves the stored object
        // untouched.
        if (25 == variableId) {
            setHotspots((HotSpotsResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotspots(@Nullable HotSpotsResp Hotspots) {
        this.mHotspots = Hotspots;
        synchronized(this) {
            // Setting the bit under the lock stops it from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step. A setter call that lands during this
            // pass sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp hotspots = mHotspots;
        java.lang.String hotspotsName = null;

        // The 0x3 mask covers both bits. For example, after invalidateAll the flags are 0x2 and
        // the name is still read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (hotspots != null) {
                    // read hotspots.name
                    hotspotsName = hotspots.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null hotspots object leaves the name null, so the previous item's text is cleared
            // rather than kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleHead, hotspotsName);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
