/*
 * Concrete binding for item_me_dynamic_state2 that fills the item's text and image views from a
 * HotSpotsResp. The constructor collects the layout's views into a 15-slot array, hands them to
 * the abstract parent and calls invalidateAll, so the first binding pass runs. setHotspots and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the hotspots fields once and pushes
 * them into the views. Counts are shown as text, the first img element's url feeds the main image
 * and imgTx feeds a second image view.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

/**
 * 我的动态列表item
 */
public class ItemMeDynamicState2BindingImpl extends ItemMeDynamicState2Binding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have an id but no binding expression to their array slots; slot 0
     * is the root and slots 1–7 are bound views located by their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The id slots start at 8 because slots 0–7 are taken by the root and the tagged bound
        // views, giving 15 slots in total.
        sViewsWithIds.put(R.id.mAvatarSdv, 8);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPublishTimeTv, 9);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDeleteIv, 10);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mImageSdv, 11);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mShareIv, 12);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommitIv, 13);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLikeIv, 14);
    }

    /**
     * Bound image view that has no id, so it appears only here; executeBindings loads imgTx into
     * it.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    // 属性
    public long mDirtyFlags = -1L;

    /**
     * The count 15 must equal the highest slot index used, which is 14, plus one.
     */
    public ItemMeDynamicState2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast slot must be passed in the order of the parent constructor's parameters, or views
     * would be stored in the wrong fields.
     */
    public ItemMeDynamicState2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[10]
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

        // Clears the tags the layout placed on bound views once the views have been located by
        // them.
        this.mCommitNumTv.setTag(null);
        this.mDynamicImageView.setTag(null);
        this.mLikeNumTv.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mShareNumTv.setTag(null);
        this.mTitleTv.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view finds it.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every bound view, even when hotspots is
        // still null.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with flag 1 (0x2); executeBindings treats it like a hotspots
     * change because it tests the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, after a set or invalidate and before
     * executeBindings has cleared the flags.
     */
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
     * Id 25 is the id that setHotspots reports through notifyPropertyChanged; any other id leaves
     * the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setHotspots((com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting the flag, so a rebind that sees the flag also sees the new
     * value.
     */
    @Override
    public void setHotspots(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp Hotspots) {
        this.mHotspots = Hotspots;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Flags are copied and reset under the lock, so a setHotspots during the pass sets a fresh bit
     * and leads to another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 字段
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp hotspots = mHotspots;
        // 本地变量
        java.lang.Integer hotspotsPlNum = null;
        java.lang.String hotspotsName = null;
        java.util.List<com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean> hotspotsImg = null;
        java.lang.String hotspotsPlNumToString = null;
        java.lang.String hotspotsImgTx = null;
        java.lang.Integer hotspotsLikeNum = null;
        java.lang.String hotspotsZfNumToString = null;
        java.lang.String hotspotsLikeNumToString = null;
        java.lang.Integer hotspotsZfNum = null;
        java.lang.String hotspotsBt = null;
        java.lang.String hotspotsImgJavaLangObjectNullUrl = null;

        // 0x3 covers both flags: after setHotspots the flags are 0x1 and 0x1 & 0x3 = 1, and after
        // invalidateAll they are 0x2 and 0x2 & 0x3 = 2, so either one runs the reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null hotspots every local stays null, so the texts are set to null and
                // loadImage receives null urls.
                if (hotspots != null) {
                    // read hotspots.plNum
                    hotspotsPlNum = hotspots.getPlNum();
                    // read hotspots.name
                    hotspotsName = hotspots.getName();
                    // read hotspots.img
                    hotspotsImg = hotspots.getImg();
                    // read hotspots.imgTx
                    hotspotsImgTx = hotspots.getImgTx();
                    // read hotspots.likeNum
                    hotspotsLikeNum = hotspots.getLikeNum();
                    // read hotspots.zfNum
                    hotspotsZfNum = hotspots.getZfNum();
                    // read hotspots.bt
                    hotspotsBt = hotspots.getBt();
                }
                // Integer counts become strings, and a null count stays null instead of becoming
                // "null"; for example plNum 12 gives "12".
                if ((dirtyFlags & 0x3L) != 0) {
                    // read (hotspots.plNum).toString()
                    hotspotsPlNumToString = (hotspotsPlNum != null) ? hotspotsPlNum.toString() : null;
                    // read (hotspots.likeNum).toString()
                    hotspotsLikeNumToString = (hotspotsLikeNum != null) ? hotspotsLikeNum.toString() : null;
                    // read (hotspots.zfNum).toString()
                    hotspotsZfNumToString = (hotspotsZfNum != null) ? hotspotsZfNum.toString() : null;
                }
            // Holds the first element of the img list, or null when there is no list or no
            // element.
            com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean hotspotsImgJavaLangObjectNull = null;
                if ((dirtyFlags & 0x3L) != 0) {

                    if (hotspotsImg != null) {
                        // read hotspots.img[0], null when the list has no element at that index
                        hotspotsImgJavaLangObjectNull = getFromList(hotspotsImg, 0);
                    }


                    // The url is read only when a first element exists, so an empty or null list
                    // leads to a null url.
                    if (hotspotsImgJavaLangObjectNull != null) {
                        // read hotspots.img[0].url
                        hotspotsImgJavaLangObjectNullUrl = hotspotsImgJavaLangObjectNull.getUrl();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommitNumTv, hotspotsPlNumToString);
            // The main image shows the url of img[0], not imgTx.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mDynamicImageView, hotspotsImgJavaLangObjectNullUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeNumTv, hotspotsLikeNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, hotspotsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShareNumTv, hotspotsZfNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleTv, hotspotsBt);
            // The second image view shows imgTx.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, hotspotsImgTx);
        }
    }

    /**
     * Returns false because this binding watches no observable fields; its local field count is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): hotspots
        flag 1 (0x2L): null
        flag mapping end*/
}
