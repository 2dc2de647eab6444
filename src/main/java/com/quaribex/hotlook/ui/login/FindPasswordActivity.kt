/*
 * One screen serves two flows, chosen by whether the intent carries an "isBindPhoneNum" extra:
 * entering a new phone number to bind it, or recovering a password. The layout and the action bar
 * title depend on that extra. The view model's onButtonEnableEvent switches the send button on and
 * off. When the view model reports success, the activity opens CheckCodeActivity with the entered
 * phone number, using type 3 for binding and type 2 for recovery; CheckCodeActivity sends type 2
 * on to SettingNewPasswordActivity.
 */
package com.quaribex.hotlook.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.listener.AuthListener
import com.quaribex.hotlook.viewmodel.login.FindPwdViewModel
import com.quaribex.hotlook.widget.ActionBarView
import es.dmoral.toasty.Toasty

@DataBind
class FindPasswordActivity : AppBaseActivity<FindPwdViewModel>(), AuthListener {

    private var mSendCheckCodeBtn: Button? = null

    private var mPhoneEtn: EditText? = null

    override fun layout(): Int {
        // hasExtra tests presence only, so the bind layout is chosen even if the extra holds
        // false.
        val hasPhoneNum = intent.hasExtra("isBindPhoneNum")
        return if (hasPhoneNum) R.layout.activity_bind_phone else R.layout.activity_find_password

    }

    override fun initVariableId(): Int { return 50 }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mSendCheckCodeBtn = findViewById(R.id.mSendCheckCodeBtn)
        mPhoneEtn = findViewById(R.id.mPhoneEtn)

        val hasPhoneNum = intent.hasExtra("isBindPhoneNum")
        // mActionBar is looked up only in the bind branch, where the title is replaced.
        if (hasPhoneNum){
            findViewById<ActionBarView>(R.id.mActionBar).setCenterTextView("输入新的手机号码")
        }

    }
    override fun initViewObservable(viewModel: FindPwdViewModel) {
        super.initViewObservable(viewModel)
        viewModel.authListener = this
        // The button state follows the view model alone; this screen does no validation of its
        // own.
        viewModel.onButtonEnableEvent.observe(this, Observer {
            mSendCheckCodeBtn?.isEnabled = it
        })
    }

    override fun onFailed(error: String) {
        Toasty.error(this@FindPasswordActivity, error).show()
    }

    override fun onSuccess(message: String, isThird: Boolean) {
        Toasty.success(this@FindPasswordActivity, message).show()
        if (intent.hasExtra("isBindPhoneNum")) {
            val intent  = Intent(this@FindPasswordActivity,CheckCodeActivity::class.java)
            intent.putExtra("phoneNum",mPhoneEtn?.text.toString())
            // Type 3 makes CheckCodeActivity submit the code to its view model, not open the
            // new-password screen.
            intent.putExtra("type",3)
            // Passes on this activity's own isLogin flag, defaulting to false when it is missing.
            intent.putExtra("isLogin",getIntent().getBooleanExtra("isLogin",false))
            startActivity(intent)
        } else {
            val intent = Intent(this@FindPasswordActivity,CheckCodeActivity::class.java)
            intent.putExtra("phoneNum",mPhoneEtn?.text.toString())
            intent.putExtra("type",2)
            startActivity(intent)
        }
    }
}
