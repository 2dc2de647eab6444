/*
 * Stand-in for RongCloud IMLib's Message (RongCloud's own download, not served by any registry reached here):
 * one IM message, its conversation, direction and body.
 */
package io.rong.imlib.model;

public class Message {

    public enum MessageDirection {
        SEND, RECEIVE
    }

    private final String targetId;
    private final Conversation.ConversationType conversationType;
    private final MessageContent content;
    private final MessageDirection messageDirection;

    private Message(String targetId, Conversation.ConversationType type, MessageContent content,
                    MessageDirection direction) {
        this.targetId = targetId;
        this.conversationType = type;
        this.content = content;
        this.messageDirection = direction;
    }

    /** A message to send to targetId. */
    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        return new Message(targetId, type, content, MessageDirection.SEND);
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }
}
