/*
 * Base binding for the item_article_list2 layout. It holds final references to the close icon, the
 * image RecyclerView, the publisher and title text views and the ConstraintLayout root, plus a
 * bindable HotSpotsResp that getHotSpots returns. Subclasses supply setHotSpots and the binding
 * work itself. All the static factories end in ViewDataBinding.inflateInternal or bind with the
 * same layout id. The overloads without a component pass DataBindingUtil's default component, so
 * both routes build the same binding type.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public abstract class ItemArticleList2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView mCloseIv;

    @NonNull
    public final RecyclerView mImageListRv;

    @NonNull
    public final TextView mPublisherTv;

    @NonNull
    public final TextView mTitleTv;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Written only through the subclass's setHotSpots, and null until the first set.
     */
    @Bindable
    public HotSpotsResp mHotSpots;

    /**
     * The view arguments must already be taken from the inflated tree. _localFieldCount goes to
     * the ViewDataBinding base unchanged.
     */
    public ItemArticleList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView mCloseIv, RecyclerView mImageListRv, TextView mPublisherTv, TextView mTitleTv,
        ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCloseIv = mCloseIv;
        this.mImageListRv = mImageListRv;
        this.mPublisherTv = mPublisherTv;
        this.mTitleTv = mTitleTv;
        this.root = root;
    }

    public abstract void setHotSpots(@Nullable HotSpotsResp hotSpots);

    @Nullable
    public HotSpotsResp getHotSpots() {
        return mHotSpots;
    }

    @NonNull
    public static ItemArticleList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemArticleList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Deprecated path that lets the caller pass a component explicitly. The other inflate
        // overloads end here or in the parentless variant below.
        return ViewDataBinding.<ItemArticleList2Binding>inflateInternal(inflater, R.layout.item_article_list2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemArticleList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemArticleList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false. Layout params from a parent are not
        // applied, and the caller must add the view to a parent itself.
        return ViewDataBinding.<ItemArticleList2Binding>inflateInternal(inflater, R.layout.item_article_list2, null, false, component);
    }

    public static ItemArticleList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemArticleList2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the given view, and the
        // result is cast to this type.
        return (ItemArticleList2Binding)bind(component, view, R.layout.item_article_list2);
    }
}
