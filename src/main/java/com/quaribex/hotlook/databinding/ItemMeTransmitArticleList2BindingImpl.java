/*
 * Wires one HotSpotsResp item onto the views of the transmit article layout. setHotSpots stores
 * the item and marks it dirty, and a later executeBindings pass copies its fields into text views
 * and image loaders. A bitmask shared under this object's lock records why a pass is due, 0x1 for
 * a new item and 0x2 for a full invalidate, and executeBindings takes and clears it in one step.
 * Views are looked up once at construction through mapBindings, which fills a 20-slot array from
 * tagged views and the id table in the static block. No observable fields are tracked, so only
 * setHotSpots or invalidateAll start a refresh.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.bribenex.ycdevcomponent.utils.BindingUtilsKt;
import com.bribenex.ycdevcomponent.utils.TimeUtil;
import com.mzsoft.hotspots.R;

public class ItemMeTransmitArticleList2BindingImpl extends ItemMeTransmitArticleList2Binding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 19 of the bindings array; slots 0 to 9 are filled from
        // views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id mAvatarSdv lands in bindings[10], which the constructor
        // casts to CardView and passes on as mAvatarSdv.
        sViewsWithIds.put(R.id.mAvatarSdv, 10);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDeleteIv, 11);
        sViewsWithIds.put(R.id.mTitleTv, 12);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.root, 13);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mTransmitAvatarSdv, 14);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mImageListRv, 15);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mShareIv, 16);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommitIv, 17);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLikeIv, 18);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCloseIv, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1, 4 and 5, like slot 0, have no field in the parent class, so they are held here: 1
     * and 4 receive images and 5 receives the item name.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemMeTransmitArticleList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, one past the highest index, 19, used in the id table and the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemMeTransmitArticleList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot its view was stored in. The local field count of 0
        // agrees with onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the binding tags on the views that were located by tag, once they are captured.
        this.mCommitNumTv.setTag(null);
        this.mLikeNumTv.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mPublishTimeTv.setTag(null);
        this.mShareNumTv.setTag(null);
        this.mTransmitTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules a first pass, so the views are filled even before setHotSpots is called, then
        // from a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 bit. Nothing is lost, because
                // 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setHotSpots or invalidateAll until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the same id setHotSpots reports through notifyPropertyChanged. Any other id is
        // left alone and reported back as false.
        if (23 == variableId) {
            setHotSpots((com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotSpots(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp HotSpots) {
        // The field is written outside the lock. executeBindings reads it after taking the flags,
        // so the newest item stored before that read is used.
        this.mHotSpots = HotSpots;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners for this property that the item changed, before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so every change is reported as not handled and causes
        // no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setHotSpots call during this pass sets a fresh
        // bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mHotSpotsZfNumToString = null;
        java.lang.String mHotSpotsLikeNumToString = null;
        java.lang.String mHotSpotsZfimgTx = null;
        java.lang.String mHotSpotsName = null;
        long mHotSpotsTime = 0;
        java.lang.String mHotSpotsChatTime = null;
        java.lang.String mHotSpotsZfname = null;
        // The field is read once into a local, so every view in this pass comes from the same item
        // even if setHotSpots runs meanwhile.
        HotSpotsResp mHotSpots = this.mHotSpots;
        java.lang.String mHotSpotsBt = null;
        java.lang.Integer mHotSpotsZfNum = null;
        java.lang.Long mHotSpotsTimeBoxed = null;
        java.lang.String mHotSpotsImgTx = null;
        java.lang.String mHotSpotsPlNumToString = null;
        java.lang.Integer mHotSpotsLikeNum = null;
        java.lang.Integer mHotSpotsPlNum = null;

        // 0x3 covers both the new-item bit and the invalidate bit; with neither set, the pass
        // writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every value stays null and the time stays 0, so all text views
                // get null and both images load null.
                if (mHotSpots != null) {
                    // read mHotSpots.zfimgTx
                    mHotSpotsZfimgTx = mHotSpots.getZfimgTx();
                    // read mHotSpots.zfNum
                    mHotSpotsZfNum = mHotSpots.getZfNum();
                    // read mHotSpots.likeNum
                    mHotSpotsLikeNum = mHotSpots.getLikeNum();
                    // read mHotSpots.time
                    mHotSpotsTimeBoxed = mHotSpots.getTime();
                    // read mHotSpots.bt
                    mHotSpotsBt = mHotSpots.getBt();
                    // read mHotSpots.plNum
                    mHotSpotsPlNum = mHotSpots.getPlNum();
                    // read mHotSpots.zfname
                    mHotSpotsZfname = mHotSpots.getZfname();
                    // read mHotSpots.imgTx
                    mHotSpotsImgTx = mHotSpots.getImgTx();
                    // read mHotSpots.name
                    mHotSpotsName = mHotSpots.getName();
                }

                // missing counts are shown as empty text
                mHotSpotsZfNumToString = (mHotSpotsZfNum != null) ? mHotSpotsZfNum.toString() : null;
                mHotSpotsLikeNumToString = (mHotSpotsLikeNum != null) ? mHotSpotsLikeNum.toString() : null;
                // a missing time counts as 0
                mHotSpotsTime = ViewDataBinding.safeUnbox(mHotSpotsTimeBoxed);
                mHotSpotsPlNumToString = (mHotSpotsPlNum != null) ? mHotSpotsPlNum.toString() : null;
                // Worked case: a null time unboxes to 0, and that 0 goes both into isCurrentYear
                // and in as the time. Both the with-year and the without-year patterns are passed,
                // and getChatTime picks between them.
                mHotSpotsChatTime = TimeUtil.getChatTime(TimeUtil.isCurrentYear(mHotSpotsTime), mHotSpotsTime, "yyyy.MM.dd HH:mm", "MM.dd HH:mm");
        }

        // This is the same mask as above, so the values computed there are always written here.
        if ((dirtyFlags & 0x3L) != 0) {
            // Note the pairing: plNum feeds mCommitNumTv, zfNum feeds mShareNumTv, zfname feeds
            // mNicknameTv and bt feeds mTransmitTitleTv.
            TextViewBindingAdapter.setText(this.mCommitNumTv, mHotSpotsPlNumToString);
            TextViewBindingAdapter.setText(this.mLikeNumTv, mHotSpotsLikeNumToString);
            TextViewBindingAdapter.setText(this.mNicknameTv, mHotSpotsZfname);
            TextViewBindingAdapter.setText(this.mPublishTimeTv, mHotSpotsChatTime);
            TextViewBindingAdapter.setText(this.mShareNumTv, mHotSpotsZfNumToString);
            TextViewBindingAdapter.setText(this.mTransmitTitleTv, mHotSpotsBt);
            // mboundView1 takes zfimgTx and mboundView4 takes imgTx, each through
            // BindingUtilsKt.loadImage.
            BindingUtilsKt.loadImage(this.mboundView1, mHotSpotsZfimgTx);
            BindingUtilsKt.loadImage(this.mboundView4, mHotSpotsImgTx);
            TextViewBindingAdapter.setText(this.mboundView5, mHotSpotsName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
