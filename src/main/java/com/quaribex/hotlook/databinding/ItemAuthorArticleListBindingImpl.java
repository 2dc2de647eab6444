/*
 * Copies one HotSpotsResp into the item_author_article_list views. The flow matches the list2
 * variant: setHotspots stores the object, sets bit 0x1 and requests a rebind, and executeBindings
 * pushes name, time, counts, imgTx and the first entry's url into the views. The constructor
 * resolves 13 slots, clears tags, tags the root and calls invalidateAll so the first pass binds
 * every view. mDirtyFlags is guarded by synchronized(this) and is the only link between the setter
 * and the bind pass.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public class ItemAuthorArticleListBindingImpl extends ItemAuthorArticleListBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 8 to 12 come from view ids. Slots 0 to 7 are the expression-bound views, with slot 0
   * being the ConstraintLayout root.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mAvatarCv, 8);
    sViewsWithIds.put(com.mzsoft.hotspots.R.id.mTitleTv, 9);
    sViewsWithIds.put(R.id.mShareIv, 10);
    sViewsWithIds.put(R.id.mCommitIv, 11);
    sViewsWithIds.put(R.id.mLikeIv, 12);
  }

  // views
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

  public ItemAuthorArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the highest slot in use, 12 for mLikeIv, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ItemAuthorArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must follow the superclass parameter order. Here root is bindings[0] and mImageCollect
    // is bindings[4], unlike the list2 layout where root sits at slot 7.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
        , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.mCommitNumTv.setTag(null);
    this.mImageCollect.setTag(null);
    this.mLikeNumTv.setTag(null);
    this.mNicknameTv.setTag(null);
    this.mShareNumTv.setTag(null);
    this.mTimeTv.setTag(null);
    this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    this.mboundView1.setTag(null);
    // root is one of the expression-bound slots, so its tag is cleared like the others before
    // setRootTag records this binding.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 outright is enough, since it already passes the 0x3 mask in
        // executeBindings and rebinds everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero flags mean a set or an invalidate is still waiting for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 25 routes to setHotspots; any other id returns false and leaves the binding
    // unchanged.
    if (25 == variableId) {
      setHotspots((HotSpotsResp) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHotspots(@Nullable HotSpotsResp Hotspots) {
    // Stored before the bit is set, and executeBindings reads the field after clearing flags, so
    // the pass that consumes 0x1 sees this object.
    this.mHotspots = Hotspots;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires id 25, the same id setVariable matches, then schedules a rebind.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the 0 passed as the local field count means nothing is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a set during this pass triggers a
      // later pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Snapshots the field once, so all views in this pass come from one object.
    com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp mHotspots = this.mHotspots;
    java.lang.Integer mHotspotsPlNum = null;
    java.lang.Long mHotspotsTime = null;
    java.lang.String mHotspotsPlNumString = null;
    java.lang.String mHotspotsImgTx = null;
    java.util.List<com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean> mHotspotsImg = null;
    java.lang.String mHotspotsImg0Url = null;
    java.lang.Integer mHotspotsZfNum = null;
    java.lang.String mHotspotsLikeNumString = null;
    java.lang.String mHotspotsChatTimeTimeUtilIsCurrentYearmHotspotsTime = null;
    java.lang.String mHotspotsName = null;
    boolean mHotspotsTimeIsCurrentYear = false;
    java.lang.Integer mHotspotsLikeNum = null;
    java.lang.String mHotspotsZfNumString = null;

    // Either bit recomputes every value. For example, after invalidateAll the flags are 0x2, and
    // 0x2 & 0x3 = 2, which is not zero.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null mHotspots leaves every value null, and its time unboxes to 0 through
            // safeUnbox before reaching TimeUtil.
            if (mHotspots != null) {
                // read mHotspots.plNum
                mHotspotsPlNum = mHotspots.getPlNum();
                // read mHotspots.time
                mHotspotsTime = mHotspots.getTime();
                // read mHotspots.likeNum
                mHotspotsLikeNum = mHotspots.getLikeNum();
                // read mHotspots.zfNum
                mHotspotsZfNum = mHotspots.getZfNum();
                // read mHotspots.img
                mHotspotsImg = mHotspots.getImg();
                // read mHotspots.name
                mHotspotsName = mHotspots.getName();
                // read mHotspots.imgTx
                mHotspotsImgTx = mHotspots.getImgTx();
            }


            if (mHotspotsPlNum != null) {
                // read mHotspots.plNum.toString()
                mHotspotsPlNumString = mHotspotsPlNum.toString();
            }
        // read safeUnbox(mHotspots.time)
        long mHotspotsTimeJavaLangObjectNullSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mHotspotsTime);


            // Stays null unless img has at least one entry. getFromList returns null for an empty
            // list, so an img of [] leaves the url null.
            com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp.ImgBean mHotspotsImg0 = null;
            if (mHotspotsImg != null) {
                // read androidx.databinding.ViewDataBinding.getFromList(mHotspots.img,0)
                mHotspotsImg0 = androidx.databinding.ViewDataBinding.getFromList(mHotspotsImg, 0);
            }


            if (mHotspotsLikeNum != null) {
                // read mHotspots.likeNum.toString()
                mHotspotsLikeNumString = mHotspotsLikeNum.toString();
            }
            if (mHotspotsZfNum != null) {
                // read mHotspots.zfNum.toString()
                mHotspotsZfNumString = mHotspotsZfNum.toString();
            }


            // Only the first ImgBean is used; further entries in img never reach any view.
            if (mHotspotsImg0 != null) {
                // read mHotspots.img.get(0).url
                mHotspotsImg0Url = mHotspotsImg0.getUrl();
            }

        // read com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(mHotspots.time)
        mHotspotsTimeIsCurrentYear = com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(mHotspotsTimeJavaLangObjectNullSafeUnbox);


        // read com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(mHotspots.time),mHotspots.time)
        mHotspotsChatTimeTimeUtilIsCurrentYearmHotspotsTime = com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(mHotspotsTimeIsCurrentYear, mHotspotsTimeJavaLangObjectNullSafeUnbox);
    }
    // Writes occur under the same mask as the reads. The first image url goes to mImageCollect,
    // and imgTx goes to mboundView1 through the same loadImage helper.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommitNumTv, mHotspotsPlNumString);
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mImageCollect, mHotspotsImg0Url);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeNumTv, mHotspotsLikeNumString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, mHotspotsName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShareNumTv, mHotspotsZfNumString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeTv, mHotspotsChatTimeTimeUtilIsCurrentYearmHotspotsTime);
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
