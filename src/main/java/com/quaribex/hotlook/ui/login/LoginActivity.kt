/*
 * Phone-number login screen. The submit button is tied to non-blank input in the phone field. The
 * action bar's right button opens password login only after the agreement checkbox is ticked. The
 * policy text gets two clickable, coloured markers that open WebViewActivity with the user
 * agreement or the privacy policy. The view model receives the listener, this activity and the
 * same checkbox. On a success that is not a third-party login, the activity opens
 * CheckCodeActivity with the trimmed phone number and type 1.
 */
package com.quaribex.hotlook.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ext.enable
import com.quaribex.hotlook.listener.AuthListener
import com.quaribex.hotlook.ui.WebViewActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.login.LoginViewModel
import com.quaribex.hotlook.widget.ActionBarView
import es.dmoral.toasty.Toasty

@DataBind
class LoginActivity : AppBaseActivity<LoginViewModel>(), AuthListener {

    private var mSubmitLoginBtn: Button? = null
    private var mPhoneEtn: EditText? = null
    private var mUserPolicyTv: TextView? = null
    private var mActionBar: ActionBarView? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mPhoneEtn = findViewById(R.id.mPhoneEtn)
        mUserPolicyTv = findViewById(R.id.mUserPolicyTv)
        mActionBar = findViewById(R.id.mActionBar)
        mSubmitLoginBtn = findViewById(R.id.mSubmitLoginBtn)
        // The predicate is true only when the field holds a non-whitespace character, so input of
        // just spaces counts as empty.
        mSubmitLoginBtn?.enable(mPhoneEtn!!) {
            mPhoneEtn?.text.toString().trim().isNotEmpty()
        }

        mActionBar?.setRightClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The checkbox is read when the button is tapped, so the current tick state
                // decides whether password login opens or an error toast is shown.
                val cb = findViewById<CheckBox>(R.id.mClickAgreeTv)
                if (cb.isChecked) {
                    startActivity(Intent(this@LoginActivity, LoginPasswordActivity::class.java))
                } else {
                    onFailed("阅读并同意用户协议和隐私协议")
                }
            }
        })

        val s = getString(R.string.user_policy)
        val ssb = SpannableStringBuilder(s)
        // Each span covers the whole marker, angle brackets included: the end is start plus the
        // marker length (8 chars), so a marker at index 10 spans 10 until 18, exclusive.
        val indexStart = s.indexOf("<<用户协议>>")
        val indexStop = indexStart + "<<用户协议>>".length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span. The click
        // span and the colour span share the same range.
        ssb.setSpan(protocolClick, indexStart, indexStop,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#3B50FE")),
            indexStart, indexStop,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val indexStart1 = s.indexOf("<<隐私协议>>")
        val indexStop1 = indexStart1 + "<<隐私协议>>".length
        ssb.setSpan(policyClick, indexStart1, indexStop1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#3B50FE")),
            indexStart1, indexStop1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mUserPolicyTv?.text = ssb
        // ClickableSpan taps are delivered only when the TextView has LinkMovementMethod.
        mUserPolicyTv?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun layout(): Int = R.layout.activity_login

    override fun initVariableId(): Int = 50
    override fun initViewObservable(viewModel: LoginViewModel) {
        super.initViewObservable(viewModel)
        viewModel.authListener = this
        viewModel.mActivity = this
        // The view model holds the same agreement checkbox that the action bar handler reads.
        viewModel.cbCheck = findViewById(R.id.mClickAgreeTv)
    }

    override fun onFailed(error: String) {
        Coroutines.main {
            // An empty error string is ignored, so a caller can report failure without showing a
            // toast.
            if (error.isNotEmpty()){
                Toasty.error(this@LoginActivity, error).show()
            }
        }
    }

    override fun onSuccess(message: String, isThird: Boolean) {
        // A third-party success (isThird true) triggers no navigation here.
        if (!isThird) {
            val s = mPhoneEtn?.text.toString()
            val phoneNum = s.trim()
            val intent = Intent(this@LoginActivity, CheckCodeActivity::class.java)
            intent.putExtra("phoneNum", phoneNum)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
    }

    /**
     * Property initializers run when the object is constructed, before any lifecycle callback, so
     * initView can use these spans even though they are declared below it.
     */
    private val protocolClick = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
            intent.putExtra("url", "http://203.0.113.10/rest/Protocol/Protocol?type=2")
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }
    }

    private val policyClick = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
            // Differs from the user-agreement link only in the type query value and the title
            // passed to WebViewActivity.
            intent.putExtra("url", "http://203.0.113.10/rest/Protocol/Protocol?type=3")
            intent.putExtra("title", "隐私协议")
            startActivity(intent)
        }
    }
}
