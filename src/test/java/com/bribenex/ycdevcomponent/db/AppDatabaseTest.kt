/*
 * Writes a signed-in user through the DAO of a database built on the Robolectric application,
 * changes its gold, reads it back field by field, and checks that deleteAll leaves no user to
 * query.
 */
package com.bribenex.ycdevcomponent.db

import org.robolectric.RuntimeEnvironment
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val db get() = AppDatabase(RuntimeEnvironment.getApplication())

    @Test
    fun signedInUserIsSavedAndReadBackAsLoginAndSplashDo() {
        val dao = db.getUserDao()
        dao.insertUserInfo(UserEntity(id = 7, phone = "13800000000", nickname = "reader", gold = 5, lat = 1.5f))
        // updateGold takes no id; the test expects it to change the one stored user's gold from 5
        // to 12.
        dao.updateGold(12)

        val user = dao.queryUserInfo()!!
        assertEquals(7, user.id)
        assertEquals("13800000000", user.phone)
        assertEquals(12, user.gold)
        assertEquals(1.5f, user.lat)

        dao.deleteAll()
        assertNull(dao.queryUserInfo())
    }
}
