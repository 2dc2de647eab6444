/*
 * Shows one HotSpotsResp in a home list row as a single TextView whose text is a fixed prefix
 * followed by the bean's bt value. Setting the bean, by setFindPeopleOrSomethingBean or by
 * setVariable with id 16, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings reads and clears the bits under the lock, builds the string and sets it if
 * either bit was set.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaribex.hotlook.R;

public class ItemHomeFindOrSomethingBindingImpl extends ItemHomeFindOrSomethingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider has an id but no expression, so it sits in slot 2, after the root at 0 and
        // the bound TextView at 1.
        sViewsWithIds.put(R.id.mDivideOneV, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no id of its own, so it is reachable only through this field from slot 1.
     */
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemHomeFindOrSomethingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the bound text and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHomeFindOrSomethingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as no observable is watched, hence onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the text is set on the first pass even without a bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes the 0x3 mask, so a pending 0x1 is
                // covered.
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
        // Only id 16 is handled; any other id returns false.
        if (16 == variableId) {
            setFindPeopleOrSomethingBean((com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFindPeopleOrSomethingBean(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp FindPeopleOrSomethingBean) {
        this.mFindPeopleOrSomethingBean = FindPeopleOrSomethingBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a bean set mid-pass is picked up by
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp findPeopleOrSomethingBean = mFindPeopleOrSomethingBean;
        java.lang.String findPeopleOrSomethingBeanBtJavaLangString = null;
        java.lang.String findPeopleOrSomethingBeanBt = null;

        // If the bean or its bt is null, Java concatenation appends the text "null" after the
        // prefix rather than leaving the text empty; a bt of "abc" yields the prefix followed by
        // "abc".
        if ((dirtyFlags & 0x3L) != 0) {
                if (findPeopleOrSomethingBean != null) {
                    // read findPeopleOrSomethingBean.bt
                    findPeopleOrSomethingBeanBt = findPeopleOrSomethingBean.getBt();
                }
                // read ("【寻人寻物】") + (findPeopleOrSomethingBean.bt)
                findPeopleOrSomethingBeanBtJavaLangString = ("【寻人寻物】") + (findPeopleOrSomethingBeanBt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, findPeopleOrSomethingBeanBtJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): findPeopleOrSomethingBean
        flag 1 (0x2L): null
    flag mapping end*/
}
