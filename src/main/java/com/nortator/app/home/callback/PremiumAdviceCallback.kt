/*
 * Empty marker interface, used as the type that PremiumAdviceModule provides.
 */
package com.nortator.app.home.callback

interface PremiumAdviceCallback {
}
