/*
 * Fills a goods-detail row from one StoreOrderInfoBean.GoodListBean. setGoodsDetailListBean stores
 * the bean and sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings clears
 * the flags under synchronized(this) and then writes the name, gold text, count text and image.
 * All four child views take bound values, so none of them is looked up by id alone.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.store.StoreOrderInfoBean;

public class ItemStoreGoodDetailListBindingImpl extends ItemStoreGoodDetailListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map is enough here because every child view carries a bound expression, so
        // mapBindings finds each one by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStoreGoodDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: the root at 0 and the image, name, gold and count views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemStoreGoodDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects gold, image, name, count in that order, so the slots are passed as 3,
        // 1, 2, 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mGoodsGoldTv.setTag(null);
        this.mGoodsImageSdv.setTag(null);
        this.mGoodsNameTv.setTag(null);
        this.mGoodsNumTv.setTag(null);
        // initialize
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field initializer with 0x2, so the first pass fills every
        // view even before a bean arrives.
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
        // Only the id that setGoodsDetailListBean reports to notifyPropertyChanged is handled.
        // Other ids return false, and a value of another type makes the cast throw.
        if (20 == variableId) {
            setGoodsDetailListBean((StoreOrderInfoBean.GoodListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsDetailListBean(@Nullable StoreOrderInfoBean.GoodListBean GoodsDetailListBean) {
        this.mGoodsDetailListBean = GoodsDetailListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            mDirtyFlags = 0;
        }
        int mGoodsDetailListBeanNum = 0;
        java.lang.String mGoodsDetailListBeanNumJavaLangStringMGoodsDetailListBeanNum = null;
        java.lang.String mGoodsDetailListBeanImg = null;
        java.lang.String mGoodsDetailListBeanGoldJavaLangObjectNullString = null;
        com.bribenex.ycdevcomponent.model.bean.store.StoreOrderInfoBean.GoodListBean mGoodsDetailListBean = this.mGoodsDetailListBean;
        int mGoodsDetailListBeanGold = 0;
        java.lang.String mGoodsDetailListBeanName = null;

        // Either bit passes the 0x3 mask, so a new bean and a full refresh both recompute all four
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // The getters run only for a non-null bean; otherwise the ints stay 0 and the
                // strings stay null. The texts below are built in both cases. Count 3 and gold 50
                // give "×3" and "50金币", while a null bean gives "×0" and "0金币".
                if (mGoodsDetailListBean != null) {
                    // read mGoodsDetailListBean.num
                    mGoodsDetailListBeanNum = mGoodsDetailListBean.getNum();
                    // read mGoodsDetailListBean.img
                    mGoodsDetailListBeanImg = mGoodsDetailListBean.getImg();
                    // read mGoodsDetailListBean.gold
                    mGoodsDetailListBeanGold = mGoodsDetailListBean.getGold();
                    // read mGoodsDetailListBean.name
                    mGoodsDetailListBeanName = mGoodsDetailListBean.getName();
                }


                // read ("×") + (mGoodsDetailListBeanNum)
                mGoodsDetailListBeanNumJavaLangStringMGoodsDetailListBeanNum = ("×") + (mGoodsDetailListBeanNum);
                // read (mGoodsDetailListBeanGold) + ("金币")
                mGoodsDetailListBeanGoldJavaLangObjectNullString = (mGoodsDetailListBeanGold) + ("金币");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsGoldTv, mGoodsDetailListBeanGoldJavaLangObjectNullString);
            // The image URL is passed to loadImage whether or not a bean is set, so a null bean
            // hands it null.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mGoodsImageSdv, mGoodsDetailListBeanImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsNameTv, mGoodsDetailListBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsNumTv, mGoodsDetailListBeanNumJavaLangStringMGoodsDetailListBeanNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsDetailListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
