/*
 * Binds the shop-store fragment layout to a ShopStoreViewModel, connecting its pull-to-refresh
 * layout to three LiveData fields of that model. The constructor collects the layout's views into
 * a twelve-slot array, passes them to the superclass and marks everything dirty so the first pass
 * binds all of it. setViewModel and the LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the model fields the bits cover, moves the LiveData observers onto the current objects and
 * hands them to the refresh layout through two adapter calls.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class FragmentShopStoreBindingImpl extends FragmentShopStoreBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots 2 to 11 of the bindings array; slot 0 (the root) and slot 1 (the
        // refresh layout) are not listed, and the constructor clears the tags of those two views
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSearchTv, 2);
        sViewsWithIds.put(R.id.mGoodsCarIv, 3);
        sViewsWithIds.put(R.id.mTopBanner, 4);
        sViewsWithIds.put(R.id.mEmptyBannerIv, 5);
        sViewsWithIds.put(R.id.mGoodsCategoryRv, 6);
        sViewsWithIds.put(R.id.mActionContainerLl, 7);
        sViewsWithIds.put(R.id.mActionGoodsRv, 8);
        sViewsWithIds.put(R.id.iv_new_banner, 9);
        sViewsWithIds.put(R.id.mLuckDrawSdv, 10);
        sViewsWithIds.put(R.id.mGoodsRv, 11);
    }
    /**
     * The root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentShopStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11, the highest slot
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentShopStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching slots 0 to 2 handled in
        // onFieldChange; the views are cast from their slots in the superclass constructor's
        // parameter order, not in slot order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.youth.banner.Banner) bindings[4]
            );
        // Clears the tags on the two views that have no id entry above, then tags the root so this
        // binding can be found from it.
        this.mGoodsSmartRefresh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every field marked dirty, so the first executeBindings reads all model
        // fields and makes both adapter calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings,
                // so this one bit forces every read and both adapter calls, and any partial bits
                // already set are covered by it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial all-ones value, means a binding pass still has
        // work to do.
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
        // Only variable id 50 is accepted and any other id returns false; the cast throws if a
        // non-null object is not a ShopStoreViewModel.
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.store.ShopStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.store.ShopStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in both fetch masks in executeBindings, so a new model causes all
            // three LiveData fields to be fetched again and registered again.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners under the same id 50 before the rebind is scheduled.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // an unknown slot reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnRefreshObserver((androidx.lifecycle.MutableLiveData<com.scwang.smartrefresh.layout.api.RefreshLayout>) object, fieldId);
            case 1 :
                return onChangeViewModelOnLoadMoreObserver((androidx.lifecycle.MutableLiveData<com.scwang.smartrefresh.layout.api.RefreshLayout>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshUIChange((androidx.lifecycle.MutableLiveData<com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; only then is bit 0x1 set and true
     * returned so a rebind is scheduled, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelOnRefreshObserver(androidx.lifecycle.MutableLiveData<com.scwang.smartrefresh.layout.api.RefreshLayout> ViewModelOnRefreshObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the refresh observer, but it sets bit 0x2.
     */
    private boolean onChangeViewModelOnLoadMoreObserver(androidx.lifecycle.MutableLiveData<com.scwang.smartrefresh.layout.api.RefreshLayout> ViewModelOnLoadMoreObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x4, which only the 0x1c mask in executeBindings tests.
     */
    private boolean onChangeViewModelRefreshUIChange(androidx.lifecycle.MutableLiveData<com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent> ViewModelRefreshUIChange, int fieldId) {
        if (fieldId == 0) {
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while binding runs sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local; with a null model every LiveData stays null, so
        // their registrations are dropped and nulls reach both adapters.
        com.quaribex.hotlook.viewmodel.store.ShopStoreViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnRefreshObserver = null;
        androidx.lifecycle.MutableLiveData<com.scwang.smartrefresh.layout.api.RefreshLayout> viewModelOnLoadMoreObserver = null;
        androidx.lifecycle.MutableLiveData<com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent> viewModelRefreshUIChange = null;
        com.scwang.smartrefresh.layout.api.RefreshLayout viewModelOnLoadMoreObserverValue = null;
        com.scwang.smartrefresh.layout.api.RefreshLayout viewModelOnRefreshObserverValue = null;
        com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent viewModelRefreshUIChangeValue = null;

        // 0x1f covers all five bits; if none is set, nothing is read or bound.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is 0x10|0x8|0x2|0x1, so both listener LiveData fields are fetched together when
            // either one, the model or everything changes, because a single adapter call takes
            // both.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRefreshObserver
                        viewModelOnRefreshObserver = viewModel.getOnRefreshObserver();
                        // read viewModel.onLoadMoreObserver
                        viewModelOnLoadMoreObserver = viewModel.getOnLoadMoreObserver();
                    }


                    // Moves the observers for slots 0 and 1 onto the current LiveData objects, or
                    // drops them on null, so later value changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelOnRefreshObserver);
                    updateLiveDataRegistration(1, viewModelOnLoadMoreObserver);


                    if((dirtyFlags & 0x19L) != 0) {
                        if (viewModelOnRefreshObserver != null) {
                            // read viewModel.onRefreshObserver.getValue()
                            viewModelOnRefreshObserverValue = viewModelOnRefreshObserver.getValue();
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelOnLoadMoreObserver != null) {
                            // read viewModel.onLoadMoreObserver.getValue()
                            viewModelOnLoadMoreObserverValue = viewModelOnLoadMoreObserver.getValue();
                        }
                    }
            }
            // 0x1c is 0x10|0x8|0x4; for example, dirtyFlags 0x1 gives 0x1 & 0x1c = 0, so a change
            // to the refresh listener alone does not fetch this field again.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.refreshUIChange
                        viewModelRefreshUIChange = viewModel.getRefreshUIChange();
                    }


                    // Registers slot 2 on the current refresh-UI LiveData, so its changes come
                    // back as bit 0x4.
                    updateLiveDataRegistration(2, viewModelRefreshUIChange);


                    if((dirtyFlags & 0x1cL) != 0) {
                        if (viewModelRefreshUIChange != null) {
                            // read viewModel.refreshUIChange.getValue()
                            viewModelRefreshUIChangeValue = viewModelRefreshUIChange.getValue();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the LiveData object itself, not its current value, to the refresh-layout
            // adapter.
            com.bribenex.ycdevdatabinding.smartrefresh.ViewAdapter.setRefreshLayoutChange(this.mGoodsSmartRefresh, viewModelRefreshUIChange);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Uses the same 0x1b mask as the fetch above, so both listener LiveData fields are
            // passed together, and either one may be null.
            com.bribenex.ycdevdatabinding.smartrefresh.ViewAdapter.setOnRefreshLoadMoreListener(this.mGoodsSmartRefresh, viewModelOnRefreshObserver, viewModelOnLoadMoreObserver);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onRefreshObserver
        flag 1 (0x2L): viewModel.onLoadMoreObserver
        flag 2 (0x4L): viewModel.refreshUIChange
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
