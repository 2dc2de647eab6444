/*
 * Renders a recharge-list row: the gold amount with a fixed text suffix goes into mboundView1, and
 * the money amount after a yen sign goes into mboundView2. setRechargeListBean stores the bean,
 * sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings copies and clears the flags
 * under the lock and, if bit 0x1 or 0x2 is set, reads the bean once and writes both texts. The
 * constructor's call to invalidateAll makes sure a first pass runs.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bribenex.ycdevcomponent.model.bean.me.RechargeListBean;

public class ItemRechargeListBindingImpl extends ItemRechargeListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; all three slots come from layout tags, which is why mapBindings
        // is asked for 3 entries, the root plus two texts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemRechargeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRechargeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root ConstraintLayout and slots 1 and 2 are the two TextViews; each tag is
        // cleared once its view is captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still passes the 0x3 test in
                // executeBindings, so both texts are rewritten.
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
        // The id matched here is the one the setter notifies; other ids return false, and a wrong
        // type under this id throws ClassCastException.
        if (36 == variableId) {
            setRechargeListBean((RechargeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeListBean(@Nullable RechargeListBean RechargeListBean) {
        this.mRechargeListBean = RechargeListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
            // Copying and zeroing under the lock lets a concurrent setter set a new bit and
            // trigger another pass instead of being cleared unseen; e.g. 0x2 after construction
            // plus 0x1 from the setter gives 0x3 here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        double mRechargeListBeanMoneyDouble = 0.0;
        int mRechargeListBeanGoldInt = 0;
        java.lang.String mboundView1MRechargeListBeanGoldIntDouble = null;
        java.lang.String mRechargeListBeanMoneyDoubleDouble = null;
        com.bribenex.ycdevcomponent.model.bean.me.RechargeListBean mRechargeListBean = this.mRechargeListBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the bean is null both defaults survive, and the row shows 0 followed by the
                // suffix and "¥0.0".
                if (mRechargeListBean != null) {
                    // read mRechargeListBean.money
                    mRechargeListBeanMoneyDouble = mRechargeListBean.getMoney();
                    // read mRechargeListBean.gold
                    mRechargeListBeanGoldInt = mRechargeListBean.getGold();
                }


                // read (mRechargeListBeanGoldInt) + ("金币")
                mboundView1MRechargeListBeanGoldIntDouble = (mRechargeListBeanGoldInt) + ("金币");
                // read ("¥") + (mRechargeListBeanMoneyDouble)
                mRechargeListBeanMoneyDoubleDouble = ("¥") + (mRechargeListBeanMoneyDouble);
        }
        // Money is a double, so Java's double-to-string rules apply: 6 shows as "¥6.0" and 0.1 as
        // "¥0.1", with no rounding to fixed decimals; gold is an int, so 500 shows as 500 followed
        // by the suffix.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1MRechargeListBeanGoldIntDouble);
            TextViewBindingAdapter.setText(this.mboundView2, mRechargeListBeanMoneyDoubleDouble);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RechargeListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
