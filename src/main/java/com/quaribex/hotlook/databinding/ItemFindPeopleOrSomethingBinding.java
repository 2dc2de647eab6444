/*
 * Declares the view holder type for the item_find_people_or_something layout. It keeps fixed
 * references to six child views and a bindable FindPeopleOrSomethingBean that a subclass pushes
 * into those views. The static inflate and bind methods are the entry points: the short forms pass
 * DataBindingUtil's default component to the deprecated long forms, which inflate or attach the
 * layout and return the concrete binding. The setter is abstract so the subclass can mark the
 * change and schedule a rebind, while the getter only returns the stored field.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.me.FindPeopleOrSomethingBean;
import com.quaribex.hotlook.R;

public abstract class ItemFindPeopleOrSomethingBinding extends ViewDataBinding {

    @NonNull
    public final TextView mCheckStateTv;

    @NonNull
    public final ImageView mDeleteIv;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mLostImageSdv;

    @NonNull
    public final TextView mLostTitleTv;

    @NonNull
    public final TextView mSubscribeOneTv;

    @NonNull
    public final TextView mSubscribeTwoTv;

    /**
     * Holds the last bean given to the setter. It is null until one is set, and the subclass reads
     * it during binding.
     */
    @Bindable
    public FindPeopleOrSomethingBean mFindPeopleOrFindSomethingBean;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields the
     * binding tracks.
     */
    public ItemFindPeopleOrSomethingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView mCheckStateTv, ImageView mDeleteIv, com.facebook.drawee.view.SimpleDraweeView mLostImageSdv,
        TextView mLostTitleTv, TextView mSubscribeOneTv, TextView mSubscribeTwoTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCheckStateTv = mCheckStateTv;
        this.mDeleteIv = mDeleteIv;
        this.mLostImageSdv = mLostImageSdv;
        this.mLostTitleTv = mLostTitleTv;
        this.mSubscribeOneTv = mSubscribeOneTv;
        this.mSubscribeTwoTv = mSubscribeTwoTv;
    }

    public abstract void setFindPeopleOrFindSomethingBean(@Nullable FindPeopleOrSomethingBean findPeopleOrFindSomethingBean);

    @Nullable
    public FindPeopleOrSomethingBean getFindPeopleOrFindSomethingBean() {
        return mFindPeopleOrFindSomethingBean;
    }

    /**
     * attachToRoot follows the LayoutInflater rule: when true the row is added to root, otherwise
     * root only supplies layout parameters.
     */
    @NonNull
    public static ItemFindPeopleOrSomethingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFindPeopleOrSomethingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFindPeopleOrSomethingBinding>inflateInternal(inflater, R.layout.item_find_people_or_something, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFindPeopleOrSomethingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFindPeopleOrSomethingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the returned root gets no layout parameters from a
        // container.
        return ViewDataBinding.<ItemFindPeopleOrSomethingBinding>inflateInternal(inflater, R.layout.item_find_people_or_something, null, false, component);
    }

    public static ItemFindPeopleOrSomethingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFindPeopleOrSomethingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast holds only if the view came from this
        // layout.
        return (ItemFindPeopleOrSomethingBinding)bind(component, view, R.layout.item_find_people_or_something);
    }
}
