/*
 * Fills a published-post row from a HotSpotsResp. The avatar and the first image's url go to the
 * two SimpleDraweeViews through BindingUtilsKt.loadImage. The name and bt strings become the
 * nickname and title texts. The plNum, likeNum and zfNum counts become the comment, like and share
 * numbers. setHotspots and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object's lock and, if either bit was set,
 * reads every value from the bean and writes all seven views in one pass.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public class ItemPublishNew1BindingImpl extends ItemPublishNew1Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root sits in slot 0 and the seven tagged, bound views in slots 1 to 7. The five
        // views found only by id therefore go in slots 8 to 12, which is why mapBindings is asked
        // for 13 slots.
        sViewsWithIds.put(R.id.mPublishTimeTv, 8);
        sViewsWithIds.put(R.id.mAttentionTv, 9);
        sViewsWithIds.put(R.id.mShareIv, 10);
        sViewsWithIds.put(R.id.mCommitIv, 11);
        sViewsWithIds.put(R.id.mLikeIv, 12);
    }

    public ItemPublishNew1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemPublishNew1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order: the attention icon from
        // slot 9 comes first, the avatar from slot 1 second, and the root from slot 0 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the marker tags that mapBindings matched, on the seven bound views and on the
        // root.
        this.mAvatarSdv.setTag(null);
        this.mCommitNumTv.setTag(null);
        this.mImageSdv.setTag(null);
        this.mLikeNumTv.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mShareNumTv.setTag(null);
        this.mTitleTv.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone replaces the all-ones start value, so the first pass after
                // construction binds even with no bean.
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
        // Only this variable id is accepted, and any other id returns false. A value that is not a
        // HotSpotsResp fails the cast, while null is stored and leaves every value null on the
        // next pass.
        if (25 == variableId) {
            setHotspots((HotSpotsResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotspots(@Nullable HotSpotsResp Hotspots) {
        this.mHotspots = Hotspots;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setHotspots call made during this pass
            // leaves a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotspotsImgBeanZeroUrl = null;
        java.lang.String hotspotsImgTx = null;
        java.lang.String hotspotsName = null;
        java.lang.String hotspotsPlNumJavaLangString = null;
        java.lang.String hotspotsBt = null;
        java.lang.String hotspotsLikeNumJavaLangString = null;
        java.lang.Integer hotspotsPlNum = null;
        java.lang.Integer hotspotsLikeNum = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp hotspots = mHotspots;
        java.lang.String hotspotsZfNumJavaLangString = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean hotspotsImgBeanZero = null;
        java.lang.Integer hotspotsZfNum = null;
        java.util.List<com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean> hotspotsImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value below stays null, so each text view gets null text
                // and loadImage gets a null url.
                if (hotspots != null) {
                    // read Hotspots.name
                    hotspotsName = hotspots.getName();
                    // read Hotspots.plNum
                    hotspotsPlNum = hotspots.getPlNum();
                    // read Hotspots.imgTx
                    hotspotsImgTx = hotspots.getImgTx();
                    // read Hotspots.likeNum
                    hotspotsLikeNum = hotspots.getLikeNum();
                    // read Hotspots.zfNum
                    hotspotsZfNum = hotspots.getZfNum();
                    // read Hotspots.bt
                    hotspotsBt = hotspots.getBt();
                    // read Hotspots.img
                    hotspotsImg = hotspots.getImg();
                }


                // read (Hotspots.plNum) != null
                boolean hotspotsPlNumJavaLangObjectNull = false;

                // The counts are boxed Integers that may be null. A null count leaves its string
                // null instead of failing in toString, while a count of 12 becomes "12".
                hotspotsPlNumJavaLangObjectNull = (hotspotsPlNum) != (null);
                if (hotspotsPlNumJavaLangObjectNull) {


                    hotspotsPlNumJavaLangString = (hotspotsPlNum).toString();
                }
                // read (Hotspots.likeNum) != null
                boolean hotspotsLikeNumJavaLangObjectNull = false;

                hotspotsLikeNumJavaLangObjectNull = (hotspotsLikeNum) != (null);
                if (hotspotsLikeNumJavaLangObjectNull) {


                    hotspotsLikeNumJavaLangString = (hotspotsLikeNum).toString();
                }
                // read (Hotspots.zfNum) != null
                boolean hotspotsZfNumJavaLangObjectNull = false;

                hotspotsZfNumJavaLangObjectNull = (hotspotsZfNum) != (null);
                if (hotspotsZfNumJavaLangObjectNull) {


                    hotspotsZfNumJavaLangString = (hotspotsZfNum).toString();
                }


                // getFromList returns null for an index outside the list. An empty image list
                // therefore leaves the cover url null, just as a missing list does, and with two
                // images only the first url is used.
                if (hotspotsImg != null) {
                    // read getFromList(Hotspots.img, 0)
                    hotspotsImgBeanZero = androidx.databinding.ViewDataBinding.getFromList(hotspotsImg, 0);
                }


                if (hotspotsImgBeanZero != null) {
                    // read getFromList(Hotspots.img, 0).url
                    hotspotsImgBeanZeroUrl = hotspotsImgBeanZero.getUrl();
                }
        }
        // The same mask guards the writes and the reads, so views are only touched on passes where
        // the values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mAvatarSdv, hotspotsImgTx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommitNumTv, hotspotsPlNumJavaLangString);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mImageSdv, hotspotsImgBeanZeroUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeNumTv, hotspotsLikeNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, hotspotsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShareNumTv, hotspotsZfNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleTv, hotspotsBt);
        }
    }
    /**
     * Bit 0 (0x1) marks a new bean and bit 1 (0x2) a full invalidation. Both call for the same
     * work, which is why every check uses the mask 0x3.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotspots
        flag 1 (0x2L): null
    flag mapping end*/
}
