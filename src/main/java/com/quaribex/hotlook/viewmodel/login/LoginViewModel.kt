/*
 * Runs the login screen's phone-number check and its QQ, WeChat and Weibo sign-in, then sends the
 * login to the server. Each button is a relay that onCreate subscribes to. A click first checks
 * the agreement checkbox, then starts ShareSDK authorization, and its listener turns the
 * platform's stored user record into a ThirdUserBean and passes it to thirdLogin. thirdLogin posts
 * a ThirdLoginParamsEntity through UserModel. On success it opens either the phone-binding screen
 * or MainActivity, after saving the user locally. cbCheck and authListener must be set before the
 * first click, and onCreate must run before clicks are pushed.
 */
package com.quaribex.hotlook.viewmodel.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.LifecycleOwner
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.login.ThirdLoginParamsEntity
import com.bribenex.ycdevcomponent.model.bean.login.ThirdUserBean
import com.bribenex.ycdevcomponent.module.UserModel
import com.bribenex.ycdevcore.integration.AppManager
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.google.gson.Gson
import com.jakewharton.rxrelay2.PublishRelay
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.constant.Constant
import com.quaribex.hotlook.listener.AuthListener
import com.quaribex.hotlook.ui.login.FindPasswordActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class LoginViewModel(application: Application) : BaseViewModel(application) {
    val TAG = "LoginViewModel"
    //手机号
    var phoneNum: String? = null
    /**
     * Agreement checkbox. Every login path and the phone check refuse to continue unless it is set
     * and checked.
     */
    var cbCheck: CheckBox? = null
    /**
     * Receives every outcome as a message string. While it is null, results are silently dropped.
     */
    var authListener: AuthListener? = null
    var mActivity: Activity? = null

    /**
     * A PublishRelay only delivers to current subscribers, so any click pushed before onCreate
     * subscribes is lost.
     */
    var onQQLoginClickObservable = PublishRelay.create<Unit>()
    var onWeChatLoginClickObservable = PublishRelay.create<Unit>()
    var onWeBoLoginObservable = PublishRelay.create<Unit>()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // observeOnUI handles each click on the UI thread, and autoDisposable ends the
        // subscription with scopeProvider's lifecycle.
        onQQLoginClickObservable.observeOnUI().autoDisposable(scopeProvider).subscribe {
            if (cbCheck != null && cbCheck!!.isChecked) {
                val platform = ShareSDK.getPlatform(QQ.NAME)
                // Removing the stored account makes each click authorize again instead of reusing
                // a cached login.
                platform.removeAccount(true)
                // QQ and WeChat pass false here, while the Weibo branch passes true.
                platform.SSOSetting(false)
                platform.platformActionListener = object :PlatformActionListener{
                    override fun onCancel(platform: Platform?, action: Int) {
                        authListener?.onFailed("取消登录")
                    }
                    // A null data map counts as a failure, even though the platform reported
                    // completion.
                    override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                        if (data!=null){
                            // exportData gives the platform's stored user record as JSON, which
                            // Gson maps onto ThirdUserBean by field name.
                            val user =  platform?.getDb()?.exportData()
                            val gson by obtainAppKodeinAware().instance<Gson>()
                            val use1r = gson.fromJson(user,ThirdUserBean::class.java)
                            Coroutines.main {
                                // The nickname is sent as both name and nickname, and 2 marks QQ.
                                // Phone and code are empty because no phone is bound yet.
                                thirdLogin(use1r?.nickname,use1r?.userID,use1r?.nickname,use1r?.icon, 2, "", "")
                            }
                        }else{
                            authListener?.onFailed("登录失败")
                        }



                    }
                    override fun onError(platform: Platform?, action: Int, t: Throwable?) {
                        authListener?.onFailed("登录失败")
                    }

                }
                // Starts the authorization and user-info request, and the result comes back
                // through the listener set above.
                platform.showUser(null)

            }else{
                authListener?.onFailed("阅读并同意用户协议和隐私协议")
            }
        }

        // Same flow as QQ, but thirdLogin receives type 1.
        onWeChatLoginClickObservable.observeOnUI().autoDisposable(scopeProvider).subscribe {
            if (cbCheck!=null && cbCheck!!.isChecked){
                val platform = ShareSDK.getPlatform(Wechat.NAME)
                platform.removeAccount(true)
                platform.SSOSetting(false)
                platform.platformActionListener = object :PlatformActionListener{
                    override fun onCancel(platform: Platform?, action: Int) {
                        authListener?.onFailed("取消登录")
                    }

                    override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                        if (data!=null){
                            val user =  platform?.getDb()?.exportData()
                            val gson by obtainAppKodeinAware().instance<Gson>()
                            val use1r = gson.fromJson(user,ThirdUserBean::class.java)
                            Coroutines.main {
                                thirdLogin(use1r.nickname,use1r?.userID,use1r?.nickname,use1r?.icon, 1, "", "")
                            }
                        }else{
                            authListener?.onFailed("登录失败")
                        }
                    }

                    override fun onError(platform: Platform?, action: Int, t: Throwable?) {
                        authListener?.onFailed("登录失败")
                    }

                }
                platform.showUser(null)
            }else{
                authListener?.onFailed("请仔细阅读并同意热看点用户协议和隐私协议")
            }
        }
        // Same flow again, with SSOSetting(true) and type 3.
        onWeBoLoginObservable.observeOnUI().autoDisposable(scopeProvider).subscribe {
            if (cbCheck!=null && cbCheck!!.isChecked){
                val platform = ShareSDK.getPlatform(SinaWeibo.NAME)
                platform.removeAccount(true)
                platform.SSOSetting(true)
                platform.platformActionListener = object :PlatformActionListener{
                    override fun onCancel(platform: Platform?, action: Int) {
                        authListener?.onFailed("取消登录")
                    }

                    override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                        if (data!=null){
                            val user =  platform?.getDb()?.exportData()
                            val gson by obtainAppKodeinAware().instance<Gson>()
                            val use1r = gson.fromJson(user,ThirdUserBean::class.java)
                            Coroutines.main {
                                thirdLogin(use1r.nickname,use1r?.userID,use1r?.nickname,use1r?.icon, 3, "", "")
                            }
                            platform?.db?.userId
                        }else{
                            authListener?.onFailed("登录失败")
                        }

                    }

                    override fun onError(platform: Platform?, action: Int, t: Throwable?) {
                        authListener?.onFailed("登录失败")
                    }

                }
                platform.showUser(null)
            }else{
                authListener?.onFailed("阅读并同意用户协议和隐私协议")
            }
        }


    }

    /**
     * Checks run in this order: empty number, then length and format, then agreement. For example,
     * "1380013800" (10 digits) fails with the format message before the checkbox is looked at.
     */
    public fun onSendCheckCodeClick(view: View) {
        if (phoneNum.isNullOrEmpty()){
            authListener?.onFailed("手机号不能为空")
            return
        }
        // The number must be exactly 11 characters and also pass StringUtils.isMobileNo.
        if (phoneNum?.length==11 &&StringUtils.isMobileNo(phoneNum!!)){
            if (cbCheck!=null && cbCheck!!.isChecked){
                authListener?.onSuccess("发送成功",false)
            }else{
                authListener?.onFailed("阅读并同意用户协议和隐私协议")
            }


        }else{
            authListener?.onFailed("手机号格式不正确")
        }
    }

    /**
     * 发送验证码
     */
    private fun smsCode(phoneNum: String, type: String){
        // The UserModel is resolved lazily from the app's Kodein container on first use.
        val userModel by obtainAppKodeinAware().instance<UserModel>()
        userModel.smsCode(phoneNum,type).ioToUI()
            .autoDisposable(scopeProvider).subscribe(object : RxSubscriber<NoneBaseResponse>(mLifecycleOwner, getString(R.string.loading), true, true) {
                override fun _onNext(t: NoneBaseResponse) {
                    authListener?.onSuccess("发送成功",false)
                }

                override fun onError(e: Throwable) {
                    // super.onError runs first, so the base subscriber still does its own handling
                    // before the listener hears of the failure.
                    super.onError(e)
                    authListener?.onFailed("发送失败")
                }
            })
    }

    /**
     * Shared by all three platforms, which differ only in type (1 WeChat, 2 QQ, 3 Weibo) and the
     * profile fields.
     */
    fun thirdLogin(name:String?,sid:String?,nickname:String?,img:String?,type: Int,phone:String?,code:String?){
        val userModel by obtainAppKodeinAware().instance<UserModel>()
        // Every null string becomes "", so the request entity never carries nulls.
        val entity = ThirdLoginParamsEntity(name?:"",sid?:"", nickname?:"", img?:"", type,phone ?: "",code ?: "")
        userModel.thirdLogin(entity).ioToUI().autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<UserEntity>(mLifecycleOwner,getString(R.string.loading),true,true){
                override fun _onNext(t: UserEntity) {
                    authListener?.onSuccess("登录成功",true)
                    // The server's codes are stored as booleans. For example, isDmt 2 saves true,
                    // and any other value saves false.
                    SPUtils.getInstance().put("isDmt",t.isDmt==2)
                    SPUtils.getInstance().put("is_new_user",t.isNoob==2)
                    // isBindPhone 1 sends the user to FindPasswordActivity to bind a phone. Any
                    // other value finishes login locally.
                    if (t.isBindPhone == 1){
                        val intent = Intent(applicationContext, FindPasswordActivity::class.java)
                        // The new-task flag is required because the activity is started from the
                        // application context, not from an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("isBindPhoneNum",true)
                        intent.putExtra("isLogin",false)
                        intent.putExtra("type",3)
                        // The request is kept in a static so it outlives this call and can be read
                        // after navigation.
                        Constant.thirdLoginParamsEntity = entity
                        //跳转新界面
                        applicationContext.startActivity(intent)
                    }else{
                        // Database writes run in an IO coroutine, then the code switches to the
                        // main dispatcher to navigate.
                        Coroutines.io {
                            val db = AppDatabase(applicationContext)
                            val userDao = db.getUserDao()
                            val info = userDao.queryUserInfo()
                            // The returned user is saved first, and then its gold is set in a
                            // separate update.
                            userDao.insertUserInfo(t)
                            // The stored gold is the sum of both balances. For example, zhesgold
                            // 30 and czgold 20 store 50.
                            userDao.updateGold(t.zhesgold!! + t.czgold!!)
                            withContext(Dispatchers.Main){
                                val intent = Intent(applicationContext,MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra("isNextPage",true)
                                applicationContext.startActivity(intent)
                                // Runs right after MainActivity is started, with MainActivity's
                                // class passed to AppManager.
                                AppManager.instance.killAll(MainActivity::class.java)
                            }
                        }
                    }


                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A throwable without a message reports "" to the listener.
                    authListener?.onFailed(e.message ?: "")
                }

            })
    }
}
