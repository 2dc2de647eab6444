/*
 * Loads the first image URL of a HotSpotsResp into a SimpleDraweeView held in mboundView1, inside
 * the item_article_list layout. The id table gives the title, card, publisher and close icon fixed
 * slots 2 to 5. The root takes slot 0, and slot 1 is read as the image view. setHotspots stores
 * the object, sets dirty bit 0 and schedules a rebind. executeBindings reads and clears the flags,
 * then follows hotspots to img, to element 0, to url, stopping at the first null, and hands the
 * result to loadImage.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.mzsoft.hotspots.R;

public class ItemArticleListBindingImpl extends ItemArticleListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These numbers must match the indices cast in the constructor. Slots 0 and 1 are left for
        // the root and the image view.
        sViewsWithIds.put(R.id.mTitleTv, 2);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mImageCollect, 3);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPublisherTv, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCloseIv, 5);
    }

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    // bit 0: hotspots changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    public ItemArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Slot 1 is cast to SimpleDraweeView, and its mapping tag is cleared like the root's.
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending bit 0. The shared 0x3 mask in executeBindings makes
                // that harmless.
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
        // Only id 25 is accepted. Other ids return false and change nothing.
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
            // Set under the lock so it cannot interleave with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a set that arrives mid-pass raises a
            // new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp hotspots = mHotspots;
        java.util.List<com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean> hotspotsImg = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean hotspotsImgFromImgIndex0 = null;
        java.lang.String hotspotsImgFromImgIndex0Url = null;

        // Either the data bit or the full-rebind bit triggers the walk. For example, flags 0x1,
        // 0x2 and 0x3 all pass the mask.
        if ((dirtyFlags & 0x3L) != 0) {



                if (hotspots != null) {
                    // read hotspots.img
                    hotspotsImg = hotspots.getImg();
                }


                if (hotspotsImg != null) {
                    // read hotspots.img.get(0)
                    hotspotsImgFromImgIndex0 = getFromList(hotspotsImg, 0);


                    if (hotspotsImgFromImgIndex0 != null) {
                        // read hotspots.img.get(0).url
                        hotspotsImgFromImgIndex0Url = hotspotsImgFromImgIndex0.getUrl();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass that passes the mask, including with a null URL when any link in
            // the chain was missing.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, hotspotsImgFromImgIndex0Url);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
