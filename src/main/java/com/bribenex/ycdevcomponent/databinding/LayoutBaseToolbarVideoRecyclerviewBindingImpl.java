/*
 * Binds a BaseRecyclerViewModel to a layout with a RelativeLayout container, a SmartRefreshLayout
 * and a RecyclerView, passing the view model's LiveData objects to ViewAdapter. Each trigger (a
 * new view model, or a change in one of three observed LiveData) ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later drains those bits under the instance lock and redoes
 * only the adapter calls whose masks match. Refresh and load-more LiveData travel together to the
 * listener adapter, while refreshUIChange is applied separately.
 */
package com.bribenex.ycdevcomponent.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.ycdevcomponent.BR;
import com.bribenex.ycdevcomponent.R;
import com.bribenex.ycdevdatabinding.smartrefresh.ViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LayoutBaseToolbarVideoRecyclerviewBindingImpl extends LayoutBaseToolbarVideoRecyclerviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by id and placed at index 2.
        // The container and refresh layout take indices 0 and 1.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * All reads and writes happen under synchronized(this). The initial -1 is replaced by 0x10 in
     * the constructor, and 0x10 appears in every mask of executeBindings, so the first pass
     * touches every adapter.
     */
    public long mDirtyFlags = -1L;
    public LayoutBaseToolbarVideoRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array that mapBindings fills: container, refresh layout
        // and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
             , sIncludes, sViewsWithIds));
    }
    public LayoutBaseToolbarVideoRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observer slots, ids 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        // Clears the tags that identified these views during mapBindings.
        this.mContainerLl.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Queues the initial full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, since a full invalidation covers every
                // narrower bit already set.
                mDirtyFlags = 0x10L;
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
            // Any variable id other than viewModel is rejected with false and ignored.
            if (BR.viewModel == variableId) {
                setViewModel((com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * May receive null. The next executeBindings then registers null for all three slots and
     * passes nulls to ViewAdapter.
     */
    public void setViewModel(@Nullable com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's viewModel property, then requests the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids come from updateLiveDataRegistration in executeBindings. A true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnLoadMoreObserver((androidx.lifecycle.MutableLiveData<com.scwang.smartrefresh.layout.api.RefreshLayout>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshUIChange((androidx.lifecycle.MutableLiveData<com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent>) object, fieldId);
            case 2 :
                return onChangeViewModelOnRefreshObserver((androidx.lifecycle.MutableLiveData<com.scwang.smartrefresh.layout.api.RefreshLayout>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnLoadMoreObserver(androidx.lifecycle.MutableLiveData<com.scwang.smartrefresh.layout.api.RefreshLayout> ViewModelOnLoadMoreObserver, int fieldId) {
        // A fieldId other than BR._all leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshUIChange(androidx.lifecycle.MutableLiveData<com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent> ViewModelRefreshUIChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnRefreshObserver(androidx.lifecycle.MutableLiveData<com.scwang.smartrefresh.layout.api.RefreshLayout> ViewModelOnRefreshObserver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a change that arrives mid-bind from being
            // cleared before it is handled.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.scwang.smartrefresh.layout.api.RefreshLayout viewModelOnLoadMoreObserverGetValue = null;
        com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent viewModelRefreshUIChangeGetValue = null;
        androidx.lifecycle.MutableLiveData<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnRefreshObserver = null;
        androidx.lifecycle.MutableLiveData<com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent> viewModelRefreshUIChange = null;
        com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnLoadMoreObserver = null;
        com.scwang.smartrefresh.layout.api.RefreshLayout viewModelOnRefreshObserverGetValue = null;

        // Returns without reading anything when none of the five bits 0x1f is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is 0x10 | 0x8 | 0x4 | 0x1, so any trigger except refreshUIChange alone lands
            // here. Example: flags 0x4 from a refresh LiveData change give 0x4 & 0x1d = 0x4, and
            // both listener LiveData are re-read.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreObserver
                        viewModelOnLoadMoreObserver = viewModel.getOnLoadMoreObserver();
                        // read viewModel.onRefreshObserver
                        viewModelOnRefreshObserver = viewModel.getOnRefreshObserver();
                    }
                    // Re-points observer slot 0 at the current load-more LiveData, dropping any
                    // previous one when this is null.
                    updateLiveDataRegistration(0, viewModelOnLoadMoreObserver);


                    updateLiveDataRegistration(2, viewModelOnRefreshObserver);


                    if ((dirtyFlags & 0x19L) != 0) {

                                if (viewModelOnLoadMoreObserver != null) {
                                    // read viewModel.onLoadMoreObserver.value
                                    viewModelOnLoadMoreObserverGetValue = viewModelOnLoadMoreObserver.getValue();
                                }
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {

                                if (viewModelOnRefreshObserver != null) {
                                    // read viewModel.onRefreshObserver.value
                                    viewModelOnRefreshObserverGetValue = viewModelOnRefreshObserver.getValue();
                                }
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2. Example: flags 0x1 from a load-more change give 0x1 & 0x1a
            // = 0, so refreshUIChange is neither re-read nor re-applied.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshUIChange
                        viewModelRefreshUIChange = viewModel.getRefreshUIChange();
                    }
                    updateLiveDataRegistration(1, viewModelRefreshUIChange);


                    if ((dirtyFlags & 0x1aL) != 0) {

                                if (viewModelRefreshUIChange != null) {
                                    // read viewModel.refreshUIChange.value
                                    viewModelRefreshUIChangeGetValue = viewModelRefreshUIChange.getValue();
                                }
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for the same mask as the read above, so it always receives a freshly read
            // LiveData or null.
            ViewAdapter.setRefreshLayoutChange(this.smartRefreshLayout, viewModelRefreshUIChange);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Receives both LiveData even when only one changed, so the adapter always sees the
            // current pair.
            ViewAdapter.setOnRefreshLoadMoreListener(this.smartRefreshLayout, viewModelOnRefreshObserver, viewModelOnLoadMoreObserver);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.onLoadMoreObserver
        flag 1 (0x2L): viewModel.refreshUIChange
        flag 2 (0x4L): viewModel.onRefreshObserver
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
