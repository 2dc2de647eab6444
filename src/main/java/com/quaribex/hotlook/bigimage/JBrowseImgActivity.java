/*
 * Shows the given image URLs full screen in a swipeable pager, with a bottom label reading
 * "n/total" and an optional caption for the current page. start packs the lists into Intent
 * extras, and onCreate reads them back, clamps the start position, adds the label, builds the
 * adapter and then calls enter. When a thumbnail rect exists, enter grows the pager out of it and
 * leave shrinks the pager back into the rect of the page showing at exit. Both animations fade the
 * root background with the animation fraction, and the leaving flag ensures only the first exit
 * request animates.
 */
package com.quaribex.hotlook.bigimage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.adapter.BigImageViewPagerAdapter;
import com.quaribex.hotlook.bigimage.util.JStringUtils;
import com.quaribex.hotlook.bigimage.util.JWindowUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image browser: pages through the pictures (zoomable), starting at the tapped one, with "n/total" and
 * the picture's caption below. The pictures grow out of the thumbnails' on-screen bounds (the rects the caller
 * measured) and shrink back into them when a picture is tapped to leave.
 */
public class JBrowseImgActivity extends AppCompatActivity {

    /**
     * Intent extra keys written by start and read in onCreate, so a key changed on one side only
     * makes that data arrive as null.
     */
    static final String EXTRA_URLS = "urls";
    static final String EXTRA_DESCRIPTIONS = "descriptions";
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_RECTS = "rects";
    /**
     * Length in milliseconds of both the grow-in and the shrink-out animation.
     */
    private static final long ANIM_TIME = 250;

    private View root;
    private ViewPager viewPager;
    private TextView indexTv;
    private ArrayList<String> urls;
    private ArrayList<String> descriptions;
    /**
     * Thumbnail bounds, matched to urls by index; null when the caller passed none.
     */
    private ArrayList<Rect> rects;
    /**
     * Set by the first leave call, so further taps or back presses during the exit animation
     * return early and finish is not scheduled twice.
     */
    private boolean leaving;

    /**
     * Same as the full overload, with no captions.
     */
    public static void start(Context context, List<String> urls, int position, List<Rect> rects) {
        start(context, urls, null, position, rects);
    }

    public static void start(Context context, List<String> urls, List<String> descriptions, int position,
                             List<Rect> rects) {
        // The lists are copied into ArrayLists because the extras API takes ArrayList, and a null
        // urls list is sent as an empty one so the reader always gets a list.
        Intent intent = new Intent(context, JBrowseImgActivity.class)
                .putStringArrayListExtra(EXTRA_URLS, urls == null ? new ArrayList<String>() : new ArrayList<>(urls))
                .putExtra(EXTRA_POSITION, position);
        if (descriptions != null) {
            intent.putStringArrayListExtra(EXTRA_DESCRIPTIONS, new ArrayList<>(descriptions));
        }
        if (rects != null) {
            intent.putParcelableArrayListExtra(EXTRA_RECTS, new ArrayList<>(rects));
        }
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image);
        viewPager = findViewById(R.id.mViewPager);
        // The pager's parent serves as the root whose background fades, and it receives the label,
        // so it must be a ViewGroup that accepts FrameLayout params.
        root = (View) viewPager.getParent();
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        descriptions = getIntent().getStringArrayListExtra(EXTRA_DESCRIPTIONS);
        rects = getIntent().getParcelableArrayListExtra(EXTRA_RECTS);
        // Clamps the requested page into range: with 5 urls, 7 becomes 4 and -2 becomes 0, and
        // with no urls min gives -1, which max lifts to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), urls.size() - 1));

        indexTv = new TextView(this);
        indexTv.setTextColor(Color.WHITE);
        indexTv.setGravity(Gravity.CENTER);
        // 16dp in pixels, so a density of 2.0 gives 32.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indexTv.setPadding(pad, pad, pad, pad);
        ((ViewGroup) root).addView(indexTv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // The adapter reports the tapped page index, and leave shrinks into the rect at that
        // index.
        BigImageViewPagerAdapter adapter = new BigImageViewPagerAdapter(viewPager, (v, index) -> leave(index));
        adapter.addDataAll(urls);
        viewPager.setAdapter(adapter);
        // Passing false jumps without a scroll animation, so the grow-in starts on the tapped
        // picture.
        viewPager.setCurrentItem(position, false);
        showIndex(position);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index);
            }
        });
        // Runs after the pager is on its start page, so the growing picture is the one that was
        // tapped.
        enter(position);
    }

    /**
     * Back also goes through leave, so it plays the shrink animation when a rect exists.
     */
    @Override
    public void onBackPressed() {
        leave(viewPager.getCurrentItem());
    }

    private void showIndex(int index) {
        // Pages are shown counting from 1, so index 0 of 3 reads "1/3".
        StringBuilder text = new StringBuilder().append(index + 1).append('/').append(urls.size());
        // A caption goes on a second line only when the list reaches this index and the entry is
        // not null, so a short caption list leaves later pages with the count only.
        if (descriptions != null && index < descriptions.size() && descriptions.get(index) != null) {
            text.append('\n').append(descriptions.get(index));
        }
        indexTv.setText(text);
    }

    /** The thumbnail's bounds for this picture, or null when the caller gave none. */
    private Rect rectAt(int index) {
        return rects != null && index >= 0 && index < rects.size() ? rects.get(index) : null;
    }

    private void enter(int index) {
        Rect rect = rectAt(index);
        // Without a usable rect, no animation runs and the background is left as the layout set
        // it.
        if (rect == null || rect.isEmpty()) {
            return;
        }
        // The pager is first snapped over the thumbnail with a transparent background, then
        // animated to full size while the background alpha rises from 0 to 1.
        placeOver(rect);
        viewPager.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(ANIM_TIME)
                .setUpdateListener(a -> setBackgroundAlpha(a.getAnimatedFraction())).start();
    }

    private void leave(int index) {
        if (leaving) {
            return;
        }
        leaving = true;
        Rect rect = rectAt(index);
        // Without a rect, the activity finishes at once with the normal window transition.
        if (rect == null || rect.isEmpty()) {
            finish();
            return;
        }
        float[] to = transformFor(rect);
        // Shrinks the pager into the current page's thumbnail while the background fades from 1 to
        // 0, and finishes the activity when the animation ends.
        viewPager.animate().scaleX(to[0]).scaleY(to[1]).translationX(to[2]).translationY(to[3]).setDuration(ANIM_TIME)
                .setUpdateListener(a -> setBackgroundAlpha(1f - a.getAnimatedFraction()))
                .withEndAction(() -> {
                    finish();
                    // Called right after finish, a 0/0 transition suppresses the window's own exit
                    // animation, so no second animation follows the shrink.
                    overridePendingTransition(0, 0);
                }).start();
    }

    private void placeOver(Rect rect) {
        float[] t = transformFor(rect);
        viewPager.setScaleX(t[0]);
        viewPager.setScaleY(t[1]);
        viewPager.setTranslationX(t[2]);
        viewPager.setTranslationY(t[3]);
        setBackgroundAlpha(0f);
    }

    /** Scale x, scale y, shift x, shift y that lay the full-window pager over the rect. */
    private float[] transformFor(Rect rect) {
        // Scaling uses the view's default center pivot, so each shift moves the window center onto
        // the rect center. For example, a 1080x1920 window and the rect (0,0,540,960) give scales
        // 0.5 and 0.5 and shifts -270 and -480.
        float w = JWindowUtil.getWindowWidth(this);
        float h = JWindowUtil.getWindowHeight(this);
        return new float[]{rect.width() / w, rect.height() / h, rect.exactCenterX() - w / 2f, rect.exactCenterY() - h / 2f};
    }

    private void setBackgroundAlpha(float alpha) {
        // Called on every animation frame, with alpha from 0 to 1.
        root.setBackgroundColor(Color.parseColor(JStringUtils.getBlackAlphaBg(alpha)));
    }
}
