/*
 * Stand-in for RongCloud IMKit's RongIM (RongCloud's own download, not served by any registry reached here):
 * the IM client, an outside service. There is no IM server here: a message sent is kept in its conversation,
 * in this process, as sent (onAttached, then onSuccess, on the main thread), and no answer ever comes. It also
 * holds the message views (providers) the app registers, which the conversation screen draws messages with.
 */
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> TEMPLATES = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<Message>> conversations = new HashMap<>();
    private Runnable onMessageKept;

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Registers the view of one kind of message body, named by the provider's ProviderTag. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        TEMPLATES.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    /** The registered view of that kind of message body, or null (the stand-in's own, for its conversation screen). */
    public static IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<? extends MessageContent> type) {
        return TEMPLATES.get(type);
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMediaMessageCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onAttached(message);
                getMessages(message.getConversationType(), message.getTargetId()).add(message);
                if (onMessageKept != null) onMessageKept.run();
                if (callback != null) callback.onSuccess(message);
            }
        });
    }

    /** The messages kept in one conversation, oldest first (the stand-in's own, for its conversation screen). */
    public List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        String key = type + "/" + targetId;
        List<Message> messages = conversations.get(key);
        if (messages == null) conversations.put(key, messages = new ArrayList<>());
        return messages;
    }

    /** Told on the main thread after each message kept (the stand-in's own, for its conversation screen). */
    public void setOnMessageKeptListener(Runnable listener) {
        onMessageKept = listener;
    }
}
