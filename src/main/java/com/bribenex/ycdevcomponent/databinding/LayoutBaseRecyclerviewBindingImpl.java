package com.bribenex.ycdevcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.ycdevcomponent.BR;
import com.bribenex.ycdevcomponent.R;
import com.bribenex.ycdevdatabinding.smartrefresh.ViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds a BaseRecyclerViewModel to layout_base_recyclerview. The view model's refresh and load-more LiveData
 * go to the SmartRefreshLayout's listeners, and refreshUIChange drives its state. The flag mapping
 * at the end lists the dirty bits.
 */
public class LayoutBaseRecyclerviewBindingImpl extends LayoutBaseRecyclerviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression. Slot 0 is the tagged root and slot 1 the
        // tagged refresh layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set. The constructor's invalidateAll then narrows this to 0x10, so no early
     * pass can skip a binding.
     */
    public long mDirtyFlags = -1L;
    public LayoutBaseRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
             , sIncludes, sViewsWithIds));
    }
    public LayoutBaseRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so app code that uses
        // View tags sees null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set here. Every mask in executeBindings includes 0x10, so this
                // still forces every read and both adapter calls.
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
            if (BR.viewModel == variableId) {
                setViewModel((com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel ViewModel) {
        // The field is set before the flag, so the next rebind reads the new view model. Bit 0x8
        // is in both the 0x1d and 0x1a masks, so both adapter calls run again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is load-more, 1 is
        // refreshUIChange, 2 is refresh. Other ids return false and schedule nothing.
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
        // LiveData changes arrive with fieldId BR._all. Any other id is ignored, and returning
        // false means no rebind.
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
            // Copies and clears under the lock, so a change arriving during this pass sets a fresh
            // bit and gets its own rebind.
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

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is viewModel (0x8), all (0x10), load-more (0x1) and refresh (0x4). Both
            // listener LiveData are reread whenever either of them or the view model changes.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreObserver
                        viewModelOnLoadMoreObserver = viewModel.getOnLoadMoreObserver();
                        // read viewModel.onRefreshObserver
                        viewModelOnRefreshObserver = viewModel.getOnRefreshObserver();
                    }
                    // With a null view model this passes null, which drops any observer left on
                    // the previous view model's LiveData.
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
            // 0x1a is viewModel (0x8), all (0x10) and refreshUIChange (0x2).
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

            // The adapter gets the LiveData object itself, not its value. It is null when no view
            // model is set.
            ViewAdapter.setRefreshLayoutChange(this.smartRefreshLayout, viewModelRefreshUIChange);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Both LiveData are always passed together, so a change to either one repeats the call
            // with both.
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
