/*
 * Concrete binding for the invite list item: it fetches the two views, tracks pending work in a
 * dirty-bit mask, and copies the bean's nickname into mStackNameTv. setInviteRecordBean sets bit
 * 0x1 and invalidateAll sets 0x2, and both request a rebind. executeBindings takes and clears the
 * mask under the lock before reading the bean. mStackIv has no expression, so it is only looked up
 * and never written here.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.me.InviteRecordBean;
import com.quaribex.hotlook.R;

public class ItemInviteListBindingImpl extends ItemInviteListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mStackIv has an id but no expression, so it is mapped to slot 2 of the bindings array by
        // its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mStackIv, 2);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInviteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the nickname text view and 2 mStackIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemInviteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mStackNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial binding, so the name view is set even if no bean is ever assigned.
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
        // 53 (BR.inviteRecordBean) is the same id that the setter notifies, so both paths report one property.
        if (53 == variableId) {
            setInviteRecordBean((com.bribenex.ycdevcomponent.model.bean.me.InviteRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteRecordBean(@Nullable InviteRecordBean InviteRecordBean) {
        this.mInviteRecordBean = InviteRecordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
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
            // Taking and clearing the mask in one locked step lets a setter that races with
            // binding set its bit again and trigger another pass.
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.me.InviteRecordBean inviteRecordBean = mInviteRecordBean;
        java.lang.String inviteRecordBeanNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (inviteRecordBean != null) {
                    // read inviteRecordBean.nickname
                    inviteRecordBeanNickname = inviteRecordBean.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves the nickname null, so the view is cleared rather than keeping a
            // recycled item's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStackNameTv, inviteRecordBeanNickname);
        }
    }
}
