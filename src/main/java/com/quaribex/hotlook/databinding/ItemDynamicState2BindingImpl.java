/*
 * Fills an item_dynamic_state2 view tree from a HotSpotsResp. The constructor maps the inflated
 * tree into a 16-slot array, hands the views to the base fields and calls invalidateAll.
 * setHotspots stores the bean, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the dirty bits under a lock and, when either bit is set, reads the bean and writes
 * the texts and images. mDirtyFlags is shared between the threads that call the setters and the
 * thread that runs the bindings, so every read and write of it is synchronized.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ItemDynamicState2BindingImpl extends ItemDynamicState2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 8 to 15. These views have an id but no bound expression,
     * while slots 0 to 7 are found through layout tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mAvatarSdv, 8);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPublishTimeTv, 9);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mAttentionTv, 10);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mImageSdv, 11);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mShareIv, 12);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommitIv, 13);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLikeIv, 14);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCloseIv, 15);
    }

    public ItemDynamicState2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than slot 15, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemDynamicState2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match sViewsWithIds and the layout's tags, because a mismatch casts
        // a view to the wrong class and throws ClassCastException. A local field count of 0 means
        // no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.quaribex.hotlook.widget.SimpleDraweeViewFix) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Once mapping has found the tagged views, their tags are no longer needed and are
        // cleared.
        this.mAvatar.setTag(null);
        this.mCommitNumTv.setTag(null);
        this.mDynamicImageView.setTag(null);
        this.mLikeNumTv.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mShareNumTv.setTag(null);
        this.mTitleTv.setTag(null);
        this.root.setTag(null);
        // Links the root view to this binding, so a later lookup on that view finds this object
        // instead of mapping the tree again.
        setRootTag(root);
        // Makes the first executeBindings fill every bound view even if setHotspots is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 1 on its own is enough for a full rebind because
                // executeBindings tests mask 0x3; for example, 0x2 & 0x3 = 2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This holds from construction until the first executeBindings, since mDirtyFlags
            // starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ends as false for any id other than 25, which tells the caller that this layout does not
        // own the variable.
        boolean variableSet = true;
        // variable id of hotspots
        if (25 == variableId) {
            setHotspots((com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotspots(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp Hotspots) {
        this.mHotspots = Hotspots;
        synchronized(this) {
            // Bit 0 marks the bean as changed. ORing keeps any pending bit 1 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 25 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(25);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame are folded into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock. A setter call made during the pass
            // sets a fresh bit and gets its own pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mHotspotsImgTx = null;
        java.lang.String StringValueOfMHotspotsZfNum = null;
        java.lang.String StringValueOfMHotspotsLikeNum = null;
        java.lang.String mHotspotsBt = null;
        java.lang.String StringValueOfMHotspotsPlNum = null;
        java.util.List<com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean> mHotspotsImg = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean mHotspotsImgGet0 = null;
        // Reads mHotspots once, so the whole pass works on one bean even if the setter runs at the
        // same time.
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp hotspots = mHotspots;
        java.lang.String mHotspotsName = null;
        java.lang.String mHotspotsImgGet0Url = null;
        java.lang.Integer mHotspotsPlNum = null;
        java.lang.Integer mHotspotsLikeNum = null;
        java.lang.Integer mHotspotsZfNum = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every local stays null. Each count and text view is then given
                // null, and both loadImage calls receive null.
                if (hotspots != null) {
                    // read hotspots.name
                    mHotspotsName = hotspots.getName();
                    // read hotspots.pl_num
                    mHotspotsPlNum = hotspots.getPlNum();
                    // read hotspots.imgTx
                    mHotspotsImgTx = hotspots.getImgTx();
                    // read hotspots.like_num
                    mHotspotsLikeNum = hotspots.getLikeNum();
                    // read hotspots.zf_num
                    mHotspotsZfNum = hotspots.getZfNum();
                    // read hotspots.bt
                    mHotspotsBt = hotspots.getBt();
                    // read hotspots.img
                    mHotspotsImg = hotspots.getImg();
                }


                // hotspots.pl_num as text, null when absent
                StringValueOfMHotspotsPlNum = mHotspotsPlNum != null ? mHotspotsPlNum.toString() : null;
                // hotspots.like_num as text, null when absent
                StringValueOfMHotspotsLikeNum = mHotspotsLikeNum != null ? mHotspotsLikeNum.toString() : null;
                // hotspots.zf_num as text, null when absent
                StringValueOfMHotspotsZfNum = mHotspotsZfNum != null ? mHotspotsZfNum.toString() : null;
                // read hotspots.img.get(0)
                mHotspotsImgGet0 = androidx.databinding.ViewDataBinding.<com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean>getFromList(mHotspotsImg, 0);


                // getFromList gives null for a null list or an index out of range; an image list
                // of size 0 is one such case. This check then leaves the URL null instead of
                // calling getUrl on null.
                if (mHotspotsImgGet0 != null) {
                    // read hotspots.img.get(0).url
                    mHotspotsImgGet0Url = mHotspotsImgGet0.getUrl();
                }
        }
        // Views are written only when bit 0 or bit 1 was set. A pass with flags of 0 leaves every
        // view as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar gets imgTx, and mDynamicImageView below gets the URL of the first image
            // only.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mAvatar, mHotspotsImgTx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommitNumTv, StringValueOfMHotspotsPlNum);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mDynamicImageView, mHotspotsImgGet0Url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeNumTv, StringValueOfMHotspotsLikeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, mHotspotsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShareNumTv, StringValueOfMHotspotsZfNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleTv, mHotspotsBt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotspots
        flag 1 (0x2L): null
    flag mapping end*/
}
