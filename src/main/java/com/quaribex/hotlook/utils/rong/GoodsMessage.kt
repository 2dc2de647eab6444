package com.quaribex.hotlook.utils.rong

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import kotlinx.android.parcel.Parcelize
import org.json.JSONObject

/**
 * An IM message that shows a goods card (id, name, picture, price in gold, goods kind, sale price with 0 for none);
 * sent from the chat with a seller and shown by GoodsMessageProvider.
 */
@Parcelize
@MessageTag(value = "app:GoodsMsg", flag = MessageTag.ISCOUNTED)
class GoodsMessage(
    val id: Int,
    val name: String?,
    val img: String?,
    val gold: Int,
    val type: Int,
    val hdsalePrice: Int,
    val extra: String?
) : MessageContent() {

    constructor(data: ByteArray) : this(JSONObject(String(data, Charsets.UTF_8)))

    private constructor(json: JSONObject) : this(
        json.optInt("id"), json.optString("name", null), json.optString("img", null), json.optInt("gold"),
        json.optInt("type"), json.optInt("hdsalePrice"), json.optString("extra", null)
    )

    override fun encode(): ByteArray = JSONObject()
        .put("id", id).put("name", name).put("img", img).put("gold", gold)
        .put("type", type).put("hdsalePrice", hdsalePrice).put("extra", extra)
        .toString().toByteArray(Charsets.UTF_8)

    companion object {
        @JvmStatic
        fun obtain(id: Int, name: String?, img: String?, gold: Int, type: Int, hdsalePrice: Int, extra: String?) =
            GoodsMessage(id, name, img, gold, type, hdsalePrice, extra)
    }
}
