/*
 * Binds the hot-spots detail layout to an ArticleDetailResp by writing the article's title,
 * nickname, count, time, avatar and ad image into fixed views. The constructors collect the
 * inflated views into a 37-slot array and pass the named slots to the base class, then
 * invalidateAll schedules a first pass. setArticleDetailData marks dirty bit 0x1 and requests a
 * rebind. executeBindings copies and clears the dirty flags under the object's lock, derives
 * display values from the article and writes them to the views. The view model is only stored;
 * executeBindings never reads it.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaribex.hotlook.R;

public class ActivityHotSpotsDetail2BindingImpl extends ActivityHotSpotsDetail2Binding  {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 7, the views that carry
        // expressions, are absent here and are matched by their layout tags, which the constructor
        // later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRootContainerView, 8);
        // Some ids come from a different R class than the rest; every slot number here must match
        // the index and cast used for that view in the three-argument constructor.
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mAppBarLayout, 9);
        sViewsWithIds.put(R.id.mSampleCoverVideo, 10);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mAvatarSdv, 11);
        sViewsWithIds.put(R.id.mEyeIv, 12);
        sViewsWithIds.put(R.id.mAttentionTv, 13);
        sViewsWithIds.put(R.id.mDivideTwoV, 14);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.toolbar, 15);
        sViewsWithIds.put(R.id.mActionBarV, 16);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mBackIv, 17);
        sViewsWithIds.put(R.id.mTabContainerRl, 18);
        sViewsWithIds.put(R.id.mTransmitTabTv, 19);
        sViewsWithIds.put(R.id.mTransmitTabV, 20);
        sViewsWithIds.put(R.id.mCommitTabTv, 21);
        sViewsWithIds.put(R.id.mCommitTabV, 22);
        sViewsWithIds.put(R.id.mLikeTabTv, 23);
        sViewsWithIds.put(R.id.mLikeTabV, 24);
        sViewsWithIds.put(R.id.mHotDetailVp, 25);
        sViewsWithIds.put(R.id.mGoldScoreTv, 26);
        sViewsWithIds.put(R.id.mGoldCl, 27);
        sViewsWithIds.put(R.id.mGoldProgressBar, 28);
        sViewsWithIds.put(R.id.mGoldIv, 29);
        sViewsWithIds.put(R.id.mBottomNavigationCl, 30);
        sViewsWithIds.put(R.id.mCommitTv, 31);
        sViewsWithIds.put(R.id.mCommitIv, 32);
        sViewsWithIds.put(R.id.mPlNumTv, 33);
        sViewsWithIds.put(R.id.mCollectIv, 34);
        sViewsWithIds.put(R.id.mLikeIv, 35);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mTransmitIv, 36);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The id-less image view in slot 1 that shows the article's imgTx image.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    /**
     * 37 is the highest slot, 36, plus one, so mapBindings can fill every index used by the casts
     * below.
     */
    public ActivityHotSpotsDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the type the layout puts at slot i, and the argument order must
     * match the base constructor's parameters; the 0 means no observable fields are tracked, which
     * is why onFieldChange always returns false.
     */
    public ActivityHotSpotsDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (com.quaribex.hotlook.widget.CircleProgressBar) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        // Clears the tags that mapBindings used to find these expression-bound views, so the tag
        // values do not stay on the views.
        this.mAdsCloseIv.setTag(null);
        this.mAdsSdv.setTag(null);
        this.mBlNumTv.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mTimeTv.setTag(null);
        this.mTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        // Associates the root view with this binding so a later lookup on that view can return it.
        setRootTag(root);
        // Forces a first full pass even before any data is set; with null data every text is null
        // and, since a null ggimg counts as empty, both ad views become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; 0x4 lies inside the 0x5
                // mask that executeBindings tests, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so it sees a
        // consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 5 or 50, so callers can tell the variable was not
        // accepted; a value of the wrong type fails the cast with ClassCastException.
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
        // The field is written before the lock is taken; the 0x1 bit then tells executeBindings to
        // recompute, notifyPropertyChanged(5) informs observers, and requestRebind schedules the
        // pass.
        this.mArticleDetailData = ArticleDetailData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so changing the view model alone never
        // refreshes the views.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter running during this pass
        // sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer articleDetailDataLNum = null;
        int articleDetailDataGgimgVisibility = 0;
        com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp articleDetailData = mArticleDetailData;
        java.lang.Long articleDetailDataTime = null;
        long articleDetailDataTimeUnboxed = 0;
        boolean articleDetailDataTimeCurrentYear = false;
        java.lang.String articleDetailDataChatTime = null;
        java.lang.String articleDetailDataLNumString = null;
        java.lang.String articleDetailDataName = null;
        java.lang.String articleDetailDataGgimg = null;
        java.lang.String articleDetailDataImgTx = null;
        java.lang.String articleDetailDataBt = null;
        boolean articleDetailDataGgimgEmpty = false;

        // 0x5 is the article bit 0x1 plus the invalidate bit 0x4; either one recomputes every
        // derived value.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null article all read values stay null, and the texts and images are
                // later set from those nulls.
                if (articleDetailData != null) {
                    // read articleDetailData.LNum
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


                // A null LNum leaves the count text null rather than the string "null".
                if (articleDetailDataLNum != null) {
                    // read articleDetailData.LNum.toString()
                    articleDetailDataLNumString = articleDetailDataLNum.toString();
                }


                // read safeUnbox(articleDetailData.time)
                articleDetailDataTimeUnboxed = safeUnbox(articleDetailDataTime);
                // read TextUtils.isEmpty(articleDetailData.ggimg)
                articleDetailDataGgimgEmpty = android.text.TextUtils.isEmpty(articleDetailDataGgimg);
            // By here safeUnbox has turned a null time into 0L, so isCurrentYear and getChatTime
            // below still run and format the instant 0 instead of failing.
            if((dirtyFlags & 0x5L) != 0) {
                // Empty covers both null and "" ggimg.
                if(articleDetailDataGgimgEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TimeUtil.isCurrentYear(safeUnbox(articleDetailData.time))
                articleDetailDataTimeCurrentYear = com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(articleDetailDataTimeUnboxed);
                // the ad views are hidden when there is no ad image
                articleDetailDataGgimgVisibility = articleDetailDataGgimgEmpty ? View.GONE : View.VISIBLE;
                // read TimeUtil.getChatTime(currentYear, safeUnbox(articleDetailData.time))
                articleDetailDataChatTime = com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(articleDetailDataTimeCurrentYear, articleDetailDataTimeUnboxed);
        }

        // Same mask as above, so views are written exactly when the values were recomputed; for
        // example ggimg "" hides both mAdsCloseIv and mAdsSdv.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mAdsCloseIv.setVisibility(articleDetailDataGgimgVisibility);
            this.mAdsSdv.setVisibility(articleDetailDataGgimgVisibility);
            // loadImage is still called while the ad view is hidden, and receives the null or
            // empty string.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mAdsSdv, articleDetailDataGgimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBlNumTv, articleDetailDataLNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, articleDetailDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeTv, articleDetailDataChatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleTv, articleDetailDataBt);
            // The avatar goes to the untagged slot-1 view.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, articleDetailDataImgTx);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
