/*
 * Binds a GoodsBean to the goods list card: the name and the gold value with a fixed suffix go to
 * two TextViews, and the image URL goes to a SimpleDraweeViewFix through loadImage, while the cart
 * ImageView gets no value. setGoodsBean, or setVariable with id 17, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits under the lock and writes all three
 * views if bit 0x1 or 0x2 was set.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ItemGoodsListBindingImpl extends ItemGoodsListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The cart ImageView has an id but no expression, so it takes slot 4, after the root
        // CardView at 0, the image at 1, the name at 2 and the gold text at 3.
        sViewsWithIds.put(R.id.mGoodsCarIv, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three bound views and one id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.quaribex.hotlook.widget.SimpleDraweeViewFix) bindings[1]
            );
        // Clears the binding tags from the three bound views after mapping.
        this.mGoodsGoldTv.setTag(null);
        this.mGoodsNameTv.setTag(null);
        this.mGoodsSdv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass fills the views even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone passes the 0x3 mask, so any pending 0x1
                // is covered.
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
        // Only id 17 is handled; any other id returns false and leaves the binding unchanged.
        if (17 == variableId) {
            setGoodsBean((com.bribenex.ycdevcomponent.model.bean.store.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsBean(@Nullable com.bribenex.ycdevcomponent.model.bean.store.GoodsBean GoodsBean) {
        this.mGoodsBean = GoodsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so a bean set during this pass marks the flags again
        // for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double gBeanGold = 0.0;
        java.lang.String gBeanName = null;
        com.bribenex.ycdevcomponent.model.bean.store.GoodsBean GoodsBean = mGoodsBean;
        java.lang.String gBeanGoldJavaLangString = null;
        java.lang.String gBeanImg = null;

        // A null bean leaves gold at 0.0, so the gold text reads "0.0" plus the suffix, and name
        // and image go out as null. Gold 25.5 gives "25.5" plus the suffix; gold 30 gives "30.0",
        // since a double is concatenated.
        if ((dirtyFlags & 0x3L) != 0) {
                if (GoodsBean != null) {
                    // read goodsBean.name
                    gBeanName = GoodsBean.getName();
                    // read goodsBean.gold
                    gBeanGold = GoodsBean.getGold();
                    // read goodsBean.img
                    gBeanImg = GoodsBean.getImg();
                }
                // read goodsBean.gold + "金币"
                gBeanGoldJavaLangString = gBeanGold
                + "金币";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsGoldTv, gBeanGoldJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsNameTv, gBeanName);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mGoodsSdv, gBeanImg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
