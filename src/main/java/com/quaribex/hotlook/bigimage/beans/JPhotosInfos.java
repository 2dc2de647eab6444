package com.quaribex.hotlook.bigimage.beans;

/** A picture's size in pixels, as the image browser's scale helpers read it. */
public class JPhotosInfos {
    private final int width;
    private final int height;

    public JPhotosInfos(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
