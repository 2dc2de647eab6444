/*
 * Renders a recharge-record row: the amount, a leading full-width plus sign and a fixed suffix go
 * into mboundView1, and the creation time, formatted by TimeUtil, goes into mboundView2.
 * setRechargeRecodeBean stores the bean, sets bit 0x1 of mDirtyFlags and requests a rebind.
 * executeBindings copies and zeroes the flags under the lock and rewrites both texts whenever bit
 * 0x1 or 0x2 was set. invalidateAll in the constructor guarantees a first pass.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bribenex.ycdevcomponent.model.bean.me.RechargeRecodeBean;

public class ItemRechargeRecodeBindingImpl extends ItemRechargeRecodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id: the root and both TextViews are located through layout tags,
        // giving the 3-slot bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemRechargeRecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRechargeRecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root and slots 1 and 2 are the TextViews; each tag is cleared after its
        // view is taken.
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
                // Overwrites any pending bits with 0x2; that bit alone passes the 0x3 check, so
                // both texts are recomputed.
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
        // Only the id the setter notifies is accepted; others return false, and a
        // non-RechargeRecodeBean under this id throws ClassCastException.
        if (37 == variableId) {
            setRechargeRecodeBean((RechargeRecodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeRecodeBean(@Nullable RechargeRecodeBean RechargeRecodeBean) {
        this.mRechargeRecodeBean = RechargeRecodeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            // Taking and clearing the flags in one locked step keeps a setter call made mid-pass
            // from being wiped; after construction and one set the value read is 0x3.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int mRechargeRecodeBeanMoneyInt = 0;
        java.lang.String mboundView1MRechargeRecodeBeanMoneyIntInt = null;
        java.lang.String mRechargeRecodeBeanCreateTime = null;
        java.lang.String mboundView2MRechargeRecodeBeanCreateTimeForJavaLangStringLongForJavaLangStringString = null;
        com.bribenex.ycdevcomponent.model.bean.me.RechargeRecodeBean mRechargeRecodeBean = this.mRechargeRecodeBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves money at 0 and createTime at null, so mboundView1 shows the
                // plus sign, 0 and the suffix, and null is passed on to formatDate.
                if (mRechargeRecodeBean != null) {
                    // read mRechargeRecodeBean.money
                    mRechargeRecodeBeanMoneyInt = mRechargeRecodeBean.getMoney();
                    // read mRechargeRecodeBean.createTime
                    mRechargeRecodeBeanCreateTime = mRechargeRecodeBean.getCreateTime();
                }


                // read ("＋") + (mRechargeRecodeBeanMoneyInt) + ("金币")
                mboundView1MRechargeRecodeBeanMoneyIntInt = ("＋") + (mRechargeRecodeBeanMoneyInt) + ("金币");
                // read com.bribenex.ycdevcomponent.utils.TimeUtil.formatDate(mRechargeRecodeBeanCreateTime,"yyyy.MM.dd HH:mm")
                mboundView2MRechargeRecodeBeanCreateTimeForJavaLangStringLongForJavaLangStringString = com.bribenex.ycdevcomponent.utils.TimeUtil.formatDate(mRechargeRecodeBeanCreateTime, "yyyy.MM.dd HH:mm");
        }
        // The amount is an int, so 100 gives the plus sign, 100 and the suffix; the pattern
        // yyyy.MM.dd HH:mm asks for a four-digit year, two-digit month and day, and 24-hour hours
        // and minutes, and what comes back for null or unparsable input depends on TimeUtil.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1MRechargeRecodeBeanMoneyIntInt);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2MRechargeRecodeBeanCreateTimeForJavaLangStringLongForJavaLangStringString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RechargeRecodeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
