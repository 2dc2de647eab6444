/*
 * Backs the comment list for one article. onCreate reads the article id from the screen arguments
 * and loads the signed-in user's id from the local database, then starts the first list refresh.
 * The view pushes reply, shield, like, follow and refresh requests into the MutableLiveData
 * fields. Observers registered in onCreate turn each request into a HotSpotsModel call, chained
 * through ioToUI and tied to scopeProvider by autoDisposable. Results reach the view through the
 * base class's notifyDataSetChanged or through onReplyCommentEvent. onCreate must run before any
 * request because it sets wid and uid, and 0 is sent wherever either is still null.
 */
package com.quaribex.hotlook.viewmodel.hotspots

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleShieldResp
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.bean.AttentionReqEntity

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class CommitViewModel(application: Application) : BaseRecyclerViewModel<ArticleCommitResp>(application) {
    //依赖注入数据层对象
    private val hotspotModel: HotSpotsModel by obtainAppKodeinAware().instance()
    /**
     * Stays null until the database read in onCreate finishes, or if no user row exists; every
     * call in this class then sends 0 instead.
     */
    var uid: Int? = null
    var wid: Int? = null
    /**
     * Emitted after a reply is posted, carrying the server response and the list position the
     * request came with.
     */
    var onReplyCommentEvent = MutableLiveData<ArticleDetailViewModel.Companion.ReplyRefreshEntity>()
    var onCommentEvent = MutableLiveData<ArticleDetailViewModel.Companion.CommentEntity>()
    var onShieldEvent = MutableLiveData<ArticleDetailViewModel.Companion.CommentShieldEntity>()
    var onCommentLikeEvent = MutableLiveData<ArticleDetailViewModel.Companion.CommentLikeEntity>()
    val onRefreshData = MutableLiveData<Boolean>()
    //用户关注事件
    val onAttentionEvent = MutableLiveData<AttentionReqEntity>()

    /**
     * Each observer is bound to owner, so LiveData stops delivering requests once that owner is
     * destroyed.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Bundle.getInt returns 0 when the "wid" key is absent, so wid is never null after this
        // line.
        wid = (getData("arguments") as Bundle).getInt("wid")

        // 读取当前用户后回到主线程刷新列表
        Coroutines.io {
            val user = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            uid = user?.id
            // The refresh is issued only after uid is assigned, so the first loadData sends the
            // real user id rather than 0; LiveData.value must be set on the main thread, hence the
            // switch.
            withContext(Dispatchers.Main) {
                val entity = RefreshEvent::class.java.newInstance()
                entity.action = 0
                refreshUIChange.value = entity
            }
        }
        /**
         * 回复评论
         */
        onCommentEvent.observe(owner, Observer {
            addComment(uid ?: 0, it.buid, it.eid, it.content, it.wid, it.position)
        })
        /**
         * 点击屏蔽评论
         */
        onShieldEvent.observe(owner, Observer {
            if (it != null) {
                if(it.isShield){
                    // An already shielded comment sends state 2 and an unshielded one sends 1; for
                    // example, isShield=false gives setShield(uid, id, type, 1).
                    setShield(uid ?: 0,it.id,it.type, 2)
                }else{
                    setShield(uid ?: 0,it.id,it.type, 1)
                }
            }
        })
        /**
         * 点击点赞评论
         */
        onCommentLikeEvent.observe(owner, Observer {
            if (it != null) {
                if(it.isLike){
                    // Same 2-or-1 choice as shielding, driven by isLike; the arguments go in
                    // positionally, in the order addLike declares them.
                    addLike(uid ?: 0, it.id,it.type, 2)
                }else{
                    addLike(uid ?: 0, it.id,it.type, 1)
                }
            }
        })
        /**
         * 刷新评论列表
         */
        onRefreshData.observe(owner, Observer {
            // Only true triggers a reload; false is ignored.
            if(it){
                val entity = RefreshEvent::class.java.newInstance()
                entity.action = 0
                refreshUIChange.value = entity
            }
        })
        /**
         * 关注用户
         */
        onAttentionEvent.observe(owner, Observer {
            addAttention(uid ?: 0, it.bid, it.type)
        })
    }

    /**
     * 获取评论数据
     */
    override fun loadData(
        loadMore: Boolean,
        page: Int,
        limit: Int
    ) {
        // The limit argument is unused: Int.MAX_VALUE is sent as the page size so the whole list
        // returns in one response, while page is still forwarded.
        hotspotModel.getEvaluateList(uid ?: 0, wid ?: 0, page, Int.MAX_VALUE)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<ArticleCommitResp>>() {
                override fun _onNext(t: List<ArticleCommitResp>) {
                    notifyDataSetChanged(t, true, loadMore)
                }

                override
                fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    // On failure an empty list is passed with false, so the base class still gets
                    // a completion call for the same loadMore flag, marked unsuccessful.
                    notifyDataSetChanged(ArrayList(), false, loadMore)
                }
            })
    }

    /**
     * 评论发布
     * eid 评论id
     * content 内容
     */
    private fun addComment(uid: Int, buid: Int, eid: Int, content: String, wid: Int, position: Int) {
        hotspotModel.addComment(uid, buid, eid, content, wid).ioToUI().autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<ArticleShieldResp>() {
                override fun _onNext(t: ArticleShieldResp) {
                    // postValue hands the result to the onReplyCommentEvent observers; the
                    // position from the request travels back unchanged so the view can place the
                    // reply.
                    onReplyCommentEvent.postValue(ArticleDetailViewModel.Companion.ReplyRefreshEntity(t, position, false))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    Toasty.error(applicationContext, "回复失败").show()
                }
            })
    }

    /**
     * 评论屏蔽
     * uid 用户id
     */
    private fun setShield(uid: Int, id: Int, type: Int, state: Int) {
        hotspotModel.setShield(uid, id, type, state).ioToUI().autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<ArticleShieldResp>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    Toasty.error(applicationContext, "屏蔽失败").show()
                }
                // A successful shield changes nothing here; only failure reaches the user, as a
                // toast.
                override fun _onNext(t: ArticleShieldResp) { }
            })
    }

    /**
     * 增加点赞
     */
    private fun addLike(uid:Int, id:Int, state:Int, type:Int){
        hotspotModel.addLike(uid, id, state, type).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
                // Like results are not shown to the user either way; errors are only printed.
                override fun _onNext(t: NoneBaseResponse) { }
            })
    }

    /**
     * 用户关注
     */
    private fun addAttention(uid:Int, bid:Int, type:Int){
        hotspotModel.addAttention(uid, bid, type).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                // Unlike the other calls, follow failures are neither printed nor toasted beyond
                // whatever the base subscriber does.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
                override fun _onNext(t: NoneBaseResponse) { }
            })
    }

}
