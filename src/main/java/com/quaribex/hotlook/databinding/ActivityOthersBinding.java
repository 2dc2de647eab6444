/*
 * Declares the view references and two bindable variables for the activity_others layout, plus the
 * static inflate and bind entry points that produce a concrete binding for it. The constructor
 * only stores the views it is given; the two setters are left abstract for the implementing class,
 * and the getters return the stored fields unchanged. Every inflate and bind overload ends in a
 * library call keyed on R.layout.activity_others, substituting the default component when the
 * caller supplies none.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bribenex.ycdevcomponent.model.bean.others.OtherHomeBean;
import com.google.android.material.tabs.TabLayout;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.others.OthersViewModel;

public abstract class ActivityOthersBinding extends ViewDataBinding {

    @NonNull
    public final TextView mArticleNumTv;

    @NonNull
    public final TextView mArticleTv;

    @NonNull
    public final TextView mAttentionOtherTv;

    @NonNull
    public final TextView mAttentionTv;

    @NonNull
    public final TextView mAttetionTv;

    /**
     * Typed as a CardView; the implementing class loads the avatar image into a different view,
     * not this one.
     */
    @NonNull
    public final CardView mAvatarSdv;

    @NonNull
    public final ConstraintLayout mConstraintLayout;

    @NonNull
    public final TextView mFanNumTv;

    @NonNull
    public final TextView mFanTv;

    @NonNull
    public final TextView mLikeTv;

    @NonNull
    public final TabLayout mMessageTabLayout;

    @NonNull
    public final ViewPager mViewPager;

    /**
     * Written by setMOtherHomeBean and read by the implementing executeBindings; null until set.
     */
    @Bindable
    public OtherHomeBean mMOtherHomeBean;

    /**
     * Kept for getViewModel; the implementing class never reads it when binding views.
     */
    @Bindable
    public OthersViewModel mViewModel;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive in a fixed parameter order that the implementing class matches slot by
     * slot; _localFieldCount goes straight to the parent, and the implementing class passes 0.
     */
    public ActivityOthersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView mArticleNumTv, TextView mArticleTv, TextView mAttentionOtherTv,
                                    TextView mAttentionTv, TextView mAttetionTv, CardView mAvatarSdv,
                                    ConstraintLayout mConstraintLayout, TextView mFanNumTv, TextView mFanTv,
                                    TextView mLikeTv, TabLayout mMessageTabLayout, ViewPager mViewPager,
                                    Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mArticleNumTv = mArticleNumTv;
        this.mArticleTv = mArticleTv;
        this.mAttentionOtherTv = mAttentionOtherTv;
        this.mAttentionTv = mAttentionTv;
        this.mAttetionTv = mAttetionTv;
        this.mAvatarSdv = mAvatarSdv;
        this.mConstraintLayout = mConstraintLayout;
        this.mFanNumTv = mFanNumTv;
        this.mFanTv = mFanTv;
        this.mLikeTv = mLikeTv;
        this.mMessageTabLayout = mMessageTabLayout;
        this.mViewPager = mViewPager;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable OthersViewModel viewModel);

    @Nullable
    public OthersViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setMOtherHomeBean(@Nullable OtherHomeBean mOtherHomeBean);

    @Nullable
    public OtherHomeBean getMOtherHomeBean() {
        return mMOtherHomeBean;
    }

    /**
     * root, when given, supplies layout parameters and receives the tree if attachToRoot is true;
     * a null root leaves the tree unattached.
     */
    @NonNull
    public static ActivityOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever the library's inflateInternal returns for activity_others to this type;
     * component may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOthersBinding)ViewDataBinding.<ActivityOthersBinding>inflateInternal(inflater, R.layout.activity_others, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOthersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOthersBinding)ViewDataBinding.<ActivityOthersBinding>inflateInternal(inflater, R.layout.activity_others, null, false, component);
    }
    /**
     * Binds a view tree that is already inflated instead of inflating a new one.
     */
    public static ActivityOthersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOthersBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOthersBinding)bind(component, view, R.layout.activity_others);
    }
}
