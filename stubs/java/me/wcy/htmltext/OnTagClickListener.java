/*
 * Stand-in for HtmlText 1.0.x OnTagClickListener (not served by any registry reached here). Only the members this
 * project calls.
 */
package me.wcy.htmltext;

import android.content.Context;

import java.util.List;

/** Told when an image or a link of an {@link HtmlText} is clicked. */
public interface OnTagClickListener {
    /** An image was clicked: all image URLs of the text, and the clicked one's index. */
    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}
