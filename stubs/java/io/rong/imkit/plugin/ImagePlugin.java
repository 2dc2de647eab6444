/*
 * Stand-in for RongCloud IMKit's ImagePlugin (RongCloud's own download, not served by any registry reached
 * here): the plugin that picks a picture (through the system picker) and sends it to the conversation.
 */
package io.rong.imkit.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.Conversation;

/**
 * Sends one picked picture with no storage-permission check, whereas IMKit's ImagePlugin checks
 * permissions and opens its own gallery, where several pictures can be chosen.
 */
public class ImagePlugin implements IPluginModule {
    private Conversation.ConversationType conversationType;
    private String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getDrawable(android.R.drawable.ic_menu_gallery);
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        currentFragment.startActivityForResult(pick, extension.getPluginRequestCode(23, this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        Uri picture = data.getData();
        LocalMedia media = new LocalMedia(picture.toString(), 0, 1, "image/*");
        SendImageManager.getInstance().sendImage(conversationType, targetId, media, false, false, 0);
    }
}
