/*
 * On lifecycle creation, this reads the stored user from the local database on an IO coroutine. It
 * then switches to the main thread to set the login state and selected tab, and posts a sticky
 * event bus event. A logged-in user starts a chain: the article category list is fetched and
 * published, and only after it arrives are the user's own channel categories fetched. Sort strings
 * pushed into onArticleCategorySortEvent are sent to the server with the current uid. Rx
 * subscriptions are bound to scopeProvider for disposal.
 */
package com.quaribex.hotlook.viewmodel.hotspots

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCategoryBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.module.UserModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

class HotLookViewModel(application: Application) : BaseViewModel(application) {


    private val hotspotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
    private val userModel: UserModel by obtainAppKodeinAware().instance()


    /**
     * isLogin and uid are written only on the main thread inside onCreate; uid stays 0 until a
     * stored user is found.
     */
    var isLogin = false
    var uid = 0
    var onCategoryEvent: MutableLiveData<List<ArticleCategoryBean>> = MutableLiveData()

    var onChannelCategoryEvent: MutableLiveData<List<ArticleCategoryBean>> = MutableLiveData()

    var onCurrentSelectTab: MutableLiveData<Int> = MutableLiveData()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            //查询方式
            val dbUser = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            //数据库存在数据
            if (dbUser != null&&(dbUser.id==null||dbUser.id!=0)) {
                withContext(Dispatchers.Main) {
                    isLogin = true
                    EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_LOCATION_EVENT))
                    onCurrentSelectTab.setValue(1)
                    // uid must be set before addArticleCategoryList runs, because that request
                    // reads the field.
                    uid = dbUser.id ?: 0
                    addArticleCategoryList()
                }
            } else {
                withContext(Dispatchers.Main) {
                    EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.SHOW_POLICY_DIALOG_EVENT))
                    onCurrentSelectTab.setValue(2)
                    isLogin = false
                    // Publishing null tells category observers there is no list for a logged-out
                    // user.
                    onCategoryEvent.value = null
                }
            }
        }

        // The observer is registered right away, while the database read may still be running. A
        // sort event that fires first is sent with uid 0.
        onArticleCategorySortEvent.observe(owner, Observer {
            articleCategorySort(uid, it)
        })
    }


    /**
     * 获取文章分类列表
     */
    fun addArticleCategoryList() {
        hotspotsModel.addArticleCategoryList(uid, 1, Integer.MAX_VALUE)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object :
                        RxSubscriber<List<ArticleCategoryBean>>() {
                    override fun _onNext(t: List<ArticleCategoryBean>) {
                        onCategoryEvent.postValue(t)
                        // Channel categories are requested only after the category list succeeds,
                        // so a failed first request leaves onChannelCategoryEvent unset.
                        userArticleCategory()
                    }
                })
    }

    private fun userArticleCategory() {
        userModel.getArticleCategory()
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<List<ArticleCategoryBean>>() {
                    override fun _onNext(t: List<ArticleCategoryBean>) {
                        onChannelCategoryEvent.postValue(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }

                })

    }

    /**
     * Property initializers run in the constructor, so this is non-null by the time onCreate
     * observes it despite being declared later.
     */
    val onArticleCategorySortEvent = MutableLiveData<String>()


    private fun articleCategorySort(uid: Int, pxzd: String) {
        hotspotsModel.articleCategorySort(uid, pxzd)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                    // The response body is ignored; failures are only printed.
                    override fun _onNext(t: NoneBaseResponse) {
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }


}
