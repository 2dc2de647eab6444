/*
 * Defines the typed binding for the activity_apply_join_look layout: it keeps final references to
 * the layout's id-carrying views and the bindable ApplyJoinLookViewModel, while a subclass
 * supplies setViewModel and the actual rebinding. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_apply_join_look. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent(). Callers reach the
 * views through the public fields and read the model back through getViewModel.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.ApplyJoinLookViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityApplyJoinLookBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCompanyName;

    @NonNull
    public final ImageView mAccountAvatarEnterIv;

    @NonNull
    public final RelativeLayout mAccountAvatarRl;

    @NonNull
    public final RelativeLayout mAccountTypeRl;

    @NonNull
    public final TextView mAccountTypeTv;

    @NonNull
    public final ActionBarView mActionBarView;

    @NonNull
    public final ImageView mApplyBookIv;

    @NonNull
    public final RelativeLayout mApplyBookRl;

    @NonNull
    public final SimpleDraweeView mApplyBookSdv;

    @NonNull
    public final SimpleDraweeView mAvatarSdv;

    @NonNull
    public final ImageView mBusinessPictureIv;

    @NonNull
    public final RelativeLayout mBusinessPictureRl;

    @NonNull
    public final SimpleDraweeView mBussniessPictureSdv;

    @NonNull
    public final LinearLayout mFinishRealNameLl;

    @NonNull
    public final TextView mIdCardTv;

    @NonNull
    public final TextView mIsFinishText;

    @NonNull
    public final TextView mNameTv;

    @NonNull
    public final Button mSureBtn;

    @NonNull
    public final TextView tvPicture;

    @NonNull
    public final View vDivideOne;

    @NonNull
    public final View viewDivideTwo;

    /**
     * Holds the current model. Assign it through setViewModel rather than directly, because in the
     * shown subclass only that method marks the binding dirty and schedules a rebind.
     */
    @Bindable
    public ApplyJoinLookViewModel mViewModel;

    /**
     * Receives views that the subclass has already pulled out of its mapped bindings array and
     * cast. This constructor only stores them, so passing them in the wrong order puts the wrong
     * widget behind a field, with no check here.
     */
    public ActivityApplyJoinLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llCompanyName, ImageView mAccountAvatarEnterIv, RelativeLayout mAccountAvatarRl,
        RelativeLayout mAccountTypeRl, TextView mAccountTypeTv, ActionBarView mActionBarView, ImageView mApplyBookIv,
        RelativeLayout mApplyBookRl, SimpleDraweeView mApplyBookSdv, SimpleDraweeView mAvatarSdv,
        ImageView mBusinessPictureIv, RelativeLayout mBusinessPictureRl, SimpleDraweeView mBussniessPictureSdv,
        LinearLayout mFinishRealNameLl, TextView mIdCardTv, TextView mIsFinishText, TextView mNameTv, Button mSureBtn,
        TextView tvPicture, View vDivideOne, View viewDivideTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCompanyName = llCompanyName;
        this.mAccountAvatarEnterIv = mAccountAvatarEnterIv;
        this.mAccountAvatarRl = mAccountAvatarRl;
        this.mAccountTypeRl = mAccountTypeRl;
        this.mAccountTypeTv = mAccountTypeTv;
        this.mActionBarView = mActionBarView;
        this.mApplyBookIv = mApplyBookIv;
        this.mApplyBookRl = mApplyBookRl;
        this.mApplyBookSdv = mApplyBookSdv;
        this.mAvatarSdv = mAvatarSdv;
        this.mBusinessPictureIv = mBusinessPictureIv;
        this.mBusinessPictureRl = mBusinessPictureRl;
        this.mBussniessPictureSdv = mBussniessPictureSdv;
        this.mFinishRealNameLl = mFinishRealNameLl;
        this.mIdCardTv = mIdCardTv;
        this.mIsFinishText = mIsFinishText;
        this.mNameTv = mNameTv;
        this.mSureBtn = mSureBtn;
        this.tvPicture = tvPicture;
        this.vDivideOne = vDivideOne;
        this.viewDivideTwo = viewDivideTwo;
    }

    public abstract void setViewModel(@Nullable ApplyJoinLookViewModel viewModel);

    @Nullable
    public ApplyJoinLookViewModel getViewModel() {
        // Returns null until a model has been set, and again after setViewModel(null).
        return mViewModel;
    }

    @NonNull
    public static ActivityApplyJoinLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default component, so callers need no DataBindingComponent of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyJoinLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root. With a null root and
        // false, the root view comes back detached.
        return ViewDataBinding.<ActivityApplyJoinLookBinding>inflateInternal(inflater, R.layout.activity_apply_join_look, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApplyJoinLookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApplyJoinLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching, so the caller must add
        // binding.getRoot() to a window or container itself.
        return ViewDataBinding.<ActivityApplyJoinLookBinding>inflateInternal(inflater, R.layout.activity_apply_join_look, null, false, component);
    }

    public static ActivityApplyJoinLookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyJoinLookBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view tree already inflated from activity_apply_join_look. The cast relies on
        // the returned binding being of this type, which holds only for that layout.
        return (ActivityApplyJoinLookBinding)bind(component, view, R.layout.activity_apply_join_look);
    }
}
