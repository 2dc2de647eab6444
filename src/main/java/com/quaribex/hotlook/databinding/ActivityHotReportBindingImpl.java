/*
 * Binds the hot report layout to a HotReportViewModel in both directions. executeBindings pushes
 * the view model's report text into an edit box and wires the back icon and the right title to the
 * view model's click relays. A text watcher sends each edit back through setReportContent.
 * invalidateAll and setViewModel set separate dirty bits, so the watcher is installed only on a
 * full pass, while a view model change alone refreshes the values and relays.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaribex.hotlook.R;

public class ActivityHotReportBindingImpl extends ActivityHotReportBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 4 to 9. Slots 0 to 3 are the root, the back icon, the right
        // title and the edit box, which are found by tag.
        sViewsWithIds.put(R.id.mActionBarRl, 4);
        sViewsWithIds.put(R.id.mCenterTitleTv, 5);
        sViewsWithIds.put(R.id.mDivideOneV, 6);
        sViewsWithIds.put(R.id.mReportTitleTv, 7);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mReportListRv, 8);
        sViewsWithIds.put(R.id.mReportSubscribeTv, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reportContent
            //         is viewModel.setReportContent(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.quaribex.hotlook.viewmodel.hotspots.HotReportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Checks the view model held at callback time, since it may be replaced or cleared
            // after the watcher is installed.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setReportContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityHotReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityHotReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used during mapping on the tagged views that this binding drives.
        this.mBackIv.setTag(null);
        this.mRightTitleTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass. It is inside the 0x3 mask, so values and relays are
                // bound, and it alone triggers installing the text watcher.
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
            setViewModel((com.quaribex.hotlook.viewmodel.hotspots.HotReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.hotspots.HotReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a view model change. Unlike the full pass bit, it does not re-add the
            // text watcher.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReportContent = null;
        com.jakewharton.rxrelay2.PublishRelay viewModelOnBackObservable = null;
        com.jakewharton.rxrelay2.PublishRelay viewModelOnSubmitObservable = null;
        com.quaribex.hotlook.viewmodel.hotspots.HotReportViewModel viewModel = mViewModel;
        // 0x3 means either the view model changed or a full pass is due; both cases re-read the
        // content and the relays.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null view model leaves the content and both relays null, so the views are bound
            // with null values.
            if (viewModel != null) {
                // read viewModel.reportContent
                viewModelReportContent = viewModel.getReportContent();
            }

        if (viewModel != null) {
                // read viewModel.onBackObservable
                viewModelOnBackObservable = viewModel.getOnBackObservable();
                // read viewModel.onSubmitObservable
                viewModelOnSubmitObservable = viewModel.getOnSubmitObservable();
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands each clickable view the relay to emit on, so clicks reach the view model
            // through these relays.
            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mBackIv, viewModelOnBackObservable, null);
            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mRightTitleTv, viewModelOnSubmitObservable, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReportContent);
        }
        // Runs only on a full pass, so the watcher is set once after invalidateAll, not on every
        // view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change slot gets a listener. The before-change and on-change slots
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
