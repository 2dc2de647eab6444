/*
 * Implements the image-list item binding by taking the root ConstraintLayout and the image view
 * out of the layout and tracking pending work as bits in mDirtyFlags. setImgBean and invalidateAll
 * set bits and ask for a rebind. executeBindings then copies and clears the bits under the same
 * lock and loads the bean's url into the image view whenever bit 0x1 or 0x2 was set.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemImageDynamicListBindingImpl extends ItemImageDynamicListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemImageDynamicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 bound views, with the root at index 0 and the image view at index
        // 1; no included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemImageDynamicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Clears the binding markers that mapBindings used to find these views.
        this.mImageIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit and replaces them with 0x2, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites any pending 0x1 bit, which does no harm because
                // executeBindings tests both bits with the mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged; a value of the wrong type
        // throws ClassCastException in the cast.
        if (26 == variableId) {
            setImgBean((com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.ImgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImgBean(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.ImgBean ImgBean) {
        this.mImgBean = ImgBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 26 that setVariable accepts.
        notifyPropertyChanged(26);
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
            // Because the flags are copied and zeroed inside the lock, a change made during this
            // pass sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String imgBeanUrl = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.ImgBean imgBean = mImgBean;

        // Example: a fresh binding has 0x2 left by invalidateAll, and setImgBean ORs in 0x1 to
        // give 0x3, so the url is read. With a null bean the url stays null and is still passed to
        // loadImage.
        if ((dirtyFlags & 0x3L) != 0) {



                if (imgBean != null) {
                    // read imgBean.url
                    imgBeanUrl = imgBean.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mImageIv, imgBeanUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgBean
        flag 1 (0x2L): null
    flag mapping end*/
}
