/*
 * Binds the check-code screen's layout to a CheckCodeViewModel, so that clicks on mCountDownTv are
 * routed into the model's resend relay. The constructor takes the views from the bindings array,
 * marks everything dirty and asks for a rebind. setViewModel sets another dirty bit and asks for a
 * rebind again. executeBindings later consumes the flags under the lock and re-attaches the click
 * handler. No observable fields are tracked, so only setViewModel and invalidateAll cause work.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevdatabinding.view.ViewAdapter;
import com.jakewharton.rxrelay2.PublishRelay;
import com.mzsoft.hotspots.R;
import com.quaribex.hotlook.viewmodel.login.CheckCodeViewModel;
import com.quaribex.hotlook.widget.ActionBarView;
import com.quaribex.widget.PhoneCode;

public class ActivityCheckCodeBindingImpl extends ActivityCheckCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id that has no binding expression to its fixed slot in the bindings
        // array. mapBindings needs 6 slots: slot 0 is the root, slot 1 is the tagged count-down
        // view, and slots 2 to 5 come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBar, 2);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mSendPhoneTv, 3);
        sViewsWithIds.put(R.id.mPhoneNumTv, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPhoneCode, 5);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The constructor's
     * invalidateAll call replaces the starting -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityCheckCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityCheckCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ActionBarView) bindings[2]
                , (TextView) bindings[1]
                , (PhoneCode) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mCountDownTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 50 returns false, which tells the caller that this binding has no such
        // variable.
        if (50 == variableId) {
            setViewModel((CheckCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PublishRelay reSendSmsCodeClickObservable = null;
        CheckCodeViewModel viewModel = mViewModel;

        // The mask 0x3 matches both 0x2, left by the constructor, and 0x1, set by setViewModel. A
        // null model yields a null relay, and that null relay is what gets passed to onRxClick.
        if ((dirtyFlags & 0x3L) != 0) {
            reSendSmsCodeClickObservable = viewModel != null ? viewModel.getReSendSmsCodeClickObservable() : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onRxClick(this.mCountDownTv, reSendSmsCodeClickObservable, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
