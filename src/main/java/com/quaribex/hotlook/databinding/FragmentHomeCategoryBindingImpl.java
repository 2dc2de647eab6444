/*
 * Connects a pull-to-refresh layout holding a list to three LiveData values of
 * HomeHotSpotsViewModel: a refresh-event stream and two RefreshLayout observers, one for refresh
 * and one for load-more. Setting the view model, or a change in any observed LiveData, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values to the SmartRefreshLayout through ViewAdapter. onFieldChange,
 * the updateLiveDataRegistration slots and the masks must stay in step: slot 0 is load-more (0x1),
 * slot 1 the refresh event (0x2), slot 2 refresh (0x4), with 0x8 for the view model and 0x10 for a
 * full invalidate.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent;
import com.bribenex.ycdevdatabinding.smartrefresh.ViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.hotspots.HomeHotSpotsViewModel;

public class FragmentHomeCategoryBindingImpl extends FragmentHomeCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index 1 in the bindings array is the RecyclerView found by this id; index 0 is the root
        // refresh layout, as the second constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mMultipleListRv, 1);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: the root plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentHomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable slots, matching ids 0 to 2 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[0]
        );
        this.mSmartRefresh.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass reads all three LiveData values and registers
        // their observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidate bit; every mask in executeBindings includes it, so the
            // next pass touches every binding.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is the binding id of the "viewModel" variable
        if (50 == variableId) {
            setViewModel((HomeHotSpotsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeHotSpotsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is the view-model bit; every mask includes it, so the next pass re-reads all
            // three LiveData fields from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that property 50 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; the base class schedules a
        // rebind only when this returns true.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOnLoadMoreObserver((MutableLiveData<RefreshLayout>) object, fieldId);
            case 1:
                return onChangeViewModelRefreshUIChange((MutableLiveData<RefreshEvent>) object, fieldId);
            case 2:
                return onChangeViewModelOnRefreshObserver((MutableLiveData<RefreshLayout>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOnLoadMoreObserver(MutableLiveData<RefreshLayout> ViewModelOnLoadMoreObserver, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change of the LiveData's whole value; any other id sets no bit and
            // returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRefreshUIChange(MutableLiveData<RefreshEvent> ViewModelRefreshUIChange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOnRefreshObserver(MutableLiveData<RefreshLayout> ViewModelOnRefreshObserver, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<RefreshLayout> viewModelOnLoadMoreObserver = null;
        HomeHotSpotsViewModel viewModel = mViewModel;
        MutableLiveData<RefreshLayout> viewModelOnRefreshObserver = null;
        MutableLiveData<RefreshEvent> viewModelRefreshUIChange = null;
        RefreshEvent viewModelRefreshUIChangeGetValue = null;
        RefreshLayout viewModelOnLoadMoreObserverValue = null;
        RefreshLayout viewModelOnRefreshObserverValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d covers load-more, refresh, the view model and full invalidate; both observers
            // are fetched together because the single listener call below needs both.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onLoadMoreObserver
                    viewModelOnLoadMoreObserver = viewModel.getOnLoadMoreObserver();
                    // read viewModel.onRefreshObserver
                    viewModelOnRefreshObserver = viewModel.getOnRefreshObserver();
                }
                // Registering the current LiveData moves the slot's observer off any old instance;
                // with no view model the value is null and the slot's observer is dropped.
                updateLiveDataRegistration(0, viewModelOnLoadMoreObserver);
                updateLiveDataRegistration(2, viewModelOnRefreshObserver);

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelOnLoadMoreObserver != null) {
                        // read viewModel.onLoadMoreObserver.value
                        viewModelOnLoadMoreObserverValue = viewModelOnLoadMoreObserver.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelOnRefreshObserver != null) {
                        // read viewModel.onRefreshObserver.value
                        viewModelOnRefreshObserverValue = viewModelOnRefreshObserver.getValue();
                    }
                }
            }
            // Example: only refreshUIChange posted a value, so dirtyFlags is 0x2; the 0x1d block
            // is skipped, and only this block and setRefreshLayoutChange run, leaving the refresh
            // listeners untouched.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshUIChange
                    viewModelRefreshUIChange = viewModel.getRefreshUIChange();
                }
                updateLiveDataRegistration(1, viewModelRefreshUIChange);

                if (viewModelRefreshUIChange != null) {
                    // read viewModel.refreshUIChange.value
                    viewModelRefreshUIChangeGetValue = viewModelRefreshUIChange.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the LiveData itself rather than its value, so ViewAdapter receives null when
            // there is no view model.
            ViewAdapter.setRefreshLayoutChange(this.mSmartRefresh, viewModelRefreshUIChange);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Refresh and load-more listeners are set in one call with both LiveData objects,
            // either of which may be null.
            ViewAdapter.setOnRefreshLoadMoreListener(this.mSmartRefresh, viewModelOnRefreshObserver, viewModelOnLoadMoreObserver);
        }
    }
}
