/*
 * Feeds a ViewPager with zoomable full-screen image pages built from the paths or URLs held in
 * bigPictureLists. Callers fill the list through addDataAll or the addData variants, and each of
 * these calls notifyDataSetChanged so the pager recounts its pages. Each page is a
 * GestureImageView created in onCreateViewHolder and filled by Glide in onBindViewHolder, and its
 * Glide load is cleared when the page is recycled. A tap on a page is reported through
 * ExitPreViewListener with that page's position.
 */
package com.quaribex.hotlook.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribenex.ycdevcomponent.widget.DisplayUtils;
import com.quaribex.hotlook.R;
import com.quaribex.hotlook.utils.GlideUtils;
import com.quaribex.hotlook.widget.gestureview.commons.RecyclePagerAdapter;
import com.quaribex.hotlook.widget.gestureview.views.GestureImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description GestureImageView适配器
 */
public class BigImageViewPagerAdapter extends RecyclePagerAdapter<BigImageViewPagerAdapter.ViewHolder> {
    public final ViewPager viewPager;
    public ExitPreViewListener exitPreViewListener;

    /**
     * 记得使用addDataAll添加数据源
     */
    public List<String> bigPictureLists = new ArrayList<>();

    public BigImageViewPagerAdapter(ViewPager viewPager, ExitPreViewListener exitPreViewListener) {
        this.viewPager = viewPager;
        this.exitPreViewListener = exitPreViewListener;
    }

    /**
     * Replaces rather than appends: existing entries are dropped before the new ones are copied
     * in, so passing an empty list leaves the pager with no pages.
     */
    public void addDataAll(List<String> images) {
        if (bigPictureLists.size() > 0) {
            bigPictureLists.clear();
        }
        bigPictureLists.addAll(images);
        notifyDataSetChanged();
    }

    public void addData(String image){
        bigPictureLists.add(image);
        notifyDataSetChanged();
    }

    public void removeAll(){
        if(bigPictureLists != null && bigPictureLists.size() > 0){
            bigPictureLists.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts before the given index and shifts later pages right; an index below 0 or above the
     * current size makes List.add throw IndexOutOfBoundsException.
     */
    public void addData(int index, String image){
        if(bigPictureLists != null){
            bigPictureLists.add(index, image);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bigPictureLists == null ? 0 : bigPictureLists.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder(parent);
        // Caps zoom at 6 and sets double-tap zoom to 3, then ties this image's gesture handling to
        // the adapter's ViewPager.
        viewHolder.image.getController().getSettings().setMaxZoom(6).setDoubleTapZoom(3);
        viewHolder.image.getController().enableScrollInViewPager(viewPager);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The listener is set again on every bind so it captures the position being bound now;
        // without that, a reused view would report the page it showed before.
        viewHolder.image.setOnClickListener(v -> {
            if(exitPreViewListener != null){
                exitPreViewListener.exitPreview(v,position);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewHolder.image.setTransitionName(viewHolder.image.getContext().getResources().getString(R.string.image_share_translation));
        }
        /**
         * 本地图片：先获取屏幕的宽和高，再根据图片的宽高比例判断是否是宽图，
         * 然后按比例计算图片缩放后的宽和高。
         */
        int screenWidth = DisplayUtils.INSTANCE.getScreenWidth(viewHolder.image.getContext());
        int screenHeight = DisplayUtils.INSTANCE.getScreenHeight(viewHolder.image.getContext());
        if(bigPictureLists.get(position)!= null){
            String originalPath = bigPictureLists.get(position);
            // Only paths that name an existing local file are measured. Anything else, such as a
            // URL, goes straight to Glide with fitCenter and no size override.
            if(new File(originalPath).exists()){
                Bitmap bitmap = BitmapFactory.decodeFile(bigPictureLists.get(position));
                float bitmapWidth = bitmap != null ? bitmap.getWidth() : screenWidth;
                float bitmapHeight = bitmap != null ? bitmap.getHeight() : screenHeight;
                float targetWidth = 0;
                float targetHeight = 0;
                // Equal width and height take the else branch. For a tall 1000x2000 image on a
                // 1080x1920 screen, targetHeight = 1920 and targetWidth = 1920*1000/2000 = 960, so
                // Glide sizes it at 960x1920. If decoding fails, the screen's own size stands in
                // for the image's.
                if(bitmapWidth > bitmapHeight) {
                    targetWidth = screenWidth;
                    targetHeight = (screenHeight *bitmapHeight/bitmapWidth);
                }else{
                    targetWidth = (screenHeight *bitmapWidth/bitmapHeight);
                    targetHeight = screenHeight;
                }

                //设置缩放的高和宽
                RequestOptions requestOptions = new RequestOptions()
                        .fitCenter()
                        .override((int)targetWidth, (int)targetHeight);

                Glide.with(viewHolder.image.getContext()).load(bigPictureLists.get(position)).apply(requestOptions).into(viewHolder.image);
            }else{
                RequestOptions requestOptions = new RequestOptions()
                        .fitCenter();
                Glide.with(viewHolder.image.getContext()).load(bigPictureLists.get(position)).apply(requestOptions).into(viewHolder.image);
            }

        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onRecycleViewHolder(@NonNull ViewHolder viewHolder) {
        super.onRecycleViewHolder(viewHolder);
        // Clears any Glide load bound to this page, so a recycled view neither receives nor keeps
        // the previous image.
        GlideUtils.clear(viewHolder.image);
    }

    public static class ViewHolder extends RecyclePagerAdapter.ViewHolder {
        public final GestureImageView image;

        public ViewHolder(ViewGroup parent) {
            super(new GestureImageView(parent.getContext()));
            image = (GestureImageView) itemView;
        }
    }

    public static GestureImageView getImageView(RecyclePagerAdapter.ViewHolder viewHolder) {
        if (viewHolder == null) {
            return null;
        }
        // The cast assumes the holder came from this adapter; a holder of another
        // RecyclePagerAdapter.ViewHolder subclass throws ClassCastException.
        return ((ViewHolder) viewHolder).image;
    }

    public interface ExitPreViewListener{
        void exitPreview(View v,int position);
    }
}
