package com.quaribex.hotlook.widget.emoji

import android.content.Context

/**
 * The emoji keyboard's data: the Unicode "emoticons" block (U+1F600–U+1F64F) followed by a few common symbols, each
 * with an id from 1 (0 is the delete key). [emojiBean] hands out a fresh mutable list, since callers insert delete
 * keys into it.
 */
class EmojiDao private constructor() {

    val emojiBean: MutableList<EmojiBean>
        get() = CODE_POINTS.mapIndexedTo(ArrayList(CODE_POINTS.size)) { i, code ->
            EmojiBean().apply {
                id = i + 1
                setUnicodeInt(code)
            }
        }

    companion object {
        private val CODE_POINTS: List<Int> = (0x1F600..0x1F64F).toList() +
                listOf(0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F4AA, 0x1F525, 0x1F389, 0x1F381, 0x2764, 0x1F494)
                    .filter { it !in 0x1F600..0x1F64F }

        private val instance by lazy { EmojiDao() }

        @JvmStatic
        fun getInstance(context: Context?): EmojiDao = instance
    }
}
