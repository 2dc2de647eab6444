/*
 * Loads the article categories the user can choose from and sends each selection or deselection to
 * the server. onCreate starts the category request, whose result reaches the view through
 * onWxDataEvent. It also observes onAddArticleFl, where each CategoryReqEntity pushed in looks up
 * the stored user and calls addArticleCategory with that user's id. Both requests are bound to the
 * view model's scope provider.
 */
package com.quaribex.hotlook.viewmodel.login

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCategoryBean
import com.bribenex.ycdevcomponent.module.UserModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.utils.Coroutines

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class SelectHobbitViewModel constructor(
    application: Application
) : BaseViewModel(application) {

    /**
     * Injected through the application's Kodein container by a property delegate and shared by
     * both requests below.
     */
    val userModel: UserModel by obtainAppKodeinAware().instance()

    /**
     * 微信公众号数据
     */
    private var onWxDataEvent: MutableLiveData<List<ArticleCategoryBean>> = MutableLiveData()

    /**
     * 添加或删除公众号
     */
    private var onAddArticleFl: MutableLiveData<CategoryReqEntity> = MutableLiveData()

    companion object {
        /**
         * 用户爱好标签
         */
        data class CategoryReqEntity(var id: Int, var isDelete: Boolean)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The request starts before the observer below is attached, and its result is delivered
        // only through onWxDataEvent.
        getArticleCategory()

        //当用户选中公众号时，进行记录
        onAddArticleFl.observe(owner, Observer {
            // The user row is read on the IO dispatcher, and withContext suspends until the read
            // finishes, so userEntity is set before the branch runs.
            Coroutines.main {
                var userEntity: UserEntity? = null
                withContext(Dispatchers.IO){
                    userEntity =
                        AppDatabase(getApplicationContext()).getUserDao().queryUserInfo()
                }
                // isDelete true sends state 2 and false sends state 1; if no user is stored, the
                // uid passed is null.
                if (it.isDelete)
                    addArticleCategory(userEntity?.id, 2, it.id)
                else
                    addArticleCategory(userEntity?.id, 1, it.id)
            }
        })
    }

    fun getOnWxDataEvent(): MutableLiveData<List<ArticleCategoryBean>> {
        return onWxDataEvent
    }

    fun setOnWxDataEvent(onWxDataEvent: MutableLiveData<List<ArticleCategoryBean>>) {
        this.onWxDataEvent = onWxDataEvent
    }

    fun getOnAddArticleFl(): MutableLiveData<CategoryReqEntity> {
        return onAddArticleFl
    }

    /**
     * onCreate observes whichever instance is held when it runs, so a replacement set afterwards
     * is not observed.
     */
    fun setOnAddArticleFl(onAddArticleFl: MutableLiveData<CategoryReqEntity>) {
        this.onAddArticleFl = onAddArticleFl
    }

    /**
     * 获取文章公众号
     */
    private fun getArticleCategory() {

        autoDisposable(
            userModel.getArticleCategory().ioToUI(), getScopeProvider()
        ).subscribe(object : RxSubscriber<List<ArticleCategoryBean>>() {
            override fun _onNext(t: List<ArticleCategoryBean>) {
                // postValue can be called from any thread, and observers receive the latest list.
                onWxDataEvent.postValue(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // An error without a message only gets the base subscriber's handling, with no
                // toast.
                if (!e.message.isNullOrEmpty()) {
                    Toasty.error(getApplicationContext(), e.message.toString()).show()
                }
            }
        })
    }

    /**
     * 添加或删除公众号
     */
    private fun addArticleCategory(uid: Int?, state: Int, wid: Int) {
        // The response is ignored and failures are only logged, so the view gets no feedback for a
        // toggle.
        autoDisposable(
            userModel.addOrDeleteArticle(uid, state, wid).ioToUI(),
            getScopeProvider()
        ).subscribe(object : RxSubscriber<NoneBaseResponse>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                e.printStackTrace()
            }

            override fun _onNext(t: NoneBaseResponse) {

            }
        })
    }
}
