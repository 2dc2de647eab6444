/*
 * Binds fragment_hot_look by mapping views only: seven views found by id go to the base
 * constructor, and the root ConstraintLayout is kept in mboundView0. No expression reads the view
 * model, so nothing is observed and executeBindings only clears the dirty flags.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.hotspots.HotLookViewModel;
import com.quaribex.hotlook.widget.ScrollViewPager;

public class FragmentHotLookBindingImpl extends FragmentHotLookBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values are indexes into the bindings array cast in the constructor; the TabLayout sits at 5,
    // where the sibling layout keeps its RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTopBarCl, 1);
    sViewsWithIds.put(com.mzsoft.hotspots.R.id.mSearchTv, 2);
    sViewsWithIds.put(R.id.mLogoIv, 3);
    sViewsWithIds.put(com.mzsoft.hotspots.R.id.mPublishIv, 4);
    sViewsWithIds.put(com.mzsoft.hotspots.R.id.mTabLayout, 5);
    sViewsWithIds.put(com.mzsoft.hotspots.R.id.mMenuIV, 6);
    sViewsWithIds.put(com.mzsoft.hotspots.R.id.mHomeViewPager, 7);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; invalidateAll in the constructor resets it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public FragmentHotLookBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: index 0 for the root and 1 to 7 for the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentHotLookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local observable fields, matching onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (ScrollViewPager) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TabLayout) bindings[5]
        , (ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 only marks that a pass is pending, so hasPendingBindings reports true until
        // executeBindings runs.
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
    // 50 is the binding id of the "viewModel" variable
    if (50 == variableId) {
      setViewModel((HotLookViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HotLookViewModel ViewModel) {
    // Only stores the model; there is no dirty bit, notification or rebind, because nothing in
    // this binding reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing to write to the views; resetting the flags is the whole pass.
        mDirtyFlags = 0;
    }
  }
}
