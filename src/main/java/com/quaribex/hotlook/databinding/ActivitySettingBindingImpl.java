/*
 * Concrete binding for the settings layout. A static table gives each view id a slot, and the
 * constructor has mapBindings fill twelve slots (root at 0, the eleven ids at 1 to 11) and casts
 * them into the base class fields. The constructor then marks the binding dirty and requests a
 * pass. Since the layout holds no expressions, each pass only resets the dirty flags, and setting
 * the view model does not schedule one.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;

/**
 * Binds the settings layout. The activity wires its rows itself, so the view model is only held
 * and no expression is evaluated.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings[] indices cast in the constructor; for example,
    // mLogoutBtn in slot 6 becomes the Button argument.
    sViewsWithIds.put(R.id.mAboutUsTv, 1);
    sViewsWithIds.put(R.id.mAccountBindingSettingTv, 2);
    sViewsWithIds.put(R.id.mBusinessCooperationTv, 3);
    sViewsWithIds.put(R.id.mCacheTv, 4);
    sViewsWithIds.put(R.id.mClearCacheRl, 5);
    sViewsWithIds.put(R.id.mLogoutBtn, 6);
    sViewsWithIds.put(R.id.mMessagePushTv, 7);
    sViewsWithIds.put(R.id.mOpenLightModeSwitch, 8);
    sViewsWithIds.put(R.id.mUpdateVersionRl, 9);
    sViewsWithIds.put(R.id.mUserPolicyTv, 10);
    sViewsWithIds.put(R.id.mVersionTv, 11);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root slot plus eleven id slots, one more than the highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the data-binding lookup can find it from the view
    // later.
    setRootTag(root);
    // Sets the single pending flag and schedules a binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag defined, so any nonzero value means a pass is pending.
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
    // 50 is the variable id this binding accepts for the view model, and any other id returns
    // false to report that nothing was set.
    if (50 == variableId) {
        setViewModel((com.quaribex.hotlook.viewmodel.me.SettingViewModel) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.quaribex.hotlook.viewmodel.me.SettingViewModel viewModel) {
    // Nothing in the layout reads the variable, so storing it is all there is to do.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding watches no observable fields, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only clears the pending flags.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones, so the binding counts as pending until the constructor narrows it to 0x1
   * and a pass clears it.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
