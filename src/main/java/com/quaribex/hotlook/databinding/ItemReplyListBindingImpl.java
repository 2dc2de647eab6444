/*
 * Concrete binding for the reply item that turns setArticleCommitResp into an image load on
 * mboundView1. Setting the variable ORs bit 0x1 into mDirtyFlags and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the instance
 * lock. If either bit is set, it reads getImg() from the current value and passes the result to
 * loadImage. The static sViewsWithIds table gives each child view that has an id a slot in the
 * bindings array that mapBindings fills and the constructor hands out.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mzsoft.hotspots.R;

public class ItemReplyListBindingImpl extends ItemReplyListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 10 index the bindings array; slots 0 and 1 are not listed here and are read
        // by the constructor as the LinearLayout root and the image view.
        sViewsWithIds.put(R.id.mAvatarSdv, 2);
        sViewsWithIds.put(R.id.mNicknameTv, 3);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLikeNumTv, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLoveImageV, 5);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mContentTv, 6);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mTimeTv, 7);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mReplyTv, 8);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCloseIv, 9);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mChildCommitRv, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public ItemReplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot in sViewsWithIds plus one, so bindings[10], the RecyclerView,
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange always returning false; each
        // cast needs the layout to have that view type in that slot, e.g. slot 2 must be a
        // CardView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the views this binding drives; setRootTag then records the binding on
        // the root so that a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty and schedules the first pass, so loadImage runs once with a
        // null URL even if no value is ever set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing it in; executeBindings treats 0x2 like 0x1,
     * because both fall inside its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; the field starts with all bits set and the
     * constructor sets 0x2, so a new instance reports pending work until its first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setArticleCommitResp((com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleCommitResp(@Nullable com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp ArticleCommitResp) {
        this.mArticleCommitResp = ArticleCommitResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp articleCommitResp = mArticleCommitResp;
        java.lang.String articleCommitRespImg = null;

        // With the 0x3 mask, flags of 0x1, 0x2 or 0x3 each re-read the URL and flags of 0 do
        // nothing; a null value leaves the URL null, and that null still reaches loadImage.
        if ((dirtyFlags & 0x3L) != 0) {

                if (articleCommitResp != null) {
                    // read articleCommitResp.img
                    articleCommitRespImg = articleCommitResp.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView1, articleCommitRespImg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleCommitResp
        flag 1 (0x2L): null
    flag mapping end*/
}
