/*
 * Stand-in for RongCloud IMKit's DefaultLocationPlugin (RongCloud's own download, not served by any registry
 * reached here): the plugin that shares a place. The kit's place picker runs on an outside map service that
 * is not here, so a click only says so; a place handed back as a result (extras lat, lng, poi, thumb) is sent.
 */
package io.rong.imkit.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.rong.common.RLog;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;

public class DefaultLocationPlugin implements IPluginModule {
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getDrawable(android.R.drawable.ic_menu_mylocation);
    }

    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        RLog.d("DefaultLocationPlugin", "no place picker here");
        if (currentFragment.getContext() != null) {
            Toast.makeText(currentFragment.getContext(), "位置服务不可用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) return;
        String thumb = data.getStringExtra("thumb");
        LocationMessage place = LocationMessage.obtain(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0),
                data.getStringExtra("poi"), thumb == null ? null : Uri.parse(thumb));
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, place), null, null, null);
    }
}
