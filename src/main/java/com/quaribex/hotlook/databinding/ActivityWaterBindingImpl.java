/*
 * Binds the water activity layout to a DrinkWaterInfoBean and a WaterViewModel. The constructor
 * maps the views into a 16-slot array, passes the typed views to the parent, keeps the root and
 * four untracked text views itself, then schedules a first rebind. Each setter sets a dirty bit
 * (0x1 for the bean, 0x2 for the view model) and requests a rebind. executeBindings takes and
 * clears those bits under the instance lock and refreshes only the groups they select: the bean
 * texts under mask 0x5 and the scan button click under 0x6. Bit 0x4 from invalidateAll selects
 * both groups.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWaterBindingImpl extends com.quaribex.hotlook.databinding.ActivityWaterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists slots 6 to 15; slots 0 to 5 (root, four text views, scan button) are not here and
        // come from the layout's binding tags during mapBindings.
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mActionBar, 6);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mTopImageSdv, 7);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDeviceNameTv, 8);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDeviceAddressTv, 9);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mLocationAddressV, 10);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLocationIv, 11);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDivideOneV, 12);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mIntroduceTv, 13);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mIntroduceWeb, 14);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mBottomLl, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ActivityWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; argument order must match ActivityWaterBinding's constructor,
        // not slot order.
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.quaribex.hotlook.widget.CollapsingWebView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            );
        // Clears the binding marker tag; each mapped view below gets the same treatment.
        this.mScanUseBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 to mboundView4 exist only in this class because they have no id; they
        // receive name, address, gold text and ysb text.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root so lookups by view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone refreshes everything, since 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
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
        // Unknown ids return false; a value of the wrong type for id 50 or 51 fails at the cast.
        boolean variableSet = true;
        // 51 is the binding id of waterDetailInfo, 50 that of viewModel
        if (51 == variableId) {
            setWaterDetailInfo((com.bribenex.ycdevcomponent.model.bean.water.DrinkWaterInfoBean) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.water.WaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaterDetailInfo(@Nullable com.bribenex.ycdevcomponent.model.bean.water.DrinkWaterInfoBean waterDetailInfo) {
        this.mWaterDetailInfo = waterDetailInfo;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x5, so a new bean refreshes the texts but not the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.water.WaterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x6, so a new view model rebinds only the button click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside the bean do not reach the texts until
        // setWaterDetailInfo is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so bits set by a concurrent setter survive
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaribex.hotlook.viewmodel.water.WaterViewModel viewModel = mViewModel;
        java.lang.String mboundView3AndroidStringYsbjbYsbMboundView4AndroidStringYsbjbYsb = null;
        java.lang.String waterDetailInfoGoldJavaLangStringMboundView1AndroidStringWaterDetailInfoGoldWaterDetailInfoAdderJavaLangStringWaterDetailInfoAdder = null;
        // These defaults stand when the bean is null, so the texts become the label followed by
        // "0" and the name and address are passed null.
        int waterDetailInfoGold = 0;
        int waterDetailInfoYsb = 0;
        java.lang.String waterDetailInfoAdder = null;
        java.lang.String waterDetailInfoName = null;
        com.bribenex.ycdevcomponent.model.bean.water.DrinkWaterInfoBean waterDetailInfo = mWaterDetailInfo;
        com.jakewharton.rxrelay2.PublishRelay viewModelOnScanClickObservableOnClickCommandWithSingleClick = null;

        // For example, after only setViewModel the flags are 0x2, and 0x2 & 0x5 = 0 skips this
        // block; with a bean whose gold is 30, the third text becomes the fixed label followed by
        // "30".
        if ((dirtyFlags & 0x5L) != 0) {

                if (waterDetailInfo != null) {
                    // read waterDetailInfo.gold
                    waterDetailInfoGold = waterDetailInfo.getGold();
                    // read waterDetailInfo.ysb
                    waterDetailInfoYsb = waterDetailInfo.getYsb();
                    // read waterDetailInfo.adder
                    waterDetailInfoAdder = waterDetailInfo.getAdder();
                    // read waterDetailInfo.name
                    waterDetailInfoName = waterDetailInfo.getName();
                }

                // read ("剩余金币：") + (waterDetailInfo.gold)
                waterDetailInfoGoldJavaLangStringMboundView1AndroidStringWaterDetailInfoGoldWaterDetailInfoAdderJavaLangStringWaterDetailInfoAdder = ("剩余金币：") + (waterDetailInfoGold);
                // read ("饮水币：") + (waterDetailInfo.ysb)
                mboundView3AndroidStringYsbjbYsbMboundView4AndroidStringYsbjbYsb = ("饮水币：") + (waterDetailInfoYsb);
        }
        // Flags 0x2 give 0x2 & 0x6 = 2, so the relay is reread.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onScanClickObservable
                    viewModelOnScanClickObservableOnClickCommandWithSingleClick = viewModel.getOnScanClickObservable();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model binds a null relay here.
            com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mScanUseBtn, viewModelOnScanClickObservableOnClickCommandWithSingleClick, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Name and address go to views 1 and 2, the gold string to view 3 and the ysb string
            // to view 4, as the arguments are written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, waterDetailInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, waterDetailInfoAdder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, waterDetailInfoGoldJavaLangStringMboundView1AndroidStringWaterDetailInfoGoldWaterDetailInfoAdderJavaLangStringWaterDetailInfoAdder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView3AndroidStringYsbjbYsbMboundView4AndroidStringYsbjbYsb);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waterDetailInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
