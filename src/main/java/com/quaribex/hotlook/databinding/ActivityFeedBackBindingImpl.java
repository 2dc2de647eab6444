/*
 * Keeps the feedback text field and FeedBackViewModel's suggestion content in step in both
 * directions. executeBindings writes the model's text into mFeedBackEtn when the model changes or
 * everything is invalidated. On a full invalidation it also attaches a text watcher whose inverse
 * listener writes each edit back through setSuggestionContent. invalidateAll and setViewModel set
 * dirty bits under the object lock, and executeBindings consumes them in a single swap.
 */
package com.quaribex.hotlook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mzsoft.hotspots.R;
import com.quaribex.hotlook.viewmodel.me.FeedBackViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the action bar needs this lookup table. Slot 1 is the tagged text field and slot 0
        // is the root, so mapBindings allocates 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mActionBarView, 2);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ActionBarView) bindings[2]
                , (EditText) bindings[1]
        );
        this.mFeedBackEtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which executeBindings treats as the signal to attach the text
            // watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setViewModel((FeedBackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets only bit 0x1, so a new model refreshes the text but doesn't re-attach the
            // watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one step, so a change made while binding sets fresh bits
        // and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FeedBackViewModel viewModel = mViewModel;
        String stringViewModelGetSuggestionContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
            stringViewModelGetSuggestionContent = viewModel != null ? viewModel.getSuggestionContent() : null;

            TextViewBindingAdapter.setText(this.mFeedBackEtn, stringViewModelGetSuggestionContent);
        }
        // Example: the constructor leaves 0x2 and setViewModel makes it 0x3, so the first pass
        // both sets the text and attaches the watcher. A later setViewModel leaves 0x1, and only
        // the text is updated.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mFeedBackEtn
                    , (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , mFeedBackEtnandroidTextAttrChanged);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Writes the edited text back to viewModel.suggestionContent
    public InverseBindingListener mFeedBackEtnandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String androidTextValue = TextViewBindingAdapter.getTextString(mFeedBackEtn);
            FeedBackViewModel viewModel = mViewModel;
            // With no model bound, the edit is dropped rather than stored.
            if (viewModel != null) {
                viewModel.setSuggestionContent(androidTextValue);
            }
        }
    };
}
