/*
 * Maps the small-video list layout's views and holds its two variables, but binds nothing to them.
 * The constructor fills three slots: the root at 0, the RecyclerView at 1 and the back ImageView
 * at 2. Both setters only store their argument. executeBindings has no expressions to apply, so a
 * pass just clears the dirty flags.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

public class ActivitySmallVideoListBindingImpl extends ActivitySmallVideoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids supply slots 1 and 2; with no expression views in the layout, all non-root
        // views come from this map.
        sViewsWithIds.put(R.id.mSmallVideoRv, 1);
        sViewsWithIds.put(com.mzsoft.hotspots.R.id.mBackIv, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySmallVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one more than the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivitySmallVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one pass; with nothing bound, that pass only zeroes the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 only marks the binding as pending until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 43 routes to the detail-info setter and 50 to the view-model setter; any other id
        // returns false.
        if (43 == variableId) {
            setSmallVideoDetailInfo((com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean) variable);
        }
        else if (50 == variableId) {
            setViewModel((com.quaribex.hotlook.viewmodel.smallvideo.SmallVideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmallVideoDetailInfo(@Nullable com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean SmallVideoDetailInfo) {
        // Stores only: it sets no dirty bit and requests no rebind, because no view depends on
        // this value.
        this.mSmallVideoDetailInfo = SmallVideoDetailInfo;
    }
    @Override
    public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.smallvideo.SmallVideoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
