/*
 * Concrete binding for the find-people-or-something row, copying a FindPeopleOrSomethingBean's bt
 * and cout values into three of its text views. A bean set through
 * setFindPeopleOrFindSomethingBean or through setVariable with id 15 sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings copies and clears the
 * bits under the lock. When either bit is set, it reads the bean once and writes all three views.
 * The delete icon, check-state text and image view are held but are given no data here.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.me.FindPeopleOrSomethingBean;
import com.quaribex.hotlook.R;

public class ItemFindPeopleOrSomethingBindingImpl extends ItemFindPeopleOrSomethingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are found by resource id and placed in slots 4 to 6. The remaining slots, 0
        // to 3, are located by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mDeleteIv, 4);
        sViewsWithIds.put(R.id.mCheckStateTv, 5);
        sViewsWithIds.put(R.id.mLostImageSdv, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFindPeopleOrSomethingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root, 1 to 3 are the tagged title and two subscribe
        // views, and 4 to 6 are the id-mapped delete, check-state and image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemFindPeopleOrSomethingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so slots 5, 4 and 6 become the
        // check-state, delete and image fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views have their tags reset; the id-mapped views were found by id and
        // are left as they are.
        this.mLostTitleTv.setTag(null);
        this.mSubscribeOneTv.setTag(null);
        this.mSubscribeTwoTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. The constructor's call ensures the first pass writes all three
                // texts even if no bean is ever set.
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
        // Other ids return false, and a wrong type under id 15 throws ClassCastException at the
        // cast.
        if (15 == variableId) {
            setFindPeopleOrFindSomethingBean((com.bribenex.ycdevcomponent.model.bean.me.FindPeopleOrSomethingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFindPeopleOrFindSomethingBean(@Nullable FindPeopleOrSomethingBean FindPeopleOrFindSomethingBean) {
        this.mFindPeopleOrFindSomethingBean = FindPeopleOrFindSomethingBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringJavaLangStringBt = null;
        java.lang.String stringJavaLangStringCout = null;
        com.bribenex.ycdevcomponent.model.bean.me.FindPeopleOrSomethingBean findPeopleOrFindSomethingBean = mFindPeopleOrFindSomethingBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and null text is what the three views then
                // receive.
                if (findPeopleOrFindSomethingBean != null) {
                    // read findPeopleOrFindSomethingBean.bt
                    stringJavaLangStringBt = findPeopleOrFindSomethingBean.getBt();
                    // read findPeopleOrFindSomethingBean.cout
                    stringJavaLangStringCout = findPeopleOrFindSomethingBean.getCout();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLostTitleTv, stringJavaLangStringBt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubscribeOneTv, stringJavaLangStringCout);
            // Both subscribe views receive the same cout string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubscribeTwoTv, stringJavaLangStringCout);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): findPeopleOrFindSomethingBean
        flag 1 (0x2L): null
    flag mapping end*/
}
