/*
 * Loads the current RevenueCat offering's packages, fetches their subscription products and caches
 * each one under its price string, then passes the monthly999 subscription to the view.
 * paySubscription finds its product by that price key, so it can only act after the fetch has
 * filled productsMap. init has to run first, because it stores the navigation data and starts the
 * fetch. After a purchase with an active entitlement, or after the repository reports success, the
 * stored user becomes a subscriber and navigation follows data's target fragment. Without data,
 * the view goes back.
 */
package com.nortator.app.home.presenter

import android.util.Log
import com.google.gson.Gson
import com.nortator.app.base.presenter.BasePresenter
import com.nortator.app.base.view.BaseActivity
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.capsules.view.CapsuleDetailFragment
import com.nortator.app.data.callback.SetAndroidSubscriberCallback
import com.nortator.app.data.models.Data
import com.nortator.app.data.models.Subscription
import com.nortator.app.data.models.User
import com.nortator.app.data.repositories.RemoteRepository
import com.nortator.app.home.callback.FreemiumAdviceCallback
import com.nortator.app.home.view.HomeFragment
import com.nortator.app.home.view.PremiumAdviceFragment
import com.nortator.app.home.view.ReplyFragment
import com.nortator.app.home.view.TopicDetailFragment
import com.nortator.app.utils.Constants
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.getSubscriptionSkusWith
import com.revenuecat.purchases.purchaseProductWith
import com.revenuecat.purchases.models.StoreProduct
import javax.inject.Inject

class FreemiumAdvicePresenter @Inject constructor() : BasePresenter(), SetAndroidSubscriberCallback {
    @Inject
    lateinit var mView: FreemiumAdviceCallback

    @Inject
    lateinit var remoteRepository: RemoteRepository

    /**
     * Keyed by the product's price text, not its SKU, so callers must pass that same text; a later
     * product with an equal price replaces the earlier one.
     */
    val productsMap = hashMapOf<String, StoreProduct>()
    /**
     * Navigation context used after a successful subscription; when it is null, success calls
     * goBack instead.
     */
    var data: Data? = null

    fun init(data: Data?) {
        this.data = data
        getPackages()
    }

    /**
     * Passes this presenter as the callback, so the repository's result comes back through
     * setSubscriberSuccesful or setSubscriberError.
     */
    fun setFreeAndroidSubscriber() {
        remoteRepository.setFreeAndroidSubscriber(this)
    }

    private fun getPackages() {
        // Only the current offering is read; a null offering or an empty package list ends the
        // flow without fetching any products.
        Purchases.sharedInstance.getOfferingsWith({ error ->
        }, { offerings ->
            offerings.current?.availablePackages?.takeIf { it.isNotEmpty() }?.let { packages ->
                val skus = arrayListOf<String>()
                // map is used only for its side effect of collecting each package's product SKU.
                packages.map { skus.add(it.product.sku) }
                getSubscritions(skus = skus)
            }
        })
    }

    private fun getSubscritions(skus: ArrayList<String>) {
        Purchases.sharedInstance.getSubscriptionSkusWith(skus, onError = {
            Log.d("--->", "error subscriptions: ${it.message}")
        }, onSuccess = {
            if (it.isNotEmpty()) {
                val subscriptions = arrayListOf<Subscription>()
                it.map { product ->
                    productsMap[product.price] = product

                    val gson = Gson()
                    // Builds a Subscription from the product's raw store JSON; the free trial
                    // period is then copied from the product itself.
                    val subscription = gson.fromJson(product.originalJson.toString(0), Subscription::class.java)
                    subscription.freeTrialPeriod = product.freeTrialPeriod
                    subscriptions.add(subscription)
                }
                subscriptions.map {
                    // Only the product with this id reaches the view; the other parsed
                    // subscriptions are dropped.
                    if (it.productId == "monthly999") {
                        mView.setMonthlyData(it)
                    }
                }
            }
        })
    }

    fun paySubscription(activity: BaseActivity, price: String) {
        // Does nothing when no product is cached under price, for example before getSubscritions
        // has succeeded.
        productsMap[price]?.let { product ->
            Purchases.sharedInstance.purchaseProductWith(activity, product, onError = { error, _ ->
                print("Error: ${error.code}")
                print("Message: ${error.message}")
                print("Underlying Error: ${error.underlyingErrorMessage}")

                when (error.code) {
                    // Only these two error codes show a message to the user; any other code is
                    // just printed.
                    PurchasesErrorCode.PurchaseNotAllowedError -> {
                        mView.showError("Purchases not allowed on this device.")
                    }
                    PurchasesErrorCode.PurchaseInvalidError -> {
                        mView.showError("Purchase invalid, check payment source.")
                    }
                    else -> {
                    }
                }

            }, onSuccess = { transaction, customerInfo ->
                customerInfo.entitlements[transaction.skus[0]]?.let {
                    // The entitlement is looked up by the transaction's first SKU; if it is
                    // missing or inactive, no navigation happens.
                    if (it.isActive) {
                        setSubscriberSuccesful()
                    }
                }
            })
        }
    }

    /**
     * Reached both from a purchase inside this presenter and from the repository callback.
     */
    override fun setSubscriberSuccesful() {
        data?.let {
            checkDataToNextNavigation(it)
        } ?: mView.goBack()
    }

    override fun setSubscriberError() {
        mView.showError()
    }

    /************************ PRIVATE METHODS ************************/

    private fun checkDataToNextNavigation(data: Data) {
        // A Data without a user leads to no navigation at all, not even goBack.
        data.user?.let { user ->
            user.type = Constants.UserTypes.SUBSCRIBER.type

            // Priority is nextFragmentToGo, then commingFromFragment, then home.
            data.nextFragmentToGo?.let { fragmentToGo ->
                checkFragmentToGo(fragmentToGo, user)
            } ?: data.commingFromFragment?.let { comming ->
                checkFragmentToGo(comming, user)
            } ?: run {
                mView.goToHome(user)
            }
        }
    }

    private fun checkFragmentToGo(fragment: BaseFragment, user: User) {
        // A fragment type not listed here falls through with no navigation.
        when (fragment) {
            is TopicDetailFragment -> {
                mView.goToDetailTopicFragment(user)
            }
            is HomeFragment -> {
                mView.goToHome(user)
            }
            is ReplyFragment -> {
                mView.goToReply(user)
            }
            is CapsuleDetailFragment -> {
                mView.goToCapsuleDetail(user)
            }
            is PremiumAdviceFragment -> {
                mView.goToPremiumAdvice(user)
            }
        }
    }
}
