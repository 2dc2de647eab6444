/*
 * Copies order fields into four text views and wires a button to the view model's click relay.
 * Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the flags under the lock and updates only the views tied to the set bits: 0x1 for the
 * order bean, 0x2 for the view model and 0x4 for a full refresh. The constructor resolves views
 * through mapBindings into a 13-slot array, where slots 0 to 5 are the bound views and slots 6 to
 * 12 are the views with ids.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.utils.TimeUtil;
import com.jakewharton.rxrelay2.PublishRelay;
import com.mzsoft.hotspots.R;

public class ActivityStoreScanCodeResultBindingImpl extends ActivityStoreScanCodeResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. These slots must match the indices the
    // second constructor reads, for example mGoodsListRv at 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mActionBarView, 6);
    sViewsWithIds.put(com.quaribex.hotlook.R.id.mGoodsListTv, 7);
    sViewsWithIds.put(R.id.mGoodsListRv, 8);
    sViewsWithIds.put(com.quaribex.hotlook.R.id.mOrderCodeTv, 9);
    sViewsWithIds.put(com.quaribex.hotlook.R.id.mOrderTimeTv, 10);
    sViewsWithIds.put(com.quaribex.hotlook.R.id.mOrderNicknameTv, 11);
    sViewsWithIds.put(com.quaribex.hotlook.R.id.mOrderPhoneNumTv, 12);
  }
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
  @NonNull
  public final android.widget.Button mboundView5;

  public ActivityStoreScanCodeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: six bound views (0 to 5) plus seven id views (6 to 12).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivityStoreScanCodeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quaribex.hotlook.widget.ActionBarView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag is cleared once the view is held in its field; the same is done for each bound view
    // below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass fills every view even if no variable was ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x4, which both the 0x5 and 0x6 masks in executeBindings include, so a full
        // refresh updates the text views and the click wiring.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial all-ones value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 46 and 50 are the ids this binding also passes to notifyPropertyChanged for its two
    // variables. Any other id is not handled and the method returns false.
    if (46 == variableId) {
      // A variable of the wrong type fails here with a ClassCastException from the cast.
      setStoreOrderInfo((com.bribenex.ycdevcomponent.model.bean.store.StoreOrderInfoBean) variable);
    }
    else if (50 == variableId) {
      setViewModel((com.quaribex.hotlook.viewmodel.me.StoreScanCodeResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStoreOrderInfo(@Nullable com.bribenex.ycdevcomponent.model.bean.store.StoreOrderInfoBean StoreOrderInfo) {
    this.mStoreOrderInfo = StoreOrderInfo;
    synchronized(this) {
      // OR-ing keeps bits from other pending changes until executeBindings consumes them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.StoreScanCodeResultViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step. A setter that runs during this pass then
    // sets bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each variable into a local once, so every view in this pass sees the same objects.
    com.bribenex.ycdevcomponent.model.bean.store.StoreOrderInfoBean storeOrderInfo = mStoreOrderInfo;
    com.quaribex.hotlook.viewmodel.me.StoreScanCodeResultViewModel viewModel = mViewModel;

    PublishRelay viewModelMsureDeliverClickIoRxObservablePublishRelayBind = null;
    java.lang.String storeOrderInfoContactNumber = null;
    java.lang.String playTime = null;
    java.lang.String consignee = null;
    java.lang.String timeUtil = null;
    java.lang.String orderNum = null;

    // 0x5 is the order bit plus the full-refresh bit. After only setViewModel the flags are 0x2,
    // and this block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {


      // With a null bean all four strings stay null, and the text views are set with null.
      if (storeOrderInfo != null) {
        // read storeOrderInfo.playTime
        playTime = storeOrderInfo.getPlayTime();
        // read storeOrderInfo.contactNumber
        storeOrderInfoContactNumber = storeOrderInfo.getContactNumber();
        // read storeOrderInfo.orderNum
        orderNum = storeOrderInfo.getOrderNum();
        // read storeOrderInfo.consignee
        consignee = storeOrderInfo.getConsignee();
      }


      // read TimeUtil.formatDate(storeOrderInfo.playTime, "yyyy-MM-dd HH:mm:ss")
      timeUtil = TimeUtil.formatDate(playTime, "yyyy-MM-dd HH:mm:ss");
    }

    // 0x6 is the view-model bit plus the full-refresh bit.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null view model the relay stays null and is passed as null to the button binding.
        if (viewModel != null) {
          // read viewModel.mSureDeliverClickObservable
          viewModelMsureDeliverClickIoRxObservablePublishRelayBind = viewModel.getMSureDeliverClickObservable();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Bound views 1 to 4 get, in order, the order number, the formatted play time, the consignee
      // and the contact number.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeUtil);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, consignee);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, storeOrderInfoContactNumber);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.bribenex.ycdevdatabinding.view.ViewAdapter.onRxClick(this.mboundView5, viewModelMsureDeliverClickIoRxObservablePublishRelayBind, null);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked and there is nothing to
    // react to.
    return false;
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true at first; the constructor's
   * invalidateAll then replaces this with 0x4.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): storeOrderInfo
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
