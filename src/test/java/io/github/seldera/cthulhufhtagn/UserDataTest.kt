/*
 * Checks UserData on its own, without Android: its JSON form, what clearing resets, the version
 * check and the range of item effect ids.
 */
package io.github.seldera.cthulhufhtagn

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

import java.util.Date

class UserDataTest {
    private val empty = "{\"username\":\"none\",\"coordinates\":\"0.0, 0.0\",\"items\":[],\"appVersion\":0,\"nextKey\":0}"

    @Test
    fun jsonHoldsNameItemsAndVersion() {
        val userData = UserData()
        val first = UserDataItem("sight", Date(1000))
        val second = UserDataItem("madness", Date(2000))
        userData.setUsername("Ann")
        userData.addItem(first)
        userData.addItem(second)
        userData.appVersion = 3

        // effectId is read from each item because the test does not set it. dateTo is the Date in
        // milliseconds, and nextKey stays 0 since nothing here changes it.
        val json = "{\"username\":\"Ann\",\"coordinates\":\"0.0, 0.0\",\"items\":[{\"effectName\":\"sight\",\"dateTo\":1000,\"effectId\":${first.effectId}},{\"effectName\":\"madness\",\"dateTo\":2000,\"effectId\":${second.effectId}}],\"appVersion\":3,\"nextKey\":0}"
        assertEquals(json, userData.getJson())
    }

    @Test
    fun clearingResetsEveryField() {
        val userData = UserData()
        userData.setUsername("Ann")
        userData.addItem(UserDataItem("sight", Date()))
        userData.appVersion = 3

        userData.clearUserData()

        assertEquals(empty, userData.getJson())
        assertEquals("none", userData.getUserName())
    }

    @Test
    fun appVersionIsWrongOnAnyMismatch() {
        val userData = UserData()
        userData.appVersion = 2

        assertFalse(userData.isWrongAppVersion(2))
        assertTrue(userData.isWrongAppVersion(1))
        // Any other version counts as wrong, whether it is lower or higher.
        assertTrue(userData.isWrongAppVersion(3))
    }

    @Test
    fun itemEffectIsOneOfZeroToTen() {
        // A thousand items must between them use every id from 0 to 10 and none outside that
        // range.
        val effects = List(1000) { UserDataItem("sight", Date()).effectId }.toSet()

        assertEquals((0..10).toSet(), effects)
    }
}
