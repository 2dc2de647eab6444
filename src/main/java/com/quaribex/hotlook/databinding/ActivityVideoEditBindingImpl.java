/*
 * Binds the video-edit screen's layout to a PublishVideoViewModel. The constructor maps the
 * inflated view tree into a 16-slot array, hands the typed views to the parent binding, and
 * schedules a first rebind. setViewModel marks a dirty bit and requests a rebind. executeBindings
 * later takes those bits and wires the publish button's click to the view model's relay. The
 * setters and the binding pass share only mDirtyFlags, and every read or write of it is
 * synchronized on the instance.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoEditBindingImpl extends com.quaribex.hotlook.databinding.ActivityVideoEditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 2 to 15 come from here, while slot 0
        // (root) and slot 1 (publish button) are not listed and are filled by mapBindings from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mActionBarV, 2);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mFaceImageRl, 3);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mFaceSimpleDraweeView, 4);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mCoverImgIv, 5);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mCoverEditTv, 6);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mTitleLl, 7);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mTitleTv, 8);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDivideOneV, 9);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mIntroduceLl, 10);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mIntroduceTv, 11);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mTwoDivideV, 12);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mLocationLl, 13);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mLocationTv, 14);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mThreeDivideV, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, one more than the highest slot index 15 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityVideoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange ignoring every
        // change; the casts follow the parent constructor's parameter order, not slot order, so
        // reordering them assigns views to the wrong fields.
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clears the binding marker tag so the view's tag is free once mapping is done.
        this.mPublishBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups for that view find it.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings passes the 0x3 test even with no view model
        // yet and binds a null relay to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd: it replaces the initial all-ones value, and bit 0x2
                // alone is enough because executeBindings tests 0x3.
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
        // Returns false for any id other than 50, so a caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 50 is the binding id of viewModel
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.smallvideo.PublishVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.smallvideo.PublishVideoViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized, then
        // listeners for id 50 are notified.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the view model never rebind by themselves;
        // only setViewModel or invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaribex.hotlook.viewmodel.smallvideo.PublishVideoViewModel viewModel = mViewModel;
        com.jakewharton.rxrelay2.PublishRelay viewModelOnPublishVideoObservableOnClickCommandWithSingleClick = null;

        // 0x3 covers the viewModel bit and the invalidate bit; for example, after only
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the relay is reread.
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null view model leaves the relay null, and that null is what the button
                    // gets bound to.
                    if (viewModel != null) {
                        // read viewModel.onPublishVideoObservable
                        viewModelOnPublishVideoObservableOnClickCommandWithSingleClick = viewModel.getOnPublishVideoObservable();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mPublishBtn, viewModelOnPublishVideoObservableOnClickCommandWithSingleClick, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
