/*
 * Declares the three text views of the public-notice row layout item_public_notice and the
 * SystemNoticeBean they show. setSystemNoticeBean is left to the concrete binding, which writes
 * the title and synopsis into the views. The static inflate methods build the layout, and bind
 * wraps a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component.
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

import com.bribenex.ycdevcomponent.model.bean.me.SystemNoticeBean;
import com.quaribex.hotlook.R;

public abstract class ItemPublicNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView mCommentTimeTv;
    @NonNull
    public final TextView titleTv;
    /**
     * Holds the bean last handed to the setter. getSystemNoticeBean returns it unchanged, and it
     * is null until one is set.
     */
    @Bindable
    public SystemNoticeBean mSystemNoticeBean;

    public ItemPublicNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentTv
        , TextView mCommentTimeTv
        , TextView titleTv
    ) {
        // The local field count tells the base class how many observable fields it tracks; the
        // concrete class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.mCommentTimeTv = mCommentTimeTv;
        this.titleTv = titleTv;
    }
    public abstract void setSystemNoticeBean(@Nullable SystemNoticeBean SystemNoticeBean);
    @Nullable
    public SystemNoticeBean getSystemNoticeBean() {
        return mSystemNoticeBean;
    }
    @NonNull
    public static ItemPublicNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPublicNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPublicNoticeBinding>inflateInternal(inflater, R.layout.item_public_notice, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPublicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPublicNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned row view has no parent and no
        // layout parameters taken from one.
        return ViewDataBinding.<ItemPublicNoticeBinding>inflateInternal(inflater, R.layout.item_public_notice, null, false, component);
    }
    public static ItemPublicNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPublicNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the base bind returns for this layout id to this type.
        return (ItemPublicNoticeBinding)bind(component, view, R.layout.item_public_notice);
    }
}
