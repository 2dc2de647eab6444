/*
 * Binds one HotSpotsResp item to a card layout of text and image views, as an androidx.databinding
 * ViewDataBinding. The constructor sorts the inflated views into a 21-slot array, hands most of
 * them to the superclass, keeps three image views itself, then marks everything dirty. setHotspots
 * or setVariable store the item and set a dirty bit. executeBindings later takes and clears the
 * bits under the object's lock, reads every field from the item, turns counts into strings,
 * formats the time and writes the results into the views. mDirtyFlags is the state these calls
 * share, guarded by synchronized(this).
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ItemMeTransmitArticleListBindingImpl extends ItemMeTransmitArticleListBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each looked-up view id its slot in the bindings array, here slots 11 to 20; slots 0 to
     * 10 hold the root and the views that receive values.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind; executeBindings refreshes the views when
     * either is set. The initial -1 sets every bit, but the constructor's invalidateAll replaces
     * it with 0x2.
     */
    @SuppressWarnings("UnusedDeclaration")
    public long mDirtyFlags = -1L;
    /**
     * Image views 1, 4 and 7 are held here rather than in the superclass; executeBindings loads
     * zfimgTx, imgTx and the first img url into them, in that order.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView7;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAvatarSdv, 11);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDeleteIv, 12);
        sViewsWithIds.put(R.id.mTitleTv, 13);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mTransmitContainerCl, 14);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mImageSdv, 15);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mAdImageSdv, 16);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mShareIv, 17);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommitIv, 18);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLikeIv, 19);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCloseIv, 20);
    }

    /**
     * Maps the root's views into 21 slots (indexes 0 to 20) and delegates to the array
     * constructor.
     */
    public ItemMeTransmitArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the superclass constructor expects, in its parameter order, so a
     * slot holding another view type throws ClassCastException here. Passing 0 local fields means
     * no observed sub-objects are tracked.
     */
    public ItemMeTransmitArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[19]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // Clears the tag on each view that will receive data, the root included, before setRootTag
        // records this binding on the root.
        this.mAdContentTv.setTag(null);
        this.mAdNickNameTv.setTag(null);
        this.mCommitNumTv.setTag(null);
        this.mLikeNumTv.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mPublishTimeTv.setTag(null);
        this.mShareNumTv.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.mboundView7.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Starts the flags at 0x2, so the first executeBindings fills every view even if
        // setHotspots is never called; with no item the views get null text and null image URLs.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it in, so a pending 0x1 is dropped; 0x2 alone still passes the
     * 0x3 mask, so the next pass refreshes every view all the same.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, for example 0x3 after invalidateAll followed by setHotspots.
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
     * Only id 25 is accepted, the same id that setHotspots passes to notifyPropertyChanged; any
     * other id returns false and leaves the item untouched. A non-null value of another type fails
     * the cast with ClassCastException.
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
     * Stores the item before setting 0x1 and calling requestRebind, so the scheduled pass reads
     * the new item; null is accepted and clears the views on that pass.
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
     * Copies and zeroes the flags in one locked step, so a setHotspots arriving during this pass
     * sets a fresh bit and requests another rebind instead of being lost.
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
        // field bt
        java.lang.String mHotspotsBt = null;
        // field com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(safeUnbox(mHotspotsTime)), safeUnbox(mHotspotsTime), "yyyy.MM.dd HH:mm", "MM.dd HH:mm")
        java.lang.String mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTimeYyyyMmDdHhMmMmDdHhMmJavaLangStringYyyyMmDdHhMmMmDdHhMm = null;
        // field com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(safeUnbox(mHotspotsTime))
        boolean mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTime = false;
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
        // field img
        java.util.List<com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean> mHotspotsImg = null;
        // field zfNum
        java.lang.Integer mHotspotsZfNum = null;
        // field zfNum.toString()
        java.lang.String mHotspotsZfNumToString = null;
        // field img[0].url
        java.lang.String mHotspotsImgImgBeanUrl = null;
        // field img[0]
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean mHotspotsImgImgBean = null;

        // Reads mHotspots once, so every value in this pass comes from the same item even if
        // setHotspots runs meanwhile.
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp hotspots = mHotspots;

        // Example: after construction and one setHotspots the flags are 0x2 | 0x1 = 0x3, and 0x3 &
        // 0x3 is nonzero, so the block runs; once a pass has zeroed the flags it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every local at null or 0, and the steps below then yield null
                // text and null URLs.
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
                // getFromList yields null for an empty list, so img = [] gives a null bean, a null
                // url and no image in view 7.
                if (mHotspotsImg != null) {
                    // read field img[0]
                    mHotspotsImgImgBean = getFromList(mHotspotsImg, 0);
                }
                // read field safeUnbox(mHotspotsTime)
                mHotspotsTimeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mHotspotsTime);

                // The url is read only when a first element exists; otherwise
                // mHotspotsImgImgBeanUrl stays null.
                if((mHotspotsImgImgBean) != (null)) {
                    // read field img[0].url
                    mHotspotsImgImgBeanUrl = mHotspotsImgImgBean.getUrl();
                }
                // A null item or null time is turned into 0 by safeUnbox, so isCurrentYear and
                // getChatTime still run, on time 0, rather than being skipped.
                mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTime = com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(mHotspotsTimeSafeUnbox);
                // Passes the year test together with both patterns, "yyyy.MM.dd HH:mm" and "MM.dd
                // HH:mm", so that getChatTime picks the format.
                mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTimeYyyyMmDdHhMmMmDdHhMmJavaLangStringYyyyMmDdHhMmMmDdHhMm = com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTime, mHotspotsTimeSafeUnbox, "yyyy.MM.dd HH:mm", "MM.dd HH:mm");

        }
        // Uses the same mask as the read block, so views are written only on passes where the
        // values were read. Example: plNum 12 shows "12", while a null plNum gives null text.
        if ((dirtyFlags & 0x3L) != 0) {

            // bt and name go to the two mAd text views, while zfname goes to mNicknameTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAdContentTv, mHotspotsBt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAdNickNameTv, mHotspotsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommitNumTv, mHotspotsPlNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeNumTv, mHotspotsLikeNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, mHotspotsZfname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPublishTimeTv, mHotspotsTimeIsCurrentYearSafeUnboxMHotspotsTimeYyyyMmDdHhMmMmDdHhMmJavaLangStringYyyyMmDdHhMmMmDdHhMm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShareNumTv, mHotspotsZfNumToString);
            // loadImage receives the raw URL strings, which are null when the item or the field is
            // missing.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, mHotspotsZfimgTx);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView4, mHotspotsImgTx);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView7, mHotspotsImgImgBeanUrl);
        }
    }

    /**
     * Always returns false, because the superclass was given zero local fields and so no observed
     * sub-object can report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
