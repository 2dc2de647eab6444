/*
 * Connects four text views of the join form to a JoinSameViewModel in both directions. Setting the
 * view model, or a full invalidation, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock, reads contact, name, phoneNum and
 * sex from the view model and writes them into etContent, mNameEtn, mPhoneEtn and mSexTv. On a
 * full pass it also attaches text watchers whose inverse listeners copy each edited text back
 * through the view model's setters. The other views are only looked up by id to fill the base
 * class fields.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mzsoft.hotspots.R;
import com.quaribex.hotlook.viewmodel.me.JoinSameViewModel;

public class ActivityJoinSameActionBindingImpl extends ActivityJoinSameActionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 5–12 of the bindings array the constructor unpacks; slot 0 is the root
        // LinearLayout and slots 1–4 are the four bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBarView, 5);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.tv_num, 6);
        sViewsWithIds.put(R.id.mPublishImageRv, 7);
        sViewsWithIds.put(R.id.mCameraVideo, 8);
        sViewsWithIds.put(R.id.fl_video, 9);
        sViewsWithIds.put(R.id.mVideoSample, 10);
        sViewsWithIds.put(R.id.mDeleteIv, 11);
        sViewsWithIds.put(R.id.tv_action, 12);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etContent changed, write it back to viewModel.contact
            String contact = TextViewBindingAdapter.getTextString(etContent);
            // The field is read once into a local, so the null check and the setter call use the
            // same reference even if setViewModel runs in between.
            JoinSameViewModel viewModel = mViewModel;
            // With no view model the edited text stays in the view only; a later setViewModel
            // overwrites it with the model's contact value in executeBindings.
            if (viewModel != null) {
                viewModel.setContact(contact);
            }
        }
    };
    /**
     * Works like the etContent listener but stores the name text through setName.
     */
    public InverseBindingListener mNameEtnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mNameEtn changed, write it back to viewModel.name
            String name = TextViewBindingAdapter.getTextString(mNameEtn);
            JoinSameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setName(name);
            }
        }
    };
    /**
     * Works like the etContent listener but stores the phone text through setPhoneNum.
     */
    public InverseBindingListener mPhoneEtnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mPhoneEtn changed, write it back to viewModel.phoneNum
            String phoneNum = TextViewBindingAdapter.getTextString(mPhoneEtn);
            JoinSameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPhoneNum(phoneNum);
            }
        }
    };
    /**
     * mSexTv is a plain TextView, so this fires only when its text is changed in code, including
     * by executeBindings itself.
     */
    public InverseBindingListener mSexTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mSexTv changed, write it back to viewModel.sex
            String sex = TextViewBindingAdapter.getTextString(mSexTv);
            JoinSameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setSex(sex);
            }
        }
    };

    public ActivityJoinSameActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array: the root, four tagged views and eight views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityJoinSameActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that the layout used to locate these views during mapBindings.
        this.etContent.setTag(null);
        this.mNameEtn.setTag(null);
        this.mPhoneEtn.setTag(null);
        this.mSexTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and replaces it
        // with 0x2. The first executeBindings therefore writes the texts and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set only here. It is the only bit that makes executeBindings attach
                // the watchers, so they are attached on the first pass and on each later
                // invalidateAll.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, so a flag set on another thread is seen
        // here.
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
        // 50 (BR.viewModel) must be the same id passed to notifyPropertyChanged in setViewModel.
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.me.JoinSameViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id; no
            // state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.JoinSameViewModel ViewModel) {
        // The reference is replaced before the lock is taken. Bit 0x1 asks only for the texts to
        // be read again, not for the watchers to be attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on the binding itself, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because no fields are registered, later changes inside the view model do not update the
        // views; only setViewModel or invalidateAll does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a flag set during this pass
        // schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContact = null;
        java.lang.String viewModelSex = null;
        java.lang.String viewModelPhoneNum = null;
        com.quaribex.hotlook.viewmodel.me.JoinSameViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;

        // Mask 0x3 covers both bits. After setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all four strings null, so null is passed to each
                // setText.
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                    // read viewModel.sex
                    viewModelSex = viewModel.getSex();
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.getPhoneNum();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass the watchers are attached only after these calls, so setting the
            // text does not echo back. On later passes a changed text fires the watcher, which
            // passes the value just read back to the matching setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameEtn, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneEtn, viewModelPhoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSexTv, viewModelSex);
        }
        // After setViewModel the flags are 0x1, and 0x1 & 0x2 = 0, so the watchers already
        // attached are kept.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mNameEtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mNameEtnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhoneEtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneEtnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSexTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSexTvandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
