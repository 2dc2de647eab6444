/*
 * Collects the eight views of a reply row by id and hands them to the abstract base, and it stores
 * the CommentBean given to setArticleCommitResp. No binding expression reads that bean:
 * setArticleCommitResp only assigns the field, and executeBindings only resets mDirtyFlags. The
 * row's contents are therefore not written by this class. The constructor's invalidateAll still
 * schedules one pass, which simply clears the pending state.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp;
import com.mzsoft.hotspots.R;

public class ItemReplyChildrenListBindingImpl extends ItemReplyChildrenListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The first two ids come from com.mzsoft.hotspots.R and the rest from
        // com.quaribex.hotlook.R. Each key must equal the id in the inflated layout for its slot to
        // fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAvatarSdv, 1);
        sViewsWithIds.put(R.id.mNicknameTv, 2);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLikeNumTv, 3);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mLoveImageV, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mContentTv, 5);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mTimeTv, 6);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mReplyTv, 7);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCloseIv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReplyChildrenListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root at 0 and the eight id-mapped views at 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemReplyChildrenListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numeric order (the close
        // icon is slot 8 but the second argument, the content text slot 5 but the third); each
        // cast must match the view type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.bribenex.ycdevcomponent.widget.LoveImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root is located through its tag here; the other eight views come from ids, so
        // only the root's tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so hasPendingBindings reports true until the next executeBindings pass
                // zeroes the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; other ids return false, and a value of another type
        // under id 4 throws ClassCastException.
        if (4 == variableId) {
            setArticleCommitResp((ArticleCommitResp.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleCommitResp(@Nullable ArticleCommitResp.CommentBean ArticleCommitResp) {
        // No dirty bit is set and no rebind is requested, so this call leaves hasPendingBindings
        // and the displayed views unchanged.
        this.mArticleCommitResp = ArticleCommitResp;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound from the variable; only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ArticleCommitResp
        flag 1 (0x2L): null
    flag mapping end*/
}
