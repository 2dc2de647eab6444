/*
 * Implements the like-list item binding, which puts a LikeBean's name into the nickname TextView
 * and its imgTx value into a SimpleDraweeView that has no field in the base class. The CardView
 * has no binding expression and is found only by its id. Setters mark bits in mDirtyFlags and
 * request a rebind, and executeBindings clears those bits and writes both views once either bit
 * 0x1 or 0x2 is set.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ItemLikeListBindingImpl extends ItemLikeListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The CardView carries no binding marker, so it is looked up by R.id.mAvatarSdv and stored
        // at index 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAvatarSdv, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public ItemLikeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the image view at 1, the nickname at 2 and the CardView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemLikeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 goes to mAvatarSdv and index 2 to mNicknameTv, matching the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only views found through binding markers have their tags cleared; the CardView found by
        // id keeps its tag.
        this.mNicknameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept here rather than in the base class; it is the view that shows the imgTx value.
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value becomes 0x2 and the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 is lost, but mask 0x3 still triggers
                // the pass.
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
        // Any other id returns false; a non-LikeBean value throws ClassCastException in the cast.
        if (27 == variableId) {
            setLikeBean((com.bribenex.ycdevcomponent.model.bean.hotspots.LikeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLikeBean(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.LikeBean LikeBean) {
        this.mLikeBean = LikeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 27 that setVariable accepts.
        notifyPropertyChanged(27);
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
            // Clearing the flags inside the lock means a concurrent setLikeBean sets new bits and
            // causes another pass.
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.hotspots.LikeBean likeBean = mLikeBean;
        java.lang.String likeBeanImgTx = null;
        java.lang.String likeBeanName = null;

        // Example: invalidateAll gives 0x2 and setLikeBean ORs in 0x1, making 0x3, so both values
        // are read. With a null bean both stay null and are still written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (likeBean != null) {
                    // read likeBean.imgTx
                    likeBeanImgTx = likeBean.getImgTx();
                    // read likeBean.name
                    likeBeanName = likeBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name goes to the TextView and imgTx to the image view, both on every pass that
            // reaches this branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, likeBeanName);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, likeBeanImgTx);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
