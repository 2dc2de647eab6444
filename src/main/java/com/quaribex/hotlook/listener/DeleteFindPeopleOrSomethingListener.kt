/*
 * Reports whether deleting a find-people or find-something entry succeeded or failed.
 */
package com.quaribex.hotlook.listener

interface DeleteFindPeopleOrSomethingListener {

    fun deleteFailed()

    fun deleteSuccess()
}
