/*
 * Binds one message comment row from a MeCommentBean: the avatar image, a "name:mark" text and the
 * first attached image. The constructor maps seven slots, keeps the root and the slot 3 image view
 * itself, and marks everything dirty. setMeCommentBean, or setVariable with id 32, stores the
 * bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes the flags under the lock and, when either bit is set, reads the bean, builds the text and
 * writes all three bound views.
 */
package com.quaribex.hotlook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMessgaeCommentBindingImpl extends ItemMessgaeCommentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 6 are id-only views and slots 0 to 3 are tagged bound views, so mapBindings
        // receives 7 slots.
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommentSdv, 4);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommentTv, 5);
        sViewsWithIds.put(com.quaribex.hotlook.R.id.mCommentTimeTv, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 0 root and the slot 3 image are bound but not exposed by the parent, so they are
     * held here.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView3;

    public ItemMessgaeCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMessgaeCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: slot 6 is the time view and slot 5
        // is the comment view.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that let mapBindings find the four bound views.
        this.mAvatarSdv.setTag(null);
        this.mCommentContentTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit passes the 0x3 check, so the first pass binds all views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new instance reports pending work until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is this binding's id for the bean; any other id returns false with no change.
        if (32 == variableId) {
            setMeCommentBean((com.bribenex.ycdevcomponent.model.bean.me.MeCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeCommentBean(@Nullable com.bribenex.ycdevcomponent.model.bean.me.MeCommentBean MeCommentBean) {
        // The bean is stored before the flag is set so that the pending pass reads the new bean.
        this.mMeCommentBean = MeCommentBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changing the bean's fields needs another
        // setMeCommentBean call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a bean set during binding leaves a
            // bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meCommentBeanName = null;
        com.bribenex.ycdevcomponent.model.bean.me.MeCommentBean meCommentBean = mMeCommentBean;
        java.lang.String meCommentBeanImgTx = null;
        java.util.List<com.bribenex.ycdevcomponent.model.bean.me.MeCommentBean.ImgBean> meCommentBeanImg = null;
        java.lang.String meCommentBeanMark = null;
        com.bribenex.ycdevcomponent.model.bean.me.MeCommentBean.ImgBean meCommentBeanImgGetFromListMeCommentBeanImgImg0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name, mark, avatar and image list all null.
                if (meCommentBean != null) {
                    // read meCommentBean.name
                    meCommentBeanName = meCommentBean.getName();
                    // read meCommentBean.imgTx
                    meCommentBeanImgTx = meCommentBean.getImgTx();
                    // read meCommentBean.img
                    meCommentBeanImg = meCommentBean.getImg();
                    // read meCommentBean.mark
                    meCommentBeanMark = meCommentBean.getMark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read meCommentBean.img[0]
                meCommentBeanImgGetFromListMeCommentBeanImgImg0 = getFromList(meCommentBeanImg, 0);
        }
        java.lang.String meCommentBeanJavaLangStringMeCommentBeanName = null;
        java.lang.String meCommentBeanImgGetFromListMeCommentBeanImgImg0Url = null;
        // Java string concatenation turns null into "null", so a null bean produces "null:" at
        // this step.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (meCommentBean.name) + (":")
                meCommentBeanJavaLangStringMeCommentBeanName = (meCommentBeanName) + (":");
                // getFromList returns null for a null or empty list, so the URL stays null when
                // there is no first image.
                if (meCommentBeanImgGetFromListMeCommentBeanImgImg0 != null) {
                    // read meCommentBean.img[0].url
                    meCommentBeanImgGetFromListMeCommentBeanImgImg0Url = meCommentBeanImgGetFromListMeCommentBeanImgImg0.getUrl();
                }
        }
        java.lang.String meCommentBeanJavaLangStringMeCommentBeanNameMeCommentBeanMark = null;
        // Appends the mark: name "x" and mark "y" give "x:y", and a null bean gives "null:null".
        if ((dirtyFlags & 0x3L) != 0) {

                // read ((meCommentBean.name) + (":")) + (meCommentBean.mark)
                meCommentBeanJavaLangStringMeCommentBeanNameMeCommentBeanMark = (meCommentBeanJavaLangStringMeCommentBeanName) + (meCommentBeanMark);
        }

        // Each pass writes all three views, and the avatar and image URLs may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mAvatarSdv, meCommentBeanImgTx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCommentContentTv, meCommentBeanJavaLangStringMeCommentBeanNameMeCommentBeanMark);
            // Slot 3 gets the first attached image URL, while mAvatarSdv gets imgTx.
            com.bribenex.ycdevcomponent.utils.BindingUtilsKt.loadImage(this.mboundView3, meCommentBeanImgGetFromListMeCommentBeanImgImg0Url);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
