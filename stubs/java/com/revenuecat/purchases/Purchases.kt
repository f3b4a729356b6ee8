// Stand-in for RevenueCat billing: offers a monthly product and answers unpaid (only a test may set BillingStandIn.paid).
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

object BillingStandIn {
    @JvmStatic
    var paid = false
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    internal val products = listOf(StoreProduct("monthly999", "Mensual", "9,99 €", 9990000, "P1M", null))

    internal fun answer(what: String, block: () -> Unit) {
        if (debugLogsEnabled) Log.d("Purchases", "$what (paid=${BillingStandIn.paid})")
        Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        var debugLogsEnabled = false

        lateinit var sharedInstance: Purchases
            private set

        fun configure(configuration: PurchasesConfiguration) = Purchases(configuration).also { sharedInstance = it }
    }
}

class Offerings(val current: Offering?)

class Offering(val availablePackages: List<Package>)

class Package(val product: StoreProduct)

class CustomerInfo(val entitlements: Map<String, EntitlementInfo>)

class EntitlementInfo(val isActive: Boolean)

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String?) {
    val message: String
        get() = code.description
}

enum class PurchasesErrorCode(val description: String) {
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
    PurchaseInvalidError("One or more of the arguments provided are invalid.")
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    answer("getOfferings") { onSuccess(Offerings(Offering(products.map { Package(it) }))) }

fun Purchases.getSubscriptionSkusWith(skus: List<String>, onError: (PurchasesError) -> Unit, onSuccess: (List<StoreProduct>) -> Unit) =
    answer("getSubscriptionSkus $skus") { onSuccess(products.filter { it.sku in skus }) }

fun Purchases.purchaseProductWith(
    activity: Activity,
    storeProduct: StoreProduct,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit
) = answer("purchaseProduct ${storeProduct.sku}") {
    if (BillingStandIn.paid) {
        onSuccess(StoreTransaction(listOf(storeProduct.sku)), CustomerInfo(mapOf(storeProduct.sku to EntitlementInfo(true))))
    } else {
        onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "No billing store on this device"), false)
    }
}
