/*
 * Declares the holder for an article row with an image list, publisher text, title text and its
 * ConstraintLayout root, plus a bindable HotSpotsResp field whose setter a subclass supplies.
 * Static inflate overloads build the binding from R.layout.item_me_article_list2, and bind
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
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp;
import com.quaribex.hotlook.R;

public abstract class ItemMeArticleList2Binding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mImageListRv;

    @NonNull
    public final TextView mPublisherTv;

    @NonNull
    public final TextView mTitleTv;

    /**
     * The row's top-level layout, the same view as the binding's root view; it is distinct from
     * the root parameters of inflate, which name the parent group.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * getHotSpots returns this field as last assigned by setHotSpots.
     */
    @Bindable
    public HotSpotsResp mHotSpots;

    public ItemMeArticleList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mImageListRv, TextView mPublisherTv, TextView mTitleTv,
        ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageListRv = mImageListRv;
        this.mPublisherTv = mPublisherTv;
        this.mTitleTv = mTitleTv;
        this.root = root;
    }

    public abstract void setHotSpots(@Nullable HotSpotsResp HotSpots);

    @Nullable
    public HotSpotsResp getHotSpots() {
        return mHotSpots;
    }

    @NonNull
    public static ItemMeArticleList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true also adds the row to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMeArticleList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMeArticleList2Binding>inflateInternal(inflater, R.layout.item_me_article_list2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMeArticleList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMeArticleList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view to a container
        // itself.
        return ViewDataBinding.<ItemMeArticleList2Binding>inflateInternal(inflater, R.layout.item_me_article_list2, null, false, component);
    }
    public static ItemMeArticleList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMeArticleList2Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under item_me_article_list2 and casts it to this type.
        return (ItemMeArticleList2Binding)bind(component, view, R.layout.item_me_article_list2);
    }

}
