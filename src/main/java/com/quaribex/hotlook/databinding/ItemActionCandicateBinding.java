/*
 * Declares the typed handle for one candidate row: an avatar image view, four text views and a
 * nullable CityActionJoinBean variable, with the views set once in the constructor. The static
 * inflate and bind methods tie it to R.layout.item_action_candicate and use DataBindingUtil's
 * default component when none is given. Subclasses implement setCityActionJoinBean and the actual
 * binding.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean;
import com.quaribex.hotlook.R;

public abstract class ItemActionCandicateBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView mCandidateAvatarSdv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mNoTv;

  @NonNull
  public final TextView mVoteNumTv;

  @NonNull
  public final TextView mVoteTv;

  /**
   * The bean this row displays; it is written by the subclass's setCityActionJoinBean and may be
   * null.
   */
  @Bindable
  public CityActionJoinBean mCityActionJoinBean;

  /**
   * The views are stored as passed, and the number of observed fields is forwarded to
   * ViewDataBinding.
   */
  public ItemActionCandicateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView mCandidateAvatarSdv, TextView mNameTv, TextView mNoTv, TextView mVoteNumTv,
      TextView mVoteTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCandidateAvatarSdv = mCandidateAvatarSdv;
    this.mNameTv = mNameTv;
    this.mNoTv = mNoTv;
    this.mVoteNumTv = mVoteNumTv;
    this.mVoteTv = mVoteTv;
  }

  public abstract void setCityActionJoinBean(@Nullable CityActionJoinBean cityActionJoinBean);

  @Nullable
  public CityActionJoinBean getCityActionJoinBean() {
    return mCityActionJoinBean;
  }

  /**
   * root supplies layout parameters; the row is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemActionCandicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionCandicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_action_candicate and builds its binding through the base class.
    return ViewDataBinding.<ItemActionCandicateBinding>inflateInternal(inflater, R.layout.item_action_candicate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemActionCandicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionCandicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionCandicateBinding>inflateInternal(inflater, R.layout.item_action_candicate, null, false, component);
  }

  public static ItemActionCandicateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionCandicateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_action_candicate.
    return (ItemActionCandicateBinding)bind(component, view, R.layout.item_action_candicate);
  }
}
