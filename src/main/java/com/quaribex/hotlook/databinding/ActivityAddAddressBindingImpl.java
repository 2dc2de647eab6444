/*
 * Keeps the add-address form and its view model in sync in both directions. setViewModel sets bit
 * 0x1 and requests a rebind. executeBindings then copies phone, detail address, name and delivery
 * address into the four text views, and hands the button and the model's click relay to
 * ViewAdapter.onRxClick. Each InverseBindingListener field reads its view's text on change and
 * writes it back through the matching model setter. Watchers carrying these listeners are attached
 * only when the invalidate-all bit 0x2 is set.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bribenex.ycdevdatabinding.view.ViewAdapter;
import com.jakewharton.rxrelay2.PublishRelay;
import com.mzsoft.hotspots.R;

import kotlin.Unit;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the action bar is found by id, in slot 6. Slots 1 to 5 come from tagged views, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.mActionBarView, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView5;
    // Inverse Binding Event Handlers
    public InverseBindingListener mDeliveryAddressTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.deliveryAddress
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityAddAddressBindingImpl.this.mDeliveryAddressTv);
            // localize variables for thread safety
            com.quaribex.hotlook.viewmodel.me.AddAddressViewModel viewModel = ActivityAddAddressBindingImpl.this.mViewModel;
            // With no view model set, the edit is dropped and not kept for later.
            if (viewModel != null) {
                viewModel.setDeliveryAddress(callbackArg_0);
            }
        }
    };
    public InverseBindingListener mDetailAddressEtnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.detailAddress
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityAddAddressBindingImpl.this.mDetailAddressEtn);
            // localize variables for thread safety
            com.quaribex.hotlook.viewmodel.me.AddAddressViewModel viewModel = ActivityAddAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setDetailAddress(callbackArg_0);
            }
        }
    };
    public InverseBindingListener mNameEtnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityAddAddressBindingImpl.this.mNameEtn);
            // localize variables for thread safety
            com.quaribex.hotlook.viewmodel.me.AddAddressViewModel viewModel = ActivityAddAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setName(callbackArg_0);
            }
        }
    };
    public InverseBindingListener mPhoneNumEtnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.phoneNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityAddAddressBindingImpl.this.mPhoneNumEtn);
            // localize variables for thread safety
            com.quaribex.hotlook.viewmodel.me.AddAddressViewModel viewModel = ActivityAddAddressBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.setPhoneNum(callbackArg_0);
            }
        }
    };

    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, and the action bar in slot 6 sets the upper bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. No observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mDeliveryAddressTv.setTag(null);
        this.mDetailAddressEtn.setTag(null);
        this.mNameEtn.setTag(null);
        this.mPhoneNumEtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings both fills the texts and attaches the text
        // watchers.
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
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.me.AddAddressViewModel) variable);
        }
        else {
            // Any id but 50 is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.AddAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so swapping the model refreshes the texts and the click binding
            // but leaves the attached watchers in place. The listeners read mViewModel when they
            // fire, so they follow the new model without being reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setViewModel that runs during this
        // pass marks new work rather than having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNum = null;
        java.lang.String viewModelDetailAddress = null;
        java.lang.String viewModelName = null;
        // mViewModel is read once into a local, so the whole pass works on one model even if the
        // field changes meanwhile.
        com.quaribex.hotlook.viewmodel.me.AddAddressViewModel viewModel = mViewModel;
        PublishRelay<Unit> viewModelOnSureClickEvent = null;
        java.lang.String viewModelDeliveryAddress = null;

        // 0x3 covers both bits. After setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1. After
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. Either one rereads the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five locals stay null, so the texts are set to null and
                // onRxClick gets a null relay.
                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.getPhoneNum();
                    // read viewModel.detailAddress
                    viewModelDetailAddress = viewModel.getDetailAddress();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.onSureClickEvent
                    viewModelOnSureClickEvent = viewModel.getOnSureClickEvent();
                    // read viewModel.deliveryAddress
                    viewModelDeliveryAddress = viewModel.getDeliveryAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            // A value that the view's own watcher just pushed into the model is therefore not
            // written back, which would start the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDeliveryAddressTv, viewModelDeliveryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDetailAddressEtn, viewModelDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameEtn, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneNumEtn, viewModelPhoneNum);
            ViewAdapter.onRxClick(this.mboundView5, viewModelOnSureClickEvent, null);
        }
        // The watchers are attached after the texts, so the first pass's setText calls run before
        // any listener exists and do not feed model values back into the model.
        if ((dirtyFlags & 0x2L) != 0) {

            // The before, on and after callbacks are null. Only the last argument, the inverse
            // listener, reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mDeliveryAddressTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mDeliveryAddressTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mDetailAddressEtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mDetailAddressEtnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mNameEtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mNameEtnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhoneNumEtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneNumEtnandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
