/*
 * Fills the ranking item's name text and image from a CityActionJoinBean. The constructor maps the
 * inflated views into a six-slot array and hands the typed ones to the parent. Setting the bean or
 * calling invalidateAll sets a bit in mDirtyFlags and requests a rebind; executeBindings later
 * takes and clears those bits under the object's lock, reads the bean once, and writes the views
 * when a bit in the 0x3 mask is set. Nothing observes fields inside the bean, so edits to it
 * appear only after the bean is set again or invalidateAll runs.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

public class ItemActionRankingBindingImpl extends ItemActionRankingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 3 to 5; slots 0 to 2 hold
        // the root, the image view and the name view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRankingTv, 3);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mAvatarSdv, 4);
        sViewsWithIds.put(R.id.mRankingVoteNumTv, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public ItemActionRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count, indices 0 through 5, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemActionRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags on views that receive bound values are cleared once their slots are read; the
        // root gets its own tag from setRootTag.
        this.mNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first refresh even if no bean is ever set, so the views start out with
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-bits start value; 0x2 is inside the 0x3 mask, so
                // the next executeBindings rewrites every bound view.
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
        // Only variable id 1 is handled; any other id changes nothing and returns false.
        if (1 == variableId) {
            setActionJoinBean((com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionJoinBean(@Nullable com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean ActionJoinBean) {
        this.mActionJoinBean = ActionJoinBean;
        synchronized(this) {
            // ORing bit 0x1 keeps a pending 0x2 from invalidateAll, so both requests lead to one
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // refresh sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String mboundView1AndroidImgMActionJoinBe = null;
        java.lang.String actionJoinBeanNameJavaLangObjectNullActionJoinBeanName = null;
        com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean actionJoinBean = mActionJoinBean;
        // With a null bean both strings stay null, so the name text is set to null and loadImage
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (actionJoinBean != null) {
                mboundView1AndroidImgMActionJoinBe = actionJoinBean.getImg();
                actionJoinBeanNameJavaLangObjectNullActionJoinBeanName = actionJoinBean.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameTv, actionJoinBeanNameJavaLangObjectNullActionJoinBeanName);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, mboundView1AndroidImgMActionJoinBe);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
