/*
 * Binds a HotSpotsResp.ImgBean to the item_image layout by loading its URL into the unnamed
 * SimpleDraweeView mboundView1 through BindingUtilsKt.loadImage. Setting the bean raises bit 0x1
 * and invalidateAll raises 0x2. executeBindings snapshots and clears the bits under the lock, then
 * reloads when either was set.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;

public class ItemImageBindingImpl extends ItemImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the root CardView and the image view are both located through
        // their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public ItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the CardView root, 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Removes the lookup tags from both views before setRootTag marks the root with this
        // binding.
        this.mImageCv.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so one load happens even with no
        // bean.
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
        // Shares variable id 26 with ItemImage1BindingImpl; any other id returns false and the
        // bean stays as it was.
        if (26 == variableId) {
            setImgBean((HotSpotsResp.ImgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgBean(@Nullable HotSpotsResp.ImgBean ImgBean) {
        this.mImgBean = ImgBean;
        synchronized(this) {
            // Example: a setter call after construction gives 0x2 | 0x1 = 0x3, so the next pass
            // reloads the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting while the lock is held keeps a bit raised by a concurrent setter for the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.String imgBeanUrl = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean imgBean = mImgBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the URL stays null and is still handed to loadImage.
                if (imgBean != null) {
                    // read imgBean.url
                    imgBeanUrl = imgBean.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every pass with a dirty bit, even when the URL has not changed.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, imgBeanUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgBean
        flag 1 (0x2L): null
    flag mapping end*/
}
