/*
 * Binds an article detail response to the views of a detail screen. The constructors pull each
 * view out of a 43-slot array filled by mapBindings. Setters record what changed as bits in
 * mDirtyFlags and request a rebind, and executeBindings later copies the response's title,
 * nickname, count, time, avatar and ad image into the views. Bit 0x1 marks new article data and
 * 0x4 marks a full invalidate, and views are updated only when a bit under the 0x5 mask is set.
 * The flag word is shared by the setters and the binding pass and is read or written inside
 * synchronized(this).
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaribex.hotlook.R;

public class ActivityHotSpotsDetailBindingImpl extends ActivityHotSpotsDetailBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no binding expression to its slot in the bindings array.
        // Slots 0 to 7 are left for the views that do carry expressions, so these run from 8 to
        // 42, which gives the array size of 43.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mActionBarV, 8);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mBackIv, 9);
        sViewsWithIds.put(R.id.mCenterTitleTv, 10);
        sViewsWithIds.put(R.id.mShareIv, 11);
        sViewsWithIds.put(R.id.mSearchIv, 12);
        sViewsWithIds.put(R.id.mDivideOneV, 13);
        sViewsWithIds.put(R.id.mRootContainerView, 14);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mAppBarLayout, 15);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mAvatarSdv, 16);
        sViewsWithIds.put(R.id.mEyeIv, 17);
        sViewsWithIds.put(R.id.mAttentionTv, 18);
        sViewsWithIds.put(R.id.mRichTextView, 19);
        sViewsWithIds.put(R.id.tv_no_duty, 20);
        sViewsWithIds.put(R.id.mAdsRv, 21);
        sViewsWithIds.put(R.id.mTabContainerRl, 22);
        sViewsWithIds.put(R.id.mDivideTwoV, 23);
        sViewsWithIds.put(R.id.mTransmitTabTv, 24);
        sViewsWithIds.put(R.id.mTransmitTabV, 25);
        sViewsWithIds.put(R.id.mCommitTabTv, 26);
        sViewsWithIds.put(R.id.mCommitTabV, 27);
        sViewsWithIds.put(R.id.mLikeTabTv, 28);
        sViewsWithIds.put(R.id.mLikeTabV, 29);
        sViewsWithIds.put(R.id.mDivideThreeV, 30);
        sViewsWithIds.put(R.id.mHotDetailVp, 31);
        sViewsWithIds.put(R.id.mGoldScoreTv, 32);
        sViewsWithIds.put(R.id.mGoldCl, 33);
        sViewsWithIds.put(R.id.mGoldProgressBar, 34);
        sViewsWithIds.put(R.id.mGoldIv, 35);
        sViewsWithIds.put(R.id.mBottomNavigationCl, 36);
        sViewsWithIds.put(R.id.mCommitTv, 37);
        sViewsWithIds.put(R.id.mCommitIv, 38);
        sViewsWithIds.put(R.id.mPlNumTv, 39);
        sViewsWithIds.put(R.id.mCollectIv, 40);
        sViewsWithIds.put(R.id.mLikeIv, 41);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mTransmitIv, 42);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView2;

    /**
     * mapBindings walks root and fills 43 slots, the highest index 42 plus one, which the
     * three-argument constructor then casts.
     */
    public ActivityHotSpotsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public ActivityHotSpotsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange returns false. Each cast must match the view type at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.quaribex.hotlook.widget.FixRecyclerView) bindings[21]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (com.quaribex.hotlook.widget.CircleProgressBar) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.webkit.WebView) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag each expression-bearing view carried to mark its slot, leaving getTag
        // free for other uses.
        this.mAdsCloseIv.setTag(null);
        this.mAdsSdv.setTag(null);
        this.mBlNumTv.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mTimeTv.setTag(null);
        this.mTitleV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on root so a later lookup on the same view returns it instead of
        // building a new one.
        setRootTag(root);
        // Replaces the all-ones field initializer, which has already run by now, with just bit
        // 0x4, and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public void setArticleDetailData(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp ArticleDetailData) {
        // The response is stored before bit 0x1 is raised, so the pass that the rebind request
        // triggers reads the new value; notifyPropertyChanged(5) informs registered callbacks.
        this.mArticleDetailData = ArticleDetailData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // raises bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at null, 0 or false; with a null response those defaults are what
        // reach the views.
        com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp articleDetailData = mArticleDetailData;
        java.lang.String articleDetailDataLNumToString = null;
        java.lang.String articleDetailDataGgimg = null;
        java.lang.String articleDetailDataImgTx = null;
        java.lang.String articleDetailDataBt = null;
        java.lang.String articleDetailDataName = null;
        int articleDetailDataGgimgEmptyViewGONEViewGONEViewVISIBLE = 0;
        java.lang.Integer articleDetailDataLNum = null;
        java.lang.Long articleDetailDataTime = null;
        long articleDetailDataTimeLong = 0;
        boolean articleDetailDataGgimgEmpty = false;
        boolean timeUtilIsCurrentYearArticleDetailDataTime = false;
        java.lang.String timeTvTimeJavaLangLongCurrentTimeMillis = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null response skips every getter, so no NullPointerException occurs here.
                if (articleDetailData != null) {
                    // read articleDetailData.lNum
                    articleDetailDataLNum = articleDetailData.getLNum();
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


                // An lNum of 42 becomes the text "42"; a null lNum leaves the text null.
                if (articleDetailDataLNum != null) {
                    // read articleDetailData.lNum.toString()
                    articleDetailDataLNumToString = articleDetailDataLNum.toString();
                }
            // safeUnbox turns a null time into 0 instead of throwing, so TimeUtil always gets a
            // primitive long.
            if((dirtyFlags & 0x5L) != 0) {
                // read articleDetailData.time.longValue()
                articleDetailDataTimeLong = safeUnbox(articleDetailDataTime);
            }
            if((dirtyFlags & 0x5L) != 0) {

                    // read TextUtils.isEmpty(articleDetailData.ggimg)
                    articleDetailDataGgimgEmpty = android.text.TextUtils.isEmpty(articleDetailDataGgimg);
                if((dirtyFlags & 0x5L) != 0) {
                    if(articleDetailDataGgimgEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read TextUtils.isEmpty(articleDetailData.ggimg) ? View.GONE : View.VISIBLE
                    articleDetailDataGgimgEmptyViewGONEViewGONEViewVISIBLE = ((articleDetailDataGgimgEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));



                    // read TimeUtil.isCurrentYear(articleDetailData.time)
                    timeUtilIsCurrentYearArticleDetailDataTime = com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(articleDetailDataTimeLong);
                    // read TimeUtil.getChatTime(TimeUtil.isCurrentYear(articleDetailData.time), articleDetailData.time.longValue())
                    timeTvTimeJavaLangLongCurrentTimeMillis = com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(timeUtilIsCurrentYearArticleDetailDataTime, articleDetailDataTimeLong);
            }
        }
        // Worked case: a null ggimg gives View.GONE (8) for both the close icon and the ad image,
        // while any non-empty URL gives View.VISIBLE (0). loadImage still receives the URL either
        // way.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mAdsCloseIv.setVisibility(articleDetailDataGgimgEmptyViewGONEViewGONEViewVISIBLE);
            this.mAdsSdv.setVisibility(articleDetailDataGgimgEmptyViewGONEViewGONEViewVISIBLE);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mAdsSdv, articleDetailDataGgimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBlNumTv, articleDetailDataLNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, articleDetailDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeTv, timeTvTimeJavaLangLongCurrentTimeMillis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleV, articleDetailDataBt);
            // The avatar URL goes to the unnamed image view at slot 2.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView2, articleDetailDataImgTx);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
