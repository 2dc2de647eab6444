/*
 * Stand-in for RongCloud IMKit's RongExtension (RongCloud's own download, not served by any registry reached
 * here): the chat input area that hosts the plugins. It knows its conversation and fragment, gives plugins
 * request codes that name them, asks for permissions for them and shows a permission-refused alert.
 */
package io.rong.imkit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    private final List<IPluginModule> plugins = new ArrayList<>();
    private Conversation.ConversationType conversationType;
    private String targetId;
    private Fragment fragment;

    public RongExtension(Context context) {
        super(context);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** A request code whose high byte names the plugin and whose low byte is the plugin's own code. */
    public int getPluginRequestCode(int requestCode, IPluginModule plugin) {
        if ((requestCode & 0xffffff00) != 0) throw new IllegalArgumentException("requestCode must less than 256");
        if (!plugins.contains(plugin)) plugins.add(plugin);
        return ((plugins.indexOf(plugin) + 1) << 8) + (requestCode & 0xff);
    }

    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        int code = getPluginRequestCode(requestCode, plugin);
        if (fragment != null) fragment.requestPermissions(permissions, code);
    }

    public void showRequestPermissionFailedAlter(String content) {
        final Context context = getContext();
        new AlertDialog.Builder(context)
                .setMessage(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", (dialog, which) -> context.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null))))
                .show();
    }
}
