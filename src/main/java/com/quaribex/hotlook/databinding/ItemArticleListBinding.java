/*
 * Base binding for the item_article_list layout. It holds final references to the close icon, the
 * image CardView, the publisher and title text views and the ConstraintLayout root, plus a
 * bindable HotSpotsResp. The subclass implements setHotspots and writes that object into the
 * views. Every factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_article_list. The shorter overloads fill in DataBindingUtil's default component
 * before delegating.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public abstract class ItemArticleListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mCloseIv;

    @NonNull
    public final CardView mImageCollect;

    @NonNull
    public final TextView mPublisherTv;

    @NonNull
    public final TextView mTitleTv;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Only the subclass setter assigns this, and getHotspots may return null before then.
     */
    @Bindable
    public HotSpotsResp mHotspots;

    /**
     * The subclass resolves the views from its bindings array and passes them in. Here they are
     * only stored in the final fields.
     */
    public ItemArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView mCloseIv, CardView mImageCollect, TextView mPublisherTv, TextView mTitleTv,
        ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCloseIv = mCloseIv;
        this.mImageCollect = mImageCollect;
        this.mPublisherTv = mPublisherTv;
        this.mTitleTv = mTitleTv;
        this.root = root;
    }

    public abstract void setHotspots(@Nullable HotSpotsResp hotspots);

    @Nullable
    public HotSpotsResp getHotspots() {
        return mHotspots;
    }

    @NonNull
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML file is inflated. The binding returned depends on that
        // layout.
        return ViewDataBinding.<ItemArticleListBinding>inflateInternal(inflater, R.layout.item_article_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so parent layout params are not applied and the view is not
        // attached.
        return ViewDataBinding.<ItemArticleListBinding>inflateInternal(inflater, R.layout.item_article_list, null, false, component);
    }

    public static ItemArticleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemArticleListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from item_article_list so the library builds a binding that matches
        // this cast.
        return (ItemArticleListBinding)bind(component, view, R.layout.item_article_list);
    }
}
