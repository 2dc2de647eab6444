/*
 * Declares the holder for an article row with a cover image, publisher text, title text and its
 * ConstraintLayout root, plus a bindable HotSpotsResp field whose setter a subclass supplies.
 * Static inflate overloads build the binding from R.layout.item_me_article_list, and bind
 * overloads attach to an already inflated view of it. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its counterpart.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public abstract class ItemMeArticleListBinding extends ViewDataBinding {

    /**
     * The subclass loads the URL of the first image in mHotspots into this view.
     */
    @NonNull
    public final SimpleDraweeView mImageCollect;

    @NonNull
    public final TextView mPublisherTv;

    @NonNull
    public final TextView mTitleTv;

    /**
     * The row's top-level layout, the same view as the binding's root view, not the parent group
     * passed to inflate.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * getHotspots returns this field; the subclass setter writes it and also schedules a rebind.
     */
    @Bindable
    public HotSpotsResp mHotspots;

    public ItemMeArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleDraweeView mImageCollect, TextView mPublisherTv, TextView mTitleTv,
        ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageCollect = mImageCollect;
        this.mPublisherTv = mPublisherTv;
        this.mTitleTv = mTitleTv;
        this.root = root;
    }

    public abstract void setHotspots(@Nullable HotSpotsResp Hotspots);

    @Nullable
    public HotSpotsResp getHotspots() {
        return mHotspots;
    }

    @NonNull
    public static ItemMeArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true also adds the row to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMeArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMeArticleListBinding>inflateInternal(inflater, R.layout.item_me_article_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMeArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMeArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view to a container
        // itself.
        return ViewDataBinding.<ItemMeArticleListBinding>inflateInternal(inflater, R.layout.item_me_article_list, null, false, component);
    }
    public static ItemMeArticleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMeArticleListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under item_me_article_list and casts it to this type.
        return (ItemMeArticleListBinding)bind(component, view, R.layout.item_me_article_list);
    }

}
