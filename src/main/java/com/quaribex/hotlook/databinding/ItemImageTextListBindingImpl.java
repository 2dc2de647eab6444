/*
 * Implements the image-and-caption item binding. It uses the dirty-bit scheme of its sibling, with
 * bit 0x1 for a new bean and 0x2 for a full refresh. executeBindings reads the bean's url and
 * caption string, then uses TextUtils.isEmpty on the caption to pick the caption's visibility. It
 * writes the text, the visibility and the image in that order whenever either bit was set.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemImageTextListBindingImpl extends ItemImageTextListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemImageTextListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root LinearLayout at index 0, the image at index 1 and the
        // caption at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemImageTextListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the caption before the image, so index 2 comes first here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mContentTv.setTag(null);
        this.mImageSdv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, which is enough because any set bit inside mask 0x3
                // triggers a full pass.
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
        // Any other id returns false and leaves the state as it was.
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
        // Fires the same id 26 that setVariable checks.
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
            // Copies and zeroes the flags in one locked step, so a setter that runs during the
            // pass schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String imgBeanUrl = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.ImgBean imgBean = mImgBean;
        int mContentTvVISIBLEMGONE = 0;
        boolean imgBeanStrIsEmpty = false;
        java.lang.String imgBeanStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, so the caption counts as empty.
                if (imgBean != null) {
                    // read imgBean.url
                    imgBeanUrl = imgBean.getUrl();
                    // read imgBean.str
                    imgBeanStr = imgBean.getStr();
                }


                // read TextUtils.isEmpty(imgBean.str)
                imgBeanStrIsEmpty = android.text.TextUtils.isEmpty(imgBeanStr);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a caption of null or "" makes isEmpty true and selects View.GONE, while
                // "abc" selects View.VISIBLE.
                if(imgBeanStrIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(imgBean.str) ? View.GONE : View.VISIBLE
                mContentTvVISIBLEMGONE = ((imgBeanStrIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written on every pass, even when the view is about to be hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentTv, imgBeanStr);
            this.mContentTv.setVisibility(mContentTvVISIBLEMGONE);
            // A null url is passed through unchanged when the bean is null.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mImageSdv, imgBeanUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgBean
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(imgBean.str) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(imgBean.str) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
