/*
 * Binds one HotSpotsResp item to a layout with two groups of views: zfname, zfimgTx and zftime
 * feed one group, while name, bt, imgTx, time and the first img url feed the other. The
 * constructor sorts 21 slots, passes most views to the superclass, keeps the root LinearLayout and
 * two image views, and requests a full rebind. setHotspots or setVariable store the item and set a
 * dirty bit. executeBindings clears the bits under the lock, reads all fields, formats two
 * timestamps and fills the views. mDirtyFlags is the state these calls share, guarded by
 * synchronized(this).
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ItemMeTransmitDynamicState2BindingImpl extends ItemMeTransmitDynamicState2Binding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps looked-up view ids to slots 12 to 20; slots 0 to 11 hold the root and the views that
     * receive values.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * 0x1 marks a new item and 0x2 a full rebind, and either bit makes executeBindings refresh the
     * views. The initial -1 is overwritten with 0x2 by invalidateAll in the constructor.
     */
    @SuppressWarnings("UnusedDeclaration")
    public long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0 is kept here so its tag can be cleared; mboundView1
     * receives zfimgTx and mboundView4 receives imgTx.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView4;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAvatarSdv, 12);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDeleteIv, 13);
        sViewsWithIds.put(R.id.mTitleTv, 14);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mTransmitAvatarSdv, 15);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mImageSdv, 16);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mShareIv, 17);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommitIv, 18);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLikeIv, 19);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCloseIv, 20);
    }

    /**
     * Collects the root's views into 21 slots (indexes 0 to 20) and hands the array to the other
     * constructor.
     */
    public ItemMeTransmitDynamicState2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the superclass parameter at the same position, or construction fails
     * with ClassCastException. Zero local fields means onFieldChange never has anything to handle.
     */
    public ItemMeTransmitDynamicState2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        // Clears the tag of every value-receiving view, the root LinearLayout included, before
        // setRootTag records this binding on the root.
        this.mCommitNumTv.setTag(null);
        this.mDynamicImageView.setTag(null);
        this.mLikeNumTv.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mPublishTimeTv.setTag(null);
        this.mShareNumTv.setTag(null);
        this.mTransmitNicknameTv.setTag(null);
        this.mTransmitPublishTimeTv.setTag(null);
        this.mTransmitTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that writes every view, with null text and null URLs while no
        // item is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2; any pending 0x1 is lost, but 0x2 alone passes the 0x3 mask,
     * so every view is still refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example 0x2 right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only id 25, the id that setHotspots also announces; other ids return false without
     * touching the item.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * The item is stored before the 0x1 bit is set and the rebind requested, so the scheduled pass
     * sees it; null clears the views on that pass.
     */
    @Override
    public void setHotspots(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp Hotspots) {
        this.mHotspots = Hotspots;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Takes and zeroes the flags atomically, so a setHotspots call during the pass leaves a new
     * bit and a new rebind request behind it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field zfname
        java.lang.String mHotspotsZfname = null;
        // field name
        java.lang.String mHotspotsName = null;
        // field time
        java.lang.Long mHotspotsTime = null;
        // field plNum
        java.lang.Integer mHotspotsPlNum = null;
        // field plNum.toString()
        java.lang.String mHotspotsPlNumToString = null;
        // field zftime
        long mHotspotsZftime = 0;
        // field bt
        java.lang.String mHotspotsBt = null;
        // field com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(safeUnbox(mHotspotsTime)), safeUnbox(mHotspotsTime), "yyyy.MM.dd HH:mm", "MM.dd HH:mm")
        java.lang.String mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTimeYyyyMmDdHhMmMmDdHhMmJavaLangStringYyyyMmDdHhMmMmDdHhMm = null;
        // field com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(mHotspotsZftime), mHotspotsZftime, "yyyy.MM.dd HH:mm", "MM.dd HH:mm")
        java.lang.String mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTimeYyyyMmDdHhMmMmDdHhMmJavaLangStringYyyyMmDdHhMmMmDdHhMm1 = null;
        // field likeNum
        java.lang.Integer mHotspotsLikeNum = null;
        // field likeNum.toString()
        java.lang.String mHotspotsLikeNumToString = null;
        // field safeUnbox(mHotspotsTime)
        long mHotspotsTimeSafeUnbox = 0;
        // field imgTx
        java.lang.String mHotspotsImgTx = null;
        // field zfimgTx
        java.lang.String mHotspotsZfimgTx = null;
        // field com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(safeUnbox(mHotspotsTime))
        boolean mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTime = false;
        // field com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(mHotspotsZftime)
        boolean mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTime1 = false;
        // field zfNum
        java.lang.Integer mHotspotsZfNum = null;
        // field zfNum.toString()
        java.lang.String mHotspotsZfNumToString = null;
        // field img
        java.util.List<com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean> mHotspotsImg = null;
        // field img[0].url
        java.lang.String mHotspotsImgImgBeanUrl = null;
        // field img[0]
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean mHotspotsImgImgBean = null;

        // A single read of mHotspots, so all values in this pass come from one item.
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp hotspots = mHotspots;

        // Example: 0x2 from construction ORed with 0x1 from setHotspots gives 0x3, and 0x3 & 0x3
        // is nonzero, so every field is read; with flags 0 nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, every local keeps its default of null, 0 or false.
                if (hotspots != null) {
                    // read field name
                    mHotspotsName = hotspots.getName();
                    // read field plNum
                    mHotspotsPlNum = hotspots.getPlNum();
                    // read field imgTx
                    mHotspotsImgTx = hotspots.getImgTx();
                    // read field zfname
                    mHotspotsZfname = hotspots.getZfname();
                    // read field zfimgTx
                    mHotspotsZfimgTx = hotspots.getZfimgTx();
                    // read field likeNum
                    mHotspotsLikeNum = hotspots.getLikeNum();
                    // read field zfNum
                    mHotspotsZfNum = hotspots.getZfNum();
                    // read field zftime
                    mHotspotsZftime = hotspots.getZftime();
                    // read field bt
                    mHotspotsBt = hotspots.getBt();
                    // read field img
                    mHotspotsImg = hotspots.getImg();
                    // read field time
                    mHotspotsTime = hotspots.getTime();
                }

                // read field plNum.toString()
                mHotspotsPlNumToString = mHotspotsPlNum != null ? mHotspotsPlNum.toString() : null;
                // read field likeNum.toString()
                mHotspotsLikeNumToString = mHotspotsLikeNum != null ? mHotspotsLikeNum.toString() : null;
                // read field zfNum.toString()
                mHotspotsZfNumToString = mHotspotsZfNum != null ? mHotspotsZfNum.toString() : null;
                // zftime is a primitive long and needs no unboxing; a null item leaves it at 0,
                // and isCurrentYear still runs on 0.
                mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTime1 = com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(mHotspotsZftime);
                // read field safeUnbox(mHotspotsTime)
                mHotspotsTimeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mHotspotsTime);
                    // getFromList gives null for an empty list, so an empty img list yields no
                    // bean, no url and no image in mDynamicImageView.
                    if (mHotspotsImg != null) {
                        // read field img[0]
                        mHotspotsImgImgBean = getFromList(mHotspotsImg, 0);
                }
                // zftime is formatted with its own year test; this text goes to mPublishTimeTv.
                mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTimeYyyyMmDdHhMmMmDdHhMmJavaLangStringYyyyMmDdHhMmMmDdHhMm1 = com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTime1, mHotspotsZftime, "yyyy.MM.dd HH:mm", "MM.dd HH:mm");
                // time has already passed through safeUnbox, so a null time is tested as 0 rather
                // than throwing.
                mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTime = com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(mHotspotsTimeSafeUnbox);

                if((mHotspotsImgImgBean) != (null)) {
                    // read field img[0].url
                    mHotspotsImgImgBeanUrl = mHotspotsImgImgBean.getUrl();
                }
                // The text formatted from time goes to mTransmitPublishTimeTv; getChatTime picks
                // between the two patterns using the year flag.
                mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTimeYyyyMmDdHhMmMmDdHhMmJavaLangStringYyyyMmDdHhMmMmDdHhMm = com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTime, mHotspotsTimeSafeUnbox, "yyyy.MM.dd HH:mm", "MM.dd HH:mm");

        }
        // Writes the views under the same mask used for reading. Example: likeNum 7 shows "7",
        // while a null likeNum gives null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommitNumTv, mHotspotsPlNumToString);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mDynamicImageView, mHotspotsImgImgBeanUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeNumTv, mHotspotsLikeNumToString);
            // zfname goes to mNicknameTv, while name goes to mTransmitNicknameTv and bt to
            // mTransmitTitleTv below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, mHotspotsZfname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPublishTimeTv, mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTimeYyyyMmDdHhMmMmDdHhMmJavaLangStringYyyyMmDdHhMmMmDdHhMm1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShareNumTv, mHotspotsZfNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTransmitNicknameTv, mHotspotsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTransmitPublishTimeTv, mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTimeYyyyMmDdHhMmMmDdHhMmJavaLangStringYyyyMmDdHhMmMmDdHhMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTransmitTitleTv, mHotspotsBt);
            // loadImage gets the raw URL strings, null when the item or the field is missing.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, mHotspotsZfimgTx);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView4, mHotspotsImgTx);
        }
    }

    /**
     * Always returns false, because the superclass was given zero local fields and so no observed
     * sub-object exists.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
