/*
 * Shows a single ad in a full-height, non-cancelable dialog whose content is chosen by the ad
 * bean's type: an image, a line of text, or a muted video with its own sound and play controls.
 * The bean arrives through the fragment arguments set by newInstance and is read lazily on first
 * use. A background user lookup, started in onCreateView, writes the login flag that the tap
 * handler reads on the main thread. Tapping the spacer area routes by jumpWay to a browser or an
 * in-app screen and then closes the dialog. Leaving the view releases every GSY player.
 */
package com.quaribex.hotlook.widget.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.facebook.drawee.view.SimpleDraweeView
import com.bribenex.cyextkt.getScreenWidth
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.AdsBean
import com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo
import com.mcxiaoke.koi.ext.onClick
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.login.LoginActivity
import com.quaribex.hotlook.ui.me.activity.SameCityHomeActivity
import com.quaribex.hotlook.ui.store.activity.GoodsCategoryActivity
import com.quaribex.hotlook.ui.store.activity.GoodsDetailActivity
import com.quaribex.hotlook.ui.store.activity.LuckPrefectureActivity
import com.quaribex.hotlook.utils.Coroutines

class HomeAdsDialog : DialogFragment() {

    companion object {
        const val DATA = "data"
        fun newInstance(data: AdsBean): HomeAdsDialog {
            return HomeAdsDialog().apply {
                // The key is the literal "data", which matches DATA, so the lazy data property can
                // find the bean.
                arguments = bundleOf("data" to data)
            }
        }
    }

    /**
     * Written from the database lookup's coroutine and read in the click handler, so it is marked
     * volatile. It starts as true, so a jumpWay 6 tap that lands before the lookup finishes opens
     * the prize screen without the login check.
     */
    @Volatile
    private var isLogin: Boolean = true
    /**
     * The !! throws if the fragment was built without a bean under DATA, so instances are expected
     * to come from newInstance.
     */
    private val data by lazy {
        arguments?.getParcelable<AdsBean>(DATA)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The flag becomes false when no user row exists or the stored id is 0. Otherwise it stays
        // true.
        Coroutines.io {
            val user = AppDatabase.invoke(requireContext().applicationContext).getUserDao().queryUserInfo()
            isLogin = user != null && user.id != 0
        }
        // A DialogFragment builds its Dialog before onCreateView runs, so the dialog can be
        // configured here before the view is returned.
        val dialog = dialog

        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.translucent)
        // Swallow the back key so the dialog can only be closed via its own controls
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        })
        return inflater.inflate(R.layout.dialog_home_ads, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.iv_close).onClick {
            dismissAllowingStateLoss()
        }
        // Type 2 shows an image and type 3 shows text, and both read their content from imgUrl.
        // Type 1 treats imgUrl as the video source. Any other type changes none of the content
        // views.
        when (data.type) {

            2 -> {
                requireView().findViewById<SimpleDraweeView>(R.id.iv_img).visibility = View.VISIBLE
                requireView().findViewById<SimpleDraweeView>(R.id.iv_img).setImageURI(data.imgUrl)
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.tv_ads).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_ads).text = data.imgUrl
            }
            1 -> {
                requireView().findViewById<SampleCoverVideo>(R.id.video).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_voice).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                requireView().findViewById<SampleCoverVideo>(R.id.video).setUpLazy(data.imgUrl, true, null, null, "")
                // The mute flag lives on the player's manager, so this cast reference is what both
                // the voice button and the prepare callback toggle.
                val gsyVideoManager = requireView().findViewById<SampleCoverVideo>(R.id.video).gsyVideoManager as GSYVideoManager
                gsyVideoManager.isNeedMute = true
                requireView().findViewById<SampleCoverVideo>(R.id.video).startPlayLogic()
                requireView().findViewById<SampleCoverVideo>(R.id.video).setVideoAllCallBack(object : VideoAllCallBack {
                    override fun onStartPrepared(url: String?, vararg objects: Any?) {

                    }

                    // Mute is applied again each time the video is prepared. A sound toggle made
                    // before preparation finishes is therefore overwritten back to muted.
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        gsyVideoManager.isNeedMute = true
                    }

                    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    }

                    override fun onClickStartError(url: String?, vararg objects: Any?) {
                        // The player's own start button is hidden after error, stop and resume
                        // clicks, so only the dialog's iv_play control stays visible.
                        requireView().findViewById<SampleCoverVideo>(R.id.video)?.startButton?.visibility = View.GONE
                    }

                    override fun onClickStop(url: String?, vararg objects: Any?) {
                        requireView().findViewById<SampleCoverVideo>(R.id.video)?.startButton?.visibility = View.GONE
                    }

                    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickResume(url: String?, vararg objects: Any?) {
                        requireView().findViewById<SampleCoverVideo>(R.id.video)?.startButton?.visibility = View.GONE

                    }

                    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickSeekbar(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {

                    }

                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        // Uses view?. so the call does nothing if the fragment's view is already
                        // gone when playback completes.
                        view?.findViewById<SampleCoverVideo>(R.id.video)?.startButton?.visibility = View.GONE
                    }

                    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {

                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {

                    }

                    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {

                    }

                    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
                    }

                    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
                    }

                    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
                    }

                    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
                    }

                    override fun onPlayError(url: String?, vararg objects: Any?) {
                        view?.findViewById<SampleCoverVideo>(R.id.video)?.startButton?.visibility = View.GONE

                    }

                    override fun onClickStartThumb(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickBlank(url: String?, vararg objects: Any?) {

                    }

                    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {

                    }
                })
                requireView().findViewById<ImageView>(R.id.iv_voice).setOnClickListener {
                    // The icon follows the new state. For example, if the flag is true (muted), a
                    // tap makes it false and shows voice_on.
                    gsyVideoManager.isNeedMute = !gsyVideoManager.isNeedMute
                    requireView().findViewById<ImageView>(R.id.iv_voice).setImageResource(if (!gsyVideoManager.isNeedMute) R.mipmap.voice_on else R.mipmap.voice_off)
                }
                requireView().findViewById<ImageView>(R.id.iv_play).setOnClickListener {
                    // Flips the selected state to swap the play or pause look. It then forwards
                    // the tap to the player's hidden start button, so the player decides whether
                    // to start or pause.
                    requireView().findViewById<ImageView>(R.id.iv_play).isSelected = !requireView().findViewById<ImageView>(R.id.iv_play).isSelected
                    requireView().findViewById<SampleCoverVideo>(R.id.video).startButton.callOnClick()
                }
                // The back and fullscreen controls are hidden, so the video stays inline inside
                // the dialog.
                requireView().findViewById<SampleCoverVideo>(R.id.video).backButton.visibility = View.GONE
                requireView().findViewById<SampleCoverVideo>(R.id.video).fullscreenButton.visibility = View.GONE
            }

        }
        requireView().findViewById<View>(R.id.spacer).setOnClickListener {
            // Every branch, and any unlisted jumpWay, falls through to the dismiss call below. The
            // one exception is the logged-out case of 6, which returns early and leaves the dialog
            // open.
            when (data.jumpWay) {
                2 -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(data.jumpUrl)
                    // NEW_TASK lets whichever external app handles the URI start in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)

                }
                3 -> {
                    val intent = Intent(requireContext(), ArticleDetailActivity::class.java)
                    intent.putExtra("wid", data.jumpId)
                    // Swaps types 2 and 3 in the bean itself before sending it. For example, an
                    // articleType of 2 is sent as 3. Other values pass through unchanged.
                    if (data.articleType == 2) data.articleType = 3
                    else if (data.articleType == 3) data.articleType = 2
                    intent.putExtra("type", data.articleType)
                    startActivity(intent)

                }
                4 -> {
                    val intent = Intent(requireContext(), GoodsDetailActivity::class.java)
                    intent.putExtra("gid", data.jumpId)
                    intent.putExtra("state", 2)
                    startActivity(intent)
                }
                5 -> {
                    val intent = Intent(requireContext(), SameCityHomeActivity::class.java)
                    intent.putExtra("isEnd", false)
                    intent.putExtra("id", data.jumpId)
                    intent.putExtra("title", "同城活动")
                    startActivity(intent)
                }
                6 -> {
                    // Reads the flag set by the background lookup. A logged-out tap opens the
                    // login screen instead of the prize screen.
                    if (!isLogin) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                        return@setOnClickListener
                    }
                    startActivity(Intent(requireContext(), LuckPrefectureActivity::class.java))

                }
                7 -> {
                    // Jump ways 7, 8 and 9 all open the same category screen and differ only in
                    // which boolean extra is set.
                    val intent = Intent(requireContext(), GoodsCategoryActivity::class.java)
                    intent.putExtra("isDiscount", true)
                    startActivity(intent)
                }
                8 -> {
                    val intent = Intent(requireContext(), GoodsCategoryActivity::class.java)
                    intent.putExtra("isActive", true)
                    startActivity(intent)
                }
                9 -> {
                    val intent = Intent(requireContext(), GoodsCategoryActivity::class.java)
                    intent.putExtra("isNewUser", true)
                    startActivity(intent)
                }
            }
            // The allowing-state-loss variant avoids the exception a plain dismiss throws once the
            // host's state has been saved.
            dismissAllowingStateLoss()
        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the size is applied again after the window is shown. The width
        // is 85% of the screen, for example 1080 px gives 918 px, and the height fills the screen.
        val params = dialog!!.window!!.attributes
        params.width = (context!!.getScreenWidth() * 0.85).toInt()
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is a static call, so it releases every GSY player in the process, not only this
        // dialog's video.
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Returns true only when the given fragment exists, its dialog has been created and that
     * dialog is showing. A null fragment gives false.
     */
    fun isDialogFragmentShowing(dialog: DialogFragment?): Boolean {
        return dialog != null && dialog.dialog != null && dialog.dialog!!.isShowing
    }
}
