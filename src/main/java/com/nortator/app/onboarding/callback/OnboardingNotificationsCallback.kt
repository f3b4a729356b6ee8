/*
 * Contract for the notifications onboarding view; declares no methods.
 */
package com.nortator.app.onboarding.callback

interface OnboardingNotificationsCallback {
}
