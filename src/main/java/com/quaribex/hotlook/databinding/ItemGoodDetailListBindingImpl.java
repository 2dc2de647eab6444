/*
 * Binds one order-detail goods row. The row has three text views: the goods name, a count prefixed
 * with "×", and a gold amount followed by a fixed suffix, all read from a single GoodsListBean
 * variable. Setting the bean or invalidating sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes the texts.
 * The image view is only located by id and never receives a value here.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

public class ItemGoodDetailListBindingImpl extends ItemGoodDetailListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no expression are looked up by id, and the image view is
        // placed in slot 4 of the five-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mGoodsImageSdv, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 records a new bean and bit 0x2 a full invalidation. The starting value of -1 keeps
     * hasPendingBindings true until the constructor replaces it.
     */
    public long mDirtyFlags = -1L;

    public ItemGoodDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemGoodDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot of the bindings array is cast to the view type the base constructor expects,
        // so the layout must put those view types at those slots.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (com.facebook.drawee.view.SimpleDraweeView) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]);
        // The bound views' tags are cleared once the array has been filled, because they were only
        // needed to find the views.
        this.mGoodsGoldTv.setTag(null);
        this.mGoodsNameTv.setTag(null);
        this.mGoodsNumTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass write texts even if no bean is ever set, so the
        // row shows no name, "×0" and "0" with the suffix.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1 bit, which changes nothing because
            // executeBindings tests both bits with the same 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id must match the one the setter sends to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (20 == variableId) {
            setGoodsDetailListBean((com.bribenex.ycdevcomponent.model.bean.store.OrderInfoBean.GoodsListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodsDetailListBean(@Nullable com.bribenex.ycdevcomponent.model.bean.store.OrderInfoBean.GoodsListBean GoodsDetailListBean) {
        this.mGoodsDetailListBean = GoodsDetailListBean;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 bit, so an earlier invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field (the local field count passed up is 0), so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.store.OrderInfoBean.GoodsListBean goodsDetailListBean = mGoodsDetailListBean;
        java.lang.String mGoodsDetailListBeanGoldAndCoin = null;
        java.lang.String mGoodsDetailListBeanName = null;
        java.lang.String mGoodsDetailListBeanNumAndGold = null;
        int mGoodsDetailListBeanNum = 0;
        int mGoodsDetailListBeanGold = 0;


        // For a bean with name "Tea", num 3 and gold 50, this produces "Tea", "×3" and "50"
        // followed by the suffix. A null bean keeps the defaults of null, 0 and 0.
        if ((dirtyFlags & 0x3L) != 0) {



            if (goodsDetailListBean != null) {
                // read goodsDetailListBean.name
                mGoodsDetailListBeanName = goodsDetailListBean.getName();
                // read goodsDetailListBean.num
                mGoodsDetailListBeanNum = goodsDetailListBean.getNum();
                // read goodsDetailListBean.gold
                mGoodsDetailListBeanGold = goodsDetailListBean.getGold();
            }


            // read ("×") + (goodsDetailListBean.num)
            mGoodsDetailListBeanNumAndGold = ("×") + (mGoodsDetailListBeanNum);
            // read (goodsDetailListBean.gold) + ("金币")
            mGoodsDetailListBeanGoldAndCoin = (mGoodsDetailListBeanGold) + ("金币");
        }
        // This uses the same mask as the computation above, so texts are only written when they
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsGoldTv, mGoodsDetailListBeanGoldAndCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsNameTv, mGoodsDetailListBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsNumTv, mGoodsDetailListBeanNumAndGold);
        }
    }
}
