/*
 * Binds one GoodsBean to a list row: its name, its gold value with a fixed text suffix, and its
 * image URL go to two TextViews and an image loader, while two id-only views get no values.
 * Setting the bean, by setGoodsBean or by setVariable with id 17, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object's lock and writes the
 * views.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaribex.hotlook.R;

public class ItemGoodsCarListBindingImpl extends ItemGoodsCarListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots: mSelectIv to 4 and
     * mGoodsNum to 5, after the root and the three bound views in slots 0 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mSelectIv, 4);
        sViewsWithIds.put(R.id.mGoodsNum, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoodsCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGoodsCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.quaribex.hotlook.widget.NumberCountTimerView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mGoodsGoldTv.setTag(null);
        this.mGoodsNameTv.setTag(null);
        this.mGoodsSdv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass writes all three views even when no bean has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone passes the 0x3 check in executeBindings,
                // so a pending 0x1 bit adds nothing.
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
        // Only id 17 is handled; any other id returns false and changes nothing.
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
        // Snapshot and reset happen in one locked step, so a bean set during this pass marks the
        // flags again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double gBeanGold = 0.0;
        java.lang.String gBeanName = null;
        com.bribenex.ycdevcomponent.model.bean.store.GoodsBean GoodsBean = mGoodsBean;
        java.lang.String gBeanGoldJavaLangString = null;
        java.lang.String gBeanImg = null;

        // With a null bean, gold stays 0.0, so the gold text is "0.0" plus the suffix, and name
        // and image are passed as null. Gold 100 from a bean gives "100.0" plus the suffix,
        // because a double is concatenated.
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
