package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

/**
 * Binds the hobby selection layout. The activity wires its views itself, so the view model is
 * only held and no expression is evaluated.
 */
public class ActivitySelectHobbitBindingImpl extends ActivitySelectHobbitBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mActionBar, 1);
    sViewsWithIds.put(R.id.mEnterHotSpotsBtn, 2);
    sViewsWithIds.put(R.id.mHobbitTagFlow, 3);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivitySelectHobbitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivitySelectHobbitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quaribex.hotlook.widget.ActionBarView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    if (50 == variableId) {
        setViewModel((com.quaribex.hotlook.viewmodel.login.SelectHobbitViewModel) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.login.SelectHobbitViewModel viewModel) {
    // Nothing in the layout reads the variable, so storing it is all there is to do.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only clears the pending flags.
      mDirtyFlags = 0;
    }
  }

  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
