/*
 * Shows an order's creation date on a card. setStoreCenterBean stores an OrderListBean and sets
 * bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings clears the flags under
 * synchronized(this), formats createTime with the pattern "yyyy.MM.dd" and writes the result into
 * mTimeTv. The state text and goods list are only looked up by id and get no bound values here.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.store.OrderListBean;
import com.quaribex.hotlook.R;

public class ItemStoreGoodsBindingImpl extends ItemStoreGoodsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mOrderStateTv, 2);
        // The list view's id comes from a different R class than the state view's id. mapBindings
        // matches each id against the views in the inflated card.
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mGoodsListRv, 3);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemStoreGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the card root at 0, the time text at 1, and the id-only views at 2
        // and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStoreGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects list, state, time in that order, so the slots are passed as 3, 2, 1,
        // and the root is cast to CardView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mTimeTv.setTag(null);
        // initialize
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field initializer with 0x2, so the first pass writes the time
        // text before any bean is set.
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
        // Only the id that setStoreCenterBean reports to notifyPropertyChanged is handled. Other
        // ids return false, and a value of another type makes the cast throw.
        if (45 == variableId) {
            setStoreCenterBean((OrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreCenterBean(@Nullable OrderListBean StoreCenterBean) {
        this.mStoreCenterBean = StoreCenterBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
        java.lang.String mStoreCenterBeanCreateTime = null;
        com.bribenex.ycdevcomponent.model.bean.store.OrderListBean mStoreCenterBean = this.mStoreCenterBean;
        java.lang.String mStoreCenterBeanCreateTimeGetTimeString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves createTime null, yet formatDate is still called with it, so
                // the way formatDate handles null decides the text shown.
                if (mStoreCenterBean != null) {
                    // read mStoreCenterBean.createTime
                    mStoreCenterBeanCreateTime = mStoreCenterBean.getCreateTime();
                }


                // read TimeUtil.formatDate(mStoreCenterBean.createTime,"yyyy.MM.dd")
                mStoreCenterBeanCreateTimeGetTimeString = com.bribenex.ycdevcomponent.utils.TimeUtil.formatDate(mStoreCenterBeanCreateTime,"yyyy.MM.dd");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeTv, mStoreCenterBeanCreateTimeGetTimeString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeCenterBean
        flag 1 (0x2L): null
    flag mapping end*/
}
