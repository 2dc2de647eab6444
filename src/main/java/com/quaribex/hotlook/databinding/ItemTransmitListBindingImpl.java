/*
 * Concrete binding for the transmit row: it maps the inflated views into slots, keeps a dirty
 * bitmask guarded by the object's lock, and copies the record's name, formatted time and image url
 * into the views. Setting the variable or calling invalidateAll sets a bit and requests a rebind.
 * executeBindings later snapshots and clears the mask, reads the record, then writes the views.
 * Both flags fall under the mask 0x3, so any pending change rewrites every bound view in one pass.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ItemTransmitListBindingImpl extends ItemTransmitListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id into slots 4 and 5 of the six-slot array;
        // slots 0 to 3 hold the root, the image view, nickname and time.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAvatarSdv, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mContentTv, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public ItemTransmitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array the next constructor indexes, so the count 6 must cover the
        // highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTransmitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.mNicknameTv.setTag(null);
        this.mTimeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2, so the first executeBindings writes every
        // view even before a record is set.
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
            // Either bit, 0x1 from the setter or 0x2 from invalidateAll, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id changes nothing and returns false.
        if (48 == variableId) {
            setTransmitData((com.bribenex.ycdevcomponent.model.bean.hotspots.TransmitRecodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransmitData(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.TransmitRecodeBean TransmitData) {
        this.mTransmitData = TransmitData;
        synchronized(this) {
            // OR keeps a pending invalidate: a mask of 0x2 becomes 0x3, not 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable matches.
        notifyPropertyChanged(48);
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTransmitDataName = null;
        java.lang.Long mTransmitDataTime = null;
        java.lang.String mTransmitDataImg = null;
        long androidxDatabindingViewDataBindingSafeUnboxMTransmitDataTime = 0;
        boolean mTimeTvJavaLangStringMTransmitDataTimeId0 = false;
        java.lang.String mTransmitDataTimeStringMTransmitDataTimeId0 = null;
        com.bribenex.ycdevcomponent.model.bean.hotspots.TransmitRecodeBean transmitData = mTransmitData;

        // After setTransmitData the mask is 0x1 and 0x1 & 0x3 = 1; after invalidateAll it is 0x2
        // and 0x2 & 0x3 = 2; both run this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves name, time and img null; safeUnbox then turns the null time
                // into 0, so the year check and time formatter still run, with 0.
                if (transmitData != null) {
                    // read transmitData.name
                    mTransmitDataName = transmitData.getName();
                    // read transmitData.time
                    mTransmitDataTime = transmitData.getTime();
                    // read transmitData.img
                    mTransmitDataImg = transmitData.getImg();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(transmitData.time)
                androidxDatabindingViewDataBindingSafeUnboxMTransmitDataTime = androidx.databinding.ViewDataBinding.safeUnbox(mTransmitDataTime);
                // read com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(androidx.databinding.ViewDataBinding.safeUnbox(transmitData.time))
                mTimeTvJavaLangStringMTransmitDataTimeId0 = com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(androidxDatabindingViewDataBindingSafeUnboxMTransmitDataTime);


                // read com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(androidx.databinding.ViewDataBinding.safeUnbox(transmitData.time)), androidx.databinding.ViewDataBinding.safeUnbox(transmitData.time))
                mTransmitDataTimeStringMTransmitDataTimeId0 = com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(mTimeTvJavaLangStringMTransmitDataTimeId0, androidxDatabindingViewDataBindingSafeUnboxMTransmitDataTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Null name or time text is passed straight to setText, and loadImage receives a null
            // url when the record has no image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, mTransmitDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeTv, mTransmitDataTimeStringMTransmitDataTimeId0);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, mTransmitDataImg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transmitData
        flag 1 (0x2L): null
    flag mapping end*/
}
