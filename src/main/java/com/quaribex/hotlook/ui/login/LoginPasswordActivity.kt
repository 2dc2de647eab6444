/*
 * Password login screen that shows a text field with a show/hide toggle and routes the login
 * result. The view model reports back through the AuthListener methods: onFailed shows an error
 * toast, and onSuccess moves on to SelectHobbitActivity. The action bar's right button opens
 * FindPasswordActivity. The toggle listener and the listener registration happen in
 * initViewObservable and use the views found in initView.
 */
package com.quaribex.hotlook.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Button
import android.widget.EditText
import android.widget.ToggleButton
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.listener.AuthListener
import com.quaribex.hotlook.widget.ActionBarView
import com.quaribex.loginmodule.vm.LoginPwdViewModel
import es.dmoral.toasty.Toasty

@DataBind
class LoginPasswordActivity : AppBaseActivity<LoginPwdViewModel>(), AuthListener {
    var mToggleBtn: ToggleButton? = null
    var mSubmitLoginBtn: Button? = null
    var mActionBar: ActionBarView? = null
    var mPasswordEtn: EditText? = null

    override fun layout(): Int {
        return R.layout.activity_login_password
    }

    override fun initVariableId(): Int {
        return 50
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mToggleBtn = findViewById(com.mzsoft.hotspots.R.id.mToggleBtn)


        mPasswordEtn = findViewById(com.mzsoft.hotspots.R.id.mPasswordEtn)
        mSubmitLoginBtn = findViewById(R.id.mSubmitLoginBtn)
        mActionBar = findViewById(com.mzsoft.hotspots.R.id.mActionBar)
        // The password-recovery screen is started without finishing this one, so Back returns
        // here.
        mActionBar?.setRightClickListener{
            startActivity(Intent(this,FindPasswordActivity::class.java))
        }
    }

    override fun initViewObservable(viewModel: LoginPwdViewModel) {
        super.initViewObservable(viewModel)
        // Checked shows the password as plain text and unchecked masks it again. If mToggleBtn was
        // not found in initView, the safe call leaves the toggle without any effect.
        mToggleBtn?.setOnCheckedChangeListener { buttonView, isChecked ->
            when (isChecked) {
                true -> {
                    mPasswordEtn?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                false -> {
                    mPasswordEtn?.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        }
        // Registering this activity is what routes the view model's login outcome to onFailed and
        // onSuccess below.
        viewModel.authListener = this
    }


    override fun onFailed(error: String) {
        // The view model's error text is shown unchanged as an error toast.
        Toasty.error(this, error).show()
    }

    override fun onSuccess(message: String, isThird: Boolean) {
        startActivity(Intent(this,SelectHobbitActivity::class.java))
        // Finishing removes the login screen, so Back from the category screen does not return to
        // it. The message and isThird arguments play no part here.
        finish()
    }
}
