/*
 * Fills one search result row from a HotSpotsResp: setAttentionBean stores the bean, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings reads name, likeNum and imgTx into the
 * nickname text, the image view and a count label. The constructor maps six views from the root
 * and ends with invalidateAll, so the row is bound once even with no bean. Each method here that
 * touches mDirtyFlags synchronizes on this.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.mzsoft.hotspots.R;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding {

    /**
     * Views in sViewsWithIds carry an id but no binding expression, and each entry gives the
     * bindings array slot mapBindings fills for that id, here 4 and 5; the other slots are found
     * through view tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAvatarSdv, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mAttentionTv, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array as slots 0 to 5; the next constructor reads up to
        // bindings[5], so the count must cover every slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on bound views only served to locate them during mapBindings, so each is reset to
        // null once captured.
        this.mNicknameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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

    /**
     * Only id 6 is handled: the cast throws ClassCastException for a value of another type while
     * null passes through, and any other id returns false with no state changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setAttentionBean((HotSpotsResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttentionBean(@Nullable HotSpotsResp AttentionBean) {
        this.mAttentionBean = AttentionBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change made inside the bean after it is set does
     * not rebind; setAttentionBean must be called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear the flags in one locked step, so a setter that runs during this pass
        // raises a new bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameMAttentionBeanGetName = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp attentionBean = mAttentionBean;
        java.lang.String followerNumText = null;
        java.lang.Integer mAttentionBeanGetLikeNum = null;
        java.lang.String mAttentionBeanGetImgTx = null;

        // With a null bean the locals stay null, so the nickname is cleared, loadImage gets null
        // and the count label ends in "null", since concatenating a null Integer gives that text;
        // likeNum 12 would give the prefix followed by 12.
        if ((dirtyFlags & 0x3L) != 0) {



                if (attentionBean != null) {
                    // read attentionBean.name
                    nameMAttentionBeanGetName = attentionBean.getName();
                    // read attentionBean.likeNum
                    mAttentionBeanGetLikeNum = attentionBean.getLikeNum();
                    // read attentionBean.imgTx
                    mAttentionBeanGetImgTx = attentionBean.getImgTx();
                }


                // follower count label followed by attentionBean.likeNum
                followerNumText = "\u7c89\u4e1d\u6570\uff1a" + mAttentionBeanGetLikeNum;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, nameMAttentionBeanGetName);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, mAttentionBeanGetImgTx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, followerNumText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attentionBean
        flag 1 (0x2L): null
    flag mapping end*/
}
