/*
 * Declares the typed handle for the item_action_ranking layout: four public view fields set once
 * by the constructor, a nullable CityActionJoinBean variable that the concrete subclass renders,
 * and static factories that either inflate the layout or attach to a view that already exists. The
 * shorter inflate and bind forms fill in DataBindingUtil's default component and forward to the
 * overloads that take a component, which pass the layout id to ViewDataBinding to build the
 * concrete binding.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean;
import com.quaribex.hotlook.R;

public abstract class ItemActionRankingBinding extends ViewDataBinding {
  @NonNull
  public final CardView mAvatarSdv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mRankingTv;

  @NonNull
  public final TextView mRankingVoteNumTv;

  /**
   * Holds the bean passed to setActionJoinBean and stays null until then; the concrete subclass
   * reads it on each view refresh.
   */
  @Bindable
  public CityActionJoinBean mActionJoinBean;

  public ItemActionRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mAvatarSdv, TextView mNameTv, TextView mRankingTv, TextView mRankingVoteNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarSdv = mAvatarSdv;
    this.mNameTv = mNameTv;
    this.mRankingTv = mRankingTv;
    this.mRankingVoteNumTv = mRankingVoteNumTv;
  }

  /**
   * The concrete subclass stores the bean, marks it dirty and requests a rebind; passing null
   * leaves the name text and image source null at the next refresh.
   */
  public abstract void setActionJoinBean(@Nullable CityActionJoinBean actionJoinBean);

  @Nullable
  public CityActionJoinBean getActionJoinBean() {
    return mActionJoinBean;
  }

  @NonNull
  public static ItemActionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionRankingBinding>inflateInternal(inflater, R.layout.item_action_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemActionRankingBinding>inflateInternal(inflater, R.layout.item_action_ranking, null, false, component);
  }

  public static ItemActionRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by this layout id, then casts it to this
    // type.
    return (ItemActionRankingBinding)bind(component, view, R.layout.item_action_ranking);
  }
}
