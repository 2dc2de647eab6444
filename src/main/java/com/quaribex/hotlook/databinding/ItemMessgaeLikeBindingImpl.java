/*
 * Connects a MeLikeBean to the like-message row: name goes into the content text, and both imgTx
 * and the url of the first img entry go to two image views through loadImage. setMeLikeBean and
 * invalidateAll raise bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits under the same lock, reads the bean once, and
 * pushes the values to the views. The constructor locates the views with mapBindings before it
 * calls invalidateAll, so the first pass already has views to write to.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mzsoft.hotspots.R;

public class ItemMessgaeLikeBindingImpl extends ItemMessgaeLikeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAvatarSdv, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommentSdv, 5);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommentTv, 6);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommentTimeTv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives meLikeBean.imgTx in executeBindings.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    /**
     * Receives the url of the first img entry, or null when there is none.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView3;

    public ItemMessgaeLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots, matching indices 0 to 7 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemMessgaeLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing inside the bean is observed; onFieldChange always
        // returns false. The cast indices must match the slots set in sViewsWithIds and the tagged
        // views.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to find the views during mapping; setRootTag then
        // attaches this binding to the root view.
        this.mCommentContentTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views receive values even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bean bit. That is harmless here
                // because 0x2 alone passes the 0x3 mask in executeBindings, so every view is
                // rewritten anyway.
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
        // 33 is the only id handled. Any other id returns false and leaves the binding untouched.
        if (33 == variableId) {
            setMeLikeBean((com.bribenex.ycdevcomponent.model.bean.me.MeLikeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeLikeBean(@Nullable com.bribenex.ycdevcomponent.model.bean.me.MeLikeBean MeLikeBean) {
        // Stores the bean before marking it dirty, so a pass started by requestRebind reads the
        // new value. notifyPropertyChanged uses the same id 33 that setVariable accepts.
        this.mMeLikeBean = MeLikeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and resetting the flags inside the lock means a setter that runs during this
        // pass raises a fresh bit and gets its own later pass instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one bean even if another is set meanwhile.
        com.bribenex.ycdevcomponent.model.bean.me.MeLikeBean meLikeBean = mMeLikeBean;
        java.lang.String meLikeBeanGetName = null;
        com.bribenex.ycdevcomponent.model.bean.me.MeLikeBean.ImgBean meLikeBeanImgListGetZero = null;
        java.lang.String meLikeBeanGetImgTx = null;
        java.lang.String meLikeBeanImgListGetZeroGetUrl = null;
        java.util.List<com.bribenex.ycdevcomponent.model.bean.me.MeLikeBean.ImgBean> meLikeBeanImgList = null;

        // The mask 0x3 covers both the bean bit and the invalidate bit. For example, after
        // setMeLikeBean the flags are 0x1, and 0x1 & 0x3 = 1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null, so each of the three views receives
                // null.
                if (meLikeBean != null) {
                    // read meLikeBean.name
                    meLikeBeanGetName = meLikeBean.getName();
                    // read meLikeBean.img
                    meLikeBeanImgList = meLikeBean.getImg();
                    // read meLikeBean.imgTx
                    meLikeBeanGetImgTx = meLikeBean.getImgTx();
                }


                if (meLikeBeanImgList != null) {
                    // read meLikeBean.img.get(0), null when the list is empty
                    meLikeBeanImgListGetZero = getFromList(meLikeBeanImgList, 0);
                }
                // A missing img list, an empty list and a null first entry all end in a null url.
                meLikeBeanImgListGetZeroGetUrl = ((meLikeBeanImgListGetZero) != null) ? meLikeBeanImgListGetZero.getUrl() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommentContentTv, meLikeBeanGetName);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, meLikeBeanGetImgTx);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView3, meLikeBeanImgListGetZeroGetUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meLikeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
