/*
 * Connects an article-detail data object to the views of a hot-spot detail screen. The static
 * table and the constructor locate 36 views. The constructor hands 35 of them to the superclass
 * and keeps the root layout and one image view here, then marks everything dirty and requests a
 * rebind. setVariable and setArticleDetailData raise bits in mDirtyFlags. executeBindings, run
 * later by the data-binding library, reads the flags, zeroes them under the lock and writes text
 * and an image from the data. The view model is stored, but binding never reads it.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

public class ActivityHotSpotsDetail3BindingImpl extends ActivityHotSpotsDetail3Binding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 8 through 35 of the bindings array; slots 0 to 7 are found
     * through layout tags instead, which is why the constructor clears exactly eight tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1; executeBindings loads the image from the data's imgTx into this view.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    static {
        // Ids from the app's R and from com.mzsoft.hotspots.R share one table, so only the integer
        // values matter; a repeated id would overwrite the earlier slot.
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
        sViewsWithIds.put(R.id.mAdsRv, 19);
        sViewsWithIds.put(R.id.mDivideTwoV, 20);
        sViewsWithIds.put(R.id.mTabContainerRl, 21);
        sViewsWithIds.put(R.id.mTransmitTabTv, 22);
        sViewsWithIds.put(R.id.mTransmitTabV, 23);
        sViewsWithIds.put(R.id.mCommitTabTv, 24);
        sViewsWithIds.put(R.id.mCommitTabV, 25);
        sViewsWithIds.put(R.id.mLikeTabTv, 26);
        sViewsWithIds.put(R.id.mLikeTabV, 27);
        sViewsWithIds.put(R.id.mHotDetailVp, 28);
        sViewsWithIds.put(R.id.mBottomNavigationCl, 29);
        sViewsWithIds.put(R.id.mCommitTv, 30);
        sViewsWithIds.put(R.id.mCommitIv, 31);
        sViewsWithIds.put(R.id.mPlNumTv, 32);
        sViewsWithIds.put(R.id.mCollectIv, 33);
        sViewsWithIds.put(R.id.mLikeIv, 34);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mTransmitIv, 35);
    }

    public ActivityHotSpotsDetail3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 36 is the slot count, covering indices 0 to 35, the highest index put in the table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 36, sIncludes, sViewsWithIds));
    }
    public ActivityHotSpotsDetail3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order; a slot whose view
        // has a different type throws ClassCastException here during construction.
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[8]
            , (com.quaribex.hotlook.widget.FixRecyclerView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            );
        // Clears the layout's binding markers from the eight views found by tag, which are slots 0
        // to 7.
        this.mBigImgVP.setTag(null);
        this.mBlNumTv.setTag(null);
        this.mContentTv.setTag(null);
        this.mFullScreenBackgroundV.setTag(null);
        this.mNicknameTv.setTag(null);
        this.mTimeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root to this binding so a later lookup from the root view returns it.
        setRootTag(roots);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings writes every
        // bound view even before data is set; with no data yet it writes null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x4 lies inside the
                // 0x5 mask and the rebind still covers it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each invalidateAll or setArticleDetailData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 5 and 50 are accepted, and any other id returns false; a value of the wrong
        // type for an accepted id throws ClassCastException in the cast.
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
        this.mArticleDetailData = ArticleDetailData;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask tested in executeBindings, so the new data is
            // written on the next pass; notifyPropertyChanged(5) tells listeners on id 5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel ViewModel) {
        // Stores the view model only: it sets no dirty bit, sends no notification and requests no
        // rebind, so this call alone changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is registered
        // and there is no change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and zeroes the flags in one synchronized block, so a setter that runs during
        // binding sets a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp articleDetailData = mArticleDetailData;
        java.lang.Integer articleDetailDataLNum = null;
        java.lang.String articleDetailDataLNumString = null;
        java.lang.String articleDetailDataNickName = null;
        java.lang.String articleDetailDataTitle = null;
        java.lang.Long articleDetailDataTime = null;
        long articleDetailDataTimeJavaLangObjectNull0 = 0;
        java.lang.String articleDetailDataImgTx = null;

        // Mask 0x5 covers the data bit 0x1 and the invalidate-all bit 0x4; for example, 0x4 from
        // the constructor and 0x1 from a setter both pass.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data every value stays null, so the text views get null and the time
                // is computed from 0.
                if (articleDetailData != null) {
                    // read articleDetailData.lNum
                    articleDetailDataLNum = articleDetailData.getLNum();
                    // read articleDetailData.time
                    articleDetailDataTime = articleDetailData.getTime();
                    // read articleDetailData.imgTx
                    articleDetailDataImgTx = articleDetailData.getImgTx();
                    // read articleDetailData.bt
                    articleDetailDataTitle = articleDetailData.getBt();
                    // read articleDetailData.name
                    articleDetailDataNickName = articleDetailData.getName();
                }


                // An lNum of 12 becomes "12"; a null lNum leaves the string null, not the text
                // "null".
                if (articleDetailDataLNum != null) {
                    // read (articleDetailData.lNum).toString()
                    articleDetailDataLNumString = (articleDetailDataLNum.toString());
                }
                // read ViewDataBinding.safeUnbox(articleDetailData.time)
                articleDetailDataTimeJavaLangObjectNull0 = ViewDataBinding.safeUnbox(articleDetailDataTime);
        }
        // Repeats the same mask test; all five views are written together from the values computed
        // above.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBlNumTv, articleDetailDataLNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentTv, articleDetailDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, articleDetailDataNickName);
            // isCurrentYear and getChatTime both receive the same unboxed time, which is 0 when
            // the time is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeTv, com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(articleDetailDataTimeJavaLangObjectNull0), articleDetailDataTimeJavaLangObjectNull0));
            // imgTx is passed as it is, including null, and the loader decides what a null source
            // shows.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, articleDetailDataImgTx);
        }
    }
    // bit 0x1: articleDetailData changed; bit 0x4: everything invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
