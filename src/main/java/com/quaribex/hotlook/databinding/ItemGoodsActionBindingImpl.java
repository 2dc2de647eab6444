/*
 * Binds one goods tile from a GoodsBean: a name, a gold value followed by a fixed suffix, and an
 * image string handed to a shared loadImage helper. The setter and invalidateAll set bits 0x1 and
 * 0x2 in mDirtyFlags and request a rebind. executeBindings consumes those bits under the object's
 * lock and writes the views. The car icon is only located by id and receives no value here.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mzsoft.hotspots.R;

public class ItemGoodsActionBindingImpl extends ItemGoodsActionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The car icon is mapped by id to slot 4, which is the only view in this layout found without
     * a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mGoodsCarIv, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means everything is invalid. The value -1 marks
     * the binding as pending from the start.
     */
    public long mDirtyFlags = -1L;

    public ItemGoodsActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemGoodsActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the gold text, slot 4 the car icon, slot 2 the name and slot 1 the drawee
        // view, matching the base constructor's parameter order.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[2], (com.facebook.drawee.view.SimpleDraweeView) bindings[1]);
        this.mGoldTv.setTag(null);
        this.mGoodsNameTv.setTag(null);
        this.mGoodsSdv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This forces the first pass to run, so the texts and the image are set even if no bean is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags with 0x2. Because executeBindings masks with 0x3, either
            // bit alone triggers a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id tested here is the one the setter reports through notifyPropertyChanged.
        // Mismatched ids return false and leave the bean unchanged.
        if (17 == variableId) {
            setGoodsBean((com.bribenex.ycdevcomponent.model.bean.store.GoodsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodsBean(@Nullable com.bribenex.ycdevcomponent.model.bean.store.GoodsBean GoodsBean) {
        this.mGoodsBean = GoodsBean;
        synchronized (this) {
            // OR-ing preserves a pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means bits set during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.store.GoodsBean goodsBean = mGoodsBean;
        java.lang.String mGoodsBeanGoldAndCoin = null;
        // Gold is a double here, so string concatenation prints it in Java's double form.
        double mGoodsBeanGold = 0.0;
        java.lang.String mGoodsBeanName = null;
        java.lang.String mGoodsBeanImg = null;


        // For gold 12, the text becomes "12.0" followed by the suffix. A null bean leaves gold at
        // 0.0, giving "0.0" with the suffix, and leaves the name and image as null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (goodsBean != null) {
                // read goodsBean.name
                mGoodsBeanName = goodsBean.getName();
                // read goodsBean.gold
                mGoodsBeanGold = goodsBean.getGold();
                // read goodsBean.img
                mGoodsBeanImg = goodsBean.getImg();
            }


            // read (goodsBean.gold) + ("金币")
            mGoodsBeanGoldAndCoin = (mGoodsBeanGold) + ("金币");
        }
        // This uses the same mask as the computation, so the two text views and the image are
        // updated only together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoldTv, mGoodsBeanGoldAndCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsNameTv, mGoodsBeanName);
            // The image string, which may be null, is passed unchanged to the shared loadImage
            // helper for the drawee view.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mGoodsSdv, mGoodsBeanImg);
        }
    }
}
