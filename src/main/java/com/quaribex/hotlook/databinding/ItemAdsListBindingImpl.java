/*
 * Fills an ad list item from an M2Bean: the publisher text gets the bean's name, and the drawee
 * image gets the url of the first entry in its img list. setAdsDetail stores the bean, sets dirty
 * bit 0x1, notifies id 3 and requests a rebind. executeBindings takes and clears the flags under
 * lock, then derives both values with a null check at each step. A missing bean, list or first
 * entry therefore just yields null. The title text and close icon are found by id but receive no
 * data here.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ItemAdsListBindingImpl extends ItemAdsListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and close icon take slots 3 and 4 by id. Slots 0 to 2 are the root, the image
        // and the publisher text, matching the constructor casts.
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mTitleTv, 3);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCloseIv, 4);
    }

    public ItemAdsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAdsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags are cleared on the three views that are not in the id table.
        this.mImageCollect.setTag(null);
        this.mPublisherTv.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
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
        // Only id 3, the id notified in setAdsDetail, is accepted. Any other id returns false.
        if (3 == variableId) {
            setAdsDetail((com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.M2Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdsDetail(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.M2Bean AdsDetail) {
        this.mAdsDetail = AdsDetail;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so the bit cannot be lost between its
            // read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.M2Bean adsDetail = mAdsDetail;
        com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.ImgBean adsDetailImgGet0 = null;
        java.lang.String adsDetailImgGet0Url = null;
        java.lang.String adsDetailName = null;
        java.util.List<com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp.ImgBean> adsDetailImg = null;

        // Both the variable bit 0x1 and the full-rebind bit 0x2 lead into this block. Example:
        // flags of 0x2 after construction give 0x2 & 0x3 = 0x2, so both views are bound with null
        // values.
        if ((dirtyFlags & 0x3L) != 0) {


                if (adsDetail != null) {
                    // read adsDetail.name
                    adsDetailName = adsDetail.getName();
                    // read adsDetail.img
                    adsDetailImg = adsDetail.getImg();
                }


                // read adsDetail.img.get(0)
                adsDetailImgGet0 = getFromList(adsDetailImg, 0);


                // getFromList returns null for a null list or an out-of-range index. So an img
                // list with two entries gives the first entry's url, while a null bean, a null
                // list or an empty list leaves the url null without an exception.
                if (adsDetailImgGet0 != null) {
                    // read adsDetail.img.get(0).url
                    adsDetailImgGet0Url = adsDetailImgGet0.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both values are written together, so a null bean clears the text and passes a null
            // url to loadImage.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mImageCollect, adsDetailImgGet0Url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPublisherTv, adsDetailName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adsDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
