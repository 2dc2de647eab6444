/*
 * Implements the apply-to-join screen binding: it maps the inflated layout into one bindings
 * array, keeps six EditText fields two-way bound to ApplyJoinLookViewModel strings, and hands the
 * sure button the model's click relay. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object lock and
 * pushes model values into the views. Text typed by the user flows back to the model setters
 * through six InverseBindingListeners, whose text watchers are attached only on passes carrying
 * bit 0x2.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jakewharton.rxrelay2.PublishRelay;
import com.mzsoft.hotspots.R;
import com.quaribex.hotlook.viewmodel.me.ApplyJoinLookViewModel;

import kotlin.Unit;

public class ActivityApplyJoinLookBindingImpl extends ActivityApplyJoinLookBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 8 to 27 of the bindings array for views that are only
        // referenced, not bound to expressions. Slots 0 to 7 (the root, the six EditTexts and the
        // sure button) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBarView, 8);
        sViewsWithIds.put(R.id.mAccountTypeRl, 9);
        sViewsWithIds.put(R.id.mAccountTypeTv, 10);
        sViewsWithIds.put(R.id.mAccountAvatarRl, 11);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mAccountAvatarEnterIv, 12);
        sViewsWithIds.put(R.id.mAvatarSdv, 13);
        sViewsWithIds.put(R.id.mNameTv, 14);
        sViewsWithIds.put(R.id.mIdCardTv, 15);
        sViewsWithIds.put(R.id.mFinishRealNameLl, 16);
        sViewsWithIds.put(R.id.mIsFinishText, 17);
        sViewsWithIds.put(R.id.v_divide_one, 18);
        sViewsWithIds.put(R.id.ll_company_name, 19);
        sViewsWithIds.put(R.id.mBusinessPictureRl, 20);
        sViewsWithIds.put(R.id.tv_picture, 21);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mBusinessPictureIv, 22);
        sViewsWithIds.put(R.id.mBussniessPictureSdv, 23);
        sViewsWithIds.put(R.id.view_divide_two, 24);
        sViewsWithIds.put(R.id.mApplyBookRl, 25);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mApplyBookIv, 26);
        sViewsWithIds.put(R.id.mApplyBookSdv, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 to 6 hold the EditTexts for account name, introduce, operate name, operate id card,
     * email and company name, in that order, as the setText calls in executeBindings show.
     */
    @NonNull
    public final android.widget.EditText mboundView1;
    @NonNull
    public final android.widget.EditText mboundView2;
    @NonNull
    public final android.widget.EditText mboundView3;
    @NonNull
    public final android.widget.EditText mboundView4;
    @NonNull
    public final android.widget.EditText mboundView5;
    @NonNull
    public final android.widget.EditText mboundView6;

    // two-way bindings: push edited text back into the view model
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the account-name field's current text and hands it to the model. With no model
            // set, the edit is dropped and only the view keeps it.
            String text = TextViewBindingAdapter.getTextString(mboundView1);
            ApplyJoinLookViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setAccountName(text);
            }
        }
    };
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            ApplyJoinLookViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setIntroduce(text);
            }
        }
    };
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView3);
            ApplyJoinLookViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setOperateName(text);
            }
        }
    };
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            ApplyJoinLookViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setOperateIdCard(text);
            }
        }
    };
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView5);
            ApplyJoinLookViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEmail(text);
            }
        }
    };
    public InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView6);
            // Follows the same pattern as the other five listeners. Each one reads mViewModel when
            // it fires, so edits go to whichever model is current.
            ApplyJoinLookViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setCompanyName(text);
            }
        }
    };

    public ActivityApplyJoinLookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one slot for each index from 0 to 27 used by
        // sViewsWithIds and the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public ActivityApplyJoinLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, consistent with onFieldChange tracking no observable
        // fields. It then casts each slot into its base-class field; for example, slot 7 becomes
        // mSureBtn and slot 19 becomes llCompanyName.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[27]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            );
        // Clears the layout tags on the views that mapBindings located by tag, now that they are
        // held in fields.
        this.mSureBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding, so DataBindingUtil lookups on the same view can return
        // it.
        setRootTag(root);
        // Schedules the first binding pass with flag 0x2, which is the pass that attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. Because 0x2 lies inside the 0x3 mask,
                // the next pass still refreshes every text and the button relay, and it also
                // reattaches the watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, 0x1 or 0x2, means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so a caller that sets variables
        // generically can tell which ones this layout accepts.
        boolean variableSet = true;
        // 50 is the generated id of the "viewModel" variable
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.me.ApplyJoinLookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.ApplyJoinLookViewModel ViewModel) {
        // Null is allowed. The next pass then writes null into every EditText and passes a null
        // relay for the button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a still-pending 0x2 from the constructor, so setting the model before the
            // first pass does not lose the watcher attachment.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the model change before the rebind is requested. The
        // views themselves update later in executeBindings, not in this call.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind. Model
        // values are read only when a pass runs for another reason.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setViewModel arriving
            // mid-pass therefore sets fresh bits and schedules another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountName = null;
        java.lang.String viewModelIntroduce = null;
        com.quaribex.hotlook.viewmodel.me.ApplyJoinLookViewModel viewModel = mViewModel;
        java.lang.String viewModelCompanyName = null;
        java.lang.String viewModelOperateName = null;
        PublishRelay<Unit> viewModelOnSureClickObservable = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelOperateIdCard = null;

        // The 0x3 mask covers both bits. After construction the flags are 0x2, after setViewModel
        // they are 0x1, or 0x3 if both are pending; each case reads the model getters here.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every local stays null, so the next block clears the texts instead
            // of skipping them.
            if (viewModel != null) {
                // read viewModel.accountName
                viewModelAccountName = viewModel.getAccountName();
                // read viewModel.introduce
                viewModelIntroduce = viewModel.getIntroduce();
                // read viewModel.onSureClickObservable
                viewModelOnSureClickObservable = viewModel.getOnSureClickObservable();
                // read viewModel.companyName
                viewModelCompanyName = viewModel.getCompanyName();
                // read viewModel.operateName
                viewModelOperateName = viewModel.getOperateName();
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
                // read viewModel.operateIdCard
                viewModelOperateIdCard = viewModel.getOperateIdCard();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button receives the current model's relay on each pass that sees bit 0x1 or 0x2,
            // and null when no model is set.
            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mSureBtn, viewModelOnSureClickObservable, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOperateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOperateIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCompanyName);
        }
        // Only bit 0x2 reaches here, so watchers are attached on the first pass and after
        // invalidateAll, but not on each model change. Reattaching is not needed then, because the
        // listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
