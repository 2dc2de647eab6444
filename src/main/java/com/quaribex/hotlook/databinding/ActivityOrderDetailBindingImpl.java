/*
 * Fills the order-detail views from one OrderInfoBean. The constructor gathers the layout's views
 * into a 32-slot array and passes most of them to the parent type. setOrderDetailInfo stores the
 * bean, sets bit 0x1 of mDirtyFlags and asks for a rebind; executeBindings later reads the bean
 * once and writes ten text views. mDirtyFlags is the shared state, read and changed only under a
 * lock on this binding. Bit 0x4, set by invalidateAll, forces the same refresh. The view model is
 * stored but never drives one.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mzsoft.hotspots.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Null, so mapBindings is told of no included layouts to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids listed here fill slots 11 to 31 of the bindings array, one each, and none of those
     * views is written by executeBindings; slots 0 to 10 are not listed here and hold the root and
     * the views that receive data.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionBarView, 11);
        sViewsWithIds.put(R.id.mAddressContainerCl, 20);
        sViewsWithIds.put(R.id.mRxchangePointCl, 21);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mRxchangePointAddressTv, 22);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDivideTwoV, 23);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDetailAddressTv, 24);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDivideThreeV, 25);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mOrderStateTv, 26);
        sViewsWithIds.put(R.id.mLogisticStateTv, 27);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDivideLineForeV, 28);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mRxchangeCodeTv, 29);
        sViewsWithIds.put(R.id.mRxchangeQRCodeIv, 30);
        sViewsWithIds.put(R.id.mGroupRecodeRp, 31);
        sViewsWithIds.put(R.id.mGoodsListRv, 12);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mOrderCodeTv, 13);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mOrderTimeTv, 14);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPayTimeTv, 15);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDeliveryMethodTv, 16);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mGoodsTotalNumTv, 17);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDivideLineTwoV, 18);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDeliveryMethodContainerCl, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The number in each mboundView name is the slot it is taken from; every text view among them
     * is written in executeBindings, while mboundView0 is the root and only has its tag cleared.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Sizes the array at 32 so that every index used below, 0 to 31, exists; mapBindings walks
     * root and fills it before the second constructor unpacks it.
     */
    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Hands slots 6, 7 and the id-found slots to the parent in its parameter order, keeps the rest
     * as fields, and ends with invalidateAll so the views are bound once even if
     * setOrderDetailInfo is never called.
     */
    public ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 fits onFieldChange below, which watches no observable fields.
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[11]
            , (ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[23]
            , (RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (Group) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[30]
            );
        // Tags are cleared once each view is held in the array; setRootTag below then links root
        // back to this binding.
        this.mConsigneeTv.setTag(null);
        this.mPhoneNumTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, which drops a pending 0x1 but loses nothing, since
     * every test in executeBindings uses mask 0x5 and so accepts either bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending; the word only returns to 0 when executeBindings takes it,
     * so this reports true from a setter call until the next bind begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 34 to setOrderDetailInfo and 50 to setViewModel.
     * Any other id returns false so the caller knows nothing was applied, and a value of the wrong
     * type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setOrderDetailInfo((com.bribenex.ycdevcomponent.model.bean.store.OrderInfoBean) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.me.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x1 under the lock, so a bind that snapshots the flags
     * after this point also reads the new bean. notifyPropertyChanged(34) informs listeners and
     * requestRebind schedules executeBindings. A null bean is accepted and clears the texts on the
     * next bind.
     */
    @Override
    public void setOrderDetailInfo(@Nullable com.bribenex.ycdevcomponent.model.bean.store.OrderInfoBean OrderDetailInfo) {
        this.mOrderDetailInfo = OrderDetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no flag bit, no rebind, and executeBindings never reads it, so a
     * new view model alone changes nothing on screen.
     */
    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Returns false for every call, as no observable fields are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the dirty word in one locked step, so a setter running during this pass
     * leaves its bit for the next pass instead of being lost; everything after that works on the
     * local copy and on locals only.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.store.OrderInfoBean orderDetailInfo = mOrderDetailInfo;
        // These defaults stand when the bean is null: strings stay null and type and gold stay 0.
        java.lang.String orderDetailInfoOrderNum = null;
        int orderDetailInfoGold = 0;
        boolean orderDetailInfoTypeEquals1 = false;
        int orderDetailInfoType = 0;
        java.lang.String stringConsignee = null;
        java.lang.String orderDetailInfoPlayTime = null;
        java.lang.String orderDetailInfoCreateTime = null;
        java.lang.String stringAddressStringValueOfOrderDetailInfoAddress = null;
        java.lang.String orderDetailInfoContactNumber = null;
        java.lang.String orderDetailInfoConsignee = null;
        java.lang.String timeUtilFormatDateOrderDetailInfoCreateTimeYyyy_MM_dd_HH_mm_ss = null;
        java.lang.String valueOfOrderDetailInfoGold = null;
        java.lang.String orderDetailInfoAddress = null;
        java.lang.String timeUtilFormatDateOrderDetailInfoPlayTimeYyyy_MM_dd_HH_mm_ss = null;
        java.lang.String stringPickup = null;

        // Mask 0x5 accepts a new bean (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (orderDetailInfo != null) {
                    // read orderDetailInfo.orderNum
                    orderDetailInfoOrderNum = orderDetailInfo.getOrderNum();
                    // read orderDetailInfo.consignee
                    orderDetailInfoConsignee = orderDetailInfo.getConsignee();
                    // read orderDetailInfo.address
                    orderDetailInfoAddress = orderDetailInfo.getAddress();
                    // read orderDetailInfo.createTime
                    orderDetailInfoCreateTime = orderDetailInfo.getCreateTime();
                    // read orderDetailInfo.type
                    orderDetailInfoType = orderDetailInfo.getType();
                    // read orderDetailInfo.playTime
                    orderDetailInfoPlayTime = orderDetailInfo.getPlayTime();
                    // read orderDetailInfo.contactNumber
                    orderDetailInfoContactNumber = orderDetailInfo.getContactNumber();
                    // read orderDetailInfo.gold
                    orderDetailInfoGold = orderDetailInfo.getGold();
                }
                // Only type 1 selects the first delivery label below; 0 from a null bean, or any
                // other value, selects the second.
                if((dirtyFlags & 0x5L) != 0) {
                    if(orderDetailInfoType==(1)) {
                            orderDetailInfoTypeEquals1 = true;
                    }
                    else {
                            orderDetailInfoTypeEquals1 = false;
                    }
                }


                // read "收货人:" + orderDetailInfo.consignee
                stringConsignee = "收货人:" + orderDetailInfoConsignee;
                // read TimeUtil.formatDate(OrderDetailInfo.createTime,"yyyy-MM-dd HH:mm:ss")
                timeUtilFormatDateOrderDetailInfoCreateTimeYyyy_MM_dd_HH_mm_ss = com.bribenex.ycdevcomponent.utils.TimeUtil.formatDate(orderDetailInfoCreateTime, "yyyy-MM-dd HH:mm:ss");
                // read TimeUtil.formatDate(OrderDetailInfo.playTime,"yyyy-MM-dd HH:mm:ss")
                timeUtilFormatDateOrderDetailInfoPlayTimeYyyy_MM_dd_HH_mm_ss = com.bribenex.ycdevcomponent.utils.TimeUtil.formatDate(orderDetailInfoPlayTime, "yyyy-MM-dd HH:mm:ss");
                // read "收货地址：" + orderDetailInfo.address
                stringAddressStringValueOfOrderDetailInfoAddress = "收货地址：" + orderDetailInfoAddress;
                // read String.valueOf(OrderDetailInfo.gold) + "金币"
                valueOfOrderDetailInfoGold = java.lang.String.valueOf(orderDetailInfoGold) + "金币";
                if((dirtyFlags & 0x5L) != 0) {
                    if(orderDetailInfoTypeEquals1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (OrderDetailInfo.type==1) ? "快递配送" : "自提"
                stringPickup = (orderDetailInfoTypeEquals1) ?
                    "快递配送" :
                    "自提";
        }
        // Example: gold 120 writes "120" followed by the fixed suffix, and a null bean writes the
        // consignee prefix followed by "null", because Java string concatenation prints null that
        // way.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mConsigneeTv, stringConsignee);
            TextViewBindingAdapter.setText(this.mPhoneNumTv, orderDetailInfoContactNumber);
            TextViewBindingAdapter.setText(this.mboundView1, orderDetailInfoOrderNum);
            TextViewBindingAdapter.setText(this.mboundView10, orderDetailInfoAddress);
            TextViewBindingAdapter.setText(this.mboundView2, timeUtilFormatDateOrderDetailInfoCreateTimeYyyy_MM_dd_HH_mm_ss);
            TextViewBindingAdapter.setText(this.mboundView3, timeUtilFormatDateOrderDetailInfoPlayTimeYyyy_MM_dd_HH_mm_ss);
            TextViewBindingAdapter.setText(this.mboundView4, stringPickup);
            TextViewBindingAdapter.setText(this.mboundView5, valueOfOrderDetailInfoGold);
            TextViewBindingAdapter.setText(this.mboundView8, stringAddressStringValueOfOrderDetailInfoAddress);
            TextViewBindingAdapter.setText(this.mboundView9, orderDetailInfoConsignee);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
