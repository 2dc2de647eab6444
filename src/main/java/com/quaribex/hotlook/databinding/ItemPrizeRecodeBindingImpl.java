/*
 * Shows a lottery record's time in a prize-record row. The bean's time goes through
 * TimeUtil.formatDate with the pattern "yyyy.MM.dd HH:mm" and becomes the text of mPrizeTimeTv;
 * the other two text views are only looked up by id. Setting the bean or calling invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears those
 * bits under the object's lock and writes the text if either bit was set.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.store.LotteryInfoBean;
import com.quaribex.hotlook.R;

public class ItemPrizeRecodeBindingImpl extends ItemPrizeRecodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression get fixed slots in the bindings array by id. Slot 0 is
        // the root and slot 1 the tagged time view, so these two take slots 2 and 3, and
        // mapBindings is asked for 4 slots to match.
        sViewsWithIds.put(R.id.mPrizeNameTv, 2);
        sViewsWithIds.put(R.id.isTypeTv, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPrizeRecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPrizeRecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mPrizeTimeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 1 alone, so the first pass after construction
        // writes the time even if no bean is ever set.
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
        // Only this one variable id is accepted, and any other id returns false. A value that is
        // not a LotteryInfoBean fails the cast with ClassCastException, while null is stored as
        // is.
        if (29 == variableId) {
            setLotteryInfoBean((LotteryInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLotteryInfoBean(@Nullable LotteryInfoBean LotteryInfoBean) {
        this.mLotteryInfoBean = LotteryInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setter call made during this pass
            // sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mlotteryInfoBeanTimeJavaLangString = null;
        com.bribenex.ycdevcomponent.model.bean.store.LotteryInfoBean lotteryInfoBean = mLotteryInfoBean;

        if ((dirtyFlags & 0x3L) != 0) {



                long lotteryInfoBeanTime = 0;
                // With a null bean the time stays 0, and that 0 is still formatted and shown
                // rather than skipped.
                if (lotteryInfoBean != null) {
                    // read LotteryInfoBean.time
                    lotteryInfoBeanTime = lotteryInfoBean.getTime();
                }

                // read TimeUtil.formatDate(LotteryInfoBean.time,"yyyy.MM.dd HH:mm")
                mlotteryInfoBeanTimeJavaLangString = com.bribenex.ycdevcomponent.utils.TimeUtil.formatDate(lotteryInfoBeanTime, "yyyy.MM.dd HH:mm");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPrizeTimeTv, mlotteryInfoBeanTimeJavaLangString);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lotteryInfoBean
        flag 1 (0x2L): null
    flag mapping end*/
}
