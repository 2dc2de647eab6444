/*
 * Concrete binding for the author video list item: it locates the views, tracks changed inputs in
 * a bitmask, and on executeBindings copies fields of the HotSpotsResp into text and image views.
 * setHotspots and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears the mask, rereads each needed field from the current
 * value, and writes all eight bound views whenever either bit is set. A null at any level leaves
 * the matching string null instead of failing.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

public class ItemAuthorVideoListBindingImpl extends ItemAuthorVideoListBinding  {

    /**
     * No layouts are included. sViewsWithIds maps the views without binding expressions to slots 9
     * to 15 of the binding array, after the nine bound views in slots 0 to 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAvatarCv, 9);
        sViewsWithIds.put(R.id.root, 10);
        sViewsWithIds.put(R.id.mPlayerVideoIv, 11);
        sViewsWithIds.put(R.id.mPublisherTv, 12);
        sViewsWithIds.put(R.id.mShareIv, 13);
        sViewsWithIds.put(R.id.mCommitIv, 14);
        sViewsWithIds.put(R.id.mLikeIv, 15);
    }
    /**
     * Slots 0 and 1 are not exposed by the base class; mboundView1 receives the imgTx image.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public ItemAuthorVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: nine bound slots plus the seven id-only slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemAuthorVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched. Each cast must match
        // the view class at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the binding tag from each bound view once it has been found, leaving the view tag
        // free.
        this.mCommitNumTv.setTag(null);
        this.mLikeNumTv.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mShareNumTv.setTag(null);
        this.mTimeTv.setTag(null);
        this.mTitleTv.setTag(null);
        this.mVideoSample.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2, so the next pass refreshes every
                // view even if no variable was set.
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
        if (25 == variableId) {
            setHotspots((com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotspots(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp Hotspots) {
        this.mHotspots = Hotspots;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed; ORing keeps any pending full-refresh bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock the setters use, so a change made during binding keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer hotspotsPlNum = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp hotspots = mHotspots;
        java.lang.Integer hotspotsLikeNum = null;
        java.lang.String hotspotsBt = null;
        java.util.List<com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean> hotspotsImg = null;
        java.lang.Long hotspotsTime = null;
        java.lang.String hotspotsName = null;
        java.lang.Integer hotspotsZfNum = null;
        java.lang.String hotspotsImgTx = null;
        java.lang.String hotspotsPlNumToString = null;
        java.lang.String hotspotsZfNumToString = null;
        java.lang.String hotspotsChatTime = null;
        java.lang.String hotspotsLikeNumToString = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean hotspotsImgGetImgBean = null;
        java.lang.String hotspotsImgUrl = null;

        // Both blocks test the mask 0x3. After only setHotspots the flags are 0x1, and 0x1 & 0x3
        // is 1, so every field is reread and every view rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                if (hotspots != null) {
                    // read hotspots.plNum
                    hotspotsPlNum = hotspots.getPlNum();
                    // read hotspots.likeNum
                    hotspotsLikeNum = hotspots.getLikeNum();
                    // read hotspots.bt
                    hotspotsBt = hotspots.getBt();
                    // read hotspots.img
                    hotspotsImg = hotspots.getImg();
                    // read hotspots.time
                    hotspotsTime = hotspots.getTime();
                    // read hotspots.name
                    hotspotsName = hotspots.getName();
                    // read hotspots.zfNum
                    hotspotsZfNum = hotspots.getZfNum();
                    // read hotspots.imgTx
                    hotspotsImgTx = hotspots.getImgTx();
                }


                // A count becomes text only when present; a null plNum, zfNum or likeNum leaves
                // that view's text null. safeUnbox turns a null time into 0, which is still passed
                // to TimeUtil.
                if (hotspotsPlNum != null) {
                    // read hotspots.plNum.toString()
                    hotspotsPlNumToString = hotspotsPlNum.toString();
                }


                if (hotspotsZfNum != null) {
                    // read hotspots.zfNum.toString()
                    hotspotsZfNumToString = hotspotsZfNum.toString();
                }
                // read ViewDataBinding.safeUnbox(hotspots.time)
                hotspotsChatTime = com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(androidx.databinding.ViewDataBinding.safeUnbox(hotspotsTime)), androidx.databinding.ViewDataBinding.safeUnbox(hotspotsTime));
                if (hotspotsLikeNum != null) {
                    // read hotspots.likeNum.toString()
                    hotspotsLikeNumToString = hotspotsLikeNum.toString();
                }
                // read ViewDataBinding.getFromList(hotspots.img, 0)
                hotspotsImgGetImgBean = androidx.databinding.ViewDataBinding.getFromList(hotspotsImg, 0);
                // getFromList gives null for a null or empty img list, so the sample URL then
                // stays null.
                if (hotspotsImgGetImgBean != null) {
                    // read hotspots.img.get(0).url
                    hotspotsImgUrl = hotspotsImgGetImgBean.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommitNumTv, hotspotsPlNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeNumTv, hotspotsLikeNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, hotspotsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShareNumTv, hotspotsZfNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeTv, hotspotsChatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleTv, hotspotsBt);
            // loadImage gets the first image's URL, possibly null; the next call loads imgTx into
            // the slot-1 image view.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mVideoSample, hotspotsImgUrl);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, hotspotsImgTx);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotspots
        flag 1 (0x2L): null
    flag mapping end*/
}
