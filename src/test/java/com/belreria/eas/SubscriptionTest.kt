/*
 * Exercises the subscription screen end to end. Each test logs a seeded user in, opens
 * ExtendSubscriptionActivity and waits for its total fee text to fill, then picks a payment method
 * or promo code. It follows the activities and dialogs that result. Outcomes are also checked
 * server-side through the subscription history endpoint, read with the user's session id, so both
 * the UI flow and the stored record are verified. The payment app's presence and version are set
 * by installing a package record into the shadow package manager. Started activities are taken
 * from the shadow's queue and built by hand with setup.
 */
package com.belreria.eas

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belreria.eas.activities.ExtendSubscriptionActivity
import com.belreria.eas.activities.QRPayActivity
import com.belreria.eas.activities.SubscriptionHistoryActivity
import com.belreria.eas.models.UserVO
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J17: subscribe a package with a payment method (QR or KBZPay) or directly with a promo code; each is recorded unpaid. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Posts with the user's session id; the body defaults to an empty JSON object.
     */
    private fun post(path: String, user: UserVO, body: String = "{}"): JsonObject =
        TestSupport.post(path, body, user.sessionId.toString())

    /**
     * Reads page 1 of the user's history. Tests treat element 0 as the record just made and
     * compare sizes before and after an action.
     */
    private fun history(user: UserVO) =
        post("easapi/api/subscription-history", user, "{\"pageNo\":1}").getAsJsonObject("data").getAsJsonArray("subscriptionList")

    private fun openScreen(): ExtendSubscriptionActivity {
        val screen = Robolectric.buildActivity(ExtendSubscriptionActivity::class.java).setup().get()
        // Polls until the total fee text is non-empty, the sign these tests use that the screen
        // has finished loading before any tap.
        TestSupport.waitFor { screen.findViewById<TextView>(R.id.tv_total_fee).text.isNotEmpty() }
        return screen
    }

    /**
     * Uses the same layout wait as the ringtone test, but clicks the whole row view, which is how
     * a payment method is chosen here.
     */
    private fun tapRow(list: RecyclerView, row: Int) {
        TestSupport.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.findViewHolderForAdapterPosition(row) != null
        }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    /**
     * Registers a package under the payment app's name with the given version. The last test
     * installs twice and expects the second version to be the one the screen sees.
     */
    private fun installKbzPay(version: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.kbzbank.kpaycustomer"; versionName = version
        })
    }

    @Test
    fun qrSubscriptionWithoutACodeIsRecordedUnpaidAndListedForTheChosenDates() {
        val user = TestSupport.loginAs("09333333333")
        val screen = openScreen()
        // Only a substring of the note is checked, so wording around it may change freely.
        assertTrue(screen.findViewById<TextView>(R.id.tvNote).text.contains("expiry date moves only after"))
        // Row 1 of the payment methods leads to QRPayActivity, as the page title check below
        // confirms.
        tapRow(screen.findViewById(R.id.rv_payment_method_list), 1)
        screen.findViewById<View>(R.id.btn_subscribe).performClick()
        TestSupport.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        // QRPayActivity is not launched automatically; its intent is taken from the screen's
        // started queue and built here.
        val qr = Robolectric.buildActivity(QRPayActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("KBZPay QR", qr.findViewById<TextView>(R.id.tv_page_title).text.toString())
        qr.findViewById<View>(R.id.btnCheckPayment).performClick()

        // Checking the payment queues the history screen, built from the intent QRPayActivity
        // started.
        val historyScreen = Robolectric.buildActivity(SubscriptionHistoryActivity::class.java, shadowOf(qr).nextStartedActivity).setup().get()
        historyScreen.findViewById<View>(R.id.tv_from).performClick()
        // Idling lets the From date picker fragment be added, so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = historyScreen.supportFragmentManager.findFragmentByTag("From Date Picker") as MaterialDatePicker<*>
        // Confirming keeps the picker's current selection as the From date. The search must then
        // list exactly one record.
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        historyScreen.findViewById<View>(R.id.btn_search).performClick()
        val rows = historyScreen.findViewById<RecyclerView>(R.id.rv_subscription_history_list)
        TestSupport.waitFor { rows.adapter!!.itemCount == 1 }

        val record = history(user)[0].asJsonObject
        assertEquals("UNPAID", record["status"].asString)
        // The record carries no promo code and a total price of 3000.
        assertEquals("", record["promoCode"].asString)
        assertEquals("3000", record["totalPrice"].asString)
        // Unpaid: the account stays expired.
        assertEquals("Expired", TestSupport.loginAs("09333333333").expiryStatus)
    }

    @Test
    fun promoCodeSubscribesDirectlyAndAnUnknownOneIsRefused() {
        val user = TestSupport.loginAs("09111111111")
        // The history size taken before the attempts lets the test prove that a refused code adds
        // no record.
        val before = history(user).size()
        val screen = openScreen()
        screen.findViewById<EditText>(R.id.et_promo_code).setText("NOPE")
        screen.findViewById<View>(R.id.tvApply).performClick()
        // A refused code is reported in the app's own dialog layout, read through
        // TestSupport.dialogText, rather than in an AlertDialog.
        TestSupport.waitFor { TestSupport.dialogText(R.id.tv_description) == "Invalid discount code" }
        assertEquals(before, history(user).size())

        // A known code subscribes at once with no payment step. The screen goes straight to the
        // history and finishes.
        screen.findViewById<EditText>(R.id.et_promo_code).setText("EAS10")
        screen.findViewById<View>(R.id.tvApply).performClick()
        TestSupport.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(SubscriptionHistoryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
        val record = history(user)[0].asJsonObject
        // The newest record names the code, has the payment method name Promo code, and is still
        // unpaid.
        assertEquals(listOf("EAS10", "Promo code", "UNPAID"), listOf("promoCode", "paymentMethodName", "status").map { record[it].asString })
    }

    @Test
    fun kbzPayNotInstalledOffersTheStoreAndThenTheHistory() {
        TestSupport.loginAs("09222222222")
        // The controller is kept so the screen can be paused and resumed later, as happens when
        // the user returns from the store.
        val controller = Robolectric.buildActivity(ExtendSubscriptionActivity::class.java).setup()
        val screen = controller.get()
        TestSupport.waitFor { screen.findViewById<TextView>(R.id.tv_total_fee).text.isNotEmpty() }
        // No payment app package is installed in this test, so subscribing shows a confirmation
        // offering to get it.
        screen.findViewById<View>(R.id.btn_subscribe).performClick()
        TestSupport.waitFor { TestSupport.dialogText(R.id.tv_description) == screen.getString(R.string.str_kpay_confirmation) }

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // OK starts a link whose id query parameter is the payment app's package name.
        assertEquals("com.kbzbank.kpaycustomer", shadowOf(screen).nextStartedActivity.data!!.getQueryParameter("id"))
        // Resuming the screen after that visit sends the user to the history and finishes the
        // screen.
        controller.pause().resume()
        assertEquals(SubscriptionHistoryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun installedKbzPayGetsTheSignedOrderAndAnOldVersionIsRefused() {
        val user = TestSupport.loginAs("09222222222")
        // Version 2.3.0 is accepted: subscribing hands off straight to the payment app's gateway
        // activity.
        installKbzPay("2.3.0")
        val screen = openScreen()
        screen.findViewById<View>(R.id.btn_subscribe).performClick()
        TestSupport.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val handOver = shadowOf(screen).nextStartedActivity
        assertEquals("com.chinasoft.kbz.ui.activity.PaymentGatewayActivity", handOver.component!!.className)

        // The order string is what the server answered, signed with its SHA-256 (the stand-in hands no key).
        val kpay = history(user)[0].asJsonObject.getAsJsonObject("kpayResponse")
        // The expected order string joins five kpayResponse fields from the newest record as
        // key=value pairs in this order: appid, merch_code, nonce_str, prepay_id, timestamp.
        val order = "appid=${kpay["appid"].asString}&merch_code=${kpay["merch_code"].asString}" +
            "&nonce_str=${kpay["nonce_str"].asString}&prepay_id=${kpay["prepay_id"].asString}&timestamp=${kpay["timestamp"].asString}"
        assertEquals(order, handOver.getStringExtra("EXTRA_ORDER_INFO"))
        // The sign extra must be the SHA-256 of the order string with &key= appended, written as
        // two uppercase hex digits per byte; a byte of 10, for example, becomes 0A.
        val sha256 = java.security.MessageDigest.getInstance("SHA-256").digest("$order&key=".toByteArray())
        assertEquals(sha256.joinToString("") { "%02X".format(it) }, handOver.getStringExtra("EXTRA_SIGN"))
        assertEquals("SHA256", handOver.getStringExtra("EXTRA_SIGN_TYPE"))

        // Version 1.9 is refused: an alert whose message starts with an invalid-version text
        // appears, and nothing is started.
        installKbzPay("1.9")
        val again = openScreen()
        again.findViewById<View>(R.id.btn_subscribe).performClick()
        TestSupport.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString().startsWith("Invalid KPay version"))
        assertNull(shadowOf(again).peekNextStartedActivity())
    }
}
