/*
 * Stand-in for RongCloud IMKit's SendImageManager (RongCloud's own download, not served by any registry
 * reached here): sends a picked picture as an image message through RongIM.
 */
package io.rong.imkit.manager;

import android.net.Uri;

import java.io.File;

import io.rong.imkit.RongIM;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    private SendImageManager() {
    }

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    /** Sends the picture; the stand-in IM has no burn-after-reading, so isDestruct and destructTime are not kept. */
    public void sendImage(Conversation.ConversationType type, String targetId, LocalMedia media, boolean isFull,
                          boolean isDestruct, int destructTime) {
        if (type == null || targetId == null || media == null || media.getPath() == null) return;
        String path = media.getPath();
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Message message = Message.obtain(targetId, type, ImageMessage.obtain(uri, isFull));
        RongIM.getInstance().sendMessage(message, null, null, null);
    }
}
