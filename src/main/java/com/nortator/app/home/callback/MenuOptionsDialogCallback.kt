/*
 * Four no-argument hooks: block user, unblock user, report user and report message.
 */
package com.nortator.app.home.callback

interface MenuOptionsDialogCallback {
    fun onBlockUserClick()
    fun onUnBlockUserClick()
    fun onReportUserClick()
    fun onReportMessageClick()
}
