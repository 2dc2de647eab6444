/*
 * Keeps mTabTv in step with a HomeMeTabBean. The setter stores the bean and raises bit 0x1, and
 * invalidateAll raises 0x2. Each scheduled executeBindings pass snapshots and clears the bits
 * under the object lock, then writes the bean's name into the TextView. The ImageView receives no
 * bound data.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.me.HomeMeTabBean;
import com.quaribex.hotlook.R;

public class ItemHomeMeTabBindingImpl extends ItemHomeMeTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ImageView is found by id, in slot 2; the root and the TextView have no entry
        // and are found through their tags.
        sViewsWithIds.put(R.id.mTabIv, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemHomeMeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the TextView, 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHomeMeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable object is watched; onFieldChange therefore
        // never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tag mapBindings used to find this view.
        this.mTabTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x2, so the first pass sets the text
        // even if no bean is ever passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but either bit makes executeBindings refresh the text.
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
        // Any other id returns false and leaves the bean unchanged; a value that is not a
        // HomeMeTabBean throws ClassCastException at the cast.
        if (22 == variableId) {
            setHomeMeTabBean((HomeMeTabBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeMeTabBean(@Nullable HomeMeTabBean HomeMeTabBean) {
        this.mHomeMeTabBean = HomeMeTabBean;
        synchronized(this) {
            // Example: with 0x2 still pending from the constructor this gives 0x3, and 0x3 & 0x3
            // is nonzero, so the next pass rewrites the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Clearing while the lock is held means a bit raised after this point triggers another
            // pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String homeMeTabBeanName = null;
        com.bribenex.ycdevcomponent.model.bean.me.HomeMeTabBean homeMeTabBean = mHomeMeTabBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name null, which empties the TextView.
                if (homeMeTabBean != null) {
                    // read homeMeTabBean.name
                    homeMeTabBeanName = homeMeTabBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTabTv, homeMeTabBeanName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeMeTabBean
        flag 1 (0x2L): null
    flag mapping end*/
}
