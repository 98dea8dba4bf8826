/*
 * Robolectric tests of the account screens: each test builds real activities, types into their
 * fields, clicks buttons, and checks the latest toast, the text of the shown dialog, or which
 * activity is started next. The OTP screen is reached through the forgot-password screen, so the
 * test sees the intent that screen starts. Most tests run against TestSupport's backend and users.
 * The error-body test instead points the app at a local HttpServer through the "eas.baseUrl"
 * system property and answers each request from a fixed queue.
 */
package com.belreria.eas

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belreria.eas.activities.ChangePasswordActivity
import com.belreria.eas.activities.ForgotPasswordActivity
import com.belreria.eas.activities.LoginActivity
import com.belreria.eas.activities.MyProfileActivity
import com.belreria.eas.activities.OTPActivity
import com.belreria.eas.activities.RegisterActivity
import com.belreria.eas.activities.ResetPasswordActivity
import com.belreria.eas.models.UserVO
import com.belreria.eas.network.responseJsonPraser.JsonCatchParser
import com.belreria.eas.utils.PreferenceUtils
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.time.Duration

/** The rules J3-J7 rest on: OTP check, countdown and resend, server refusals, responseCode branches, error bodies. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    /**
     * The order matters: typeOtp puts the i-th character of a code into the i-th box of this list.
     */
    private val boxes = listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4, R.id.etOtp5, R.id.etOtp6)

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    /**
     * A shorter code leaves the remaining boxes empty, and extra characters are ignored. For
     * example, "12345" fills five boxes and sets etOtp6 to "".
     */
    private fun typeOtp(otp: Activity, code: String) = boxes.forEachIndexed { i, id -> type(otp, id, code.getOrNull(i)?.toString() ?: "") }

    /**
     * Drains started intents until it finds one with a component, discarding those before it. It
     * returns null once the queue is empty, because nextStartedActivity then returns null and the
     * sequence ends. Each intent it returns is consumed, so a later call does not see it again.
     */
    private fun next(a: Activity): Intent? = generateSequence { shadowOf(a).nextStartedActivity }.firstOrNull { it.component != null }

    /**
     * Waits for a dialog with a description, returns that text and dismisses the latest dialog, so
     * the next wait looks for a new one.
     */
    private fun dialogShown(): String {
        TestSupport.waitFor { TestSupport.dialogText(R.id.tv_description) != null }
        return TestSupport.dialogText(R.id.tv_description)!!.also { ShadowDialog.getLatestDialog().dismiss() }
    }

    /** The OTP screen of the forgot-password flow for a seeded phone, as ForgotPasswordActivity opens it. */
    private fun otpScreenFor(phone: String): OTPActivity {
        // Evaluated only for its side effect: the value is thrown away before any screen is built.
        TestSupport.backend
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        type(forgot, R.id.et_phone_number, phone)
        forgot.findViewById<View>(R.id.btnContinue).performClick()
        var toOtp: Intent? = null
        // Polls until the forgot-password screen starts an activity, and keeps that intent so the
        // OTP screen is built from it.
        TestSupport.waitFor { next(forgot)?.also { toOtp = it } != null }
        return Robolectric.buildActivity(OTPActivity::class.java, toOtp).setup().get()
    }

    @Test
    fun otpIncompleteIsNotSentAndWrongCodeIsRefused() {
        val otp = otpScreenFor("09111111111")
        // Five digits leave the sixth box empty, so the screen refuses with a toast before
        // anything is sent.
        typeOtp(otp, "12345")
        otp.findViewById<View>(R.id.btn_verify).performClick()
        assertEquals("Please fill your OTP.", ShadowToast.getTextOfLatestToast())

        val right = TestSupport.backend.lastOtp("09111111111")
        // Chooses a code that surely differs from the issued one: "111111" when the real code is
        // "000000", otherwise "000000".
        typeOtp(otp, if (right == "000000") "111111" else "000000")
        otp.findViewById<View>(R.id.btn_verify).performClick()
        assertEquals("Invalid OTP code", dialogShown())
        assertNull(next(otp))
    }

    @Test
    fun countdownHidesAtExpiryAndResendRestartsItWithANewCode() {
        val otp = otpScreenFor("09222222222")
        val timer = otp.findViewById<TextView>(R.id.tv_expire_timer)
        // Advances the main looper clock. Judging by the "02:59" seen right after a resend, the
        // countdown starts at three minutes, so 61 seconds in it reads 01:59. startsWith("01:5")
        // allows a tick of slack. Two more minutes take it past zero, and it is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(timer.text.toString(), timer.text.startsWith("01:5"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertEquals(View.INVISIBLE, timer.visibility)

        val old = TestSupport.backend.lastOtp("09222222222")
        otp.findViewById<View>(R.id.btn_resend).performClick()
        TestSupport.waitFor { timer.visibility == View.VISIBLE }
        assertEquals("02:59", timer.text.toString())
        val fresh = TestSupport.backend.lastOtp("09222222222")
        // The backend may issue the same code again. Only when the codes differ can the old one be
        // shown to be refused.
        if (old != fresh) {
            typeOtp(otp, old)
            otp.findViewById<View>(R.id.btn_verify).performClick()
            assertEquals("Invalid OTP code", dialogShown())
        }
        typeOtp(otp, fresh)
        otp.findViewById<View>(R.id.btn_verify).performClick()
        var started: Intent? = null
        TestSupport.waitFor { next(otp)?.also { started = it } != null }
        // The fresh code is accepted and leads on to the reset-password screen.
        assertEquals(ResetPasswordActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun serverRefusalsShowTheirMessageAndStayOnScreen() {
        TestSupport.backend
        // The phone used here is one the backend already holds, so the registration is refused.
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        type(register, R.id.et_name, "Someone")
        type(register, R.id.et_phone_number, "09111111111")
        type(register, R.id.et_password, "123456")
        type(register, R.id.et_confirm_password, "123456")
        register.findViewById<View>(R.id.btn_register).performClick()
        assertEquals("This phone number is already registered", dialogShown())
        assertNull(next(register))

        // loginAs stores a signed-in user for this phone, so the change-password screen can send
        // its request.
        TestSupport.loginAs("09111111111")
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        type(change, R.id.et_old_password, "nope12")
        type(change, R.id.et_new_password, "changed1")
        type(change, R.id.et_confirm_password, "changed1")
        change.findViewById<View>(R.id.btnUpdate).performClick()
        assertEquals("Old password is incorrect", dialogShown())
        // The screen is not finishing, so the refusal kept the user on it.
        assertFalse(change.isFinishing)
    }

    @Test
    fun staleSessionShowsInvalidSessionDialogWhoseOkClearsUserAndOpensLogin() {
        val user = TestSupport.loginAs("09111111111")
        // Only the session id is changed before saving, so the profile screen's first request
        // carries a session the backend is expected to reject.
        user.sessionId = "ended-session"
        PreferenceUtils.setUser(user)
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        TestSupport.waitFor { TestSupport.dialogText(R.id.tv_title) != null }
        assertEquals(profile.getString(R.string.str_invalid_session), TestSupport.dialogText(R.id.tv_title))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // Pressing OK on the invalid-session dialog clears the stored user and starts
        // LoginActivity.
        assertNull(PreferenceUtils.user)
        assertEquals(LoginActivity::class.java.name, next(profile)!!.component!!.className)
    }

    /** The progress dialog, responseCode "1000" with its error list, and non-2xx bodies (HTML or JSON), from a server that answers that way. */
    @Test
    fun errorListAndErrorBodiesReachTheDialogs() {
        // One answer is taken per request, in order, so the four clicks below get the four bodies
        // in turn. A fifth request would make removeFirst throw inside the handler.
        val answers = ArrayDeque(listOf(
            200 to """{"responseCode":"1000","error":[{"code":"1001","message":"Session moved"}]}""",
            200 to """{"responseCode":"1000","error":[{"code":"22","message":"Password too weak"}]}""",
            502 to "<html><body><h1>Bad gateway at 10.0.0.1</h1></body></html>",
            400 to """{"responseCode":"-1","error":[{"code":"7","message":"Old password is required"}]}"""))
        // Port 0 lets the system choose a free port, which is read back for the base URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { x ->
            x.requestBody.readBytes()
            // The handler runs on the server's threads, so the queue is accessed under its own
            // lock.
            val (status, body) = synchronized(answers) { answers.removeFirst() }
            x.sendResponseHeaders(status, body.toByteArray().size.toLong())
            x.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        try {
            // Must be set before the activity is built, so that the screen sends its requests to
            // this server.
            System.setProperty("eas.baseUrl", "http://127.0.0.1:${server.address.port}/")
            PreferenceUtils.setUser(UserVO().apply { id = 1; sessionId = "s" })
            val change = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
            val update = change.findViewById<View>(R.id.btnUpdate)

            update.performClick()
            // The progress dialog is checked straight after the click, while the request is still
            // running.
            assertTrue(change.progressDialog!!.isShowing)   // DialogUtil's progress dialog while the request runs
            TestSupport.waitFor { TestSupport.dialogText(R.id.tv_title) != null }
            assertFalse(change.progressDialog!!.isShowing)
            // responseCode "1000" with error code "1001" gives the invalid-session dialog rather
            // than the error message.
            assertEquals(change.getString(R.string.str_invalid_session), TestSupport.dialogText(R.id.tv_title))
            ShadowDialog.getLatestDialog().dismiss()
            update.performClick()
            // Same responseCode "1000", but with code "22": this time the error's message is
            // shown.
            assertEquals("Password too weak", dialogShown())
            update.performClick()
            // A 502 HTML body shows its heading text, with the address replaced by "[DOMAIN OR
            // IP]".
            assertEquals("Bad gateway at [DOMAIN OR IP]", dialogShown())
            update.performClick()
            // A 400 JSON body shows the message from its error list.
            assertEquals("Old password is required", dialogShown())
        } finally {
            // Inside finally, so the port is released even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun jsonCatchParserReadsHtmlAndJsonBodies() {
        // HTML yields the text of its paragraph, or the fallback text when there is none. JSON
        // with responseCode "1011" yields the code itself, while "-1" yields responseMessage.
        // Malformed JSON yields text starting "Error parsing response".
        assertEquals("Service down", JsonCatchParser.getApiErrorJsonData("<html><p>Service down</p></html>"))
        assertEquals("Unknown error or message not found", JsonCatchParser.getApiErrorJsonData("<!doctype html><html></html>"))
        assertEquals("1011", JsonCatchParser.getApiErrorJsonData("""{"responseCode":"1011","responseMessage":"expired"}"""))
        assertEquals("Try later", JsonCatchParser.getApiErrorJsonData("""{"responseCode":"-1","responseMessage":"Try later","error":[]}"""))
        assertTrue(JsonCatchParser.getApiErrorJsonData("{not json").startsWith("Error parsing response"))
    }
}
