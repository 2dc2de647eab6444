/*
 * Maps the item_order_list views into the binding and accepts an OrderListBean. The bean is kept
 * only for getOrderListBean; executeBindings writes nothing to the views and just resets
 * mDirtyFlags. The constructor fills the slots through mapBindings, hands them to the abstract
 * class, and calls invalidateAll.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

public class ItemOrderListBindingImpl extends ItemOrderListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 come from view ids. Slot 0 is the CardView root, the only view here found
        // without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTimeTv, 1);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mLogisticStateTv, 2);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mGoodsListRv, 3);
        sViewsWithIds.put(R.id.mTotalGoldTv, 4);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mRootView, 5);
        sViewsWithIds.put(R.id.mOrderStateTv, 6);
        sViewsWithIds.put(R.id.mOrderState1Tv, 7);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots: the root at 0 plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order, not slot order. For example,
        // mGoodsListRv sits in slot 3 but is passed first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's mapping tag; setRootTag afterwards attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the invalidate bit makes hasPendingBindings report true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field also starts as all ones before the
            // constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 35 maps to a setter; any other id returns false without touching the binding.
        if (35 == variableId) {
            setOrderListBean((com.bribenex.ycdevcomponent.model.bean.store.OrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderListBean(@Nullable com.bribenex.ycdevcomponent.model.bean.store.OrderListBean OrderListBean) {
        // Assigns only the field; no dirty bit, property notification or rebind request follows.
        this.mOrderListBean = OrderListBean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the lock, so hasPendingBindings reports false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
