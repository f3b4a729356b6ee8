/*
 * Builds six-character strings drawn uniformly from A–Z, a–z and 0–9.
 */
package com.nortator.app.utils

class Utils {

    fun getRandomString(): String {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..6)
            .map { allowedChars.random() }
            .joinToString("")
    }
}
