/*
 * Stand-in for RongCloud IMKit's ConversationFragment (RongCloud's own download, not served by any registry
 * reached here): the chat screen. It shows the layout rc_fr_conversation and takes its conversation from the
 * host activity's data URI (".../conversation/<type>?targetId=<id>"), as RongIM's conversation start gives it.
 * It lists the messages RongIM keeps for the conversation, each drawn by the provider registered for its body
 * (a tap goes to the provider), a text or a body with none as a line of text; its input is a RongExtension.
 */
package io.rong.imkit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Locale;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private LinearLayout messageList;
    private RongExtension extension;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_fr_conversation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageList = view.findViewById(R.id.rc_list);
        extension = view.findViewById(R.id.rc_extension);
        extension.setFragment(this);
        extension.setConversation(getConversationType(), getTargetId());
        RongIM.getInstance().setOnMessageKeptListener(this::showMessages);
        showMessages();
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().setOnMessageKeptListener(null);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        extension.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    public String getTargetId() {
        Uri uri = conversationUri();
        return uri == null ? null : uri.getQueryParameter("targetId");
    }

    public Conversation.ConversationType getConversationType() {
        Uri uri = conversationUri();
        if (uri == null || uri.getLastPathSegment() == null) return null;
        try {
            return Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private Uri conversationUri() {
        return getActivity() == null || getActivity().getIntent() == null ? null : getActivity().getIntent().getData();
    }

    /**
     * This stub clears the list and rebuilds a row for every message RongIM holds for this
     * conversation, each time a message is kept. It loads no history and receives no incoming
     * messages, unlike the kit's fragment, which feeds a list adapter from its message store.
     */
    private void showMessages() {
        messageList.removeAllViews();
        List<Message> messages = RongIM.getInstance().getMessages(getConversationType(), getTargetId());
        for (int i = 0; i < messages.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = messages.get(i).getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START;
            messageList.addView(messageView(i, messages.get(i)), params);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private View messageView(final int position, Message message) {
        final MessageContent content = message.getContent();
        final IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(content.getClass());
        if (provider == null) {
            TextView text = new TextView(getContext());
            text.setPadding(16, 8, 16, 8);
            text.setText(content instanceof TextMessage ? ((TextMessage) content).getContent()
                    : "[" + content.getClass().getAnnotation(MessageTag.class).value() + "]");
            return text;
        }
        final UIMessage uiMessage = UIMessage.obtain(message);
        View view = provider.newView(getContext(), messageList);
        provider.bindView(view, position, uiMessage);
        view.setOnClickListener(v -> provider.onItemClick(v, position, content, uiMessage));
        return view;
    }
}
