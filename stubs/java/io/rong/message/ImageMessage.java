/*
 * Stand-in for RongCloud IMLib's ImageMessage (RongCloud's own download, not served by any registry reached
 * here): a picture (a local file) as an IM message body.
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private final Uri localUri;
    private final boolean full;

    private ImageMessage(Uri localUri, boolean full) {
        this.localUri = localUri;
        this.full = full;
    }

    /** A picture sent from localUri; full sends the original rather than a compressed copy. */
    public static ImageMessage obtain(Uri localUri, boolean full) {
        return new ImageMessage(localUri, full);
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("localPath", String.valueOf(localUri)).put("isFull", full)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(localUri, flags);
        dest.writeInt(full ? 1 : 0);
    }

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage((Uri) source.readParcelable(Uri.class.getClassLoader()), source.readInt() == 1);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
