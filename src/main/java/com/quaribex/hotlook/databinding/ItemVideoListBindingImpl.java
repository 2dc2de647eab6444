/*
 * Concrete binding for the video row: it maps views into six slots, tracks pending changes in a
 * lock-guarded bitmask and loads only the first image of the HotSpotsResp into mboundView1. Title,
 * publisher, card and close icon are found by id but receive no bound values here. setHotspots or
 * invalidateAll sets a bit and requests a rebind; executeBindings snapshots and clears the mask,
 * then resolves the image url.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ItemVideoListBindingImpl extends ItemVideoListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id; slot 0 is the root and slot 1 the image view.
        sViewsWithIds.put(R.id.mTitleTv, 2);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mVideoSample, 3);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPublisherTv, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCloseIv, 5);
    }
    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public ItemVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: close icon, publisher,
        // title, card, root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags that mapBindings used to locate the image and root views.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first pass runs loadImage even before any data is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id changes nothing and returns false.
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
            // OR keeps a pending invalidate: a mask of 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter racing with this pass sets a new bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp hotspots = mHotspots;
        java.util.List<com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean> hotspotsImg = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean androidxDatabindingViewDataBindingSafeUnboxHotspotsImg0 = null;
        java.lang.String hotspotsImgImgBeanUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (hotspots != null) {
                    // read hotspots.img
                    hotspotsImg = hotspots.getImg();
                }


                // read androidx.databinding.ViewDataBinding.getFromList(hotspots.img, 0)
                androidxDatabindingViewDataBindingSafeUnboxHotspotsImg0 = androidx.databinding.ViewDataBinding.getFromList(hotspotsImg, 0);


                // With no first entry the url stays null and null is passed to loadImage.
                if (androidxDatabindingViewDataBindingSafeUnboxHotspotsImg0 != null) {
                    // read hotspots.img[0].url
                    hotspotsImgImgBeanUrl = androidxDatabindingViewDataBindingSafeUnboxHotspotsImg0.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass where bit 0x1 or 0x2 was set, i.e. whenever dirtyFlags & 0x3 is
            // not 0.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, hotspotsImgImgBeanUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotspots
        flag 1 (0x2L): null
    flag mapping end*/
}
