/*
 * Binds the find-password screen to a FindPwdViewModel in both directions. executeBindings copies
 * the model's phone number into mPhoneEtn, forwards the field's text changes into the model's
 * phone relay, and forwards the send button's clicks into its send-code relay. On a full
 * invalidation it also attaches a watcher whose inverse listener stores each edit through
 * setPhoneNum. invalidateAll and setViewModel only set dirty bits under the lock and request a
 * rebind; all view work happens in executeBindings.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bribenex.ycdevdatabinding.edittext.ViewAdapter;
import com.jakewharton.rxrelay2.PublishRelay;
import com.mzsoft.hotspots.R;
import com.quaribex.hotlook.viewmodel.login.FindPwdViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

import kotlin.Unit;

public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The action bar and divider carry no binding expressions, so they are found by id. The
        // phone field and button take slots 1 and 2 by tag, and slot 0 is the root, which gives
        // the 5 slots mapBindings allocates.
        sViewsWithIds.put(R.id.mActionBar, 3);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDivideLineOneV, 4);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means a new view model and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityFindPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityFindPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ActionBarView) bindings[3]
                , (View) bindings[4]
                , (EditText) bindings[1]
                , (Button) bindings[2]
        );
        this.mPhoneEtn.setTag(null);
        this.mSendCheckCodeBtn.setTag(null);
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
        // Any other id returns false, meaning this binding has no such variable.
        if (50 == variableId) {
            setViewModel((FindPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FindPwdViewModel ViewModel) {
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

        PublishRelay<CharSequence> viewModelGetOnPhoneObservable0 = null;
        FindPwdViewModel viewModel = mViewModel;
        PublishRelay<Unit> viewModelGetOnSendCheckCodeClickObservable1 = null;
        String stringViewModelGetPhoneNum = null;

        // A null model leaves all three values null. The field's text is then set to null, and
        // null relays are handed to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelGetOnPhoneObservable0 = viewModel != null ? viewModel.getOnPhoneObservable() : null;
            viewModelGetOnSendCheckCodeClickObservable1 = viewModel != null ? viewModel.getOnSendCheckCodeClickObservable() : null;
            stringViewModelGetPhoneNum = viewModel != null ? viewModel.getPhoneNum() : null;
        }

        // This block runs on both 0x1 and 0x2, so every new model re-registers the text-change and
        // click handlers with its own relays.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mPhoneEtn, stringViewModelGetPhoneNum);
            ViewAdapter.addTextChangedListener(this.mPhoneEtn, viewModelGetOnPhoneObservable0);
            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mSendCheckCodeBtn, viewModelGetOnSendCheckCodeClickObservable1, null);
        }
        // Only invalidateAll sets 0x2. The inverse-binding watcher is therefore attached on a full
        // invalidation, including the first pass after construction, but not on a plain
        // setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(mPhoneEtn, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mPhoneEtnandroidTextAttrChanged);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Writes the edited text back to viewModel.phoneNum
    public InverseBindingListener mPhoneEtnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String androidTextValue = TextViewBindingAdapter.getTextString(mPhoneEtn);
            FindPwdViewModel viewModel = mViewModel;
            // Edits typed while no model is bound are dropped.
            if (viewModel != null) {
                viewModel.setPhoneNum(androidTextValue);
            }
        }
    };
}
