/*
 * Concrete wallet binding: it finds the layout's views once, then copies user entity values into
 * two text views whenever a rebind runs. A static table maps view ids to slots 3 to 11 of the
 * array that mapBindings fills. Slots 0 to 2 hold the root and the two text views the bindings
 * write to. A long bitmask, guarded by synchronizing on this, records what changed. Setters OR
 * bits in and request a rebind, and executeBindings takes and clears the mask before writing text.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to descend into.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids listed here are found by id alone. The value is the index each view takes in the
     * bindings array passed to the second constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionBarView, 3);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mWalletTopContainerCl, 4);
        sViewsWithIds.put(R.id.tv_wallet, 5);
        sViewsWithIds.put(R.id.mGoldRecodeTv, 6);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDivideOneV, 7);
        sViewsWithIds.put(R.id.mRechargeV, 8);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDivideTwoV, 9);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mWaterGoldTv, 10);
        sViewsWithIds.put(R.id.mRechargeBtn, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set, so a binding counts as pending before invalidateAll runs. Bit 0x2
     * means the user entity changed, and bit 0x4 means everything must be rebound.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slots 0 to 2 plus the nine indexes 3 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the reference is held
        // directly.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the text views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1 start value with the single
                // full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 50 or 49, so the caller knows the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50: viewModel, 49: userEntity
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.me.MyWalletViewModel) variable);
        }
        else if (49 == variableId) {
            setUserEntity((com.bribenex.ycdevcomponent.db.entities.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.MyWalletViewModel ViewModel) {
        // Only stores the field; it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    public void setUserEntity(@Nullable com.bribenex.ycdevcomponent.db.entities.UserEntity UserEntity) {
        this.mUserEntity = UserEntity;
        synchronized(this) {
            // ORs in 0x2 so that a full-rebind bit that is already set survives.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 49, the same id setVariable maps to the user entity.
        notifyPropertyChanged(49);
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
            // Taking and clearing the flags under the lock means a setter called during this bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.db.entities.UserEntity userEntity = mUserEntity;
        java.lang.Integer userEntityYsb = null;
        java.lang.Integer userEntityZhesgold = null;
        java.lang.String userEntityYsbJavaLangString = null;
        java.lang.String stringValueOfUserEntityZhesgoldJavaLangString = null;

        // 0x6 is 0x2 or 0x4. After construction the flags are 0x4, and 0x4 & 0x6 = 4, which is
        // nonzero, so this block runs. After setUserEntity they are 0x2, and 0x2 & 0x6 = 2, so it
        // runs again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity both Integers stay null, so the concatenation below ends in
                // "null" and String.valueOf gives "null".
                if (userEntity != null) {
                    // read userEntity.zhesgold
                    userEntityZhesgold = userEntity.getZhesgold();
                    // read userEntity.ysb
                    userEntityYsb = userEntity.getYsb();
                }


                // Fixed text prefix joined with the zhesgold value; a value of 25 would append
                // "25".
                stringValueOfUserEntityZhesgoldJavaLangString = "\u5305\u542b\u8d5a\u53d6\u91d1\u5e01" + (userEntityZhesgold);
                // read String.valueOf(userEntity.ysb)
                userEntityYsbJavaLangString = java.lang.String.valueOf(userEntityYsb);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views are written in the same dirty check because both depend only on the user
            // entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfUserEntityZhesgoldJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userEntityYsbJavaLangString);
        }
    }
}
