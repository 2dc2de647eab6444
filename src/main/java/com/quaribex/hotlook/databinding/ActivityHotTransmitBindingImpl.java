/*
 * Two-way binds a repost screen. A transmit entity supplies the image and quoted text, and a view
 * model supplies the editable content and the cancel and publish click relays. Setters raise bit
 * 0x1 for the entity and 0x2 for the view model, and a full invalidate raises 0x4. executeBindings
 * rebinds each group of views only under its own mask. Text typed into the edit field flows back
 * to the view model through an inverse listener, which executeBindings attaches only on a full
 * invalidate.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxrelay2.PublishRelay;
import com.quaribex.hotlook.R;

import kotlin.Unit;

public class ActivityHotTransmitBindingImpl extends ActivityHotTransmitBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without expressions are listed, at slots 6 to 8; slots 0 to 5 hold
        // the bound views, so the array size is 9.
        sViewsWithIds.put(R.id.mActionBarRl, 6);
        sViewsWithIds.put(R.id.mCenterTitleTv, 7);
        sViewsWithIds.put(R.id.mDivideOneV, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mContentEtnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTransmitContent()
            //         is viewModel.setTransmitContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mContentEtn);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quaribex.hotlook.viewmodel.hotspots.HotTransmitViewModel viewModel = mViewModel;



            // With no view model set, the typed text is dropped instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setTransmitContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityHotTransmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, the highest index 8 plus one, for the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityHotTransmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.quaribex.hotlook.widget.CustomEditText) bindings[3]
            , (android.view.View) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the slot-marking tags on the bound views, leaving getTag free for other uses.
        this.mCancelTv.setTag(null);
        this.mContentEtn.setTag(null);
        this.mIcon.setTag(null);
        this.mRightTitleTv.setTag(null);
        this.mTransmitContentTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 so the first pass binds every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that triggers the setTextWatcher step, so the watcher is
                // attached on the first pass and again after each invalidateAll.
                mDirtyFlags = 0x4L;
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
        // Ids 24 and 50 map to the two layout variables; any other id returns false without
        // changing state.
        if (24 == variableId) {
            setHotTransmitEntity((com.quaribex.hotlook.viewmodel.hotspots.HotTransmitViewModel.Companion.HotTransmitEntity) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.hotspots.HotTransmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHotTransmitEntity(@Nullable com.quaribex.hotlook.viewmodel.hotspots.HotTransmitViewModel.Companion.HotTransmitEntity HotTransmitEntity) {
        this.mHotTransmitEntity = HotTransmitEntity;
        // Bit 0x1 triggers only the image and quoted-text updates, under the 0x5 mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.hotspots.HotTransmitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 triggers only the click relays and the edit text, under the 0x6 mask.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaribex.hotlook.viewmodel.hotspots.HotTransmitViewModel.Companion.HotTransmitEntity hotTransmitEntity = mHotTransmitEntity;
        java.lang.String hotTransmitEntityWzImg = null;
        java.lang.String hotTransmitEntityWzContent = null;
        com.quaribex.hotlook.viewmodel.hotspots.HotTransmitViewModel viewModel = mViewModel;
        PublishRelay<Unit> viewModelOnPublishObservable = null;
        java.lang.String viewModelTransmitContent = null;
        PublishRelay<Unit> viewModelOnCancelObservable = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (hotTransmitEntity != null) {
                    // read hotTransmitEntity.wzImg
                    hotTransmitEntityWzImg = hotTransmitEntity.getWzImg();
                    // read hotTransmitEntity.wzContent
                    hotTransmitEntityWzContent = hotTransmitEntity.getWzContent();
                }
        }
        // Worked case: after setViewModel only, the flags are 0x2. 0x2 & 0x5 is 0, so the entity
        // views are skipped, and 0x2 & 0x6 is nonzero, so the view model views are rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves both relays and the text null, so the click handlers
                // and the text are set from null values.
                if (viewModel != null) {
                    // read viewModel.onPublishObservable
                    viewModelOnPublishObservable = viewModel.getOnPublishObservable();
                    // read viewModel.transmitContent
                    viewModelTransmitContent = viewModel.getTransmitContent();
                    // read viewModel.onCancelObservable
                    viewModelOnCancelObservable = viewModel.getOnCancelObservable();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mCancelTv, viewModelOnCancelObservable, null);
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so the inverse listener's write back to the view model does not start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentEtn, viewModelTransmitContent);
            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mRightTitleTv, viewModelOnPublishObservable, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only afterTextChanged-style notification through the inverse listener is needed, so
            // the three plain callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mContentEtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , mContentEtnandroidTextAttrChanged);
        }
        // A null entity sends a null URL to loadImage and null text to the quoted-content view.
        if ((dirtyFlags & 0x5L) != 0) {

            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mIcon, hotTransmitEntityWzImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTransmitContentTv, hotTransmitEntityWzContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
