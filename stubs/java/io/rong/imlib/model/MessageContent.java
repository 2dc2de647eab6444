/*
 * Stand-in for RongCloud IMLib's MessageContent (RongCloud's own download, not served by any registry reached
 * here): the body of an IM message, which encodes itself (as JSON bytes) for sending.
 */
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    protected MessageContent() {
    }

    protected MessageContent(byte[] data) {
    }

    public abstract byte[] encode();
}
