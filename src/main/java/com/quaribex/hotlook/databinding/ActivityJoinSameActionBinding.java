/*
 * Holds typed references to the views of the activity_join_same_action layout and to the
 * JoinSameViewModel bound to it, and offers static factories that create or attach such a binding.
 * The inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. A subclass implements
 * setViewModel and passes every view to the constructor.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.JoinSameViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

/**
 * The class is abstract because writing view model values into the views is left to the subclass,
 * which also owns the rebind scheduling.
 */
public abstract class ActivityJoinSameActionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ActionBarView mActionBarView;

  @NonNull
  public final ImageView mCameraVideo;

  @NonNull
  public final ImageView mDeleteIv;

  @NonNull
  public final EditText mNameEtn;

  @NonNull
  public final EditText mPhoneEtn;

  @NonNull
  public final RecyclerView mPublishImageRv;

  @NonNull
  public final TextView mSexTv;

  @NonNull
  public final ImageView mVideoSample;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNum;

  /**
   * Assign this through setViewModel rather than directly, because only the setter marks the
   * binding dirty so that its values get copied into the views.
   */
  @Bindable
  public JoinSameViewModel mViewModel;

  /**
   * Each view argument is stored in a final field, so the views a binding refers to are fixed for
   * its whole life.
   */
  public ActivityJoinSameActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, FrameLayout flVideo, ActionBarView mActionBarView,
      ImageView mCameraVideo, ImageView mDeleteIv, EditText mNameEtn, EditText mPhoneEtn,
      RecyclerView mPublishImageRv, TextView mSexTv, ImageView mVideoSample, TextView tvAction,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flVideo = flVideo;
    this.mActionBarView = mActionBarView;
    this.mCameraVideo = mCameraVideo;
    this.mDeleteIv = mDeleteIv;
    this.mNameEtn = mNameEtn;
    this.mPhoneEtn = mPhoneEtn;
    this.mPublishImageRv = mPublishImageRv;
    this.mSexTv = mSexTv;
    this.mVideoSample = mVideoSample;
    this.tvAction = tvAction;
    this.tvNum = tvNum;
  }

  /**
   * Implementations store the model and decide whether a rebind follows; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable JoinSameViewModel viewModel);

  @Nullable
  public JoinSameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityJoinSameActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinSameActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinSameActionBinding>inflateInternal(inflater, R.layout.activity_join_same_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinSameActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinSameActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy that has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityJoinSameActionBinding>inflateInternal(inflater, R.layout.activity_join_same_action, null, false, component);
  }

  public static ActivityJoinSameActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinSameActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for the view belongs to activity_join_same_action.
    return (ActivityJoinSameActionBinding)bind(component, view, R.layout.activity_join_same_action);
  }
}
