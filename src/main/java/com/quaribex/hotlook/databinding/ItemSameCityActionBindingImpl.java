/*
 * Concrete binding for the same-city action item that loads a CityActionBean's image into
 * mActionImageSdv and writes its bt text into mActionTitleTv. setCityActionBean sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. executeBindings clears the flags under the
 * lock and, if either bit is set, reads both getters and applies them. sViewsWithIds places the
 * three views with ids in slots 3 to 5, and the constructor reads slots 0 to 2 as the root, title
 * and image views.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaribex.hotlook.R;

public class ItemSameCityActionBindingImpl extends ItemSameCityActionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionStateTv, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        // Every slot here must stay below the 6 passed to mapBindings.
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mActionContentTV, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSameCityActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 to 5: root, title, image, state text, card and content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSameCityActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 (title and image) are not in sViewsWithIds, yet they are handed to the
        // superclass like the views that have ids.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the two driven views and the root before setRootTag records this
        // binding on the root.
        this.mActionImageSdv.setTag(null);
        this.mActionTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so before any bean is set the image and title are applied with
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 8, the id also sent through notifyPropertyChanged, is accepted; any other id
        // returns false.
        if (8 == variableId) {
            setCityActionBean((com.bribenex.ycdevcomponent.model.bean.me.CityActionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityActionBean(@Nullable com.bribenex.ycdevcomponent.model.bean.me.CityActionBean CityActionBean) {
        this.mCityActionBean = CityActionBean;
        // The flag is OR-ed in, so a pending 0x2 from invalidateAll is kept alongside 0x1.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a setter that runs during the pass
            // set a bit again for the next pass.
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.me.CityActionBean cityActionBean = mCityActionBean;
        java.lang.String cityActionBeanImg = null;
        java.lang.String cityActionBeanBt = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean both strings stay null, so loadImage gets a null URL and
                // setText a null title.
                if (cityActionBean != null) {
                    // read cityActionBean.img
                    cityActionBeanImg = cityActionBean.getImg();
                    // read cityActionBean.bt
                    cityActionBeanBt = cityActionBean.getBt();
                }
        }
        // Both views are updated together whenever either dirty bit is set; there is no per-view
        // bit.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mActionImageSdv, cityActionBeanImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mActionTitleTv, cityActionBeanBt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityActionBean
        flag 1 (0x2L): null
    flag mapping end*/
}
