/*
 * Stand-in for RongCloud IMKit's LocationMessageItemProvider (RongCloud's own download, not served by any
 * registry reached here): shows a shared place (its map picture and name, layout rc_item_location_message);
 * a tap opens the place in a map app.
 */
package io.rong.imkit.widget.provider;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.message.LocationMessage;

public class LocationMessageItemProvider extends IContainerItemProvider.MessageProvider<LocationMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        return LayoutInflater.from(context).inflate(R.layout.rc_item_location_message, group, false);
    }

    @Override
    public void bindView(View v, int position, LocationMessage content, UIMessage message) {
        AsyncImageView image = v.findViewById(R.id.rc_img);
        if (content.getImgUri() != null) image.setResource(content.getImgUri());
        else image.setDefaultDrawable();
        ((TextView) v.findViewById(R.id.rc_content)).setText(content.getPoi());
    }

    @Override
    public Spannable getContentSummary(LocationMessage data) {
        return new SpannableString("[位置]");
    }

    @Override
    public void onItemClick(View view, int position, LocationMessage content, UIMessage message) {
        Uri place = Uri.parse("geo:" + content.getLat() + "," + content.getLng() + "?q=" + Uri.encode(content.getPoi()));
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, place));
        } catch (ActivityNotFoundException e) {
            // no map app on the device
        }
    }
}
