/*
 * Bottom popup that confirms deleting a collected article. showPopupWindow stores the request,
 * dims the activity and anchors the popup at the bottom of the given view's window. A tap on
 * delete then hands that stored request to the listener set through setOnDeleteCollectListener, so
 * showPopupWindow must run before delete can be tapped.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.quaribex.hotlook.R
import com.quaribex.hotlook.bean.ArticleCollectReq
import com.quaribex.hotlook.listener.OnDeleteCollectListener

class DeleteCollectPopupWindow(context: Context) :
    BasePopWindow(context, R.layout.popup_delete_article, R.style.bottom_translate_animation) {

    private var mOnDeleteCollectListener: OnDeleteCollectListener? = null
    private var mArticleCollectReq: ArticleCollectReq? = null

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        val mDeleteTv = view.findViewById<TextView>(R.id.mDeleteTv)
        val mCancelTv = view.findViewById<TextView>(com.mzsoft.hotspots.R.id.mCancelTv)
        mDeleteTv.setOnClickListener {
            // Throws if delete is tapped before showPopupWindow has stored a request; the popup
            // stays open after this callback, and only cancel dismisses it here.
            mOnDeleteCollectListener?.onDeleteCollect(mArticleCollectReq!!)
        }
        mCancelTv.setOnClickListener {
            dismiss()
        }
    }

    fun showPopupWindow(activity: Activity?, view: View?, articleCollectReq: ArticleCollectReq) {
        mArticleCollectReq = articleCollectReq
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    fun setOnDeleteCollectListener(onDeleteCollectListener: OnDeleteCollectListener) {
        mOnDeleteCollectListener = onDeleteCollectListener
    }
}
