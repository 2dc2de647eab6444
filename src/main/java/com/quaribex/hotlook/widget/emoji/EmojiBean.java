package com.quaribex.hotlook.widget.emoji;

/**
 * One cell of the emoji keyboard: an id (0 marks the delete key) and the emoji's code point, read back as the text to
 * insert. Java, because callers use both the property and the getter/setter forms.
 */
public class EmojiBean {
    private int id;
    private int unicodeInt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** The emoji as text; empty for code point 0 (the delete key). */
    public String getUnicodeInt() {
        return unicodeInt == 0 ? "" : new String(Character.toChars(unicodeInt));
    }

    public void setUnicodeInt(int unicodeInt) {
        this.unicodeInt = unicodeInt;
    }
}
