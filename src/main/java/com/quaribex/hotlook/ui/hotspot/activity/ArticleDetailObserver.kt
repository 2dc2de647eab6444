package com.quaribex.hotlook.ui.hotspot.activity

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.dp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import com.bribenex.ycdevcomponent.widget.DisplayUtils
import com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.hotspots.TabHotFragmentAdapter
import com.quaribex.hotlook.ui.hotspot.fragment.CommitFragment
import com.quaribex.hotlook.ui.hotspot.fragment.LikeFragment
import com.quaribex.hotlook.ui.hotspot.fragment.TransmitFragment
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.ImageMgr
import com.quaribex.hotlook.widget.dialog.ReplyCommentDialog

/**
 * Fills the detail screen from each ArticleDetailResp. The one-time setup runs only while
 * isRefreshData is true. Tab counts and the like and collect icons update on every emission.
 */
class ArticleDetailObserver(
    private val owner: ArticleDetailActivity
) : Observer<ArticleDetailResp> {

    /** The screen being filled; the helpers split out of this observer reach it here. */
    val activity: ArticleDetailActivity
        get() = owner

    override fun onChanged(resp: ArticleDetailResp) {
        // isRefreshData is cleared at the end of this block, so later emissions skip everything up
        // to the tab labels.
        if (owner.isRefreshData) {
            owner.mArticleDetailResp = resp

            owner.mReplyCommentDialog = ReplyCommentDialog.getNewInstance(owner.uid, owner.wid ?: 0)
            owner.mReplyCommentDialog?.setAttentionClickListener(owner)
            owner.mReplyCommentDialog?.setOnCommentClickListener(owner)
            //关注
            if (resp.isgz == 2) {
                // Only the value 2 shows the followed label. Any other value, including null,
                // shows the follow label.
                owner.mAttentionTv?.text = "已关注"
            } else {
                owner.mAttentionTv?.text = "关注"
            }

            //图片
            if (owner.type == 1 || owner.type == 3 || owner.type == 4) {
                // Type 1 fills mAdsLists from m2. Types 3 and 4 fill mCollectImageLists from img.
                // Both are shown through mAdsRv.
                if (owner.type == 1) {
                    if (resp.m2.isNullOrEmpty()) {
                        // INVISIBLE rather than GONE keeps the list's space in the layout.
                        owner.mAdsRv?.visibility = View.INVISIBLE
                    } else {
                        owner.mAdsRv?.visibility = View.VISIBLE
                        // Cleared before addAll so that a repeat refresh replaces the items
                        // instead of appending to them.
                        owner.mAdsLists.clear()
                        owner.mAdsLists.addAll(resp.m2)
                        owner.mAdsRv?.adapter?.notifyDataSetChanged()
                    }
                } else {
                    if (resp.img.isNullOrEmpty()) {
                        owner.mAdsRv?.visibility = View.INVISIBLE
                    } else {
                        owner.mAdsRv?.visibility = View.VISIBLE
                        owner.mCollectImageLists.clear()
                        owner.mCollectImageLists.addAll(resp.img)
                        owner.mAdsRv?.adapter?.notifyDataSetChanged()
                    }
                }
            } else {
                //视频
                owner.mSampleCoverVideo?.tag = false
                // Only the first pause tap, while isAutoFullWithSize is false, calls
                // getTransmitCommitUI. Setting the flag afterwards makes later taps skip it.
                owner.mSampleCoverVideo?.setOnIconPauseListener(object :SampleCoverVideo.IconPauseClickListener{
                    override fun pauseClick() {
                        if (owner.mSampleCoverVideo?.isAutoFullWithSize == false){
                            owner.getTransmitCommitUI()
                            owner.mSampleCoverVideo?.isAutoFullWithSize = true
                        }
                    }
                })
                // Expects img to hold at least one entry. Its first url is both the video source
                // and the cover.
                owner.mSampleCoverVideo?.setUpLazy(resp.img[0].url, true, null, null, "")

                //增加封面
                owner.mSampleCoverVideo?.loadCoverImage(resp.img[0].url,R.drawable.picture_image_placeholder)
                owner.mSampleCoverVideo?.startPlayLogic()
            }

            //富文本
            if (owner.type == 1) {
                // Visibility is decided by cout, while the body text is taken from cout1.
                if (resp.cout.isNullOrEmpty()) {
                    owner.mRichTextView?.visibility = View.GONE
                } else {
                    owner.mRichTextView?.visibility = View.VISIBLE
                    val buff = StringBuffer()
                    buff.append("<!DOCTYPE html>")
                    buff.append("<html lang=\"en\">")
                    buff.append("<head>")
                    buff.append("<meta charset=\"UTF-8\">")
                    buff.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">")
                    buff.append("<title>Document</title>")
                    buff.append("</head>")
                    buff.append("<body>")
                    buff.append(resp.cout1!!)
                    buff.append("<script language=\"javascript\">")
                    // Makes the viewport non-scalable and stretches every img and video to 100%
                    // width so the content fits the view.
                    buff.append("var meta = document.createElement('meta'); meta.setAttribute('picture', 'viewport');meta.setAttribute('video', 'viewport'); meta.setAttribute('content', 'width=device-width, initial-scale=1.0, minimum-scale=1, maximum-scale=1, user-scalable=no'); document.getElementsByTagName('head')[0].appendChild(meta); (function picture() {var tempArr = document.getElementsByTagName('img');for (let index = 0; index < tempArr.length; index++) {var element = tempArr[index];element.style.width = '100%';}})();(function video() {var tempArr = document.getElementsByTagName('video');for (let index = 0; index < tempArr.length; index++) {var element = tempArr[index];element.style.width = '100%';}})();")
                    buff.append("</script>")
                    buff.append("</body>")
                    buff.append("</html>")
                    owner.mRichTextView?.loadDataWithBaseURL(
                        null,
                        buff.toString(),
                        "text/html",
                        "utf-8",
                        null
                    )
                }
            }

            //看点金币条(全局)
            if (owner.type == 1 || owner.type == 2 || owner.type == 4) {
                // A times value of 5 gives a 5000 ms animation up to a value of 100.
                if (resp.isGold == 2) {
                    owner.mGoldCl?.visibility = View.VISIBLE
                    owner.mGoldProgressBar?.setAnimTime(resp.times!! * 1000)
                    owner.mGoldProgressBar?.value = 100F
                } else {
                    owner.mGoldCl?.visibility = View.GONE
                }
                if (!resp.ggurl.isNullOrEmpty()) {
                    //广告图片
                    val margin = 14.dp
                    val layoutParams = owner.mAdsSdv?.layoutParams as ConstraintLayout.LayoutParams
                    val width =
                        DisplayUtils.getScreenWidth(owner) - 2 * margin
                    // Keeps a 347:140 ratio. On a 1080 px screen with 14dp equal to 42 px, the
                    // width is 996 and the height is 401 after integer division.
                    val height = width * 140 / 347

                    layoutParams.width = width
                    layoutParams.height = height
                    layoutParams.marginStart = margin
                    owner.mAdsSdv?.layoutParams = layoutParams
                }

                // Only the first two radius arguments are 4dp; the other two are zero.
                Coroutines.io {
                    if (!resp.ggurl.isNullOrEmpty()) {
                        //圆角
                        ImageMgr.displayCircleImage(
                            resp.ggurl,
                            owner.mAdsSdv,
                            4.dp.toFloat(),
                            4.dp.toFloat(),
                            0F,
                            0F
                        )
                    }
                }
            }

            //评论数角标
            if ((resp.plNum ?: 0) != 0) {
                // The badge shows only when plNum is non-null and non-zero.
                owner.mPlNumTv?.visibility = View.VISIBLE
                owner.setBadgeNum(resp.plNum ?: 0)
            } else {
                owner.mPlNumTv?.visibility = View.GONE
            }

            owner.refreshUI(5, resp)

            //tablayout viewpager
            owner.mFragments.clear()
            // The order matters. Index 2 is cast to LikeFragment below, and index 0 is cast to
            // TransmitFragment after publishing.
            owner.mFragments.add(TransmitFragment.getNewFragment(owner.wid ?: 0))
            owner.mFragments.add(CommitFragment.getNewFragment(owner.wid ?: 0))
            owner.mFragments.add(LikeFragment.getNewFragment(owner.wid ?: 0))
            (owner.mFragments[2] as LikeFragment).setOnLikeNumListener(owner)
            owner.tabHomeFragmentAdapter =
                TabHotFragmentAdapter(owner.mFragments, owner.supportFragmentManager)
            owner.mHotDetailVp?.apply {
                adapter = owner.tabHomeFragmentAdapter
                // A limit of 3 keeps all three tab pages alive while switching.
                offscreenPageLimit = 3
            }

            Coroutines.io {
                hideOwnAttention(this, resp)
                hideShieldedAds(this, resp)
            }

            //标记已刷新
            owner.isRefreshData = false
        }

        // A count of 0 shows the bare tab label.
        owner.mTransmitTabTv?.text =
            if ((resp.zfNum ?: 0) != 0) "转发 ${resp.zfNum}" else "转发"
        owner.mCommitTabTv?.text =
            if ((resp.plNum ?: 0) != 0) "评论 ${resp.plNum}" else "评论"
        owner.mLikeTabTv?.text =
            if ((resp.likeNum ?: 0) != 0) "点赞 ${resp.likeNum}" else "点赞"
        // A null like count is stored as 0.
        owner.likeNum = resp.likeNum ?: 0

        //收藏
        owner.mCollectIv?.hasLoved = resp.issc == 2
        // The value 2 marks the active state for both icons.
        owner.mLikeIv?.hasLoved = resp.islike == 2
    }
}
