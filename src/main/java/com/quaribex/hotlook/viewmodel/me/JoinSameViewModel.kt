/*
 * Validates a sign-up form for an activity, submits it through MeModel, and shows a confirmation
 * dialog when it succeeds. The screen fills the public fields, then posts to
 * onSubmitClickObservable. The observer that onCreate registers checks the fields in order, joins
 * the image paths, and reads the stored user id on an IO coroutine. It then calls joinCityAction
 * on the main thread. onCreate expects getData to hold an Intent under "intent".
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.content.Intent
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.ui.me.activity.JoinSameActionActivity
import com.quaribex.hotlook.widget.dialog.CommonDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

/**
 * 报名参加活动：校验表单并提交
 */
class JoinSameViewModel(application: Application) : BaseViewModel(application) {

    var name: String? = null
    var phoneNum: String? = null
    var sex: String? = null
    var contact: String? = null
    /**
     * Each value posted here triggers one validation-and-submit pass in the observer set up by
     * onCreate.
     */
    val onSubmitClickObservable = MutableLiveData<Unit>()

    /**
     * Submission is refused while this is empty; the paths are joined in list order.
     */
    var mUrlLists:MutableList<String> = ArrayList()
    /**
     * Passed unchanged as the url argument of the submit call.
     */
    var mUrl = ""

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val intent = getData("intent") as Intent
        // Falls back to 0 when the intent carries no "id" extra.
        val activityId = intent.getIntExtra("id",0)

        onSubmitClickObservable.observe(owner, Observer {
            // Checks stop at the first failure, so each submit shows at most one prompt.
            if (name.isNullOrEmpty()) {
                toasty("请您填写姓名")
                return@Observer
            }
            if (phoneNum.isNullOrEmpty()) {
                toasty("请您填写联系电话")
                return@Observer
            }
            if (sex.isNullOrEmpty()){
                toasty("请您选择性别")
                return@Observer
            }

            if (mUrlLists.isEmpty()){
                toasty("请上传图片")
                return@Observer
            }

            var imags = ""
            // For example, ["a","b","c"] becomes "a,b,c": every path except the last gets a
            // trailing comma.
            mUrlLists.forEachIndexed { index, path ->
                imags += if (index==mUrlLists.size-1) mUrlLists[index] else "${mUrlLists[index]},"
            }

            Coroutines.io {
                val userInfo = AppDatabase(applicationContext).getUserDao().queryUserInfo()
                // When no user row is stored, uid 0 is sent.
                val uid = userInfo?.id ?: 0
                // The non-null assertions rely on the checks above; contact may be null and is
                // then sent as an empty string.
                withContext(Dispatchers.Main) {
                    joinCityAction(uid, activityId, sex!!, imags, name!!, phoneNum!!, mUrl, contact ?: "")
                }
            }
        })
    }

    fun joinCityAction(
        uid: Int,
        activityId: Int,
        sex: String,
        imgs: String,
        name: String,
        phone: String,
        url: String,
        content: String
    ) {
        // The model is resolved from the application's Kodein container on each call.
        val meModel: MeModel by obtainAppKodeinAware().instance()
        meModel.joinCityAction(uid, activityId, sex, imgs, name, phone, url, content)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<NoneBaseResponse>(mLifecycleOwner, "", true) {
                override fun _onNext(t: NoneBaseResponse) {
                    // Posted as sticky, so subscribers that register after this point still
                    // receive event code 35.
                    EventBus.getDefault().postSticky(EventConfig(35))
                    // Requires the lifecycle owner to be a JoinSameActionActivity, which the
                    // confirm button then finishes.
                    CommonDialog.Builder(mLifecycleOwner as JoinSameActionActivity)
                        .setDialogContentView(R.layout.dialog_remind)
                        .setConfirm("确定")
                        .setContent("提交成功！")
                        .setConfirmClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                (mLifecycleOwner as JoinSameActionActivity).finish()
                            }
                        })
                        .build()
                        .showDialog()
                }

                // The base subscriber handles the error first, then the stack trace is printed; no
                // dialog is shown on failure.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }
}
