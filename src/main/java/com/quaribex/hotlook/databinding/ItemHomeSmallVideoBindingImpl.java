/*
 * Binds a SmallVideoHomeBean to the small video item. setSmallVideoData and setVariable store the
 * bean and raise bit 0x1, and invalidateAll raises 0x2. Each executeBindings pass snapshots and
 * clears the bits under the lock, then writes the bean's bt string into the unnamed TextView
 * mboundView1. No other view in the layout takes bound data.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean;
import com.quaribex.hotlook.R;

public class ItemHomeSmallVideoBindingImpl extends ItemHomeSmallVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids go to fixed slots 2 to 6; slot 0, the root LinearLayout, and slot 1, the
        // TextView, are found through their tags instead.
        sViewsWithIds.put(R.id.mVideoCoverSdv, 2);
        sViewsWithIds.put(R.id.mVideoDistanceIv, 3);
        sViewsWithIds.put(R.id.mVideoDistanceTv, 4);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mAvatarSdv, 5);
        sViewsWithIds.put(R.id.mSimpleDraweeView, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemHomeSmallVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching the highest index 6 read by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemHomeSmallVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable object is watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Drops the lookup tags from the root and the TextView; setRootTag then tags the root with
        // this binding.
        this.mSmallVideoLl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass runs even without a
        // bean.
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
        // 42 is the only id accepted; other ids return false, and a non-SmallVideoHomeBean value
        // fails at the cast.
        if (42 == variableId) {
            setSmallVideoData((SmallVideoHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmallVideoData(@Nullable SmallVideoHomeBean SmallVideoData) {
        this.mSmallVideoData = SmallVideoData;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a bit raised during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String smallVideoDataBt = null;
        com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean smallVideoData = mSmallVideoData;

        // The mask 0x3 covers both bits: 0x1 after only a setter, 0x2 after invalidateAll, or 0x3
        // after both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves bt null, which empties the TextView.
                if (smallVideoData != null) {
                    // read smallVideoData.bt
                    smallVideoDataBt = smallVideoData.getBt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, smallVideoDataBt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallVideoData
        flag 1 (0x2L): null
    flag mapping end*/
}
