/*
 * Returns the deleted entity, of any type T, once a delete succeeds.
 */
package com.quaribex.hotlook.listener

interface DynamicOrVideoDeleteListener<T> {

    fun deleteSuccess(entity: T)
}
