/*
 * Writes an M2Bean's name into the publisher text of an ad list item. The constructor maps five
 * views and schedules an initial bind: three views are found through the id table, and the root
 * and publisher text fill the remaining slots. setDetailAds records the bean, raises dirty bit
 * 0x1, notifies id 12 and requests a rebind. executeBindings snapshots and clears the flags under
 * lock, then writes the name into the publisher view, or null when the bean is null. The title
 * text, close icon and image list receive no data here.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ItemAdsList2BindingImpl extends ItemAdsList2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2, 3 and 4 are filled by id. Slots 0 and 1 are the root and the publisher text,
        // matching the constructor casts.
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mTitleTv, 2);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mImageListRv, 3);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCloseIv, 4);
    }

    public ItemAdsList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAdsList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags are cleared on the two views that are not in the id table.
        this.mPublisherTv.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains, so the first executeBindings writes the
                // publisher text even with no bean set.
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
        // Only id 12, the id notified in setDetailAds, is accepted. Other ids leave the bean
        // unchanged and return false.
        if (12 == variableId) {
            setDetailAds((com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.M2Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailAds(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.M2Bean DetailAds) {
        this.mDetailAds = DetailAds;
        synchronized(this) {
            // Sets the bit under the lock that executeBindings uses, so the change cannot be lost
            // between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.M2Bean detailAds = mDetailAds;
        java.lang.String detailAdsName = null;

        // Example: calling setDetailAds after the first bind leaves the flags at 0x1, and 0x1 &
        // 0x3 = 0x1, so the name is read and written. A null bean skips the read and writes null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (detailAds != null) {
                    // read detailAds.name
                    detailAdsName = detailAds.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPublisherTv, detailAdsName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailAds
        flag 1 (0x2L): null
    flag mapping end*/
}
