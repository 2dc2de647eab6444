/*
 * Shows one recharge record: a RechargeRecodeBean's name, its createTime formatted as yyyy.MM.dd
 * HH:mm, and its money with a plus or minus sign chosen by state. Setting the bean sets dirty bit
 * 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings then copies and clears
 * the bits and, if either is set, derives all three strings and writes them. During that pass it
 * adds branch bit 0x8 or 0x4 to its local copy, so only the signed string for the chosen branch is
 * built.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.me.RechargeRecodeBean;

public class ItemGoldRecodeBindingImpl extends ItemGoldRecodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no id map, so all four bound views are found by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemGoldRecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the name, 2 the time and 3 the amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGoldRecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mGoldRecodeNameTv.setTag(null);
        this.mTimeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. The constructor's call makes the first pass write all three
                // views.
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
        // 37 is the bean's variable id. Other ids return false, and a wrong type under that id
        // throws ClassCastException.
        if (37 == variableId) {
            setRechargeRecodeBean((com.bribenex.ycdevcomponent.model.bean.me.RechargeRecodeBean) variable);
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
            // Bit 0x1 marks the bean change. The field is set before the bit, so the scheduled
            // pass sees the new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during this pass
            // starts another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rechargeRecodeBeanMoney = 0;
        int rechargeRecodeBeanState = 0;
        boolean rechargeRecodeBeanStateInt1 = false;
        java.lang.String rechargeRecodeBeanName = null;
        java.lang.String rechargeRecodeBeanCreateTime = null;
        java.lang.String formattedCreateTime = null;
        java.lang.String plusMoney = null;
        java.lang.String minusMoney = null;
        java.lang.String amountText = null;
        com.bribenex.ycdevcomponent.model.bean.me.RechargeRecodeBean rechargeRecodeBean = mRechargeRecodeBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves name and createTime null and state at 0. The sign branch is
                // then minus, and the amount reads -0.
                if (rechargeRecodeBean != null) {
                    // read rechargeRecodeBean.name
                    rechargeRecodeBeanName = rechargeRecodeBean.getName();
                    // read rechargeRecodeBean.createTime
                    rechargeRecodeBeanCreateTime = rechargeRecodeBean.getCreateTime();
                    // read rechargeRecodeBean.state
                    rechargeRecodeBeanState = rechargeRecodeBean.getState();
                }


                // read com.bribenex.ycdevcomponent.utils.TimeUtil.formatDate(rechargeRecodeBean.createTime, "yyyy.MM.dd HH:mm")
                formattedCreateTime = com.bribenex.ycdevcomponent.utils.TimeUtil.formatDate(rechargeRecodeBeanCreateTime, "yyyy.MM.dd HH:mm");
                // read rechargeRecodeBean.state == 1
                rechargeRecodeBeanStateInt1 = (rechargeRecodeBeanState) == (1);
            // Branch bits go only into the local copy: 0x8 for state 1 and 0x4 for every other
            // state. Exactly one is set whenever 0x3 was.
            if((dirtyFlags & 0x3L) != 0) {
                if(rechargeRecodeBeanStateInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // only the amount text of the selected branch is built
        if ((dirtyFlags & 0xcL) != 0) {

                // Money is read only here, after a branch has been chosen; a null bean leaves it
                // at 0.
                if (rechargeRecodeBean != null) {
                    // read rechargeRecodeBean.money
                    rechargeRecodeBeanMoney = rechargeRecodeBean.getMoney();
                }

            // With money 50, state 1 gives +50 here, and any other state gives -50 in the next
            // block.
            if ((dirtyFlags & 0x8L) != 0) {
                // read "+" + (rechargeRecodeBean.money)
                plusMoney = "+" + (rechargeRecodeBeanMoney);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // read "-" + (rechargeRecodeBean.money)
                minusMoney = "-" + (rechargeRecodeBeanMoney);
            }
        }

        // The ternary picks the string the matching branch built. The other string stays null and
        // is never shown.
        if ((dirtyFlags & 0x3L) != 0) {

                // read rechargeRecodeBean.state == 1 ? "+" + (rechargeRecodeBean.money) : "-" + (rechargeRecodeBean.money)
                amountText = ((rechargeRecodeBeanStateInt1) ? (plusMoney) : (minusMoney));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Name goes to mGoldRecodeNameTv, the formatted time to mTimeTv and the signed amount
            // to the slot-3 view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoldRecodeNameTv, rechargeRecodeBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeTv, formattedCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, amountText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeRecodeBean
        flag 1 (0x2L): null
        flag 2 (0x4L): rechargeRecodeBean.state == 1 ? "+" + (rechargeRecodeBean.money) : "-" + (rechargeRecodeBean.money) FALSE
        flag 3 (0x8L): rechargeRecodeBean.state == 1 ? "+" + (rechargeRecodeBean.money) : "-" + (rechargeRecodeBean.money) TRUE
    flag mapping end*/
}
