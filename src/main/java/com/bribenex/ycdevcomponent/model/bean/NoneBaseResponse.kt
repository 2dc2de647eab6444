package com.bribenex.ycdevcomponent.model.bean

/**
 * The payload of an answer that carries none.
 */
class NoneBaseResponse
