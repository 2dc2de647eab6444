/*
 * Declares the binding for the item_article_head layout. It holds one text view for the article
 * head and the bindable HotSpotsResp named hotspots. All inflate overloads route to
 * inflateInternal with that layout id and pass the default component when none is given. bind
 * casts the binding of an existing root view. setHotspots is left to a subclass, which decides how
 * the value reaches the text view.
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

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public abstract class ItemArticleHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvArticleHead;
    @Bindable
    public HotSpotsResp mHotspots;

    public ItemArticleHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvArticleHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvArticleHead = tvArticleHead;
    }
    public abstract void setHotspots(@Nullable HotSpotsResp Hotspots);

    @Nullable
    public HotSpotsResp getHotspots() {
        return mHotspots;
    }

    @NonNull
    public static ItemArticleHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemArticleHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemArticleHeadBinding>inflateInternal(inflater, R.layout.item_article_head, root, attachToRoot, component);
    }
    @NonNull
    public static ItemArticleHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemArticleHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and has no container layout params.
        return ViewDataBinding.<ItemArticleHeadBinding>inflateInternal(inflater, R.layout.item_article_head, null, false, component);
    }

    public static ItemArticleHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemArticleHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_article_head layout for this cast to hold.
        return (ItemArticleHeadBinding)bind(component, view, R.layout.item_article_head);
    }
}
