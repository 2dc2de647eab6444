/*
 * Concrete binding for item_me_dynamic_state that fills the item's text views and one image from a
 * HotSpotsResp. The constructor maps the layout into a 14-slot view array, passes the views to the
 * abstract parent and calls invalidateAll, which sets flag 0x2 and requests the first pass.
 * setHotspots sets flag 0x1 under the lock and requests a rebind. executeBindings takes and clears
 * the flags, reads the hotspots fields once and writes the counts as text and imgTx into the main
 * image. The img list is not read here.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

/**
 * 我的动态列表item
 */
public class ItemMeDynamicStateBindingImpl extends ItemMeDynamicStateBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views without binding expressions to slots 7–13, after the root in slot 0 and
     * the six tagged bound views in slots 1–6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mAvatarSdv, 7);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPublishTimeTv, 8);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDeleteIv, 9);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mImageCollectRv, 10);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mShareIv, 11);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommitIv, 12);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLikeIv, 13);
    }


    // 属性
    public long mDirtyFlags = -1L;

    public ItemMeDynamicStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, because the highest index used is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are cast in the order of the parent constructor's parameters; swapping two would store
     * a view in the wrong field.
     */
    public ItemMeDynamicStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );

        // Removes the tags the layout placed on bound views once mapping has located the views by
        // them.
        this.mCommitNumTv.setTag(null);
        this.mDynamicImageView.setTag(null);
        this.mLikeNumTv.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mShareNumTv.setTag(null);
        this.mTitleTv.setTag(null);
        this.root.setTag(null);
        // Lets a later bind call on the root view return this binding.
        setRootTag(root);
        // Forces a first pass that writes every bound view, even before any hotspots value is set.
        invalidateAll();
    }

    /**
     * Sets only flag 1 (0x2), discarding other pending bits; the 0x3 mask in executeBindings still
     * covers it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings resets the flags to 0.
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
     * Only id 25, the id that setHotspots reports, is accepted; any other id is ignored and
     * returns false.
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
     * Stores the value before setting the flag, so the pass the flag triggers reads the new value.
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
     * The flags are copied and cleared under the lock, so a change made during this pass leaves a
     * new bit for the next pass.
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
        java.lang.String hotspotsPlNumToString = null;
        java.lang.String hotspotsImgTx = null;
        java.lang.Integer hotspotsLikeNum = null;
        java.lang.String hotspotsZfNumToString = null;
        java.lang.String hotspotsLikeNumToString = null;
        java.lang.Integer hotspotsZfNum = null;
        java.lang.String hotspotsBt = null;

        // Runs when either flag is set, for example flags 0x1 from setHotspots give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null hotspots leaves every value null, so the texts and the image url are set
                // to null.
                if (hotspots != null) {
                    // read hotspots.plNum
                    hotspotsPlNum = hotspots.getPlNum();
                    // read hotspots.name
                    hotspotsName = hotspots.getName();
                    // read hotspots.imgTx
                    hotspotsImgTx = hotspots.getImgTx();
                    // read hotspots.likeNum
                    hotspotsLikeNum = hotspots.getLikeNum();
                    // read hotspots.zfNum
                    hotspotsZfNum = hotspots.getZfNum();
                    // read hotspots.bt
                    hotspotsBt = hotspots.getBt();
                }
                // A null count stays null rather than becoming "null"; likeNum 3, for example,
                // gives "3".
                if ((dirtyFlags & 0x3L) != 0) {
                    // read (hotspots.plNum).toString()
                    hotspotsPlNumToString = (hotspotsPlNum != null) ? hotspotsPlNum.toString() : null;
                    // read (hotspots.likeNum).toString()
                    hotspotsLikeNumToString = (hotspotsLikeNum != null) ? hotspotsLikeNum.toString() : null;
                    // read (hotspots.zfNum).toString()
                    hotspotsZfNumToString = (hotspotsZfNum != null) ? hotspotsZfNum.toString() : null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommitNumTv, hotspotsPlNumToString);
            // Unlike item_me_dynamic_state2, the main image here takes imgTx rather than the first
            // img url.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mDynamicImageView, hotspotsImgTx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeNumTv, hotspotsLikeNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, hotspotsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShareNumTv, hotspotsZfNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleTv, hotspotsBt);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): hotspots
        flag 1 (0x2L): null
        flag mapping end*/
}
