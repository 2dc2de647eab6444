/*
 * Binds the goods detail screen's layout to a goods detail bean. The constructor pulls every view
 * out of the array that mapBindings fills, hands them to the base class and calls invalidateAll to
 * schedule the first pass. setGoodsDetailBean stores the bean, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the lock and writes the
 * bean's name and gold text into two text views. The view model is stored but never read here.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array, using slots 3 to 13. Slots 0
        // to 2 hold the root and the two tagged text views, which mapBindings finds by tag instead
        // of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionBarView, 3);
        sViewsWithIds.put(R.id.mGoodsImageBanner, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDivideOneV, 5);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mGoodsDetailTitleTv, 6);
        sViewsWithIds.put(R.id.mGoodsWebView, 7);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mBottomNavigationLl, 8);
        sViewsWithIds.put(R.id.mGoodsCarCl, 9);
        sViewsWithIds.put(R.id.mGoodsCarIv, 10);
        sViewsWithIds.put(R.id.mGoodsCarTv, 11);
        sViewsWithIds.put(R.id.mAddCarTv, 12);
        sViewsWithIds.put(R.id.mRxchangeTv, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one slot for each index 0 to 13 used in the map above and in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast pulls a view from the slot the
        // map assigned it; for example, id mActionBarView was put at 3 and is read from
        // bindings[3].
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find these views, so later tag lookups on them
        // see no binding marker.
        this.mGoodsGoldTv.setTag(null);
        this.mGoodsNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and requests the first rebind, so the text views get filled
        // even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for the initial pass. It falls inside the 0x5 mask in
                // executeBindings, so the first pass writes both text views, with empty values
                // when no bean is set.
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
        boolean variableSet = true;
        // 19 and 50 are the variable ids this layout accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (19 == variableId) {
            setGoodsDetailBean((com.bribenex.ycdevcomponent.model.bean.store.GoodsDetailBean) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.store.GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsDetailBean(@Nullable com.bribenex.ycdevcomponent.model.bean.store.GoodsDetailBean GoodsDetailBean) {
        this.mGoodsDetailBean = GoodsDetailBean;
        synchronized(this) {
            // Bit 0 marks the bean as changed. OR-ing keeps any bits already pending until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.store.GoodsDetailViewModel ViewModel) {
        // Only stores the view model. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them inside the lock. A setter that runs during
            // binding then marks a fresh bit for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.store.GoodsDetailBean goodsDetailBean = mGoodsDetailBean;
        int goodsDetailBeanGold = 0;
        java.lang.String goodsDetailBeanGoldText = null;
        java.lang.String goodsDetailBeanName = null;

        // 0x5 is bit 0 (bean changed) or bit 2 (initial pass); either one recomputes the texts.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean, gold stays 0 and the name stays null, so the gold view shows
                // "0" followed by the label and the name view gets null text.
                if (goodsDetailBean != null) {
                    // read goodsDetailBean.gold
                    goodsDetailBeanGold = goodsDetailBean.getGold();
                    // read goodsDetailBean.name
                    goodsDetailBeanName = goodsDetailBean.getName();
                }


                // gold amount followed by the "gold coins" label
                goodsDetailBeanGoldText = goodsDetailBeanGold + "\u91d1\u5e01";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsGoldTv, goodsDetailBeanGoldText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsNameTv, goodsDetailBeanName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsDetailBean
        flag 2 (0x4L): null
    flag mapping end*/
}
