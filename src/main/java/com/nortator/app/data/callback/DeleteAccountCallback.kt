/*
 * Reports the outcome of an account deletion through two signals, neither carrying data.
 */
package com.nortator.app.data.callback

interface DeleteAccountCallback {
    fun deleteAccountSuccess()
    fun deleteAccountError()
}
