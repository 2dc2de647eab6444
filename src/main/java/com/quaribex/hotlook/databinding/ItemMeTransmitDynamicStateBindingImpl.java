/*
 * Fills the views of the dynamic state item from a single HotSpotsResp. setHotspots stores the
 * item, sets one dirty bit and requests a rebind, and invalidateAll does the same with another
 * bit. executeBindings later takes and clears the flags under a lock, reads the item's fields
 * once, turns counts into strings and times into text, and writes them into eight text views and
 * two image views. Construction looks the layout's views up into a 20-slot array, passes most of
 * them to the parent constructor and marks the binding dirty so that the first pass runs.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mzsoft.hotspots.R;

public class ItemMeTransmitDynamicStateBindingImpl extends ItemMeTransmitDynamicStateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 through 19 of the bindings array. Slots 0 to 10 hold views
        // found through the layout's binding tags instead, so both ranges must fit in the 20 slots
        // given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAvatarSdv, 11);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mDeleteIv, 12);
        sViewsWithIds.put(R.id.mTitleTv, 13);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mTransmitAvatarSdv, 14);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mImageCollectRv, 15);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mShareIv, 16);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommitIv, 17);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLikeIv, 18);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCloseIv, 19);
    }
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the constructor's invalidateAll narrows the value to
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, loaded from zfimgTx in executeBindings; slot 4 below is loaded from imgTx.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView4;

    /**
     * The slot count of 20 must exceed the largest index in use, which is 19.
     */
    public ItemMeTransmitDynamicStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot: for example the comment count is slot 9, the like count slot
     * 10 and mNicknameTv slot 2. If a view moves in the layout, the matching index here has to
     * change with it.
     */
    public ItemMeTransmitDynamicStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing these tags removes the binding markers that the lookup used, leaving the tags
        // free for other code.
        this.mCommitNumTv.setTag(null);
        this.mLikeNumTv.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mPublishTimeTv.setTag(null);
        this.mShareNumTv.setTag(null);
        this.mTransmitNicknameTv.setTag(null);
        this.mTransmitPublishTimeTv.setTag(null);
        this.mTransmitTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding, so bind on that view returns this instance.
        setRootTag(root);
        // Schedules the first pass even if setHotspots is never called; in that case the views get
        // null text and null image sources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is overwritten. That is harmless,
                // because the 0x3 mask in executeBindings still rereads the item.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 25, the same id that setHotspots reports to
        // notifyPropertyChanged. Any other id returns false and leaves the item unchanged.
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
        // The field is written before the flag, so the pass that sees the bit reads the new item.
        this.mHotspots = Hotspots;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding, then requestRebind schedules the pass that
        // pushes the item into the views.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setHotspots call during the pass
        // sets its bit in the new flags and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotspotsPlNumToString = null;
        java.lang.String hotspotsName = null;
        java.lang.String hotspotsImgTx = null;
        java.lang.Long hotspotsTime = null;
        java.lang.String hotspotsLikeNumToString = null;
        java.lang.String hotspotsZfNumToString = null;
        long hotspotsZftime = 0L;
        java.lang.String hotspotsZfname = null;
        java.lang.Integer hotspotsPlNum = null;
        java.lang.Integer hotspotsLikeNum = null;
        java.lang.String hotspotsBt = null;
        java.lang.Integer hotspotsZfNum = null;
        String mboundView2AndroidStringTimePublishYmdhm = null;
        String mboundView0AndroidStringTimePublishYmdhm = null;
        String hotspotsZfimgTx = null;
        // Read once into a local, so the whole pass works on one item even if the field is
        // replaced at the same time.
        com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp hotspots = mHotspots;

        // Either bit triggers a full recompute. Counts become strings through toString, so a plNum
        // of 12 gives "12" and a null plNum gives null text. For each time, the result of
        // isCurrentYear goes to getChatTime together with one pattern that includes the year and
        // one that omits it. A null time is unboxed to 0 first.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: the strings stay null and zftime
                // stays 0.
                if (hotspots != null) {
                    // read hotspots.name
                    hotspotsName = hotspots.getName();
                    // read hotspots.plNum
                    hotspotsPlNum = hotspots.getPlNum();
                    // read hotspots.imgTx
                    hotspotsImgTx = hotspots.getImgTx();
                    // read hotspots.zfname
                    hotspotsZfname = hotspots.getZfname();
                    // read hotspots.zfimgTx
                    hotspotsZfimgTx = hotspots.getZfimgTx();
                    // read hotspots.likeNum
                    hotspotsLikeNum = hotspots.getLikeNum();
                    // read hotspots.zfNum
                    hotspotsZfNum = hotspots.getZfNum();
                    // read hotspots.zftime
                    hotspotsZftime = hotspots.getZftime();
                    // read hotspots.bt
                    hotspotsBt = hotspots.getBt();
                    // read hotspots.time
                    hotspotsTime = hotspots.getTime();
                }


                // read (hotspots.plNum)?.toString()
                hotspotsPlNumToString = ((hotspotsPlNum) != null) ? (hotspotsPlNum.toString()) : (null);
                // read (hotspots.likeNum)?.toString()
                hotspotsLikeNumToString = ((hotspotsLikeNum) != null) ? (hotspotsLikeNum.toString()) : (null);
                // read (hotspots.zfNum)?.toString()
                hotspotsZfNumToString = ((hotspotsZfNum) != null) ? (hotspotsZfNum.toString()) : (null);
                // read TimeUtil.isCurrentYear(hotspots.zftime)
                boolean timeUtilIsCurrentYearZftime = com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(hotspotsZftime);
                // read TimeUtil.getChatTime(TimeUtil.isCurrentYear(hotspots.zftime), hotspots.zftime, "yyyy.MM.dd HH:mm", "MM.dd HH:mm")
                mboundView2AndroidStringTimePublishYmdhm = com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(timeUtilIsCurrentYearZftime, hotspotsZftime, "yyyy.MM.dd HH:mm", "MM.dd HH:mm");
                // read TimeUtil.isCurrentYear(hotspots.time)
                boolean timeUtilIsCurrentYearTime = com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(safeUnbox(hotspotsTime));
                // read TimeUtil.getChatTime(TimeUtil.isCurrentYear(hotspots.time), hotspots.time, "yyyy.MM.dd HH:mm", "MM.dd HH:mm")
                mboundView0AndroidStringTimePublishYmdhm = com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(timeUtilIsCurrentYearTime, safeUnbox(hotspotsTime), "yyyy.MM.dd HH:mm", "MM.dd HH:mm");
        }
        // Uses the same mask as the computation above, so every view is written whenever any value
        // was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommitNumTv, hotspotsPlNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeNumTv, hotspotsLikeNumToString);
            // mNicknameTv and mPublishTimeTv take zfname and the zftime text, while
            // mTransmitNicknameTv and mTransmitPublishTimeTv take name and the time text. mTitleTv
            // is never written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, hotspotsZfname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPublishTimeTv, mboundView2AndroidStringTimePublishYmdhm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShareNumTv, hotspotsZfNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTransmitNicknameTv, hotspotsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTransmitPublishTimeTv, mboundView0AndroidStringTimePublishYmdhm);
            // mTransmitTitleTv shows the item's bt value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTransmitTitleTv, hotspotsBt);
            // Null image sources are passed to loadImage unchanged, with zfimgTx going to slot 1
            // and imgTx to slot 4.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, hotspotsZfimgTx);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView4, hotspotsImgTx);
        }
    }
}
