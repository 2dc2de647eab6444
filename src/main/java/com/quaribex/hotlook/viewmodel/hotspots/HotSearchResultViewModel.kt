/*
 * Shows search results for a key taken from the launching Intent. On page 1 it first looks up
 * matching users and, if any are found, puts a header row, one row per user and a second header
 * row ahead of the article results. Later pages fetch articles only. The first refresh is posted
 * only after the current user's id has been read from the local database off the main thread. The
 * view can request a follow change through mAttentionEvent, and onSearchKeyEvent replaces the key
 * and restarts the list.
 */
package com.quaribex.hotlook.viewmodel.hotspots

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.BaseSearchRecyclerViewModel
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.UserByNameBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class HotSearchResultViewModel(application: Application) : BaseSearchRecyclerViewModel<HotSpotsResp>(application) {
    private val hotspotsModel by obtainAppKodeinAware().instance<HotSpotsModel>()
    /**
     * Stays 0 until the database query finishes, and also stays 0 when no user row exists.
     */
    private var uid = 0
    var mAttentionEvent: MutableLiveData<HotSpotsResp> = MutableLiveData()
    private var name = ""
    private var code = ""
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        name = (getData("intent") as Intent).getStringExtra("searchKey").toString()
        Coroutines.io {
            uid = AppDatabase(getApplicationContext()).getUserDao().queryUserInfo()?.id ?: 0
            withContext(Dispatchers.Main) {
                // Runs on the main thread because a LiveData value is set here; it comes after the
                // uid assignment, so the first load carries the stored id.
                refreshUIChange.value = RefreshEvent::class.java.newInstance().apply {
                    action = 0
                }
            }
        }
        // For each item pushed, sends a follow request from uid to the item's uid: isgz equal to 2
        // sends 1, and any other value, including null, sends 2.
        mAttentionEvent.observe(owner, Observer {
            hotspotsModel
                .addAttention(uid,
                    it.uid ?: 0,
                    if (it.isgz != null && it.isgz ==
                        2
                    ) 1 else 2)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                    // Success changes nothing locally, so the item's isgz is not updated here.
                    override fun _onNext(t: NoneBaseResponse) {

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
        })
        // The new key replaces name before the refresh event is posted, so the next page-1 load
        // searches with it.
        onSearchKeyEvent.observe(owner, Observer<String> {
            name = it
            refreshUIChange.value =RefreshEvent::class.java.newInstance().apply {
                action = 0
            }
        })
    }
    /**
     * Page 1 goes through the user lookup, which always ends by calling the article search; other
     * pages skip the user rows.
     */
    override fun loadData(loadMore: Boolean, page: Int, limit: Int) {
         if (page ==1){
             getUserByName(uid,name,page,limit,loadMore)
         }else getSearchArticleData(page, limit, loadMore,null)
    }
    private fun getSearchArticleData(page: Int,limit: Int,loadMore: Boolean,data: List<HotSpotsResp>?){
        hotspotsModel
            .getHotSpotsData(5,name,uid,0,code,page,limit)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(
                object :
                    RxSubscriber<java.util.ArrayList<HotSpotsResp>>() {
                    override fun _onNext(t: ArrayList<HotSpotsResp>) {
                        // The prefix rows go in at index 0 so they stay above the articles; with
                        // one matched user, 3 rows are inserted and articles start at index 3.
                        if(data!=null&&data.isNotEmpty()){
                            t.addAll(0,data)
                        }
                        notifyDataSetChanged(t, true, loadMore)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // On failure an empty list is reported, so any header and user rows built
                        // for page 1 are dropped too.
                        notifyDataSetChanged(ArrayList(), false, loadMore)
                    }
                })
    }
    private fun getUserByName(uid: Int,name: String,page: Int,limit: Int,loadMore: Boolean){
        hotspotsModel.getUserByName(uid, 1, name, 3)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object :
                RxSubscriber<List<UserByNameBean>>() {
                override fun _onNext(t: List<UserByNameBean>) {
                    // With no matching users, no header rows are added.
                    if (t.isEmpty()){
                        getSearchArticleData(page, limit, loadMore,null)
                    }else{
                        // Header row, one row per matched user, then a header row for the articles
                        val list = ArrayList<HotSpotsResp>()
                        // Header rows carry 15 in the same position where user rows carry 14; the
                        // other fields are zero or empty.
                        list.add(HotSpotsResp(0, "", 0, 0L, "相关用户", "", arrayListOf(), 0, 0, 0, 0, 0, 15, 0, 0, "", 0, 0,
                            false, "", 0, "", "", 0L, 0, "", ""))

                        t.forEach {
                            // Each user row keeps the user's name, image, fsNum, state and uid; a
                            // later mAttentionEvent uses that uid.
                            list.add(HotSpotsResp(0, "", 0, 0L, it.name, it.imgTx, arrayListOf(), 0, 0, it.fsNum, 0, 0, 14,
                                it.state, 0, "", 0, it.uid, false, "", 0, "", "", 0L, 0, "", ""))
                        }
                        list.add(HotSpotsResp(0, "", 0, 0L, "相关资讯", "", arrayListOf(), 0, 0, 0, 0, 0, 15, 0, 0, "", 0, 0,
                            false, "", 0, "", "", 0L, 0, "", ""))
                        getSearchArticleData(page, limit, loadMore,list)
                    }
                }

                // A failed user lookup still loads the articles, without header rows.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    getSearchArticleData(page, limit, loadMore,null)
                }
            })
    }
}
