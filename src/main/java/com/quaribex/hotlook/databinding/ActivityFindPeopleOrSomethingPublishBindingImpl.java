/*
 * Keeps four EditTexts in two-way sync with a FindPeopleOrSomethingPublicViewModel.
 * executeBindings pushes the view model's title, contact, phone number and subscribe strings into
 * the fields, and four InverseBindingListeners push user edits back through the matching setters.
 * Shared state is the mDirtyFlags word, guarded by synchronized(this): invalidateAll sets bit 0x2,
 * setViewModel ORs in bit 0x1, and executeBindings takes and clears the word before acting on it.
 * Text is reapplied when either bit is set, but the text watchers are attached only when 0x2 is
 * set, so a new view model refreshes the text without re-registering the watchers.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mzsoft.hotspots.R;

public class ActivityFindPeopleOrSomethingPublishBindingImpl extends ActivityFindPeopleOrSomethingPublishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views with no binding expression are found by resource id: the action bar goes to slot 5
        // and the image RecyclerView to slot 6 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBarView, 5);
        sViewsWithIds.put(R.id.mPublishImageRv, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The EditText bound to viewModel.subscribe is held only in this class, not in the base class,
     * and is taken from slot 4.
     */
    @NonNull
    public final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    public InverseBindingListener mContactEtnandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when mContactEtn's text changes. It reads the current text as a String and stores
        // it through setContact only if a view model is set; with no view model the edit is
        // dropped and nothing is kept to replay later.
        @Override
        public void onChange() {
            // Inverse of viewModel.contact
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mContactEtn);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quaribex.hotlook.viewmodel.me.FindPeopleOrSomethingPublicViewModel viewModel = mViewModel;



            // mViewModel is read once into a local, so the null check and the setter call see the
            // same object even if setViewModel swaps the field in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setContact(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the contact listener, but it reads mPhoneNumEtn and writes through
     * setPhoneNum.
     */
    public InverseBindingListener mPhoneNumEtnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mPhoneNumEtn);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quaribex.hotlook.viewmodel.me.FindPeopleOrSomethingPublicViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhoneNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again, reading mTitleEtn and writing through setTitle.
     */
    public InverseBindingListener mTitleEtnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mTitleEtn);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quaribex.hotlook.viewmodel.me.FindPeopleOrSomethingPublicViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads the slot-4 EditText and writes through setSubscribe; like the others, it does nothing
     * while no view model is set.
     */
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subscribe
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quaribex.hotlook.viewmodel.me.FindPeopleOrSomethingPublicViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSubscribe(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Used on inflation. mapBindings walks root and fills a 7-slot array (indices 0 to 6) from
     * tagged views and from sViewsWithIds, then the second constructor unpacks that array.
     */
    public ActivityFindPeopleOrSomethingPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityFindPeopleOrSomethingPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's parameter order: action bar (5), contact
        // (2), phone (3), RecyclerView (6), title (1). The 0 is the count of observable fields to
        // track, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        // After the views are mapped, their layout tags are cleared.
        this.mContactEtn.setTag(null);
        this.mPhoneNumEtn.setTag(null);
        this.mTitleEtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones value from the field initializer rather
                // than ORing into it. 0x2 alone is enough for executeBindings to run both its text
                // block and its watcher block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 50 is accepted, and the value must be this view model type or null, or
        // the cast throws ClassCastException. Any other id returns false and changes nothing.
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.me.FindPeopleOrSomethingPublicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.FindPeopleOrSomethingPublicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 50 is announced to property-change listeners, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A flag set after this point stays for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNum = null;
        java.lang.String viewModelContact = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubscribe = null;
        com.quaribex.hotlook.viewmodel.me.FindPeopleOrSomethingPublicViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits. For example, after setViewModel alone the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the getters run. A null view model leaves all four strings null, and
        // those nulls are then written into the fields.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.getPhoneNum();
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subscribe
                    viewModelSubscribe = viewModel.getSubscribe();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContactEtn, viewModelContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneNumEtn, viewModelPhoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleEtn, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSubscribe);
        }
        // This checks only 0x2. Flags of 0x1 from setViewModel give 0x1 & 0x2 = 0, so the watchers
        // are not reattached; they still reach a new view model because each listener reads
        // mViewModel when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mContactEtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mContactEtnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhoneNumEtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneNumEtnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mTitleEtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mTitleEtnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
