/*
 * Builds a fixed-height title bar from styled XML attributes by inflating a bar layout, filling
 * its back icon, left text, center title, right text and right icon, then adding that layout as
 * its only child. Attribute values are read once in init: a missing image hides its view, while
 * missing text either hides the view (left) or just clears it (center, right). The isCanBack flag
 * is read when a click happens, so setIsBack changes what later taps do. The public setters let a
 * screen replace the built-in click handlers or change texts and icons after construction.
 */
package com.quaribex.hotlook.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bribenex.ycdevcomponent.constant.Constants
import com.bribenex.ycdevcore.integration.AppManager
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.login.LoginActivity
import com.quaribex.resourcemodule.R

import org.greenrobot.eventbus.EventBus

class ActionBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mRightTitleTv: TextView
    private val mCenterTitleTv: TextView

    private val mLeftTitleTextTv: TextView
    private val mRightIconIv: ImageView
    private val backIconIv: ImageView
    /**
     * Starts as true and is then overwritten from the styled attribute at index 0; both built-in
     * click handlers check it at click time, not at construction.
     */
    private var isCanBack = true

    init {
        // 获得我们所定义的自定义样式属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionBarView)

        // Attributes are read by raw position in the ActionBarView styleable array, so each index
        // must match the order of that declaration; a reorder there silently swaps values.
        val leftImageSrc = typedArray.getDrawable(2)
        // The fallback is 18sp converted to pixels with this context's display metrics, e.g. 54 px
        // at a scaled density of 3; it is later applied with COMPLEX_UNIT_PX, so it is not scaled
        // a second time.
        val centerTitleTextSize = typedArray.getDimensionPixelSize(5, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.resources.displayMetrics).toInt())
        val centerTitleTextColor = typedArray.getColor(
            4, context.resources.getColor(
                com.quaribex.hotlook.R.color.common_text_color_80
            )
        )
        val rightTitleTextSize = typedArray.getDimensionPixelSize(13, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics).toInt())
        val rightTitleTextColor = typedArray.getColor(
            12, context.resources.getColor(
                com.quaribex.hotlook.R.color.common_text_color_80
            )
        )
        val isShowBottomLine = typedArray.getBoolean(6, true)
        // The default background is fully transparent, so the bar shows whatever lies behind it
        // unless a color is set.
        val rootBg = typedArray.getColor(
            1,
            Color.parseColor("#00000000")
        )
        val centerTitleText = typedArray.getString(3)
        val rightTitleText = typedArray.getString(11)

        val rightIconSrc = typedArray.getDrawable(10)
        val leftTitleTextSize = typedArray.getDimensionPixelSize(8, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics).toInt())
        val leftTitleText = typedArray.getString(9)
        val leftTitleTextColor = typedArray.getColor(
            7, context.resources.getColor(
                com.quaribex.hotlook.R.color.common_text_color_60
            )
        )
        isCanBack = typedArray.getBoolean(0, true)
        // recycle comes after the last read; every value needed later has already been copied into
        // locals.
        typedArray.recycle()

        // 设置Linearlayout的布局属性
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(45f))

        orientation = VERTICAL

        // Inflating with a null parent drops the root's XML layout params, which is why explicit
        // full-width, 45dp params are set on the view before addView.
        val view = LayoutInflater.from(context).inflate(com.quaribex.hotlook.R.layout.layout_black_action_bar, null)
        backIconIv = view.findViewById(com.mzsoft.hotspots.R.id.mBackIv)
        mCenterTitleTv = view.findViewById(com.quaribex.hotlook.R.id.mCenterTitleTv)
        mRightIconIv = view.findViewById(com.quaribex.hotlook.R.id.mRightIconIv)
        mRightTitleTv = view.findViewById(com.mzsoft.hotspots.R.id.mRightTitleTv)

        // 整体左侧文本
        mLeftTitleTextTv = view.findViewById(com.quaribex.hotlook.R.id.mLeftTitleTv)
        //分割线
        val mDivideV = view.findViewById<View>(com.quaribex.hotlook.R.id.mDivideV)

        //-------------------------------------leftIcon设置
        if (null != leftImageSrc) {
            backIconIv.setImageDrawable(leftImageSrc)
        } else {
            // With no image the back icon is GONE, but its click listener is still attached below,
            // and setBackIconResource later sets an image without making it visible again.
            backIconIv.visibility = View.GONE
        }
        //整体左侧文本
        if (leftTitleText == null || leftTitleText.isEmpty()) {
            // Null or empty left text hides the view; color and size are applied only when there
            // is text.
            mLeftTitleTextTv.visibility = View.GONE
        } else {
            mLeftTitleTextTv.setTextColor(leftTitleTextColor)
            mLeftTitleTextTv.text = leftTitleText
            mLeftTitleTextTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTitleTextSize.toFloat())
        }

        // A sticky REFRESH_HOME_DATA event is posted on every tap, even when isCanBack is false;
        // only the finish step depends on the flag. Sticky means EventBus keeps the last event for
        // subscribers that register later.
        mLeftTitleTextTv.setOnClickListener {
            EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_HOME_DATA))
            if (isCanBack) {
                // finish is attempted only when the bar was created with an Activity context; with
                // any other context nothing closes.
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }
        }


        //-------------------------------rightIcon设置
        if (null != rightIconSrc) {
            mRightIconIv.setImageDrawable(rightIconSrc)
        } else {
            mRightIconIv.visibility = View.GONE
        }

        //-------------------------------设置文本
        if (null == centerTitleText || centerTitleText.isEmpty()) {
            // Empty center text only clears the view and keeps the layout's own color and size;
            // the view stays visible, so setCenterTextView can fill it later.
            mCenterTitleTv.text = ""
        } else {
            mCenterTitleTv.text = centerTitleText
            mCenterTitleTv.setTextColor(centerTitleTextColor)
            mCenterTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,centerTitleTextSize.toFloat())
        }

        //-----------------------------设置右侧文本
        if (null == rightTitleText || rightTitleText.isEmpty()) {
            // As with the center title, empty text clears the view but leaves it visible for
            // setRightTextView.
            mRightTitleTv.text = ""
        } else {
            mRightTitleTv.text = rightTitleText
            mRightTitleTv.setTextColor(rightTitleTextColor)
            mRightTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,rightTitleTextSize.toFloat())
        }

        //返回按钮点击事件
        backIconIv.setOnClickListener {
            // The branch follows the concrete type of the context, checked in this order:
            // LoginActivity, ArticleDetailActivity, then any other Activity.
            if (isCanBack) {
                if (context is LoginActivity) {
                    // The flag is cleared before MainActivity starts, so the next back press from
                    // a login screen takes the else branch unless something sets the flag again.
                    if (Constants.IS_SETTING_NEXT_PAGE) {
                        Constants.IS_SETTING_NEXT_PAGE = false
                        context.startActivity(Intent(context, MainActivity::class.java))
                        AppManager.getInstance().killAll()
                    } else {
                        // No new activity is started here; a sticky MAIN_HOME_CUSTOM_PAGE event is
                        // posted, and then killAll is called with the MainActivity class.
                        EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.MAIN_HOME_CUSTOM_PAGE))
                        AppManager.getInstance().killAll(MainActivity::class.java)
                    }
                } else if (context is ArticleDetailActivity) {
                    // Posting before finish means the sticky event already exists when an earlier
                    // screen comes back to the foreground.
                    EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_HOME_DATA))
                    context.finish()
                } else if (context is Activity) {
                    (context as Activity).finish();
                }
            }
        }

        // 设置嵌套布局
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(45f))
        // The inflated bar becomes the only child of this vertical LinearLayout.
        addView(view)

        //是否显示底部分割线
        if (isShowBottomLine) {
            mDivideV.visibility = View.VISIBLE
        } else {
            mDivideV.visibility = View.GONE
        }
        // 设置背景
        setBackgroundColor(rootBg)
    }

    /** 设置右侧文本点击事件*/
    fun setRightClickListener(click: OnClickListener) {
        // No listener is attached to the right text in init, so it does nothing until this is
        // called.
        mRightTitleTv.setOnClickListener(click)
    }

    /** 设置左侧返回图标点击事件*/
    fun setLeftImageClickListener(click: OnClickListener) {
        // This replaces the built-in back handler set in init, so neither isCanBack nor the
        // activity-specific back logic applies to the icon afterwards.
        backIconIv.setOnClickListener(click)
    }

    /** 设置BackIconResource*/
    fun setBackIconResource(resourceId:Int){
        backIconIv.setImageResource(resourceId)
    }


    /** 设置返回按钮是否可用*/
    fun setIsBack(isback:Boolean){
        isCanBack = isback
    }

    fun setLeftClickListener(click: OnClickListener) {
        // This replaces the built-in listener, dropping both its sticky REFRESH_HOME_DATA post and
        // its finish call.
        mLeftTitleTextTv.setOnClickListener(click)
    }

    fun setRightIconClickListener(click: OnClickListener) {
        mRightIconIv.setOnClickListener(click)
    }

    fun setCenterTextView(centerTitle: String) {
        // Visibility is forced on in case a caller hid the view; color and size from the
        // attributes are not reapplied here.
        mCenterTitleTv.visibility = View.VISIBLE
        mCenterTitleTv.text = centerTitle
    }

    fun setCenterTextColor(color:Int){
        // Expects a color resource id, which is resolved through the context's resources.
        mCenterTitleTv.setTextColor(context.resources.getColor(color))
    }

    fun setRightTextView(rightTitle: String) {
        mRightTitleTv.text = rightTitle
    }


    /**
     * Converts using the system display metrics rather than this view's context, e.g. 45 at
     * density 3.0 gives 135 px, truncated by toInt.
     */
    private fun dp(px: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            px,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

}
