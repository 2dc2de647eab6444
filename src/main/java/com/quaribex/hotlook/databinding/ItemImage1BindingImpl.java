/*
 * Binds a HotSpotsResp.ImgBean to the item_image1 layout by passing its URL to
 * BindingUtilsKt.loadImage for mDynamicImageView. The setter raises bit 0x1 and invalidateAll
 * raises 0x2. Each executeBindings pass copies and clears those bits under the lock, and reloads
 * the image when either is set.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;

public class ItemImage1BindingImpl extends ItemImage1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, both views are found only through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemImage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root CardView, 1 the SimpleDraweeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemImage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Removes the tags mapBindings used to locate the two views; setRootTag then marks the
        // root with this binding.
        this.mDynamicImageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass calls loadImage even
        // before a bean is set.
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
        // Variable id 26 is also accepted by ItemImageBindingImpl, so one setVariable call fits
        // both layouts; other ids return false.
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
            // Example: with 0x2 pending from construction, flags become 0x3 and the next pass
            // reloads the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit set during this pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String imgBeanUrl = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean imgBean = mImgBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the URL null, and that null is passed on to loadImage.
                if (imgBean != null) {
                    // read imgBean.url
                    imgBeanUrl = imgBean.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either dirty bit is set, even if the URL matches the previous one.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mDynamicImageView, imgBeanUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgBean
        flag 1 (0x2L): null
    flag mapping end*/
}
