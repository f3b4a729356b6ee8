/*
 * Subscription product described entirely as strings: ids, title, price, micro-unit amount, period
 * and trial.
 */
package com.nortator.app.data.models

class Subscription {

    val productId: String? = null
    val title: String? = null
    val name: String? = null
    val price: String? = null
    val price_amount_micros: String? = null
    val skuDetailsToken: String? = null
    val subscriptionPeriod: String? = null
    /**
     * Only mutable field; the vals above are fixed at null in Kotlin code.
     */
    var freeTrialPeriod: String? = null

}
