/*
 * Shows an ad image whose URL comes from the launching intent, then moves on to MainActivity when
 * the skip button is tapped or a four-second countdown ends. Tapping the image instead opens
 * AdsWebViewActivity with the ad URL, id and a splash flag. Every exit path calls finish() so this
 * screen is not left on the back stack. The timer lives in a field so onPause can stop it and
 * onResume can start it again.
 */
package com.quaribex.hotlook

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import com.facebook.drawee.view.SimpleDraweeView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.quaribex.hotlook.ui.home.AdsWebViewActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.hotspots.SplashViewModel

class AdsActivity: AppBaseActivity<SplashViewModel>() {
    var mCountDownTimer: CountDownTimer? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val imageUrl = intent.getStringExtra("imageUrl")
        val adsUrl = intent.getStringExtra("adsUrl")
        // Falls back to 0 when the launcher supplied no id extra.
        val id = intent.getIntExtra("id", 0)

        findViewById<SimpleDraweeView>(R.id.imageSdv).setImageURI(imageUrl)

        findViewById<Button>(R.id.jumpNextBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent(this@AdsActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        })

        findViewById<SimpleDraweeView>(R.id.imageSdv).setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@AdsActivity, AdsWebViewActivity::class.java)
                intent.putExtra("url", adsUrl)
                intent.putExtra("gid",id)
                intent.putExtra("isSplash",true)
                startActivity(intent)
                finish()
            }
        })

        startCountDown()
    }

    private fun startCountDown() {

        // 4000 ms total with 1000 ms ticks. onTick receives the remaining milliseconds, so integer
        // division gives the label, e.g. 2999 / 1000 = 2.
        mCountDownTimer = object : CountDownTimer(4000, 1000) {
            override fun onFinish() {
                val intent = Intent(this@AdsActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }

            override fun onTick(p0: Long) {
               Coroutines.main {
                   findViewById<Button>(R.id.jumpNextBtn).text = "跳过 ${p0 / 1000}"
               }
            }
        }
        mCountDownTimer?.start()
    }

    override fun onPause() {
        super.onPause()
        mCountDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first keeps a single countdown running. Each resume restarts it from the full
        // 4000 ms rather than continuing where the pause left it.
        mCountDownTimer?.cancel()
        mCountDownTimer?.start()
    }

    override fun layout(): Int {
        return R.layout.activity_ads
    }

}
