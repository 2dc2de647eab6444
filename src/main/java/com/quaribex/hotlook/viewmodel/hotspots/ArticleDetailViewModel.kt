/*
 * Drives an article detail screen: it reads the article id from the launching intent, finds the
 * signed-in user id in the local database on resume (or opens login when none), then loads the
 * article. The screen pushes requests into the input MutableLiveData fields, and observers
 * registered in onCreate forward each one to a HotSpotsModel call with the stored uid. Results
 * come back through the output LiveData fields, or as sticky EventBus events for attention and
 * collect. Until onResume has resolved uid it stays 0, and every call site sends uid ?: 0.
 */
package com.quaribex.hotlook.viewmodel.hotspots

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleShieldResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.LikeBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.bean.TransmitCommitReq
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.login.LoginActivity
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

class ArticleDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the application's Kodein container through a property delegate, not passed in
     * by the constructor.
     */
    val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
    /**
     * Set once in onCreate from the intent extra "wid", or 0 when the extra is missing.
     */
    private var wid = 0//文章id
    /**
     * Stays 0 until onResume copies the stored user's id; because it is nullable, each caller
     * falls back with uid ?: 0.
     */
    private var uid: Int? = 0//用户id
    var onArticleDetailEvent = MutableLiveData<ArticleDetailResp>()
    /**
     * Input event: each page request posted here is turned into a getCommentList call for the
     * stored article id.
     */
    var onCommentRefreshOrLoadMoreEvent = MutableLiveData<CommentReqEntity>()
    /**
     * Output: the fetched page plus the isRefresh flag copied from the request that asked for it.
     */
    var onCommentData = MutableLiveData<CommentRespBean>()
    var onCommentLikeEvent = MutableLiveData<CommentLikeEntity>()
    var onLikeInfoData = MutableLiveData<List<LikeBean>>()
    var onAttentionEvent = MutableLiveData<CommentAttentionEntity>()
    var onShieldEvent = MutableLiveData<CommentShieldEntity>()
    var onArticleCollectEvent = MutableLiveData<CommentArticleCollect>()
    var onCommentEvent = MutableLiveData<CommentEntity>()
    var onTransmitEvent = MutableLiveData<String>()
    var onReplyCommentEvent = MutableLiveData<ReplyRefreshEntity>()
    /**
     * Carries no data; each emission asks getGold to claim coins for the current article.
     */
    var onGetGoldEvent = MutableLiveData<Unit>()
    /**
     * Posted with null on success, so observers must react to the emission itself rather than read
     * the value.
     */
    val onGoldSuccessData = MutableLiveData<String>()
    /**
     * Posted as true after any successful like call; it does not say which comment or which
     * direction.
     */
    val onLikeSuccess = MutableLiveData<Boolean>()
    val onTransmitCommitEvent = MutableLiveData<TransmitCommitReq>()
    /**
     * Shows the loading dialog only until the first successful detail load, since _onNext clears
     * it; a failed load leaves it true for the next resume.
     */
    private var isShowDialog = true

    companion object {
        /**
         * isRefresh travels unchanged into CommentRespBean, so the observer can tell which kind of
         * request a returned page answers.
         */
        class CommentReqEntity(
            var page: Int,
            var isRefresh: Boolean
        )

        class CommentRespBean(
            var articleCommentLists: List<ArticleCommitResp>,
            var isRefresh: Boolean
        )

        /**
         * type goes to addLike's state parameter, while isLike picks the value of addLike's type
         * parameter.
         */
        class CommentLikeEntity(var id: Int, var isLike: Boolean, var type: Int)

        class CommentAttentionEntity(var id: Int, var isAttention: Boolean)

        /**
         * type is forwarded unchanged; isShield only picks the state value sent.
         */
        class CommentShieldEntity(var id: Int, var type: Int, var isShield: Boolean)

        class CommentArticleCollect(var id: Int, var isCollect: Boolean)

        /**
         * position is never sent to the server; it is kept so the reply result can be matched back
         * to a list row.
         */
        class CommentEntity(
            val buid: Int,
            val eid: Int,
            val content: String,
            val wid: Int,
            var position: Int
        )

        /**
         * isEvaluate is true for a new top-level comment from addEvaluate (position 0) and false
         * for a reply from addComment.
         */
        class ReplyRefreshEntity(
            var articleShieldResp: ArticleShieldResp,
            var position: Int,
            var isEvaluate: Boolean
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // getData("intent") must hold an Intent, or the cast throws ClassCastException.
        wid = (getData("intent") as Intent).getIntExtra("wid", 0)
        onCommentRefreshOrLoadMoreEvent.observe(owner, Observer {
            it?.run {
                // The article id comes from the stored wid, not from the request object.
                getCommentList(uid ?: 0, wid, page, isRefresh)
            }
        })
        onCommentLikeEvent.observe(owner, Observer {
            it?.run {
                // isLike true sends type 1 and false sends 2; for example a like on comment 7 with
                // type 3 calls addLike(uid, 7, 3, 1).
                if (isLike) {
                    addLike(uid ?: 0, id, type, 1)
                } else {
                    addLike(uid ?: 0, id, type, 2)
                }
            }
        })
        onAttentionEvent.observe(owner, Observer {
            it?.run {
                // This mapping is the reverse of likes: isAttention true sends 2 and false sends
                // 1.
                if (isAttention) {
                    addAttention(uid ?: 0, id, 2)
                } else {
                    addAttention(uid ?: 0, id, 1)
                }
            }
        })
        onShieldEvent.observe(owner, Observer {
            it?.run {
                // Same mapping as attention: isShield true sends state 2, false sends 1.
                if (isShield) {
                    setShield(uid ?: 0, id, type, 2)
                } else {
                    setShield(uid ?: 0, id, type, 1)
                }
            }
        })
        onArticleCollectEvent.observe(owner, Observer {
            it?.run {
                // isCollect true sends 2, false sends 1.
                if (isCollect) {
                    articleCollect(uid ?: 0, it.id, 2)
                } else {
                    articleCollect(uid ?: 0, it.id, 1)
                }
            }
        })
        onCommentEvent.observe(owner, Observer {
            // The article id used here is the one carried in the event, not the stored wid.
            addComment(uid ?: 0, it.buid, it.eid, it.content, it.wid, it.position)
        })
        onTransmitEvent.observe(owner, Observer {
            it?.run {
                // Only a zero-length string gets the prompt; any other text, whitespace included,
                // is sent as a new comment on the stored article.
                if (isEmpty()) {
                    toasty("请您输入评论的内容")
                } else {
                    addEvaluate(uid ?: 0, it, wid)
                }
            }
        })
        onGetGoldEvent.observe(owner, Observer {
            getGold(uid ?: 0, wid)
        })
        onTransmitCommitEvent.observe(owner, Observer {
            // count, wid and type all come from the submitted request; only uid comes from this
            // view model.
            transmitArticle(it.count, uid ?: 0, it.wid, it.type)
        })
    }

    override fun onResume() {
        super.onResume()
        // The database read runs inside the Coroutines.io block; navigation and the network call
        // are switched to Dispatchers.Main with withContext.
        Coroutines.io {
            // The database is only queried while uid is still 0, so later resumes skip straight to
            // reloading the detail.
            if (uid == 0) {
                val userEntity =
                    AppDatabase.invoke(getApplicationContext()).getUserDao().queryUserInfo()
                if (userEntity == null) {
                    withContext(Dispatchers.Main) {
                        gotoLoginActivity()
                    }
                    // Leaving the block here keeps the detail request from being sent with no
                    // user.
                    return@io
                } else {
                    uid = userEntity.id
                }
            }

            // Also catches a stored user whose id is 0, which would otherwise pass the null check.
            if (uid == 0) {
                withContext(Dispatchers.Main) {
                    gotoLoginActivity()
                }
            } else {
                withContext(Dispatchers.Main) {
                    // Runs on every resume, so returning to the screen refreshes the article.
                    getArticleDetail(uid ?: 0, wid)
                }
            }
        }
    }

    internal fun gotoLoginActivity() {
        val intent = Intent(getApplicationContext(), LoginActivity::class.java)
        // Required because the start uses the application context rather than an Activity; without
        // this flag Android refuses to start the activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        getApplicationContext().startActivity(intent)
        // Closes this screen after login is launched, so going back from login does not return
        // here.
        finishActivity()
    }

    /**
     * @description 资讯文章详情
     */
    fun getArticleDetail(uid: Int, wid: Int) {
        // autoDisposable binds the subscription to scopeProvider so it is disposed with that scope
        // instead of outliving the screen.
        hotSpotsModel.getArticleDetail(uid, wid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<ArticleDetailResp>(
                mLifecycleOwner,
                getString(R.string.loading),
                isShowDialog,
                true
            ) {
                override fun _onNext(t: ArticleDetailResp) {
                    onArticleDetailEvent.postValue(t)
                    // Cleared only after a successful result, so only the first successful load
                    // shows the loading dialog.
                    isShowDialog = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * @param uid 用户id
     * @param wid 文章id
     * @description 评论列表
     */
    private fun getCommentList(uid: Int, wid: Int, page: Int, isRefresh: Boolean) {
        // Page size is fixed at 20 items; the page number comes from the request event.
        hotSpotsModel.getEvaluateList(uid, wid, page, 20)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object :
                RxSubscriber<List<ArticleCommitResp>>() {

                override fun _onNext(t: List<ArticleCommitResp>) {
                    onCommentData.postValue(
                        CommentRespBean(
                            t,
                            isRefresh
                        )
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * @param uid  用户id
     * @description 点赞
     */
    private fun addLike(uid: Int, id: Int, state: Int, type: Int) {
        // Arguments pass through in the same order to the model; state carries the entity's type
        // and type carries 1 or 2.
        hotSpotsModel.addLike(uid, id, state, type)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object :
                RxSubscriber<NoneBaseResponse>() {

                override fun _onNext(t: NoneBaseResponse) {
                    onLikeSuccess.postValue(true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * 关注
     */
    private fun addAttention(uid: Int, bid: Int, type: Int) {
        hotSpotsModel.addAttention(uid, bid, type)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object :
                RxSubscriber<NoneBaseResponse>() {

                // Attention changes are not reported through LiveData; other screens learn of them
                // only through this event.
                override fun _onNext(t: NoneBaseResponse) {
                    // A sticky post lets a subscriber that registers later still receive the last
                    // event REFRESH_ATTENTION_DATA_EVENT.
                    EventBus.getDefault()
                        .postSticky(EventConfig(EventConfigEventType.REFRESH_ATTENTION_DATA_EVENT))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * @description 文章转发(提交)
     */
    private fun transmitArticle(count: String, uid: Int, wid: Int, type: Int) {
        hotSpotsModel.transmitArticle(count, uid, wid, type)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<NoneBaseResponse>(mLifecycleOwner, "", true) {
                override fun _onNext(t: NoneBaseResponse) {
                    // onShowDialogEvent is declared outside this class; a successful forward posts
                    // 1 to it.
                    onShowDialogEvent.postValue(1)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * 屏蔽
     */
    private fun setShield(uid: Int, id: Int, type: Int, state: Int) {
        hotSpotsModel.setShield(uid, id, type, state)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object :
                RxSubscriber<ArticleShieldResp>() {

                // A successful shield changes nothing here; only a failure is visible, through the
                // error toast.
                override fun _onNext(t: ArticleShieldResp) {
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    Toasty.error(getApplicationContext(), "屏蔽失败").show()
                }
            })
    }

    /**
     * 评论回复
     */
    private fun addComment(uid: Int, buid: Int, eid: Int, content: String, wid: Int, position: Int) {
        hotSpotsModel.addComment(uid, buid, eid, content, wid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object :
                RxSubscriber<ArticleShieldResp>() {

                override fun _onNext(t: ArticleShieldResp) {
                    // The position from the request is echoed back with isEvaluate false so the
                    // observer can update that reply row.
                    onReplyCommentEvent.postValue(
                        ReplyRefreshEntity(
                            t,
                            position,
                            false
                        )
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * 发起评论
     */
    private fun addEvaluate(uid: Int, content: String, wid: Int) {
        hotSpotsModel.addEvaluate(uid, content, wid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object :
                RxSubscriber<ArticleShieldResp>() {
                override fun _onNext(t: ArticleShieldResp) {
                    // A new top-level comment always reports position 0 with isEvaluate true.
                    onReplyCommentEvent.postValue(
                        ReplyRefreshEntity(
                            t,
                            0,
                            true
                        )
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * 收藏
     */
    private fun articleCollect(uid: Int, id: Int, type: Int) {
        hotSpotsModel.articleCollect(uid, id, type)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object :
                RxSubscriber<ArticleShieldResp>() {

                override fun _onNext(t: ArticleShieldResp) {
                    // Sticky, as with attention, so later subscribers still see event REFRESH_ME_COLLECT_EVENT.
                    EventBus.getDefault()
                        .postSticky(EventConfig(EventConfigEventType.REFRESH_ME_COLLECT_EVENT))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * @description 领取金币
     */
    private fun getGold(uid: Int, wid: Int) {
        hotSpotsModel.getGold(uid, wid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {

                override fun _onNext(t: NoneBaseResponse) {
                    // Success carries no payload, so null is posted purely as a signal.
                    onGoldSuccessData.postValue(null)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }
}
