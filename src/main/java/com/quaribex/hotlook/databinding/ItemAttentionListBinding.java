/*
 * Base binding for the item_attention_list layout. It holds final references to the attention and
 * nickname text views and the mAvatarSdv CardView, plus a bindable AttentionBean. The subclass
 * implements setAttentionBean and does the binding. The static factories all delegate to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_attention_list. The variants without
 * a component use DataBindingUtil's default one.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.me.AttentionBean;
import com.quaribex.hotlook.R;

public abstract class ItemAttentionListBinding extends ViewDataBinding {
    @NonNull
    public final TextView mAttentionTv;

    @NonNull
    public final CardView mAvatarSdv;

    @NonNull
    public final TextView mNicknameTv;

    /**
     * Assigned by the subclass setter and null until then.
     */
    @Bindable
    public AttentionBean mAttentionBean;

    /**
     * There is no root field here; the subclass keeps its own reference to the root layout.
     */
    public ItemAttentionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView mAttentionTv, CardView mAvatarSdv, TextView mNicknameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAttentionTv = mAttentionTv;
        this.mAvatarSdv = mAvatarSdv;
        this.mNicknameTv = mNicknameTv;
    }

    public abstract void setAttentionBean(@Nullable AttentionBean attentionBean);

    @Nullable
    public AttentionBean getAttentionBean() {
        return mAttentionBean;
    }

    @NonNull
    public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component. attachToRoot controls whether the new view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit-component path that the other overloads funnel into.
        return ViewDataBinding.<ItemAttentionListBinding>inflateInternal(inflater, R.layout.item_attention_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means no parent layout params are applied and the view is left unattached.
        return ViewDataBinding.<ItemAttentionListBinding>inflateInternal(inflater, R.layout.item_attention_list, null, false, component);
    }

    public static ItemAttentionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAttentionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the matching binding for this cast.
        return (ItemAttentionListBinding)bind(component, view, R.layout.item_attention_list);
    }
}
