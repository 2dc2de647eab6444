/*
 * Fills the header of the city action screen from a CityActionBean. setCityDetailBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under a lock, reads img, bt, manNum and tpNum from the bean, and writes them into
 * ivImg, mActionTitleTv, tvCount and tvTotal. The view model is only stored, and the other views
 * are only looked up by id for the base class fields.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mzsoft.hotspots.R;

public class ActivitySameCityHomeBindingImpl extends ActivitySameCityHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 5–13 of the bindings array. Slot 0 is the root ConstraintLayout, and
        // slots 1–4 are ivImg, mActionTitleTv, tvTotal and tvCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_detail, 5);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.bg, 6);
        sViewsWithIds.put(R.id.tv_1, 7);
        sViewsWithIds.put(R.id.tv_view, 8);
        sViewsWithIds.put(R.id.mSearchEtn, 9);
        sViewsWithIds.put(R.id.mFixRecyclerview, 10);
        sViewsWithIds.put(R.id.tv_action, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_rank, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySameCityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array: the root, four tagged views and nine views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySameCityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that the layout used to locate these four views during mapBindings.
        this.ivImg.setTag(null);
        this.mActionTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones; invalidateAll narrows it to 0x4,
        // which still triggers the first full write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here. The mask in executeBindings is 0x5, and 0x4 & 0x5 = 4, so
                // a full invalidation rewrites all four views just as a new bean (0x1) does.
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
        // 10 and 50 (BR.cityDetailBean, BR.viewModel) must match the ids passed to notifyPropertyChanged by the setters.
        if (10 == variableId) {
            setCityDetailBean((com.bribenex.ycdevcomponent.model.bean.me.CityActionBean) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.me.ActionDetailViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id; no
            // state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityDetailBean(@Nullable com.bribenex.ycdevcomponent.model.bean.me.CityActionBean CityDetailBean) {
        // The reference is replaced first. Bit 0x1 then makes the next executeBindings read the
        // new bean; notifyPropertyChanged(10) informs callbacks on the binding itself.
        this.mCityDetailBean = CityDetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.ActionDetailViewModel ViewModel) {
        // Only the reference is stored: no flag is set and no rebind is requested. executeBindings
        // never reads it, so the views do not change.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bean reach the views only
        // when setCityDetailBean or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a flag set during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.me.CityActionBean cityDetailBean = mCityDetailBean;
        // Starts at 0, so a null bean still gives tvCount the text "0" while the other three views
        // receive null.
        int cityDetailBeanManNum = 0;
        java.lang.String cityDetailBeanVotesNum = null;
        java.lang.String cityDetailBeanImg = null;
        java.lang.String cityDetailBeanBt = null;
        java.lang.String tvCountJavaLangObjectNullStringCityDetailBeanManNum = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // When the bean is null, img, bt and the vote text stay null and are passed on as
                // null.
                if (cityDetailBean != null) {
                    // read cityDetailBean.manNum
                    cityDetailBeanManNum = cityDetailBean.getManNum();
                    // read cityDetailBean.votesNum: the bean carries the vote count as tpNum
                    cityDetailBeanVotesNum = java.lang.String.valueOf(cityDetailBean.getTpNum());
                    // read cityDetailBean.img
                    cityDetailBeanImg = cityDetailBean.getImg();
                    // read cityDetailBean.bt
                    cityDetailBeanBt = cityDetailBean.getBt();
                }


                // read (cityDetailBean.manNum) + ("")
                tvCountJavaLangObjectNullStringCityDetailBeanManNum = (cityDetailBeanManNum) + ("");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The img string goes to loadImage unchanged, including null when there is no bean.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.ivImg, cityDetailBeanImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mActionTitleTv, cityDetailBeanBt);
            // manNum is an int turned into text by appending "": 12 becomes "12", and a null bean
            // gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountJavaLangObjectNullStringCityDetailBeanManNum);
            // The vote text is String.valueOf of tpNum, so a tpNum of 7 shows as "7".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, cityDetailBeanVotesNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityDetailBean
    flag mapping end*/
}
