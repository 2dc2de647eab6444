/*
 * Concrete binding for the goods list item: it locates the views, keeps a dirty-bit mask of
 * pending work, and writes the bean's name, gold and image into them. setGoodsBean and
 * invalidateAll set bits and call requestRebind. The runtime later calls executeBindings, which
 * snapshots and clears the mask under the lock before reading the bean. Bit 0x1 marks a new bean
 * and bit 0x2 a full refresh, and either bit refreshes all three bound views.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean;
import com.mzsoft.hotspots.R;

public class ItemCollectGoodsListBindingImpl extends ItemCollectGoodsListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression and gives each its slot in the
        // bindings array: mGoodsCarIv at 4 and del at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mGoodsCarIv, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.del, 5);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemCollectGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root card, 1 to 3 hold the image, name and gold views that carry
        // expressions, and 4 and 5 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCollectGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.quaribex.hotlook.widget.SimpleDraweeViewFix) bindings[1]
            );
        this.mGoodsGoldTv.setTag(null);
        this.mGoodsNameTv.setTag(null);
        this.mGoodsSdv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first binding, so the views show the empty-bean state even before
        // setGoodsBean is called.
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
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id that setGoodsBean notifies. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (17 == variableId) {
            setGoodsBean((com.bribenex.ycdevcomponent.model.bean.store.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsBean(@Nullable GoodsBean GoodsBean) {
        this.mGoodsBean = GoodsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the views update only when the scheduled
        // rebind runs.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock means a setter that runs during binding sets its
            // bit afresh and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String goodsBeanGold = null;
        com.bribenex.ycdevcomponent.model.bean.store.GoodsBean goodsBean = mGoodsBean;
        java.lang.String goodsBeanName = null;
        java.lang.String goodsBeanImg = null;
        double goodsBeanGold1 = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When goodsBean is null, nothing is read and goodsBeanGold1 stays 0.0, so the
                // gold text becomes 0.0 followed by the suffix rather than empty. A gold of 12.5
                // gives 12.5 followed by the suffix.
                if (goodsBean != null) {
                    // read goodsBean.name
                    goodsBeanName = goodsBean.getName();
                    // read goodsBean.gold
                    goodsBeanGold1 = goodsBean.getGold();
                    // read goodsBean.img
                    goodsBeanImg = goodsBean.getImg();
                }


                // read (goodsBean.gold) + ("金币")
                goodsBeanGold = (goodsBeanGold1) + ("金币");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean, the name is passed as null, so a reused item does not keep the
            // previous bean's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsGoldTv, goodsBeanGold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsNameTv, goodsBeanName);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mGoodsSdv, goodsBeanImg);
        }
    }
}
