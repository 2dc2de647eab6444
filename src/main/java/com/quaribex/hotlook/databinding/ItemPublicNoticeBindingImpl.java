/*
 * Writes a SystemNoticeBean's title and synopsis into titleTv and contentTv; mCommentTimeTv is
 * only looked up by id and gets no text here. setSystemNoticeBean and invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * object's lock, then sets both texts if either bit was set.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.me.SystemNoticeBean;
import com.quaribex.hotlook.R;

public class ItemPublicNoticeBindingImpl extends ItemPublicNoticeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root and slots 1 and 2 the tagged title and content views. The time
        // view, found only by id, therefore goes in slot 3, and mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.mCommentTimeTv, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPublicNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPublicNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: content comes from slot
        // 2, time from slot 3 and title from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.contentTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone replaces the all-ones start value, so the first pass after
                // construction binds even with no bean set.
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
        // Only this variable id is accepted, and other ids return false. A value that is not a
        // SystemNoticeBean fails the cast; null is stored as is.
        if (47 == variableId) {
            setSystemNoticeBean((SystemNoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemNoticeBean(@Nullable SystemNoticeBean SystemNoticeBean) {
        this.mSystemNoticeBean = SystemNoticeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // Copying and clearing under one lock means a bean set during this pass leaves a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mSystemNoticeBeanSynopsis = null;
        java.lang.String mSystemNoticeBeanTitle = null;
        com.bribenex.ycdevcomponent.model.bean.me.SystemNoticeBean systemNoticeBean = mSystemNoticeBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, both strings stay null and null is passed to setText for both
                // views.
                if (systemNoticeBean != null) {
                    // read SystemNoticeBean.synopsis
                    mSystemNoticeBeanSynopsis = systemNoticeBean.getSynopsis();
                    // read SystemNoticeBean.title
                    mSystemNoticeBeanTitle = systemNoticeBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, mSystemNoticeBeanSynopsis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, mSystemNoticeBeanTitle);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SystemNoticeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
