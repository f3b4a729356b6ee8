/*
 * Empty interface that lets Dagger hand the customization activity to its presenter.
 */
package com.nortator.app.user_customization.callback

interface CustomizationCallback {
}
