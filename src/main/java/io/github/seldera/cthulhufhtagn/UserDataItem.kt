/*
 * Holds a serializable effect name and end date, and picks a random effect ID when each instance
 * is constructed.
 */
package io.github.seldera.cthulhufhtagn

import java.io.Serializable
import java.util.Date

class UserDataItem(val effectName: String, val dateTo: Date) : Serializable {
    private var id: Int = 0
    private val creationDate: Date = Date()
    private var isEnabled: Boolean = true
    val effectId: Int = createRandomEffect()

    fun createRandomEffect(): Int{
        // The range is inclusive, so the result is one of eleven values, 0 through 10.
        return (0..10).random()
    }
}
