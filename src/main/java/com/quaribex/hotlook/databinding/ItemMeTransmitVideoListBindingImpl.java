/*
 * Fills one forwarded-video list row from a single HotSpotsResp. The constructor resolves the
 * row's views into a 21-slot array, passes them to the parent, keeps five more bound views itself,
 * and marks everything dirty. setHotspots, or setVariable with id 25, stores the item, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the lock, reads each field once, turns counts into strings, formats the
 * forward time, picks the first image URL, and then writes every text and image view.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ItemMeTransmitVideoListBindingImpl extends ItemMeTransmitVideoListBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 11 to 20 here plus the tagged slots 0 to 10 give the count of 21 passed to
        // mapBindings; a new slot needs an entry here and a larger count.
        sViewsWithIds.put(R.id.mAvatarSdv, 11);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDeleteIv, 12);
        sViewsWithIds.put(R.id.mTitleTv, 13);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.root, 14);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mTransmitAvatarSdv, 15);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mVideoSample, 16);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPlayVideoIv, 17);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mShareIv, 18);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommitIv, 19);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLikeIv, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1, 4, 5 and 7 are bound views the parent does not expose, and executeBindings writes
     * to them through these fields.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView7;

    public ItemMeTransmitVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root into a 21-entry array indexed by slot, then delegates to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ItemMeTransmitVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, and the views follow the
        // parent's parameter order; each cast must match the view in that slot or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clears the tags that located these bound views during mapping.
        this.mCommitNumTv.setTag(null);
        this.mLikeNumTv.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mPublishTimeTv.setTag(null);
        this.mShareNumTv.setTag(null);
        this.mTransmitTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced; both bits fall
                // inside the 0x3 mask that executeBindings tests, so a full rebind follows either
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new instance reports pending work until its first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id this binding uses for the hotspots variable; any other id leaves state
        // untouched and returns false, so the caller knows it was not consumed.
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
        // The reference is stored before the flag is set so that the rebind reads the new item;
        // notifyPropertyChanged(25) informs listeners of the bindable property.
        this.mHotspots = Hotspots;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind; a new
        // setHotspots call is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed in one locked step, a setHotspots arriving
            // during binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hotspotsImgTx = null;
        String hotspotsPlNumToString = null;
        String hotspotsZfimgTx = null;
        String hotspotsBt = null;
        java.lang.String hotspotsName = null;
        java.lang.String hotspotsZfNumToString = null;
        java.util.List<com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean> hotspotsImg = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp hotspots = mHotspots;
        java.lang.String hotspotsLikeNumToString = null;
        java.lang.String hotspotsZfname = null;
        long hotspotsZftime = 0;

        // Mask 0x3 covers the variable bit and the invalidate-all bit; for example, flags 0x1
        // after setHotspots gives 0x1 & 0x3 = 1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null and zftime stays 0, so all texts and
                // images are set to null.
                if (hotspots != null) {
                    // read hotspots.name
                    hotspotsName = hotspots.getName();
                    // read hotspots.plNum
                    java.lang.Integer hotspotsPlNum = hotspots.getPlNum();
                    // read hotspots.imgTx
                    hotspotsImgTx = hotspots.getImgTx();
                    // read hotspots.zfname
                    hotspotsZfname = hotspots.getZfname();
                    // read hotspots.zfimgTx
                    hotspotsZfimgTx = hotspots.getZfimgTx();
                    // read hotspots.likeNum
                    java.lang.Integer hotspotsLikeNum = hotspots.getLikeNum();
                    // read hotspots.zfNum
                    java.lang.Integer hotspotsZfNum = hotspots.getZfNum();
                    // read hotspots.zftime
                    hotspotsZftime = hotspots.getZftime();
                    // read hotspots.bt
                    hotspotsBt = hotspots.getBt();
                    // read hotspots.img
                    hotspotsImg = hotspots.getImg();


                    // read hotspots.plNum.toString()
                    if (hotspotsPlNum != null) {
                        // Counts are Integer objects; a null count leaves its text null rather
                        // than "null", and plNum 12 becomes "12".
                        hotspotsPlNumToString = hotspotsPlNum.toString();
                    }
                    // read hotspots.likeNum.toString()
                    if (hotspotsLikeNum != null) {
                        hotspotsLikeNumToString = hotspotsLikeNum.toString();
                    }
                    // read hotspots.zfNum.toString()
                    if (hotspotsZfNum != null) {
                        hotspotsZfNumToString = hotspotsZfNum.toString();
                    }
                }
        }
        java.lang.String mboundView5javaLangStringMboundView5MaybeIsCurrentYear = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean hotspotsImgGetFromListHotspotsImgImg0 = null;
        // This step runs even when hotspots is null, so in that case the time is formatted from
        // zftime 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // read com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(hotspots.zftime)
                boolean mboundView5javaLangStringMboundView5MaybeIsCurrentYearJavaLangObjectNullableIsCurrentYearLongPrimitiveHotspotsZftime = false;
                // read hotspots.img[0]
                hotspotsImgGetFromListHotspotsImgImg0 = getFromList(hotspotsImg, 0);

                // The current-year flag and both patterns go to getChatTime, which decides which
                // format to use; its result feeds mPublishTimeTv.
                mboundView5javaLangStringMboundView5MaybeIsCurrentYearJavaLangObjectNullableIsCurrentYearLongPrimitiveHotspotsZftime = com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(hotspotsZftime);

                // read com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(hotspots.zftime), hotspots.zftime, yyyy.MM.dd HH:mm, MM.dd HH:mm)
                mboundView5javaLangStringMboundView5MaybeIsCurrentYear = com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(mboundView5javaLangStringMboundView5MaybeIsCurrentYearJavaLangObjectNullableIsCurrentYearLongPrimitiveHotspotsZftime, hotspotsZftime, "yyyy.MM.dd HH:mm", "MM.dd HH:mm");


        }
        java.lang.String hotspotsImgGetFromListHotspotsImgImg0Url = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // getFromList returns null for a null or empty list, so an item with no first
                // image leaves the URL null and loadImage receives null.
                if (hotspotsImgGetFromListHotspotsImgImg0 != null) {
                    // read hotspots.img[0].url
                    hotspotsImgGetFromListHotspotsImgImg0Url = hotspotsImgGetFromListHotspotsImgImg0.getUrl();
                }
        }

        // All view writes happen after every value is computed, and each view is written on every
        // pass, with null where data was missing.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommitNumTv, hotspotsPlNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeNumTv, hotspotsLikeNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, hotspotsZfname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPublishTimeTv, mboundView5javaLangStringMboundView5MaybeIsCurrentYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShareNumTv, hotspotsZfNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTransmitTitleTv, hotspotsBt);
            // Each drawee view receives a URL string: slot 1 gets zfimgTx, slot 4 gets imgTx, and
            // slot 7 gets the first image URL.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, hotspotsZfimgTx);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView4, hotspotsImgTx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, hotspotsName);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView7, hotspotsImgGetFromListHotspotsImgImg0Url);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
