/*
 * Connects the article-row views to their fields but writes no data into them: executeBindings
 * only zeroes mDirtyFlags. The first constructor maps four views, the root at slot 0, title at 1,
 * image list at 2 and publisher at 3, and the second stores them, clears the root's tag and calls
 * invalidateAll. setHotSpots, also reached through setVariable with id 23, only assigns the field.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.mzsoft.hotspots.R;

public class ItemMeArticleList2BindingImpl extends ItemMeArticleList2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views are located by resource id; only the root at slot 0 is located by tag, so
        // only its tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleTv, 1);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mImageListRv, 2);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPublisherTv, 3);
    }

    public ItemMeArticleList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMeArticleList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
                // Flag 0x2 makes hasPendingBindings report true until the next executeBindings
                // zeroes the flags.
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
        // Ids other than 23 return false; a non-null value of another class for id 23 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 23: variable id of hotSpots
        if (23 == variableId) {
            setHotSpots((HotSpotsResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotSpots(@Nullable HotSpotsResp HotSpots) {
        // Stores the value read back by getHotSpots; no flag is set here, so this call leaves
        // hasPendingBindings unchanged.
        this.mHotSpots = HotSpots;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock pairs with the locked read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
