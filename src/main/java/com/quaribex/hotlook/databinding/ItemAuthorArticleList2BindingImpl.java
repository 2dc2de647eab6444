/*
 * Copies one HotSpotsResp into the item_author_article_list2 views. setHotSpots stores the object,
 * sets dirty bit 0x1 and requests a rebind; executeBindings later writes name, formatted time,
 * three counts and imgTx into the text views and the image view. The constructor resolves 14 view
 * slots from the inflated tree, clears their tags, tags the root with this binding and calls
 * invalidateAll so the first pass binds everything. mDirtyFlags is the state shared between the
 * setters and executeBindings, and it is read and reset under synchronized(this) so a set made
 * during a bind is not lost.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public class ItemAuthorArticleList2BindingImpl extends ItemAuthorArticleList2Binding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that have no binding expression to slots 7 to 13 of the bindings array.
   * Slots 0 to 6 hold the views that do carry expressions, as the constructor's casts show.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.root, 7);
    sViewsWithIds.put(R.id.mAvatarCv, 8);
    sViewsWithIds.put(com.mzsoft.hotspots.R.id.mTitleTv, 9);
    sViewsWithIds.put(R.id.mImageListRv, 10);
    sViewsWithIds.put(R.id.mShareIv, 11);
    sViewsWithIds.put(R.id.mCommitIv, 12);
    sViewsWithIds.put(R.id.mLikeIv, 13);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  /**
   * Filled from bindings[1]; receives HotSpotsResp.imgTx through loadImage. It is not in
   * sViewsWithIds and has no field in the base class.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

  public ItemAuthorArticleList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array: the highest slot used, 13 for mLikeIv, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public ItemAuthorArticleList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must follow the superclass parameter order. For example bindings[5] becomes
    // mCommitNumTv and bindings[7], the ConstraintLayout, becomes root, while bindings[0] is the
    // outer LinearLayout kept as mboundView0. The 0 passed as the local field count means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        );
    // Tags on the expression-bound views are cleared once each view is captured in a field.
    this.mCommitNumTv.setTag(null);
    this.mLikeNumTv.setTag(null);
    this.mNicknameTv.setTag(null);
    this.mShareNumTv.setTag(null);
    this.mTimeTv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root view with this binding, so a later DataBindingUtil.getBinding on that view
    // returns this object.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first bind, even before any
    // HotSpotsResp is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x2 alone already passes the 0x3 mask in
        // executeBindings and so rebinds every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, whether 0x1 from setHotSpots or 0x2 from invalidateAll, means
        // executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 23 is accepted. Any other id returns false without touching state, so the caller
    // learns that this layout has no such variable.
    if (23 == variableId) {
      setHotSpots((HotSpotsResp) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHotSpots(@Nullable HotSpotsResp HotSpots) {
    // Stored before the dirty bit is set. executeBindings reads the field only after clearing the
    // flags, so a bind that sees bit 0x1 uses this value.
    this.mHotSpots = HotSpots;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners with id 23, the same id setVariable accepts, before scheduling
    // the rebind.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, since the constructor registered no observable fields to change.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step. A setHotSpots that arrives during this
      // pass sets a fresh bit and requests another rebind instead of being swallowed.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer mHotSpotsZfNum = null;
    java.lang.Integer mHotSpotsLikeNum = null;
    java.lang.String mHotSpotsLikeNumString = null;
    java.lang.String mHotSpotsZfNumString = null;
    java.lang.Long mHotSpotsTimeJavaLangObjectNull = null;
    java.lang.String mHotSpotsImgTx = null;
    java.lang.Integer mHotSpotsPlNum = null;
    java.lang.String mHotSpotsPlNumString = null;
    // Reads the field once into a local, so every view in this pass is filled from the same object
    // even if setHotSpots runs meanwhile.
    com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp mHotSpots = this.mHotSpots;
    java.lang.String mHotSpotsChatTimeTimeUtilIsCurrentYearmHotSpotsTime = null;
    java.lang.String mHotSpotsName = null;
    boolean mHotSpotsTimeIsCurrentYear = false;

    // 0x3 covers both bits, so either a new object or invalidateAll recomputes every value. For
    // example, flags 0x1 after a set give 0x1 & 0x3 = 1, so all reads run.
    if ((dirtyFlags & 0x3L) != 0) {



            // When mHotSpots is null, every read is skipped and each string stays null. The time
            // then unboxes to 0 through safeUnbox, and that 0 is still passed to
            // TimeUtil.isCurrentYear and getChatTime.
            if (mHotSpots != null) {
                // read mHotSpots.zfNum
                mHotSpotsZfNum = mHotSpots.getZfNum();
                // read mHotSpots.likeNum
                mHotSpotsLikeNum = mHotSpots.getLikeNum();
                // read mHotSpots.time
                mHotSpotsTimeJavaLangObjectNull = mHotSpots.getTime();
                // read mHotSpots.plNum
                mHotSpotsPlNum = mHotSpots.getPlNum();
                // read mHotSpots.imgTx
                mHotSpotsImgTx = mHotSpots.getImgTx();
                // read mHotSpots.name
                mHotSpotsName = mHotSpots.getName();
            }


            // Counts become text through toString, so a zfNum of 12 shows as "12"; a null count
            // leaves its text null.
            if (mHotSpotsZfNum != null) {
                // read mHotSpots.zfNum.toString()
                mHotSpotsZfNumString = mHotSpotsZfNum.toString();
            }
            if (mHotSpotsLikeNum != null) {
                // read mHotSpots.likeNum.toString()
                mHotSpotsLikeNumString = mHotSpotsLikeNum.toString();
            }
        // read safeUnbox(mHotSpots.time)
        long mHotSpotsTimeJavaLangObjectNullSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mHotSpotsTimeJavaLangObjectNull);


        // read com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(mHotSpots.time)
        mHotSpotsTimeIsCurrentYear = com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(mHotSpotsTimeJavaLangObjectNullSafeUnbox);
            if (mHotSpotsPlNum != null) {
                // read mHotSpots.plNum.toString()
                mHotSpotsPlNumString = mHotSpotsPlNum.toString();
            }


        // read com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(com.bribenex.ycdevcomponent.utils.TimeUtil.isCurrentYear(mHotSpots.time),mHotSpots.time)
        mHotSpotsChatTimeTimeUtilIsCurrentYearmHotSpotsTime = com.bribenex.ycdevcomponent.utils.TimeUtil.getChatTime(mHotSpotsTimeIsCurrentYear, mHotSpotsTimeJavaLangObjectNullSafeUnbox);
    }
    // Uses the same mask as above, so views are written exactly when their values were just
    // computed. plNum goes to mCommitNumTv, likeNum to mLikeNumTv, zfNum to mShareNumTv, the
    // formatted time to mTimeTv and imgTx to mboundView1.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommitNumTv, mHotSpotsPlNumString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeNumTv, mHotSpotsLikeNumString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameTv, mHotSpotsName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mShareNumTv, mHotSpotsZfNumString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeTv, mHotSpotsChatTimeTimeUtilIsCurrentYearmHotSpotsTime);
        com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, mHotSpotsImgTx);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hotSpots
      flag 1 (0x2L): null
    flag mapping end*/
}
