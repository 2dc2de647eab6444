package com.bribenex.ycdevcomponent.http.entity

/**
 * The server's envelope around every answer: code 0 is success, msg says what happened and data
 * carries the payload.
 */
class BaseResponseBean<T>(val code: Int, val msg: String?, val data: T?)
