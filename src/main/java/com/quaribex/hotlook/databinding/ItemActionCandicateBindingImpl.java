/*
 * Fills one candidate row from a CityActionJoinBean: the avatar gets the bean's image, the name
 * view gets its name and the vote-count view gets its number as text. setCityActionJoinBean stores
 * the bean, sets a dirty bit and schedules a rebind; executeBindings then takes and clears the
 * flags under the lock, reads the three bean fields and writes them to the views. Only the bean
 * reference is tracked, so changes made inside a bean that is already set are shown only after it
 * is set again or everything is invalidated.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ItemActionCandicateBindingImpl extends ItemActionCandicateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 and 5 are looked up by id; the root and slots 1 to 3 are not listed, and
        // the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mVoteTv, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mNoTv, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemActionCandicateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, the bound avatar, name and vote-count views at 1 to 3, and the
        // two text views with no binding at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemActionCandicateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields because the bean is a plain object, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mCandidateAvatarSdv.setTag(null);
        this.mNameTv.setTag(null);
        this.mVoteNumTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-fields bit; either it or the bean bit 0x1 passes the 0x3 mask in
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and any other id returns false; the cast throws on a
        // non-null object of another type.
        if (9 == variableId) {
            setCityActionJoinBean((com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityActionJoinBean(@Nullable com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean CityActionJoinBean) {
        this.mCityActionJoinBean = CityActionJoinBean;
        synchronized(this) {
            // Repeated calls before the pass runs only OR in the same bit, so one pass binds
            // whichever bean was set last.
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
        // Takes a snapshot of the flags and clears them under the lock, so a bean set while
        // binding runs raises a new bit and another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean cityActionJoinBean = mCityActionJoinBean;
        java.lang.String numcityActionJoinBeanNum = null;
        java.lang.String cityActionJoinBeanName = null;
        java.lang.String cityActionJoinBeanImg = null;

        // The number is turned into text by string concatenation, which never yields null: num
        // "12" gives "12", but a null bean or a null num gives the literal text "null".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the name and image stay null and are passed to their setters
                // as null.
                if (cityActionJoinBean != null) {
                    // read cityActionJoinBean.num
                    numcityActionJoinBeanNum = cityActionJoinBean.getNum();
                    // read cityActionJoinBean.name
                    cityActionJoinBeanName = cityActionJoinBean.getName();
                    // read cityActionJoinBean.img
                    cityActionJoinBeanImg = cityActionJoinBean.getImg();
                }

                // read ("" + num)
                numcityActionJoinBeanNum = ("" + numcityActionJoinBeanNum);
        }
        // Uses the same 0x3 mask as above, so all three views are written together whenever the
        // bean changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mCandidateAvatarSdv, cityActionJoinBeanImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameTv, cityActionJoinBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mVoteNumTv, numcityActionJoinBeanNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityActionJoinBean
        flag 1 (0x2L): null
    flag mapping end*/
}
