/*
 * Typed view holder for item_invite_list, exposing an image view, a name text view and one
 * bindable InviteRecordBean. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. Callers then set the bean, and the
 * subclass writes its nickname into mStackNameTv on the next rebind.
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
import com.bribenex.ycdevcomponent.model.bean.me.InviteRecordBean;
import com.quaribex.hotlook.R;

public abstract class ItemInviteListBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView mStackIv;

  @NonNull
  public final TextView mStackNameTv;

  /**
   * The subclass reads this field during binding. Writing it directly does not schedule a rebind;
   * setInviteRecordBean does.
   */
  @Bindable
  public InviteRecordBean mInviteRecordBean;

  public ItemInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView mStackIv, TextView mStackNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mStackIv = mStackIv;
    this.mStackNameTv = mStackNameTv;
  }

  public abstract void setInviteRecordBean(@Nullable InviteRecordBean inviteRecordBean);

  @Nullable
  public InviteRecordBean getInviteRecordBean() {
    return mInviteRecordBean;
  }

  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated views are added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteListBinding>inflateInternal(inflater, R.layout.item_invite_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<ItemInviteListBinding>inflateInternal(inflater, R.layout.item_invite_list, null, false, component);
  }

  public static ItemInviteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for this view.
    return (ItemInviteListBinding)bind(component, view, R.layout.item_invite_list);
  }
}
