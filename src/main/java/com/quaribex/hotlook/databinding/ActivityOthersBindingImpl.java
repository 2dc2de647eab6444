/*
 * Fills the activity_others views from one OtherHomeBean. The constructor lets mapBindings collect
 * 17 view slots, passes thirteen to the parent and keeps four. setMOtherHomeBean stores the bean,
 * sets bit 0x1 and requests a rebind. executeBindings then takes and clears mDirtyFlags under a
 * lock on this binding, turns the bean's counts into strings, picks one of two follow labels from
 * isgz, loads the avatar and writes six text views. Bit 0x4 from invalidateAll forces the same
 * pass; the view model plays no part.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaribex.hotlook.R;

public class ActivityOthersBindingImpl extends ActivityOthersBinding  {

    /**
     * Null, so mapBindings is told of no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids listed here fill slots 8 to 16; slots 0 to 7 are not listed and hold the root and
     * the seven views written in executeBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mConstraintLayout, 8);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mAvatarSdv, 9);
        sViewsWithIds.put(R.id.mArticleTv, 10);
        sViewsWithIds.put(R.id.mAttentionTv, 11);
        sViewsWithIds.put(R.id.mFanTv, 12);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mLikeTv, 13);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.toolbar, 14);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mMessageTabLayout, 15);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mViewPager, 16);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    /**
     * Receives the image URL through loadImage instead of text.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView7;

    /**
     * 17 covers every slot index used below, 0 to 16.
     */
    public ActivityOthersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * In the parent's parameter order, slot 4 becomes mArticleNumTv, 3 mAttentionOtherTv, 5
     * mAttetionTv and 6 mFanNumTv, the parent views that get data; the id-found slots 8 to 16 fill
     * the remaining parameters.
     */
    public ActivityOthersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (CardView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (TabLayout) bindings[15]
            , (ViewPager) bindings[16]
            , (Toolbar) bindings[14]
            );
        // Tags are cleared only on views that receive data, once each is held in the array.
        this.mArticleNumTv.setTag(null);
        this.mAttentionOtherTv.setTag(null);
        this.mAttetionTv.setTag(null);
        this.mFanNumTv.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x4 replaces any pending 0x1, which costs nothing because executeBindings acts on
     * either bit through mask 0x5.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True for any nonzero bit, until executeBindings zeroes the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 30 goes to setMOtherHomeBean and id 50 to setViewModel; any other id returns false, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setMOtherHomeBean((com.bribenex.ycdevcomponent.model.bean.others.OtherHomeBean) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.others.OthersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set under the lock, so a bind that sees the bit also
     * sees the bean; requestRebind then schedules executeBindings. Null is accepted.
     */
    @Override
    public void setMOtherHomeBean(@Nullable com.bribenex.ycdevcomponent.model.bean.others.OtherHomeBean MOtherHomeBean) {
        this.mMOtherHomeBean = MOtherHomeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Stores the reference without a flag bit or rebind, so the views do not change.
     */
    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.others.OthersViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Returns false for every call; no observable fields are watched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the dirty word under the lock so a setter racing with this pass keeps
     * its bit for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean these defaults hold: every count stays 0 and prints as "0", isgz 0
        // picks the second label, and the nickname and image URL stay null.
        java.lang.String ImgTx = null;
        java.lang.String MOtherHomeBean_getNickname = null;
        java.lang.String MOtherHomeBean_getFansNum = null;
        java.lang.String MOtherHomeBean_getFbNum = null;
        java.lang.String MOtherHomeBean_getGzNum = null;
        java.lang.String mAttentionOtherTxIsgz0String_1String_2 = null;
        java.lang.String MOtherHomeBean_getLikeNum = null;
        com.bribenex.ycdevcomponent.model.bean.others.OtherHomeBean MOtherHomeBean = mMOtherHomeBean;
        int MOtherHomeBeanFbNum = 0;
        int MOtherHomeBeanIsgz = 0;
        boolean isgz0 = false;
        int MOtherHomeBeanFansNum = 0;
        int MOtherHomeBeanGzNum = 0;
        int MOtherHomeBeanLikeNum = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                if (MOtherHomeBean != null) {
                    // read MOtherHomeBean.ImgTx
                    ImgTx = MOtherHomeBean.getImgTx();
                    // read MOtherHomeBean.nickname
                    MOtherHomeBean_getNickname = MOtherHomeBean.getNickname();
                    // read MOtherHomeBean.fansNum
                    MOtherHomeBeanFansNum = MOtherHomeBean.getFansNum();
                    // read MOtherHomeBean.fbNum
                    MOtherHomeBeanFbNum = MOtherHomeBean.getFbNum();
                    // read MOtherHomeBean.gzNum
                    MOtherHomeBeanGzNum = MOtherHomeBean.getGzNum();
                    // read MOtherHomeBean.likeNum
                    MOtherHomeBeanLikeNum = MOtherHomeBean.getLikeNum();
                    // read MOtherHomeBean.isgz
                    MOtherHomeBeanIsgz = MOtherHomeBean.getIsgz();
                }


                // read String.valueOf(fansNum)
                MOtherHomeBean_getFansNum = java.lang.String.valueOf(MOtherHomeBeanFansNum);
                // read String.valueOf(fbNum)
                MOtherHomeBean_getFbNum = java.lang.String.valueOf(MOtherHomeBeanFbNum);
                // read String.valueOf(gzNum)
                MOtherHomeBean_getGzNum = java.lang.String.valueOf(MOtherHomeBeanGzNum);
                // read String.valueOf(likeNum)
                MOtherHomeBean_getLikeNum = java.lang.String.valueOf(MOtherHomeBeanLikeNum);

                // Only isgz equal to 1 selects the first label; 0, whether from a null bean or
                // from data, and any other value select the second.
                if ((dirtyFlags & 0x5L) != 0) {
                    // read MOtherHomeBean.isgz == 1
                    isgz0 = (MOtherHomeBeanIsgz) == (1);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(isgz0) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }
            // read MOtherHomeBean.isgz == 1 ? "关注" : "已关注"
            mAttentionOtherTxIsgz0String_1String_2 = isgz0 ? "关注" : "已关注";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Counts are printed by String.valueOf with no grouping or suffix: fbNum 12 and
            // fansNum 3400 show "12" and "3400".
            TextViewBindingAdapter.setText(this.mArticleNumTv, MOtherHomeBean_getFbNum);
            TextViewBindingAdapter.setText(this.mAttentionOtherTv, mAttentionOtherTxIsgz0String_1String_2);
            TextViewBindingAdapter.setText(this.mAttetionTv, MOtherHomeBean_getGzNum);
            TextViewBindingAdapter.setText(this.mFanNumTv, MOtherHomeBean_getFansNum);
                // The raw ImgTx value is handed to a BindingUtilsKt helper, and is null when no
                // bean is set.
                com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, ImgTx);
            TextViewBindingAdapter.setText(this.mboundView2, MOtherHomeBean_getNickname);
            TextViewBindingAdapter.setText(this.mboundView7, MOtherHomeBean_getLikeNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
