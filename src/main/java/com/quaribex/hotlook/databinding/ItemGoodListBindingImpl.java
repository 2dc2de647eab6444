/*
 * Binds one order-list goods row from a single GoodListBean. The setter stores the bean, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the bits under the object's lock, reads the bean's name, num and gold, and builds the
 * count and gold strings. It then writes those strings into three text views. The image view is
 * found by id but receives no value from this class.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

public class ItemGoodListBindingImpl extends ItemGoodListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This maps the image view's id to slot 4, the only slot not filled from a binding tag. The
     * array has five slots, 0 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mGoodsImageSdv, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The value -1 makes hasPendingBindings report true during construction, until invalidateAll
     * sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemGoodListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemGoodListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the gold text, slot 4 the image, slot 1 the name and slot 3 the count.
        // Slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (com.facebook.drawee.view.SimpleDraweeView) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]);
        // Tags are cleared once the views have been mapped, and the image view keeps its own tag
        // because it was found by id.
        this.mGoodsGoldTv.setTag(null);
        this.mGoodsNameTv.setTag(null);
        this.mGoodsNumTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This ensures the first executeBindings runs and fills the texts even before any bean
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, but the result stays inside the 0x3 mask, so a pending
            // setter bit is still honoured in effect.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any set bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable id accepted here is also the one notifyPropertyChanged sends in the setter.
        // For other ids the bean is left untouched and false is returned.
        if (21 == variableId) {
            setGoodsListBean((com.bribenex.ycdevcomponent.model.bean.store.OrderListBean.GoodListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodsListBean(@Nullable com.bribenex.ycdevcomponent.model.bean.store.OrderListBean.GoodListBean GoodsListBean) {
        this.mGoodsListBean = GoodsListBean;
        synchronized (this) {
            // OR-ing keeps any invalidation bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because no observable fields are registered with the base
        // class.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.store.OrderListBean.GoodListBean goodsListBean = mGoodsListBean;
        java.lang.String mGoodsListBeanGoldAndCoin = null;
        java.lang.String mGoodsListBeanNumAndGold = null;
        java.lang.String mGoodsListBeanName = null;
        int mGoodsListBeanGold = 0;
        int mGoodsListBeanNum = 0;


        // For gold 80, name "Pen" and num 2, this produces "80" with the suffix, "Pen" and "×2".
        // With a null bean, it produces "0" with the suffix, null and "×0".
        if ((dirtyFlags & 0x3L) != 0) {



            if (goodsListBean != null) {
                // read goodsListBean.gold
                mGoodsListBeanGold = goodsListBean.getGold();
                // read goodsListBean.name
                mGoodsListBeanName = goodsListBean.getName();
                // read goodsListBean.num
                mGoodsListBeanNum = goodsListBean.getNum();
            }


            // read (goodsListBean.gold) + ("金币")
            mGoodsListBeanGoldAndCoin = (mGoodsListBeanGold) + ("金币");
            // read ("×") + (goodsListBean.num)
            mGoodsListBeanNumAndGold = ("×") + (mGoodsListBeanNum);
        }
        // This is checked with the same mask, so views change only when the values above were
        // recomputed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsGoldTv, mGoodsListBeanGoldAndCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsNameTv, mGoodsListBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsNumTv, mGoodsListBeanNumAndGold);
        }
    }
}
