/*
 * Fills the lost-people layout's text views from a FindPeopleOrSomethingBean.
 * setFindPeopleOrSomethingBean stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, reads four strings from the bean
 * and writes them into the title, content and two unnamed text views. setViewModel only stores its
 * argument: it sets no bit, requests no rebind, and executeBindings never reads it.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribenex.ycdevcomponent.model.bean.me.FindPeopleOrSomethingBean;
import com.mzsoft.hotspots.R;
import com.quaribex.hotlook.viewmodel.me.LostPeopleViewModel;

public class ActivityLostPeopleBindingImpl extends ActivityLostPeopleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the action bar and recycler view are id-mapped. The root and the four text views,
        // slots 0 to 4, are resolved from their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.mActionBarView, 5);
        sViewsWithIds.put(R.id.mRecyclerView, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text views bound by expression but lacking an id: slot 3 shows the bean's phone, slot 4 its
     * name.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    // ===========================================================
    // methods - init
    // ===========================================================
    public ActivityLostPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the title at 1, content at 2, the unnamed text views at 3
        // and 4, the action bar at 5 and the recycler view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityLostPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaribex.hotlook.widget.ActionBarView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mContentTv.setTag(null);
        this.mTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Bit 0x4 falls in the 0x5 mask, so all four texts are set, to
        // null if no bean has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here; the bean uses 0x1, so these two bits make up
                // the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 routes to the bean setter and id 50 to the view model setter; any other id returns
        // false.
        if (16 == variableId) {
            setFindPeopleOrSomethingBean((FindPeopleOrSomethingBean) variable);
        }
        else if (50 == variableId) {
            setViewModel((LostPeopleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFindPeopleOrSomethingBean(@Nullable FindPeopleOrSomethingBean FindPeopleOrSomethingBean) {
        this.mFindPeopleOrSomethingBean = FindPeopleOrSomethingBean;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read all four bean strings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LostPeopleViewModel ViewModel) {
        // Stores the reference only, so the views do not change and getViewModel just returns this
        // value.
        this.mViewModel = ViewModel;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and zeroes the flags in one locked step, so a bean set during this pass keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // findPeopleOrSomethingBean.cout
        java.lang.String findPeopleOrSomethingBeanCout = null;
        // findPeopleOrSomethingBean.name
        java.lang.String findPeopleOrSomethingBeanName = null;
        // findPeopleOrSomethingBean
        FindPeopleOrSomethingBean findPeopleOrSomethingBean = mFindPeopleOrSomethingBean;
        // findPeopleOrSomethingBean.phone
        java.lang.String findPeopleOrSomethingBeanPhone = null;
        // findPeopleOrSomethingBean.bt
        java.lang.String findPeopleOrSomethingBeanBt = null;

        // Example: after setFindPeopleOrSomethingBean the flags are 0x1, and 0x1 & 0x5 = 1, so the
        // bean is read. A null bean leaves all four strings null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (findPeopleOrSomethingBean != null) {
                    // read findPeopleOrSomethingBean.cout
                    findPeopleOrSomethingBeanCout = findPeopleOrSomethingBean.getCout();
                    // read findPeopleOrSomethingBean.name
                    findPeopleOrSomethingBeanName = findPeopleOrSomethingBean.getName();
                    // read findPeopleOrSomethingBean.phone
                    findPeopleOrSomethingBeanPhone = findPeopleOrSomethingBean.getPhone();
                    // read findPeopleOrSomethingBean.bt
                    findPeopleOrSomethingBeanBt = findPeopleOrSomethingBean.getBt();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // cout fills the content view and bt the title view; the unnamed views take phone and
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentTv, findPeopleOrSomethingBeanCout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleTv, findPeopleOrSomethingBeanBt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, findPeopleOrSomethingBeanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, findPeopleOrSomethingBeanName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): findPeopleOrSomethingBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
