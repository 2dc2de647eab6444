/*
 * Shows the account's phone number and its QQ and WeChat binding state, and opens the phone,
 * password, appeal and logout screens. Binding state comes from two sources: the stored user
 * record read on every onResume, and the view model's bind-success event. Tapping the QQ or WeChat
 * row runs a ShareSDK authorization. When it completes, the platform's exported data becomes a
 * ThirdUserBean and a BindThirdReqEntity is posted to the view model's bind event. QQ posts
 * straight away, while WeChat first stores the bean and shows a confirmation popup whose sure
 * callback posts the request.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.login.ThirdUserBean
import com.bribenex.ycdevcomponent.model.bean.me.BindThirdReqEntity
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.google.gson.Gson
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.WebViewActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.me.AccountBindSettingViewModel
import com.quaribex.hotlook.widget.dialog.BindSharePopupWindow
import kotlinx.android.synthetic.main.activity_account_bind_setting.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class AccountBindSettingActivity : AppBaseActivity<AccountBindSettingViewModel>(),
    BindSharePopupWindow.OnSureClickListener {
    /**
     * Created once in initView with this activity as its sure-click listener, and shown only after
     * a WeChat authorization completes.
     */
    private var bindSharePopupWindow: BindSharePopupWindow? = null
    /**
     * isQQBind and isWxBind gate the bind rows, so a tap is ignored once that platform is bound.
     * onResume sets them both ways from the stored user, while the bind-success observer only sets
     * them to true.
     */
    private var isQQBind: Boolean = false
    private var isWxBind: Boolean = false
    /**
     * Holds the WeChat user data between authorization completion and the popup's confirmation. It
     * stays null until a WeChat authorization succeeds, and if it is still null, onSureBindShare
     * posts an empty user ID.
     */
    private var shareData: ThirdUserBean? = null
    // 1 = QQ, 2 = WeChat
    private var bindType: Int = 1

    override fun layout(): Int = R.layout.activity_account_bind_setting

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        bindSharePopupWindow = BindSharePopupWindow(this)
        bindSharePopupWindow?.setOnSureClickListener(this)

        // The phone and password rows both pass the phone number text currently displayed, which
        // is whatever onResume last wrote into mPhoneNumTv.
        mPhoneNumLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent =
                    Intent(
                        this@AccountBindSettingActivity,
                        ChangePhoneNumActivity::class.java
                    )
                intent.putExtra("phoneNum", mPhoneNumTv.text.toString())
                startActivity(intent)
            }
        })

        mPasswordTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent =
                    Intent(this@AccountBindSettingActivity, ChangePhoneCodeActivity::class.java)
                // Opens the same code screen as the phone-change path, but with the flag set to
                // false for this entry.
                intent.putExtra("isChangePhone", false)
                intent.putExtra("phoneNum", mPhoneNumTv.text.toString())
                startActivity(intent)
            }
        })

        mAccountAppealTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent(this@AccountBindSettingActivity, WebViewActivity::class.java)
                intent.putExtra("url", "http://203.0.113.14/rest/Protocol/Protocol?type=21")
                intent.putExtra("title", "账号申诉")
                startActivity(intent)
            }
        })

        mAccountLogoutTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent(
                    this@AccountBindSettingActivity,
                    LogoutAccountActivity::class.java
                )
                startActivity(intent)
            }
        })

        mBindingQQLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isQQBind) return
                // The row stays disabled for the whole authorization so repeated taps cannot start
                // a second one. Each of onComplete, onCancel and onError enables it again.
                mBindingQQLl.isEnabled = false
                val qq = ShareSDK.getPlatform(QQ.NAME)
                // Clears any cached QQ authorization first, so the user goes through a fresh login
                // instead of reusing a stored account.
                qq.removeAccount(true)
                qq.authorize()
                qq.setPlatformActionListener(object : PlatformActionListener {
                    override fun onComplete(
                        p0: Platform?,
                        p1: Int,
                        p2: HashMap<String, Any>?
                    ) {
                        // Listener callbacks go through Coroutines.main before touching any views.
                        Coroutines.main {
                            mBindingQQLl.isEnabled = true
                            // The platform's local store is exported as a JSON string and parsed
                            // into ThirdUserBean. A missing userID becomes an empty string in the
                            // request.
                            val data = p0?.db?.exportData()
                            val gson: Gson by obtainAppKodeinAware().instance()
                            val dataBean = gson.fromJson(data, ThirdUserBean::class.java)
                            bindType = 1
                            // postValue hands the request to the view model's bind event, and the
                            // result comes back through onBindSuccessEvent.
                            mViewModel.onBindThridEvent.postValue(
                                BindThirdReqEntity(
                                    1,
                                    dataBean.userID ?: ""
                                )
                            )
                        }
                    }

                    override fun onCancel(p0: Platform?, p1: Int) {
                        Coroutines.main {
                            mBindingQQLl.isEnabled = true
                        }
                    }

                    override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                        Coroutines.main {
                            mBindingQQLl.isEnabled = true
                        }
                    }
                })
                // Requests the authorized user's profile, which ends in one of the listener
                // callbacks above.
                qq.showUser(null)
            }
        })

        mBindingWxLl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isWxBind) return
                mBindingWxLl.isEnabled = false
                val wx = ShareSDK.getPlatform(Wechat.NAME)
                wx.removeAccount(true)
                wx.authorize()
                wx.setPlatformActionListener(object : PlatformActionListener {
                    override fun onComplete(
                        p0: Platform?,
                        p1: Int,
                        p2: HashMap<String, Any>?
                    ) {
                        Coroutines.main {
                            mBindingWxLl.isEnabled = true
                            val data = p0?.db?.exportData()
                            val gson: Gson by obtainAppKodeinAware().instance()
                            // Unlike QQ, nothing is posted here. The bean is kept in shareData and
                            // bindType is set to 2 so that onSureBindShare can build the request
                            // later.
                            shareData = gson.fromJson(data, ThirdUserBean::class.java)
                            bindType = 2
                            // The popup is shown only if it is not already showing, so a second
                            // completion does not open it twice.
                            if (bindSharePopupWindow != null && !bindSharePopupWindow!!.isShowing) {
                                bindSharePopupWindow!!.showPopupWindow(
                                    this@AccountBindSettingActivity,
                                    contentView()
                                )
                            }
                        }
                    }

                    override fun onCancel(p0: Platform?, p1: Int) {
                        Coroutines.main {
                            mBindingWxLl.isEnabled = true
                        }
                    }

                    override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                        Coroutines.main {
                            mBindingWxLl.isEnabled = true
                        }
                    }
                })
                wx.showUser(null)
            }
        })
    }

    override fun initViewObservable(viewModel: AccountBindSettingViewModel) {
        super.initViewObservable(viewModel)
        // A null event value leaves labels and flags untouched. For example, qqSid null and wxSid
        // non-empty writes the unbound text to the QQ label and the bound text to the WeChat
        // label, and sets only isWxBind.
        viewModel.onBindSuccessEvent.observe(this, Observer {
            if (null != it) {
                if (it.qqSid.isNullOrEmpty()) {
                    mQQBindTv.text = "未绑定"
                } else {
                    mQQBindTv.text = "已绑定"
                    isQQBind = true
                }

                if (it.wxSid.isNullOrEmpty()) {
                    mWxBindTv.text = "未绑定"
                } else {
                    mWxBindTv.text = "已绑定"
                    isWxBind = true
                }
            }
        })
    }

    /**
     * Refreshes each time the screen returns to the foreground, so a phone change or bind finished
     * on another screen is picked up.
     */
    override fun onResume() {
        super.onResume()
        Coroutines.io {
            // The database query runs on the IO coroutine, and views are updated only after
            // switching to Dispatchers.Main. If no user record exists, nothing on screen changes.
            val db = AppDatabase(applicationContext)
            db.getUserDao().queryUserInfo()?.also { user ->
                withContext(Dispatchers.Main) {
                    if (user.qqSid.isNullOrEmpty()) {
                        mQQBindTv.text = "未绑定"
                        isQQBind = false
                    } else {
                        isQQBind = true
                        mQQBindTv.text = "已绑定"
                    }

                    if (user.wxSid.isNullOrEmpty()) {
                        mWxBindTv.text = "未绑定"
                        isWxBind = false
                    } else {
                        isWxBind = true
                        mWxBindTv.text = "已绑定"
                    }
                    mPhoneNumTv.text = user.phone
                }
            }
        }
    }

    /**
     * Called by the popup's sure action. It uses the bindType and shareData left by the last
     * WeChat authorization completion.
     */
    override fun onSureBindShare() {
        mViewModel.onBindThridEvent.postValue(
            BindThirdReqEntity(
                bindType,
                shareData?.userID ?: ""
            )
        )
    }
}
