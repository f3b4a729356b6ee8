package zzstubcheck

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.firebase.ui.storage.images.FirebaseImageLoader
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.storage.FirebaseStorage
import com.revenuecat.purchases.*
import com.revenuecat.purchases.models.StoreProduct
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.InputStream
import java.util.concurrent.TimeUnit

class Svc : FirebaseMessagingService() { var got: RemoteMessage? = null; override fun onMessageReceived(message: RemoteMessage) { got = message } }

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZzStubsCheckTest {
    @Test fun all() {
        val ctx = RuntimeEnvironment.getApplication()
        val ref = FirebaseStorage.getInstance().reference.child("avatars/avatar1.png")
        assertEquals("/avatars/avatar1.png", ref.path)
        var data: InputStream? = null
        FirebaseImageLoader().buildLoadData(ref, 10, 10, Options())!!.fetcher.loadData(Priority.NORMAL, object : DataFetcher.DataCallback<InputStream> {
            override fun onDataReady(d: InputStream?) { data = d }
            override fun onLoadFailed(e: Exception) { fail(e.toString()) }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(data!!.readBytes().size > 100)
        var failed: Exception? = null
        FirebaseImageLoader().buildLoadData(FirebaseStorage.getInstance().reference.child("nope.png"), 10, 10, Options())!!.fetcher.loadData(Priority.NORMAL, object : DataFetcher.DataCallback<InputStream> {
            override fun onDataReady(d: InputStream?) { fail() }
            override fun onLoadFailed(e: Exception) { failed = e }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(failed)
        val fut = Glide.with(ctx).asBitmap().load(ref).submit()
        var bmp: Bitmap? = null
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (fut.isDone) { bmp = fut.get(); break }; Thread.sleep(50) }
        println("GLIDE bitmap: ${bmp?.width}x${bmp?.height} px=${bmp?.getPixel(1,1)?.let { Integer.toHexString(it) }}")

        var tok: String? = null
        FirebaseMessaging.getInstance().token.addOnCompleteListener { tok = it.result }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(tok); assertEquals(tok, FirebaseMessaging.getInstance().token.result)
        val b = Bundle().apply { putString("content-type", "topic"); putString("content-id", "t1"); putString("gcm.notification.title", "T") }
        val svc = Robolectric.buildService(Svc::class.java, Intent("com.google.firebase.MESSAGING_EVENT").putExtras(b)).create().startCommand(0, 1).get()
        assertEquals(mapOf("content-type" to "topic", "content-id" to "t1"), svc.got!!.data)
        assertEquals("T", svc.got!!.notification!!.title)

        FirebaseAnalytics.getInstance(ctx).logEvent("x", Bundle().apply { putString("a", "b") })
        FirebaseAnalytics.getInstance(ctx).setUserProperty("user_type", "Regular")
        assertEquals("x", FirebaseAnalytics.getInstance(ctx).events.last().first)
        assertEquals("Regular", FirebaseAnalytics.getInstance(ctx).userProperties["user_type"])

        Purchases.configure(PurchasesConfiguration.Builder(ctx, "k").build())
        var products: List<StoreProduct>? = null
        Purchases.sharedInstance.getOfferingsWith({ }, { o ->
            Purchases.sharedInstance.getSubscriptionSkusWith(o.current!!.availablePackages.map { it.product.sku }, onError = {}, onSuccess = { products = it })
        })
        shadowOf(Looper.getMainLooper()).idle()
        val p = products!!.single()
        val sub = com.google.gson.Gson().fromJson(p.originalJson.toString(0), com.nortator.app.data.models.Subscription::class.java)
        assertEquals("monthly999", sub.productId); assertEquals("9,99 €", sub.price); assertEquals("9990000", sub.price_amount_micros)
        val act = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var err: PurchasesError? = null
        Purchases.sharedInstance.purchaseProductWith(act, p, onError = { e, _ -> err = e }, onSuccess = { _, _ -> fail() })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PurchasesErrorCode.PurchaseNotAllowedError, err!!.code)
        BillingStandIn.paid = true
        var active = false
        Purchases.sharedInstance.purchaseProductWith(act, p, onError = { _, _ -> fail() }, onSuccess = { t, c -> active = c.entitlements[t.skus[0]]!!.isActive })
        shadowOf(Looper.getMainLooper()).idle()
        BillingStandIn.paid = false
        assertTrue(active)
    }
}
