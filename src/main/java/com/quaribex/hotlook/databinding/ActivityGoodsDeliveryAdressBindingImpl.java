/*
 * Concrete binding for the goods delivery address layout. It resolves 21 view slots, and its one
 * binding hands the Button at slot 1 and the view model's onSureClickObservable PublishRelay to
 * ViewAdapter.onRxClick. Dirty state is a long guarded by synchronized(this): invalidateAll sets
 * 0x2, setViewModel ORs in 0x1, and executeBindings takes and clears it, running its single block
 * whenever either bit is set. No observable fields are tracked, so those two calls are the only
 * triggers for a rebind.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.quaribex.hotlook.R;

public class ActivityGoodsDeliveryAdressBindingImpl extends ActivityGoodsDeliveryAdressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 20 are filled by resource id. Slot 0 (the root ConstraintLayout) and slot 1
        // (the Button) are the bound views and are found through their tags instead.
        sViewsWithIds.put(R.id.mActionBarV, 2);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mGoodsSdv, 3);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mGoodsNameTv, 4);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mGoodsGoldTv, 5);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mGoodsNumTv, 6);
        sViewsWithIds.put(R.id.mDivideOneV, 7);
        sViewsWithIds.put(R.id.mDeliveryMethodTv, 8);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mLotteryDeliveryAddressTv, 9);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mDeliveryMehodV, 10);
        sViewsWithIds.put(R.id.mDivideTwoV, 11);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mRxchangeCl, 12);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mAddressCl, 13);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mNameTv, 14);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mNumberTv, 15);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mDeliveryAddressTv, 16);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mRxchangePointCl, 17);
        sViewsWithIds.put(R.id.mRxchangePointTv, 18);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mInputPointTv, 19);
        sViewsWithIds.put(R.id.mDivideThreeV, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The Button whose click handling is wired in executeBindings. It exists only in this class,
     * not in the base class.
     */
    @NonNull
    public final android.widget.Button mboundView1;

    public ActivityGoodsDeliveryAdressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 21 matches the slot indices 0 to 20 used in sViewsWithIds and in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityGoodsDeliveryAdressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // mAddressCl is slot 13 and mDeliveryAddressTv is slot 16.
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the Button is wired even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2, which satisfies the 0x3 mask in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 50, cast to GoodsDeliveryAddressViewModel. Any other id returns
        // false without touching state.
        if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.store.GoodsDeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.store.GoodsDeliveryAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 50 is announced to property-change listeners before a rebind is requested.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock, so a flag set later survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishRelay viewModelOnSureClickObservable = null;
        com.quaribex.hotlook.viewmodel.store.GoodsDeliveryAddressViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, the relay stays null and null is what reaches onRxClick.
                if (viewModel != null) {
                    // read viewModel.onSureClickObservable
                    viewModelOnSureClickObservable = viewModel.getOnSureClickObservable();
                }
        }
        // The 0x3 mask lets either an invalidateAll (0x2) or a new view model (0x1) rewire the
        // Button. For example, flags of 0x1 give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mboundView1, viewModelOnSureClickObservable, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
