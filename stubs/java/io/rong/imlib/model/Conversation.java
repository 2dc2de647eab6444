/*
 * Stand-in for RongCloud IMLib's Conversation (RongCloud's own download, not served by any registry reached
 * here): only the kinds of conversation.
 */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE, GROUP, CUSTOMER_SERVICE, SYSTEM
    }
}
