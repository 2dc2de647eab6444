/*
 * Loads an ImgBean's url into a single drawee image view. setImgBean stores the bean, marks bit
 * 0x1 dirty, notifies observers and requests a rebind. executeBindings later snapshots and clears
 * the flags under lock. If either the variable bit or the full-rebind bit 0x2 is set, it loads the
 * url into the view. The root view is itself the image view, so the layout maps one binding slot
 * and needs no id table.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAdsImageBindingImpl extends ItemAdsImageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView0;

    public ItemAdsImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is used because the root at slot 0 is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemAdsImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.facebook.drawee.view.SimpleDraweeView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit, which still passes
                // the 0x3 test in executeBindings.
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
        // Id 26 is the same id that setImgBean passes to notifyPropertyChanged. Any other id
        // returns false.
        if (26 == variableId) {
            setImgBean((com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.ImgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgBean(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.ImgBean ImgBean) {
        this.mImgBean = ImgBean;
        synchronized(this) {
            // Sets the variable bit under the same lock that executeBindings uses to read and
            // reset the flags, so the mark cannot fall between that read and that reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, any setImgBean that runs after this
            // snapshot raises a new bit and requests another rebind.
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.ImgBean imgBean = mImgBean;
        java.lang.String imgBeanUrl = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the view is bound
        // even before any bean is set. The url then stays null and loadImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (imgBean != null) {
                    // read imgBean.url
                    imgBeanUrl = imgBean.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView0, imgBeanUrl);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ImgBean
        flag 1 (0x2L): null
    flag mapping end*/
}
