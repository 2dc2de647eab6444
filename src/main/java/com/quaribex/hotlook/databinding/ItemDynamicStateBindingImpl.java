/*
 * Fills an item_dynamic_state view tree from a HotSpotsResp. Construction maps the tree into 15
 * slots, keeps slot 1 in a field of its own and calls invalidateAll. setHotspots stores the bean,
 * sets bit 0 and requests a rebind. executeBindings then takes and clears the flags under a lock
 * and writes the three counts, the name and the avatar image. The title and the image collection
 * are not bound here, so whoever fills them is also responsible for resetting them.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ItemDynamicStateBindingImpl extends ItemDynamicStateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots 6 to 14 for views that have no bound expression. mTitleTv is one
        // of them, so this layout's title never receives a bound text.
        sViewsWithIds.put(R.id.mAvatarSdv, 6);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mPublishTimeTv, 7);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mAttentionTv, 8);
        sViewsWithIds.put(R.id.mTitleTv, 9);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mImageCollectRv, 10);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mShareIv, 11);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommitIv, 12);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLikeIv, 13);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCloseIv, 14);
    }
    /**
     * The avatar image view in slot 1, which receives imgTx. It is held only here because the base
     * class has no parameter or field for it.
     */
    @NonNull
    public final com.quaribex.hotlook.widget.SimpleDraweeViewFix mboundView1;

    public ItemDynamicStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the indices 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemDynamicStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must agree with sViewsWithIds and the layout's tags. Otherwise a cast
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mCommitNumTv.setTag(null);
        this.mLikeNumTv.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mShareNumTv.setTag(null);
        // Assigned after super because the base constructor does not accept this view.
        this.mboundView1 = (com.quaribex.hotlook.widget.SimpleDraweeViewFix) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        // Links the root view to this binding, so later lookups on that view return this object.
        setRootTag(root);
        // Makes the first pass write every bound view even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 test in executeBindings, so this forces a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass, since mDirtyFlags starts with
            // all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Set to false below for any id other than 25, telling the caller that the variable is not
        // handled here.
        boolean variableSet = true;
        // variable id of hotspots
        if (25 == variableId) {
            setHotspots((com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotspots(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp Hotspots) {
        this.mHotspots = Hotspots;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidateAll bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 25 learn of the new bean before the rebind is queued.
        notifyPropertyChanged(25);
        // Only schedules executeBindings, so several setter calls in one frame share a single
        // pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever reported as changed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock. A setter call made during the pass sets a new
            // bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mHotspotsImgTx = null;
        java.lang.String StringValueOfMHotspotsZfNum = null;
        java.lang.String StringValueOfMHotspotsLikeNum = null;
        java.lang.String StringValueOfMHotspotsPlNum = null;
        // Reading the field once keeps the whole pass on a single bean even if setHotspots runs
        // concurrently.
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp hotspots = mHotspots;
        java.lang.String mHotspotsName = null;
        java.lang.Integer mHotspotsPlNum = null;
        java.lang.Integer mHotspotsLikeNum = null;
        java.lang.Integer mHotspotsZfNum = null;

        // For example, flags 0x1 & 0x3 = 1, so a rebind runs. A missing zf_num clears its view
        // like the other counts.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves every local null, so the count and name views are given null
                // and loadImage receives null.
                if (hotspots != null) {
                    // read hotspots.name
                    mHotspotsName = hotspots.getName();
                    // read hotspots.pl_num
                    mHotspotsPlNum = hotspots.getPlNum();
                    // read hotspots.imgTx
                    mHotspotsImgTx = hotspots.getImgTx();
                    // read hotspots.like_num
                    mHotspotsLikeNum = hotspots.getLikeNum();
                    // read hotspots.zf_num
                    mHotspotsZfNum = hotspots.getZfNum();
                }


                // hotspots.pl_num as text, null when absent
                StringValueOfMHotspotsPlNum = mHotspotsPlNum != null ? mHotspotsPlNum.toString() : null;
                // hotspots.like_num as text, null when absent
                StringValueOfMHotspotsLikeNum = mHotspotsLikeNum != null ? mHotspotsLikeNum.toString() : null;
                // hotspots.zf_num as text, null when absent
                StringValueOfMHotspotsZfNum = mHotspotsZfNum != null ? mHotspotsZfNum.toString() : null;
        }
        // Neither bit set means nothing changed, and the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommitNumTv, StringValueOfMHotspotsPlNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeNumTv, StringValueOfMHotspotsLikeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, mHotspotsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShareNumTv, StringValueOfMHotspotsZfNum);
            // The avatar is written last. Its order has no effect on the text views because each
            // write targets a different view.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, mHotspotsImgTx);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotspots
        flag 1 (0x2L): null
    flag mapping end*/
}
