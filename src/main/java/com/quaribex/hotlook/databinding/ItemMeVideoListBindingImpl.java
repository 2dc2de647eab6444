/*
 * Binds one video list row from a HotSpotsResp, showing only the title text and the first image's
 * URL. The constructor maps five slots, passes the views to the parent and marks everything dirty.
 * setHotspots sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings swaps the flags out under the lock and, when either bit is set, reads bt and
 * img, takes img[0], and writes the title and image.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMeVideoListBindingImpl extends ItemMeVideoListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 and 4 are views with ids but no bound expression; slots 0 to 2 are the tagged
        // bound views, which gives the count of 5 used in mapBindings.
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPlayerVideoIv, 3);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPublisherTv, 4);
    }

    public ItemMeVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMeVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the ConstraintLayout, becomes the parent's root field; the casts follow the
        // parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that found the three bound views during mapping; the id-only views keep
        // theirs.
        this.mTitleTv.setTag(null);
        this.mVideoSample.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds bits; either 0x1 or 0x2 passes the 0x3 check in
                // executeBindings.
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
        // 25 is this binding's id for hotspots; any other id returns false without changing
        // anything.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the item never trigger a rebind;
        // setHotspots must be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step lets a concurrent setHotspots leave a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotspotsBt = null;
        java.util.List<com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean> hotspotsImg = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp hotspots = mHotspots;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean hotspotsImgGetFromListHotspotsImgImg0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves bt and img null, so the title is cleared and loadImage
                // receives null.
                if (hotspots != null) {
                    // read hotspots.bt
                    hotspotsBt = hotspots.getBt();
                    // read hotspots.img
                    hotspotsImg = hotspots.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read hotspots.img[0]
                hotspotsImgGetFromListHotspotsImgImg0 = getFromList(hotspotsImg, 0);
        }
        java.lang.String hotspotsImgGetFromListHotspotsImgImg0Url = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // getFromList returns null for a null or empty list, so a missing first image
                // gives a null URL.
                if (hotspotsImgGetFromListHotspotsImgImg0 != null) {
                    // read hotspots.img[0].url
                    hotspotsImgGetFromListHotspotsImgImg0Url = hotspotsImgGetFromListHotspotsImgImg0.getUrl();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on every pass, with null when the item or its first image is
            // absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleTv, hotspotsBt);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mVideoSample, hotspotsImgGetFromListHotspotsImgImg0Url);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
