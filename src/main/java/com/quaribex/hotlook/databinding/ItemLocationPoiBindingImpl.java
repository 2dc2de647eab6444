/*
 * Binds one location entry's title and address into a row layout, leaving the mark image unbound.
 * The first constructor locates the row's views with mapBindings and hands them to the second,
 * which stores them, clears their lookup tags and calls invalidateAll to schedule a first pass.
 * setLocation, also reached through setVariable with id 28, stores the entity, sets flag 0x1 and
 * asks for a rebind. executeBindings later takes a snapshot of mDirtyFlags, zeroes it and copies
 * title and address into the two text views, and every access to mDirtyFlags holds this object's
 * lock.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.ui.hotspot.activity.AddLocationActivity;

public class ItemLocationPoiBindingImpl extends ItemLocationPoiBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the mark image is located by its resource id, into slot 3 of the bindings array;
        // slots 0 to 2 are located through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLocationMarkIv, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLocationPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array: root at slot 0, the title view at 1, the address view at
        // 2 and the mark image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemLocationPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Views located by tag have that tag cleared once they are held in fields; the mark image,
        // found by id, keeps its own tag.
        this.mLocationAddressTv.setTag(null);
        this.mLocationTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only flag 0x2, which the 0x3 mask in
                // executeBindings still catches, so the first pass writes the texts even before
                // any location is set.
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
        // Any id other than 28 returns false, so the caller can tell this layout has no such
        // variable; a non-null value of another class for id 28 throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 28: variable id of location
        if (28 == variableId) {
            setLocation((com.quaribex.hotlook.ui.hotspot.activity.AddLocationActivity.Companion.LocationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable com.quaribex.hotlook.ui.hotspot.activity.AddLocationActivity.Companion.LocationEntity Location) {
        this.mLocation = Location;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; this makes them 0x3, and the
            // next executeBindings writes both texts and leaves 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setLocation arriving during this pass sets a
        // fresh flag and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddLocationActivity.Companion.LocationEntity location = mLocation;
        String androidxDatabindingViewDataBindingSafeUnboxMLocationTitle = null;
        String androidxDatabindingViewDataBindingSafeUnboxMLocationAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null location both strings stay null and null is passed to both text
                // views.
                if (location != null) {
                    // read location.title
                    androidxDatabindingViewDataBindingSafeUnboxMLocationTitle = location.getTitle();
                    // read location.address
                    androidxDatabindingViewDataBindingSafeUnboxMLocationAddress = location.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLocationAddressTv, androidxDatabindingViewDataBindingSafeUnboxMLocationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLocationTitle, androidxDatabindingViewDataBindingSafeUnboxMLocationTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): null
    flag mapping end*/
}
