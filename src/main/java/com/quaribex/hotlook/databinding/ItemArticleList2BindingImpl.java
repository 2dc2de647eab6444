/*
 * Binds the item_article_list2 layout but pushes no data into its views. setHotSpots only stores
 * the object, and executeBindings only clears the dirty flags. The real work happens at
 * construction: the id table maps each child view to a slot of the bindings array, and those slots
 * fill the base-class view fields. The dirty word still drives hasPendingBindings.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.mzsoft.hotspots.R;

public class ItemArticleList2BindingImpl extends ItemArticleList2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots are title 1, image list 2, publisher 3 and close icon 4, with the root at slot 0.
        // The casts in the constructor must use these same indices.
        sViewsWithIds.put(R.id.mTitleTv, 1);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mImageListRv, 2);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPublisherTv, 3);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCloseIv, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemArticleList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemArticleList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.root.setTag(null);
        setRootTag(root);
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
        // Only id 23 is accepted. Any other id returns false.
        if (23 == variableId) {
            setHotSpots((HotSpotsResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Stores the value only; nothing in the layout is bound to it
    @Override
    public void setHotSpots(@Nullable HotSpotsResp HotSpots) {
        this.mHotSpots = HotSpots;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, so after any rebind hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
