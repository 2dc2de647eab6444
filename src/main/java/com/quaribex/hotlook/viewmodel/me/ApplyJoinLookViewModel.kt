/*
 * Collects an application form held in public fields, validates it when a confirm click arrives
 * and submits it through MeModel. onCreate reads the stored user's phone on an IO coroutine and
 * subscribes to the click relay. Each click runs one of two validation chains, chosen by whether
 * accountType equals "个人", and stops at the first empty field with a toast. If all checks pass,
 * the fields are sent with null replaced by "" or 0, and a delivered result posts 1 to
 * onShowDialogEvent.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.functions.Consumer

import org.kodein.di.generic.instance

class ApplyJoinLookViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved through the app's Kodein container by a delegate, so the instance is looked up on
     * first use, inside the click handler.
     */
    private val mMeModel by obtainAppKodeinAware().instance<MeModel>()

    /**
     * Private and set only by the coroutine in onCreate; it stays null until that read finishes,
     * and submission then sends "".
     */
    private var phone: String? = null  // 手机号
    /**
     * The numeric type is what gets submitted and is never validated; only the string accountType
     * picks the validation branch.
     */
    var accountTypeNo: Int? = 0  // 账号类型 int
    var accountType: String? = null  // 账号类型 String
    var accountName: String? = null  // 账号名称
    var accountAvatar: String? = null  // 账号头像
    var introduce: String? = null  // 账号介绍
    var operateName: String? = null  // 运营者姓名
    var operateIdCard: String? = null  // 运营者身份证号码
    /**
     * Submitted value; the string isFinishRealNameIdentify below is only checked for emptiness,
     * and only in the non-"个人" branch.
     */
    var isFinishRealNameNo: Int? = 0 // 是否已经完成实名认证
    var isFinishRealNameIdentify: String? = null // 是否已经完成实名认证
    var email: String? = null  // 联系人邮箱
    var companyName: String? = null  // 企业名称
    var businessPicture: String? = null  // 营业执照
    var applyPicture: String? = null   // 申请书电子版

    // Click - 确定申请云看点
    var onSureClickObservable: PublishRelay<Unit> = PublishRelay.create()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Opens the database and queries the user off the main thread; with no stored user, phone
        // becomes "".
        Coroutines.io {
            val user: UserEntity? = AppDatabase(getApplicationContext()).getUserDao().queryUserInfo()
            phone = user?.phone ?: ""
        }
        // Clicks are handled on the UI thread, and the subscription is disposed through
        // scopeProvider with the view model's scope.
        onSureClickObservable.observeOnUI().autoDisposable(scopeProvider).subscribe(object : Consumer<Unit> {
            override fun accept(unit: Unit) {
                // True only for the exact string "个人"; null, empty or any other type falls to the
                // second branch.
                val flag = accountType == "个人"
                // This branch checks eight fields and does not require realname choice, company
                // name or application picture; those go out as "" when unset.
                if (flag) {
                    if (accountType.isNullOrEmpty()) {
                        toasty("请您选择账号类型")
                        return
                    }
                    if (accountName.isNullOrEmpty()) {
                        toasty("请您填写账号名称")
                        return
                    }
                    if (accountAvatar.isNullOrEmpty()) {
                        toasty("请您上传一张图片作为账号头像")
                        return
                    }
                    if (introduce.isNullOrEmpty()) {
                        toasty("请您填写关于账号介绍")
                        return
                    }
                    if (operateName.isNullOrEmpty()) {
                        toasty("请您填写姓名")
                        return
                    }
                    if (operateIdCard.isNullOrEmpty()) {
                        toasty("请您填写身份证号码")
                        return
                    }
                    if (email.isNullOrEmpty()) {
                        toasty("请您输入联系人的邮箱")
                        return
                    }
                    if (businessPicture.isNullOrEmpty()) {
                        toasty("请您填写身份证号码")
                        return
                    }

                } else {
                    // Covers a null accountType, so an unselected type gets this toast first;
                    // check order decides which single message the user sees.
                    if (accountType.isNullOrEmpty()) {
                        toasty("请您选择账号类型")
                        return
                    }
                    if (accountName.isNullOrEmpty()) {
                        toasty("请您填写账号名称")
                        return
                    }
                    if (accountAvatar.isNullOrEmpty()) {
                        toasty("请您上传一张图片作为账号头像")
                        return
                    }
                    if (introduce.isNullOrEmpty()) {
                        toasty("请您填写关于账号介绍")
                        return
                    }
                    if (operateName.isNullOrEmpty()) {
                        toasty("请您填写运营者姓名")
                        return
                    }
                    if (operateIdCard.isNullOrEmpty()) {
                        toasty("请您填写运营者身份证号码")
                        return
                    }
                    if (isFinishRealNameIdentify.isNullOrEmpty()) {
                        toasty("请您选择是否已经完成了实名认证")
                        return
                    }
                    if (email.isNullOrEmpty()) {
                        toasty("请您输入联系人的邮箱")
                        return
                    }
                    if (companyName.isNullOrEmpty()) {
                        toasty("请您输入企业名称")
                        return
                    }
                    if (businessPicture.isNullOrEmpty()) {
                        toasty("请您上传营业执照")
                        return
                    }
                    if (applyPicture.isNullOrEmpty()) {
                        toasty("请您上传申请书电子照")
                        return
                    }
                }
                // Arguments are positional, so their order must match applyJoinPoint's parameters;
                // for example, a null accountTypeNo is sent as 0 and a null companyName as "".
                mMeModel.applyJoinPoint(
                    isFinishRealNameNo ?: 0,
                    phone ?: "",
                    accountAvatar ?: "",
                    accountName ?: "",
                    introduce ?: "",
                    operateName ?: "",
                    operateIdCard ?: "",
                    email ?: "",
                    companyName ?: "",
                    businessPicture ?: "",
                    applyPicture ?: "",
                    accountTypeNo ?: 0
                ).ioToUI().autoDisposable(scopeProvider).subscribe(
                    object : RxSubscriber<Any>(mLifecycleOwner, "", true) {
                        // postValue lets the dialog event be raised from any thread; observers
                        // receive 1 for each delivered result.
                        override fun _onNext(t: Any) {
                            onShowDialogEvent.postValue(1)
                        }
                    }
                )
            }
        })
    }

}
