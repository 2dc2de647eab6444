/*
 * Binds a SmallVideoHomeBean to the small-video row by writing its bt string into mboundView1, the
 * one text view without an id. The image views are only located and are never written here.
 * setSmallVideoData and invalidateAll set bits in mDirtyFlags under the instance lock and request
 * a rebind. executeBindings then takes and clears those bits and updates the text.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

public class ItemOtherSmallVideoBindingImpl extends ItemOtherSmallVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids fill slots 2 to 5. Slots 0 and 1 hold the LinearLayout root and the bound
        // text view, both found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mVideoCoverSdv, 2);
        sViewsWithIds.put(R.id.mVideoDistanceIv, 3);
        sViewsWithIds.put(R.id.mVideoDistanceTv, 4);
        sViewsWithIds.put(R.id.mImageView, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemOtherSmallVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 6 slots, matching indices 0 to 5 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemOtherSmallVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 marks everything dirty, so the 0x3 mask in executeBindings picks it
                // up even when no bean was ever set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only id accepted; it is the same id passed to notifyPropertyChanged in
        // setSmallVideoData.
        if (42 == variableId) {
            setSmallVideoData((com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSmallVideoData(@Nullable com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean SmallVideoData) {
        // Sets the field first, then the dirty bit, then requests a rebind, so the next pass reads
        // this bean.
        this.mSmallVideoData = SmallVideoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during the pass leaves a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean smallVideoData = mSmallVideoData;
        java.lang.String smallVideoDataGetBt = null;

        // Runs when the bean bit 0x1 or the invalidate bit 0x2 is set. For example, dirtyFlags =
        // 0x1 gives 0x1 & 0x3 = 1, so the text is recomputed. A null bean leaves bt null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (smallVideoData != null) {
                    // read smallVideoData.bt
                    smallVideoDataGetBt = smallVideoData.getBt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bt is passed on as well, so the text view does not keep its previous value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, smallVideoDataGetBt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallVideoData
        flag 1 (0x2L): null
    flag mapping end*/
}
