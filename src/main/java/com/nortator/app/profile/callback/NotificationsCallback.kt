/*
 * Declares no methods; it serves only as the injected view type for NotificationsPresenter.
 */
package com.nortator.app.profile.callback

interface NotificationsCallback {
}
