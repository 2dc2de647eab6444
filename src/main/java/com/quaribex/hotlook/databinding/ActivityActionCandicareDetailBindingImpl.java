/*
 * Concrete binding for activity_action_candicare_detail. A static id table tells mapBindings which
 * array slot each view goes into, the constructor passes those slots to the superclass, and a
 * dirty-flag bitmask records what changed. Setters set bits and request a rebind, and
 * executeBindings later consumes the bits, loading the bean's image into the top SimpleDraweeView.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ActivityActionCandicareDetailBindingImpl extends ActivityActionCandicareDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1, the root layout and the top image, are absent from this table; the
        // constructor clears the tags of those two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionBarView, 2);
        sViewsWithIds.put(R.id.mActionContentTV, 3);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mIconDevoteIv, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDevoteRankingTv, 5);
        sViewsWithIds.put(R.id.mDevoteListRv, 6);
        sViewsWithIds.put(R.id.mVoteBtn, 7);
    }

    public ActivityActionCandicareDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the indices used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityActionCandicareDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.Button) bindings[7]
            );
        this.mRootView.setTag(null);
        this.mTopImageSdv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag; executeBindings treats it like a bean change
                // through the 0x5 mask.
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
        // Ids 9 and 50 are the variable ids; any other id returns false, telling callers this
        // binding has no such variable.
        if (9 == variableId) {
            setCityActionJoinBean((com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.me.ActionCandicateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.ActionCandicateDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setCityActionJoinBean(@Nullable com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean CityActionJoinBean) {
        this.mCityActionJoinBean = CityActionJoinBean;
        synchronized(this) {
            // Bit 0x1 marks the bean; the lock pairs with executeBindings, which reads and clears
            // the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and reset under the lock, so a setter running during binding
        // re-marks its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityActionJoinBeanImg = null;
        com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean cityActionJoinBean = mCityActionJoinBean;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves the image URL null, and loadImage is still called with that
                // null.
                if (cityActionJoinBean != null) {
                    // read cityActionJoinBean.img
                    cityActionJoinBeanImg = cityActionJoinBean.getImg();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mTopImageSdv, cityActionJoinBeanImg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CityActionJoinBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
