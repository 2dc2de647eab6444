/*
 * Stand-in for RongCloud IMKit's RongExtension (RongCloud's own download, not served by any registry reached
 * here): the chat input area. It has a text field with a send button (a text sent goes to RongIM) and a row
 * with a button for each plugin of the registered extension modules; it knows its conversation and fragment,
 * gives plugins request codes that name them and hands each plugin its results, asks for permissions for them
 * and shows a permission-refused alert.
 */
package io.rong.imkit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    private final List<IPluginModule> plugins = new ArrayList<>();
    private final EditText input;
    private final LinearLayout pluginRow;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private Fragment fragment;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout inputRow = new LinearLayout(context);
        input = new EditText(context);
        input.setHint("输入消息");
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        inputRow.addView(send);
        addView(inputRow);
        pluginRow = new LinearLayout(context);
        addView(pluginRow);
    }

    /** Sets the conversation and shows the plugins the extension modules offer for it. */
    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        plugins.clear();
        pluginRow.removeAllViews();
        for (DefaultExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (IPluginModule plugin : module.getPluginModules(conversationType)) {
                plugins.add(plugin);
                TextView button = new TextView(getContext());
                button.setText(plugin.obtainTitle(getContext()));
                button.setGravity(Gravity.CENTER);
                button.setPadding(16, 8, 16, 8);
                button.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
                button.setOnClickListener(v -> plugin.onClick(fragment, this));
                pluginRow.addView(button);
            }
        }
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

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) return;
        input.setText("");
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
    }

    /** A request code whose high byte names the plugin and whose low byte is the plugin's own code. */
    public int getPluginRequestCode(int requestCode, IPluginModule plugin) {
        if ((requestCode & 0xffffff00) != 0) throw new IllegalArgumentException("requestCode must less than 256");
        if (!plugins.contains(plugin)) plugins.add(plugin);
        return ((plugins.indexOf(plugin) + 1) << 8) + (requestCode & 0xff);
    }

    /** Hands a result to the plugin that the request code names. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < plugins.size()) plugins.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
    }

    /** Hands the answer to a permission request to the plugin that the request code names. */
    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = (requestCode >> 8) - 1;
        if (index < 0 || index >= plugins.size() || !(plugins.get(index) instanceof IPluginRequestPermissionResultCallback)) {
            return false;
        }
        return ((IPluginRequestPermissionResultCallback) plugins.get(index))
                .onRequestPermissionResult(fragment, this, requestCode & 0xff, permissions, grantResults);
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
