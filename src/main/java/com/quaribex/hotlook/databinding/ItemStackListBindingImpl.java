/*
 * Shows one StackGoldBean in a list row. setStackGoldBean stores the bean and sets bit 0x1 of
 * mDirtyFlags, and requestRebind schedules a pass. executeBindings then clears the flags under
 * synchronized(this) and writes the bean's name and a "+"-prefixed gold count into two text views.
 * invalidateAll sets bit 0x2 instead, which forces the same pass.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.me.StackGoldBean;
import com.quaribex.hotlook.R;

public class ItemStackListBindingImpl extends ItemStackListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and slots 1 and 2 are the two text views that receive bound text, so
        // the three id-only views below take slots 3 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mStackIv, 3);
        sViewsWithIds.put(R.id.mGoldIv, 4);
        sViewsWithIds.put(R.id.mFinishTv, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemStackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order, not slot order: finish 5, gold image 4,
        // gold count 2, stack image 3, stack name 1. Zero local fields means nothing is observed,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mGoldNumTv.setTag(null);
        this.mStackNameTv.setTag(null);
        // initialize
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value of mDirtyFlags
        // becomes 0x2 here, and the first pass writes both texts even with no bean set.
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
        // Only the id that setStackGoldBean reports to notifyPropertyChanged is accepted. Any
        // other id returns false and changes nothing, and a value of another type makes the cast
        // throw.
        if (44 == variableId) {
            setStackGoldBean((StackGoldBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStackGoldBean(@Nullable StackGoldBean StackGoldBean) {
        this.mStackGoldBean = StackGoldBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
        java.lang.String mStackGoldBeanNameBindText = null;
        int mStackGoldBeanGold = 0;
        com.bribenex.ycdevcomponent.model.bean.me.StackGoldBean mStackGoldBean = this.mStackGoldBean;
        java.lang.String mStackGoldBeanGoldFull = null;

        // Either bit passes the 0x3 mask, so a bean change and a full refresh take the same path.
        // A null bean leaves the name null and gold at 0, which gives "+0"; a bean with gold 25
        // gives "+25".
        if ((dirtyFlags & 0x3L) != 0) {



                if (mStackGoldBean != null) {
                    // read mStackGoldBean.name
                    mStackGoldBeanNameBindText = mStackGoldBean.getName();
                    // read mStackGoldBean.gold
                    mStackGoldBeanGold = mStackGoldBean.getGold();
                }


                // read ("+") + (mStackGoldBean.gold)
                mStackGoldBeanGoldFull = ("+") + (mStackGoldBeanGold);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoldNumTv, mStackGoldBeanGoldFull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStackNameTv, mStackGoldBeanNameBindText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stackGoldBean
        flag 1 (0x2L): null
    flag mapping end*/
}
