/*
 * Fills one goods row of a settlement list from a GoodsListBean: setGoodsBean stores it, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings reads gold, name, img and num into two
 * labelled texts, the name text and the image view. The constructor maps six views, with
 * bindings[5] the divider that has an id but no expression, and ends with invalidateAll so the row
 * is bound once before any bean arrives.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.store.GoodsCarSettieBean;
import com.quaribex.hotlook.R;

public class ItemSettleAccountGoodsBindingImpl extends ItemSettleAccountGoodsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider needs an id lookup; the other slots are reached through view tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.mDivideOneV, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettleAccountGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the parent constructor: divider, gold, name, num, image, from
     * slots 5, 3, 2, 4, 1.
     */
    public ItemSettleAccountGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mGoodsGoldTv.setTag(null);
        this.mGoodsNameTv.setTag(null);
        this.mGoodsNumTv.setTag(null);
        this.mGoodsSdv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; executeBindings treats it like 0x1, since
                // both fall in its 0x3 mask.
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
        if (17 == variableId) {
            setGoodsBean((GoodsCarSettieBean.GoodsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsBean(@Nullable GoodsCarSettieBean.GoodsListBean GoodsBean) {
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
        // Copy and clear under one lock, so a setter racing with this pass leaves a fresh bit and
        // another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mGoodsBeanGold = 0;
        int mGoodsBeanNum = 0;
        com.bribenex.ycdevcomponent.model.bean.store.GoodsCarSettieBean.GoodsListBean goodsBean = mGoodsBean;
        java.lang.String goldText = null;
        java.lang.String numText = null;
        java.lang.String mGoodsBeanName = null;
        String mGoodsBeanImg = null;

        // With gold 150 and num 2, goldText is 150 followed by the label and numText is the prefix
        // followed by 2; a null bean yields 0 in both, with null name and image.
        if ((dirtyFlags & 0x3L) != 0) {



                if (goodsBean != null) {
                    // read goodsBean.gold
                    mGoodsBeanGold = goodsBean.getGold();
                    // read goodsBean.name
                    mGoodsBeanName = goodsBean.getName();
                    // read goodsBean.img
                    mGoodsBeanImg = goodsBean.getImg();
                    // read goodsBean.num
                    mGoodsBeanNum = goodsBean.getNum();
                }


                // goodsBean.gold followed by the gold coin label
                goldText = mGoodsBeanGold + "\u91d1\u5e01";
                // multiplication sign followed by goodsBean.num
                numText = "\u00d7 " + mGoodsBeanNum;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsGoldTv, goldText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsNameTv, mGoodsBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsNumTv, numText);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mGoodsSdv, mGoodsBeanImg);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
