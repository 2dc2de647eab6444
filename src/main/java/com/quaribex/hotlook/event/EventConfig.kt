/*
 * Pairs an integer event type with an optional payload. eventType reads 0 when only a payload was
 * given.
 */
package com.quaribex.hotlook.event

class EventConfig {

    private var type : Int? = null

    private var any : Any? = null

    constructor(type : Int, any: Any) {
        this.type = type
        this.any = any
    }

    constructor(type : Int) {
        this.type = type
    }

    constructor(any: Any) {
        this.any = any
    }

    val eventType: Int
        get() = type ?: 0

    val eventObject: Any?
        get() = this.any
}
