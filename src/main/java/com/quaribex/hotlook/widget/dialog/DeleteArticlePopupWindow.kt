/*
 * Shows a bottom popup with delete and cancel actions for a single item of type T. showPopupWindow
 * stores the item, dims the activity and shows the popup at the bottom of the parent. Tapping
 * delete resolves MeModel from the app's Kodein container, picks the id to delete by the item's
 * concrete type, and sends the request. On success the listener receives the same item and the
 * popup closes; on error it just closes. The request is bound to the given Lifecycle and ends at
 * ON_DESTROY. Cancel only dismisses.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.me.ArticleDeleteEntity
import com.bribenex.ycdevcomponent.model.bean.me.SmallVideoDeleteEntity
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.R
import com.quaribex.hotlook.listener.DynamicOrVideoDeleteListener
import org.kodein.di.generic.instance

/**
 * 删除文章
 * @property dynamicOrVideoDeleteListener DynamicOrVideoDeleteListener<T>
 * @constructor
 */
class DeleteArticlePopupWindow<T>(context: Context, val lifecycle:Lifecycle, val dynamicOrVideoDeleteListener: DynamicOrVideoDeleteListener<T>) : BasePopWindow(context,R.layout.popup_delete_article,R.style.bottom_translate_animation) {

    /**
     * Stays null until showPopupWindow runs, and a delete tap is ignored while it is null. Each
     * show replaces it, so delete always acts on the most recently shown item.
     */
    private var mArticleDeleteEntity:T? = null



    init {
        initView()
    }

    override fun initView(context: Context, contentView: View) {
        super.initView(context, contentView)
        var mDeleteTv = contentView.findViewById<TextView>(R.id.mDeleteTv)
        var mCancelTv = contentView.findViewById<TextView>(com.mzsoft.hotspots.R.id.mCancelTv)
        mDeleteTv.setOnClickListener {
            mArticleDeleteEntity?.let { deleteArticle(it,context) }
        }
        mCancelTv.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * 显示PopupWindow
     * @param activity Activity?
     * @param parent View?
     * @param articleDeleteEntity T
     */
    fun showPopupWindow(activity: Activity?, parent:View?, articleDeleteEntity:T) {
        // The item must be stored before showing, since the delete handler reads it at click time.
        mArticleDeleteEntity = articleDeleteEntity
        setBackgroundAlpha(activity,0.5f)
        showAtLocation(parent,Gravity.BOTTOM,0,0)
    }

    /**
     * 删除文章
     * @param entity T
     * @param context Context
     */
    private fun deleteArticle(entity:T,context: Context){
        // The delegate resolves MeModel from the app container when it is first read, at the
        // request below.
        val meModel: MeModel by obtainAppKodeinAware().instance()

        // If the entity matches none of the three types, or its id is null, tid stays 0 and that
        // value is sent.
        var tid = 0
        when (entity) {
            is ArticleDeleteEntity -> {
                // A transmit (iszf 2) is deleted by its own id, zfid; the item's id is the original post's.
                if (entity.hotSpotsResp.iszf != null && entity.hotSpotsResp.iszf == 2) {
                    tid = entity.hotSpotsResp.zfid
                } else {
                    entity.hotSpotsResp.id?.let {
                        tid = it
                    }
                }
            }
            is SmallVideoHomeBean -> {
                // A bare SmallVideoHomeBean and one wrapped in SmallVideoDeleteEntity both resolve
                // to the video's id.
                entity.id?.let {
                    tid = it
                }
            }
            is SmallVideoDeleteEntity -> {
                entity.smallVideoHomeBean.id?.let {
                    tid = it
                }
            }
        }

        // The subscription is tied to the popup's lifecycle with ON_DESTROY as its end event.
        meModel.deleteVideoOrDynamic(tid).ioToUI().autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<NoneBaseResponse>(null, "", true){
                override fun _onNext(t: NoneBaseResponse) {
                    // The listener gets the original entity, not tid, so the caller can remove
                    // that exact item from its list.
                    dynamicOrVideoDeleteListener.deleteSuccess(entity)
                    dismiss()
                }

                override fun onError(e: Throwable) {
                    // The base subscriber handles the error first, then the popup closes without
                    // notifying the listener.
                    super.onError(e)
                    dismiss()
                }
            })
    }
}
