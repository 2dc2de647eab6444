/*
 * Fills the goods-category item from a GoodsCategoryBean: the name goes to a TextView, and the
 * image URL goes to a SimpleDraweeViewFix through loadImage. Setting the bean, by
 * setGoodsCategoryBean or by setVariable with id 18, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2 instead. executeBindings takes and clears the bits under the lock
 * and writes both views if either bit was set.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaribex.hotlook.R;

public class ItemGoodsCategoryBindingImpl extends ItemGoodsCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The CardView is the only view with an id but no expression; it lands in slot 3, after
        // the root at 0 and the bound image and text views at 1 and 2.
        sViewsWithIds.put(R.id.mCategoryImageSdv, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Images load into this view from slot 1; the field named mCategoryImageSdv holds the CardView
     * from slot 3.
     */
    @NonNull
    public final com.quaribex.hotlook.widget.SimpleDraweeViewFix mboundView1;

    public ItemGoodsCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two bound views and the one id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGoodsCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the binding tags from the bound views once they are mapped; setRootTag then
        // handles the root.
        this.mCategoryNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quaribex.hotlook.widget.SimpleDraweeViewFix) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass writes both views even without a bean.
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
        // Only id 18 is handled; any other id returns false.
        if (18 == variableId) {
            setGoodsCategoryBean((com.bribenex.ycdevcomponent.model.bean.store.GoodsCategoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsCategoryBean(@Nullable com.bribenex.ycdevcomponent.model.bean.store.GoodsCategoryBean GoodsCategoryBean) {
        this.mGoodsCategoryBean = GoodsCategoryBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a bean set mid-pass marks them again
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gBeanImg = null;
        com.bribenex.ycdevcomponent.model.bean.store.GoodsCategoryBean GoodsCategoryBean = mGoodsCategoryBean;
        java.lang.String gBeanName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, both values stay null, so setText and loadImage each receive
                // null.
                if (GoodsCategoryBean != null) {
                    // read goodsCategoryBean.img
                    gBeanImg = GoodsCategoryBean.getImg();
                    // read goodsCategoryBean.name
                    gBeanName = GoodsCategoryBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCategoryNameTv, gBeanName);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, gBeanImg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsCategoryBean
        flag 1 (0x2L): null
    flag mapping end*/
}
