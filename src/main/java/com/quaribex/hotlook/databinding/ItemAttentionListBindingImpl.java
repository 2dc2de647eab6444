/*
 * Fills one attention-list row from an AttentionBean. The name goes into mNicknameTv, the image
 * address into the SimpleDraweeView mboundView1, and a fixed label followed by the fan count into
 * mboundView3. Slots 4 and 5 come from the id table. Slots 0 to 3 are taken straight from the
 * bindings array. setAttentionBean stores the bean, marks bit 0 and schedules a rebind.
 * executeBindings reads and clears the flags, reads all three values when either bit is set, then
 * writes all three views together.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.me.AttentionBean;
import com.mzsoft.hotspots.R;

public class ItemAttentionListBindingImpl extends ItemAttentionListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The avatar takes slot 4 and the attention text slot 5. The constructor's casts depend on
        // these numbers.
        sViewsWithIds.put(R.id.mAvatarSdv, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mAttentionTv, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;

    // bit 0: attentionBean changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    public ItemAttentionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four views without ids at 0 to 3 and two from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAttentionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mNicknameTv is taken from slot 2. The other two base fields come from id-table slots 5
        // and 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the four views in slots 0 to 3, and the id-table views keep theirs.
        this.mNicknameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, which drops a pending bit 0. The 0x3 mask still triggers a
                // full rebind.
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
        // Only id 6 is accepted, and anything else returns false.
        if (6 == variableId) {
            setAttentionBean((AttentionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttentionBean(@Nullable AttentionBean AttentionBean) {
        this.mAttentionBean = AttentionBean;
        synchronized(this) {
            // Bit 0 is raised under the lock so it cannot be lost to a concurrent read-and-clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Stays null unless the mask passes, and in that case it is never written to the view.
        String fansNumText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.me.AttentionBean attentionBean = mAttentionBean;
        // Defaults to 0, so a null bean still produces a label. A bean with fsNum 12 gives the
        // prefix followed by "12", and a null bean gives the prefix followed by "0".
        int attentionBeanFsNum = 0;
        java.lang.String attentionBeanName = null;
        java.lang.String attentionBeanImgTx = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three reads are skipped for a null bean, leaving the name and image address
                // null.
                if (attentionBean != null) {
                    // read attentionBean.name
                    attentionBeanName = attentionBean.getName();
                    // read attentionBean.fsNum
                    attentionBeanFsNum = attentionBean.getFsNum();
                    // read attentionBean.imgTx
                    attentionBeanImgTx = attentionBean.getImgTx();
                }


                // fans count label
                fansNumText = "\u7c89\u4e1d\u6570\uff1a" + attentionBeanFsNum;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, attentionBeanName);
            // The image address may be null here when there is no bean or the bean holds no
            // address.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, attentionBeanImgTx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fansNumText);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
