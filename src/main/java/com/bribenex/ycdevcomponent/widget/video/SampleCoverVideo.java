package com.bribenex.ycdevcomponent.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's video player: a standard player with a cover image taken from a frame of the video
 * ({@link #loadCoverImage}), which tells its screen when the video is tapped
 * ({@link OnIconPauseListener#onToggleClick()}), when the pause state shows its icon
 * ({@link OnIconPauseListener#onIconPauseVisible()}) and when the playing video's icon is tapped to
 * pause it ({@link IconPauseClickListener#pauseClick()}).
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public interface OnIconPauseListener {
        void onIconPauseVisible();

        void onToggleClick();
    }

    public interface IconPauseClickListener {
        void pauseClick();
    }

    private OnIconPauseListener mOnIconPauseListener;
    private IconPauseClickListener mIconPauseClickListener;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the frame at one second of the video at {@code url}, {@code res} until it loads or if it fails. */
    public void loadCoverImage(String url, @DrawableRes int res) {
        ImageView cover = new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(RequestOptions.frameOf(1000000).centerCrop().placeholder(res).error(res))
                .load(url)
                .into(cover);
        setThumbImageView(cover);
    }

    public void setOnIconPauseListener(OnIconPauseListener listener) {
        mOnIconPauseListener = listener;
    }

    public void setOnIconPauseListener(IconPauseClickListener listener) {
        mIconPauseClickListener = listener;
    }

    @Override
    protected void onClickUiToggle() {
        super.onClickUiToggle();
        if (mOnIconPauseListener != null) mOnIconPauseListener.onToggleClick();
    }

    @Override
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING && mIconPauseClickListener != null) {
            mIconPauseClickListener.pauseClick();
        }
        super.clickStartIcon();
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (mOnIconPauseListener != null) mOnIconPauseListener.onIconPauseVisible();
    }
}
