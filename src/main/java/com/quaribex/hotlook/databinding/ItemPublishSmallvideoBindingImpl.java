/*
 * Fills one small-video list row from a SmallVideoHomeBean: the like count becomes text in
 * mLikeNumTv, and the image address goes to loadImage for mSmallVideoSdv. setSmallVideoBean stores
 * the bean, raises bit 0x1 of mDirtyFlags and asks for a rebind. executeBindings later copies and
 * clears the flags under the object lock, and it writes both views when bit 0x1 or 0x2 is set. The
 * constructor calls invalidateAll, so the first pass fills the row even before any bean is set.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean;
import com.quaribex.hotlook.R;

public class ItemPublishSmallvideoBindingImpl extends ItemPublishSmallvideoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression are looked up by id; the values 3 and 4
        // are their slots in the bindings array that the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLoveImageView, 3);
        sViewsWithIds.put(R.id.mDeleteIv, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPublishSmallvideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 is the root, slots 1 and 2 are the
        // expression-bound views found through layout tags, and slots 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPublishSmallvideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // Only the tag-located views have their tag cleared once captured; the id-located views in
        // slots 3 and 4 keep theirs.
        this.mLikeNumTv.setTag(null);
        this.mSmallVideoSdv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings and every view is rewritten.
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
        // The id matched here is the same one the setter passes to notifyPropertyChanged; any
        // other id returns false to tell the caller this binding has no such variable, and a wrong
        // type under this id throws ClassCastException.
        if (41 == variableId) {
            setSmallVideoBean((SmallVideoHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmallVideoBean(@Nullable SmallVideoHomeBean SmallVideoBean) {
        this.mSmallVideoBean = SmallVideoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
            // Reading and zeroing the flags in one locked step means a setter that runs while
            // views are being written sets a fresh bit and schedules another pass rather than
            // being lost. Example: construction leaves 0x2, one setSmallVideoBean call makes it
            // 0x2 | 0x1 = 0x3, and that value is taken here and reset to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String mSmallVideoBeanLikeNumString = null;
        int mSmallVideoBeanLikeNumInt = 0;
        java.lang.String mSmallVideoBeanImg = null;
        com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean mSmallVideoBean = this.mSmallVideoBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the count stays 0 and the image stays null, so the row shows
                // "0" and loadImage receives null; otherwise concatenation with "" gives the
                // decimal text, e.g. 12 becomes "12".
                if (mSmallVideoBean != null) {
                    // read mSmallVideoBean.likeNum
                    mSmallVideoBeanLikeNumInt = mSmallVideoBean.getLikeNum();
                    // read mSmallVideoBean.img
                    mSmallVideoBeanImg = mSmallVideoBean.getImg();
                }


                // read ("") + (mSmallVideoBeanLikeNumInt)
                mSmallVideoBeanLikeNumString = ("") + (mSmallVideoBeanLikeNumInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mLikeNumTv, mSmallVideoBeanLikeNumString);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mSmallVideoSdv, mSmallVideoBeanImg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallVideoBean
        flag 1 (0x2L): null
    flag mapping end*/
}
