/*
 * Fills one list row for an exchange point. A RxchangePointBean handed in through
 * setExchangePointBean or setVariable is read on the next binding pass, and its name, address and
 * jl value are written into three TextViews. Setting the bean and calling invalidateAll only
 * record bits in mDirtyFlags and ask for a rebind. executeBindings later copies and clears those
 * bits under the object lock and then pushes the text. The constructor needs the views from
 * mapBindings first, and it ends with invalidateAll so that the first pass writes every view.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.store.RxchangePointBean;

public class ItemExchangePointBindingImpl extends ItemExchangePointBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id map, so mapBindings finds each of the four bound
        // views by its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExchangePointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for four slots: slot 0 is the root ConstraintLayout, and slots 1 to
        // 3 are the three TextViews passed to the parent constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemExchangePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate the views are cleared now that direct references are held.
        this.mCityTv.setTag(null);
        this.mPrizeNameTv.setTag(null);
        this.mPrizeTimeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and replaces any earlier bits. Replacing is enough
                // because the 0x3 mask in executeBindings treats this bit the same as a bean
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is this bean's variable id. A value of another type under that id fails the cast with
        // ClassCastException, while any other id is reported as not handled.
        if (14 == variableId) {
            setExchangePointBean((com.bribenex.ycdevcomponent.model.bean.store.RxchangePointBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangePointBean(@Nullable RxchangePointBean ExchangePointBean) {
        this.mExchangePointBean = ExchangePointBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. The field is written before the bit, so the
            // scheduled pass reads the new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter call made during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double javaLangDoubleExchangePointBeanJl = 0.0;
        java.lang.String stringJavaLangStringName = null;
        java.lang.String stringJavaLangStringAddress = null;
        java.lang.String javaLangStringQianCenterkm = null;
        com.bribenex.ycdevcomponent.model.bean.store.RxchangePointBean exchangePointBean = mExchangePointBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, name and address stay null and jl stays 0.0, so the distance
                // view shows the prefix followed by 0.0km.
                if (exchangePointBean != null) {
                    // read exchangePointBean.name
                    stringJavaLangStringName = exchangePointBean.getName();
                    // read exchangePointBean.address
                    stringJavaLangStringAddress = exchangePointBean.getAddress();
                    // read exchangePointBean.jl
                    javaLangDoubleExchangePointBeanJl = exchangePointBean.getJl();
                }


                // read ("距您") + (exchangePointBean.jl)
                javaLangStringQianCenterkm = ("距您") + (javaLangDoubleExchangePointBeanJl);


                // read ("距您") + (exchangePointBean.jl) + "km"
                javaLangStringQianCenterkm = javaLangStringQianCenterkm + "km";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Name goes to mCityTv, address to mPrizeNameTv and the distance text to mPrizeTimeTv.
            // For jl 2.5 that text is the prefix plus 2.5km, and a whole value such as 3 prints as
            // 3.0km because a double is appended.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCityTv, stringJavaLangStringName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPrizeNameTv, stringJavaLangStringAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPrizeTimeTv, javaLangStringQianCenterkm);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exchangePointBean
        flag 1 (0x2L): null
    flag mapping end*/
}
