/*
 * Loads the first image of a HotSpotsResp into the row's SimpleDraweeView; title and publisher
 * views are held but not written. Construction maps four views, clears the tags of the image and
 * root, and calls invalidateAll; setHotspots, or setVariable with id 25, stores the value, sets
 * flag 0x1 and requests a rebind. executeBindings takes and zeroes mDirtyFlags under the lock and,
 * when 0x1 or 0x2 is set, follows hotspots.img, then element 0, then its url, stopping at the
 * first null, and hands the URL to loadImage.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.mzsoft.hotspots.R;

import java.util.List;

public class ItemMeArticleListBindingImpl extends ItemMeArticleListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Title and publisher are located by id; slots 0 and 1, the root and the image, are
        // located by tag, which is why only those two tags are cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleTv, 2);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPublisherTv, 3);
    }

    public ItemMeArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMeArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mImageCollect.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone passes the 0x3 test, so the first pass calls loadImage with a
                // null URL while no hotspots value is set.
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
        // Ids other than 25 return false; a non-null value of another class for id 25 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 25: variable id of hotspots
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
            // Example: 0x2 after construction becomes 0x3 here; the next executeBindings loads the
            // image and leaves 0.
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
        // Snapshot and reset under the lock so a setHotspots during this pass marks a new flag and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotSpotsResp hotspots = mHotspots;
        List<HotSpotsResp.ImgBean> hotspotsImg = null;
        String hotspotsImgUrl = null;
        HotSpotsResp.ImgBean hotspotsImgImgBeanAny = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (hotspots != null) {
                    // read hotspots.img
                    hotspotsImg = hotspots.getImg();
                }
                // getFromList returns null for an index outside the list, so an empty img list
                // gives a null bean and a null URL rather than an exception.
                if (hotspotsImg != null) {
                    // read hotspots.img.get(0)
                    hotspotsImgImgBeanAny = getFromList(hotspotsImg, 0);
                }


                if (hotspotsImgImgBeanAny != null) {
                    // read hotspots.img.get(0).url
                    hotspotsImgUrl = hotspotsImgImgBeanAny.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called whenever the mask matches, even with a null URL, so a row rebound to an entry
            // without images still receives the call.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mImageCollect, hotspotsImgUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): hotspots
        flag 1 (0x2L): null
    flag mapping end*/
}
