/*
 * Concrete binding for the devote ranking item: it maps four views, keeps a dirty bitmask, and on
 * executeBindings loads the bean's imgTx into the image view in slot 1. The setter and
 * invalidateAll set bits under a lock and request a rebind. executeBindings snapshots and clears
 * those bits before reading the current bean.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mzsoft.hotspots.R;

public class ItemDevoteRankingBindingImpl extends ItemDevoteRankingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are found by id, and slots 0 and 1 hold the tagged bound views, giving the
        // four-slot array built in the first constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAvatarSdv, 2);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mStickNumTv, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public ItemDevoteRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDevoteRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields; executeBindings writes neither the CardView nor mStickNumTv.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view loses its binding tag once it is found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh and replaces the all-ones start value before any
                // pass runs.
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
        // Id 13 matches the one the setter notifies; any other id is reported as not set.
        if (13 == variableId) {
            setDevoteStickListBean((com.bribenex.ycdevcomponent.model.bean.me.DevoteStickListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevoteStickListBean(@Nullable com.bribenex.ycdevcomponent.model.bean.me.DevoteStickListBean DevoteStickListBean) {
        this.mDevoteStickListBean = DevoteStickListBean;
        synchronized(this) {
            // ORing in bit 0x1 keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a change made during binding keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String devoteStickListBeanImgTx = null;
        com.bribenex.ycdevcomponent.model.bean.me.DevoteStickListBean devoteStickListBean = mDevoteStickListBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves imgTx null, and that null is still passed to loadImage.
                if (devoteStickListBean != null) {
                    // read devoteStickListBean.imgTx
                    devoteStickListBeanImgTx = devoteStickListBean.getImgTx();
                }
        }
        // Either bit triggers the load. For example, the constructor's flags 0x2 give 0x2 & 0x3 =
        // 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, devoteStickListBeanImgTx);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): devoteStickListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
