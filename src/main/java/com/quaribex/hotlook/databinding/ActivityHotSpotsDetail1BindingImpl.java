/*
 * Connects one detail screen layout to an ArticleDetailResp. It finds 42 views, keeps references
 * to them and writes article fields into them. Setting the data sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock. When the
 * data bit or the invalidate-all bit is set, it reads the article's LNum, time, name, ggimg, imgTx
 * and bt and pushes them into text views, image loads and visibility; the view model is stored but
 * no expression here reads it, so it never triggers a rebind.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

public class ActivityHotSpotsDetail1BindingImpl extends ActivityHotSpotsDetail1Binding {

    /**
     * Null because mapBindings is told that this layout has no included binding layouts to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array: slots 10 to 41 are filled by ID
        // lookup, and slots 0 to 9 are left for the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBarV, 10);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mBackIv, 11);
        sViewsWithIds.put(R.id.mCenterTitleTv, 12);
        sViewsWithIds.put(R.id.mShareIv, 13);
        sViewsWithIds.put(R.id.mSearchIv, 14);
        sViewsWithIds.put(R.id.mDivideOneV, 15);
        sViewsWithIds.put(R.id.mRootContainerView, 16);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mAppBarLayout, 17);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mAvatarSdv, 18);
        sViewsWithIds.put(R.id.mEyeIv, 19);
        sViewsWithIds.put(R.id.mAttentionTv, 20);
        sViewsWithIds.put(R.id.mAdsRv, 21);
        sViewsWithIds.put(R.id.mDivideTwoV, 22);
        sViewsWithIds.put(R.id.mTabContainerRl, 23);
        sViewsWithIds.put(R.id.mTransmitTabTv, 24);
        sViewsWithIds.put(R.id.mTransmitTabV, 25);
        sViewsWithIds.put(R.id.mCommitTabTv, 26);
        sViewsWithIds.put(R.id.mCommitTabV, 27);
        sViewsWithIds.put(R.id.mLikeTabTv, 28);
        sViewsWithIds.put(R.id.mLikeTabV, 29);
        sViewsWithIds.put(R.id.mHotDetailVp, 30);
        sViewsWithIds.put(R.id.mGoldScoreTv, 31);
        sViewsWithIds.put(R.id.mGoldCl, 32);
        sViewsWithIds.put(R.id.mGoldProgressBar, 33);
        sViewsWithIds.put(R.id.mGoldIv, 34);
        sViewsWithIds.put(R.id.mBottomNavigationCl, 35);
        sViewsWithIds.put(R.id.mCommitTv, 36);
        sViewsWithIds.put(R.id.mCommitIv, 37);
        sViewsWithIds.put(R.id.mPlNumTv, 38);
        sViewsWithIds.put(R.id.mCollectIv, 39);
        sViewsWithIds.put(R.id.mLikeIv, 40);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mTransmitIv, 41);
    }
    /**
     * Root of the layout, taken from slot 0; the superclass constructor has no parameter for it,
     * so it is kept here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view in slot 2 that shows imgTx; it has no entry in the ID map, so this field is the
     * only way to reach it.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView2;

    /**
     * Sizes the slot array at 42, one past the highest index 41 in sViewsWithIds, and lets
     * mapBindings fill it from the root views before the other constructor casts each slot.
     */
    public ActivityHotSpotsDetail1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable object is watched; each slot is cast
     * to the type the layout declares, so a view of another type throws ClassCastException here.
     */
    public ActivityHotSpotsDetail1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.quaribex.hotlook.widget.FixRecyclerView) bindings[21]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (com.quaribex.hotlook.widget.CircleProgressBar) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[30]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            );
        // These views fill slots 0 to 9 and are not in the ID map, so their tags are reset to null
        // once mapBindings has located them.
        this.mAdsCloseIv.setTag(null);
        this.mAdsSdv.setTag(null);
        this.mBigImgVP.setTag(null);
        this.mBlNumTv.setTag(null);
        this.mFullScreenBackgroundV.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mTimeTv.setTag(null);
        this.mTitleV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root views, then invalidateAll schedules the first full
        // pass so the views show the data before any setter runs.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, the bit that stands for every expression; executeBindings tests mask 0x5,
     * so this alone makes the next pass refresh all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings; there are no included
     * bindings to ask as well.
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
     * Returns true only for IDs 5 and 50; any other ID changes nothing and returns false, so a
     * caller can tell that this layout lacks that variable. A value of the wrong class throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: articleDetailData, 50: viewModel
        if (5 == variableId) {
            setArticleDetailData((com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the data before setting bit 0x1 under the lock, so a concurrent executeBindings
     * either sees the new bit or has already copied the flags. notifyPropertyChanged(5) tells
     * listeners and requestRebind schedules the pass; null is accepted and makes the pass run with
     * every value null, false or 0.
     */
    @Override
    public void setArticleDetailData(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp ArticleDetailData) {
        this.mArticleDetailData = ArticleDetailData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Only stores the field: it sets no dirty bit and requests no rebind, which matches
     * executeBindings reading nothing from the view model.
     */
    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false because no observable fields are registered, so no watched object can mark this
     * binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during the pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0; these defaults are what the views receive when
        // articleDetailData is null.
        java.lang.Integer mArticleDetailDataLNum = null;

        int articleDetailDataGgimgEmptyViewGONEViewVISIBLE = 0;

        boolean articleDetailDataTimeIsCurrentYear = false;
        java.lang.String articleDetailDataTimeChatTime = null;

        java.lang.Long articleDetailDataTime = null;
        java.lang.String articleDetailDataName = null;
        java.lang.String mArticleDetailDataLNumToString = null;
        java.lang.String articleDetailDataGgimg = null;
        boolean mArticleDetailDataGgimgEmpty = false;
        com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp articleDetailData = mArticleDetailData;
        long articleDetailDataTimejavaLangObjectNullLong = 0;
        java.lang.String articleDetailDataImgTx = null;
        java.lang.String articleDetailDataBt = null;

        // 0x5 joins the data bit 0x1 and the invalidate-all bit 0x4, so either a
        // setArticleDetailData call or invalidateAll leads into this block.
        if ((dirtyFlags & 0x5L) != 0) {



                if (articleDetailData != null) {
                    // read articleDetailData.LNum
                    mArticleDetailDataLNum = articleDetailData.getLNum();
                    // read articleDetailData.time
                    articleDetailDataTime = articleDetailData.getTime();
                    // read articleDetailData.name
                    articleDetailDataName = articleDetailData.getName();
                    // read articleDetailData.ggimg
                    articleDetailDataGgimg = articleDetailData.getGgimg();
                    // read articleDetailData.imgTx
                    articleDetailDataImgTx = articleDetailData.getImgTx();
                    // read articleDetailData.bt
                    articleDetailDataBt = articleDetailData.getBt();
                }


                // LNum becomes text only when present: 12 shows as "12", and null stays null.
                if (mArticleDetailDataLNum != null) {
                    // read articleDetailData.LNum.toString()
                    mArticleDetailDataLNumToString = mArticleDetailDataLNum.toString();
                }
                // read safeUnbox(articleDetailData.time)
                articleDetailDataTimejavaLangObjectNullLong = androidx.databinding.ViewDataBinding.safeUnbox(articleDetailDataTime);
                // read TextUtils.isEmpty(articleDetailData.ggimg)
                mArticleDetailDataGgimgEmpty = android.text.TextUtils.isEmpty(articleDetailDataGgimg);
            // Above, a null time is unboxed to 0 before it reaches TimeUtil, and a null or empty
            // ggimg counts as empty. Here the branch is recorded only in the local copy of the
            // flags, 0x10 for empty and 0x8 otherwise; an empty ggimg then gives GONE, any other
            // value VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(mArticleDetailDataGgimgEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TimeUtil.isCurrentYear(articleDetailData.time)
                articleDetailDataTimeIsCurrentYear = com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(articleDetailDataTimejavaLangObjectNullLong);
                // read TimeUtil.getChatTime(TimeUtil.isCurrentYear(articleDetailData.time), articleDetailData.time)
                articleDetailDataTimeChatTime = com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(articleDetailDataTimeIsCurrentYear , articleDetailDataTimejavaLangObjectNullLong);

            // read !TextUtils.isEmpty(articleDetailData.ggimg) ? View.VISIBLE : View.GONE
            articleDetailDataGgimgEmptyViewGONEViewVISIBLE = ((mArticleDetailDataGgimgEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies every value in one step; both the close icon and the ad image take the same
        // ggimg visibility, and loadImage still receives ggimg when it is empty.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mAdsCloseIv.setVisibility(articleDetailDataGgimgEmptyViewGONEViewVISIBLE);
            this.mAdsSdv.setVisibility(articleDetailDataGgimgEmptyViewGONEViewVISIBLE);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mAdsSdv, articleDetailDataGgimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBlNumTv, mArticleDetailDataLNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, articleDetailDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeTv, articleDetailDataTimeChatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleV, articleDetailDataBt);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView2, articleDetailDataImgTx);
        }
    }
    /**
     * This all-ones initializer runs as soon as the superclass constructor returns; the
     * constructor's invalidateAll then replaces it with 0x4. Every read and write elsewhere
     * happens inside synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
