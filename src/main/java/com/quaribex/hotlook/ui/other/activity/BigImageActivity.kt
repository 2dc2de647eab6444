/*
 * Shows a full-screen pager of images whose paths arrive in the "images" intent extra, opening at
 * the index in the "position" extra. A listener stored in the companion object is passed into the
 * pager adapter.
 */
package com.quaribex.hotlook.ui.other.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.BigImageViewPagerAdapter
import kotlinx.android.synthetic.main.activity_big_image.*

class BigImageActivity : AppCompatActivity() {
    companion object {
        /**
         * This is static, so it must be set before the activity is launched, and it stays held
         * across instances until it is replaced.
         */
        private var exitPreViewListener: BigImageViewPagerAdapter.ExitPreViewListener? = null

        fun setExitPreViewListener(listener: BigImageViewPagerAdapter.ExitPreViewListener) {
            exitPreViewListener = listener
        }
    }

    var mBigImageAdapter: BigImageViewPagerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_big_image)
        val imgs: ArrayList<String>? = intent.getStringArrayListExtra("images")
        val position: Int = intent.getIntExtra("position", 0)
        mBigImageAdapter = BigImageViewPagerAdapter(this.mViewPager, exitPreViewListener)
        mBigImageAdapter?.addDataAll(imgs)
        mViewPager.adapter = mBigImageAdapter
        // Keeps every page loaded: 8 images give a limit of 8, and a missing extra gives 0.
        mViewPager.offscreenPageLimit = imgs?.size ?: 0
        mViewPager.currentItem = position
    }
}
