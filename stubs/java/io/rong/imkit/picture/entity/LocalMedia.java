/*
 * Stand-in for RongCloud IMKit's picture LocalMedia (RongCloud's own download, not served by any registry
 * reached here): a picked picture or video file.
 */
package io.rong.imkit.picture.entity;

public class LocalMedia {
    private final String path;
    private final long duration;
    private final int chooseModel;
    private final String mimeType;
    private boolean original;

    public LocalMedia(String path, long duration, int chooseModel, String mimeType) {
        this.path = path;
        this.duration = duration;
        this.chooseModel = chooseModel;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public boolean isOriginal() {
        return original;
    }
}
