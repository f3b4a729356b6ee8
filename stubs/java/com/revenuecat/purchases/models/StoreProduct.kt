// Stand-in for RevenueCat's store models: a subscription product and a purchase transaction.
package com.revenuecat.purchases.models

import org.json.JSONObject

class StoreProduct(val sku: String, title: String, val price: String, priceAmountMicros: Long, subscriptionPeriod: String, val freeTrialPeriod: String?) {
    val originalJson: JSONObject = JSONObject()
        .put("productId", sku)
        .put("title", title)
        .put("name", title)
        .put("price", price)
        .put("price_amount_micros", priceAmountMicros)
        .put("subscriptionPeriod", subscriptionPeriod)
}

class StoreTransaction(val skus: List<String>)
