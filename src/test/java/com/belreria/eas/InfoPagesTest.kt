/*
 * Opens the information pages reachable from the main screen's navigation drawer and checks what
 * each shows. The terms open as a one-page PDF from the served URL, about us loads in a web view,
 * and the version screen runs its update check. fromDrawer holds the shared path: log in, build
 * MainActivity, wait until home has stored the server's links in EasApp, tap a drawer item and
 * build the activity that tap started.
 */
package com.belreria.eas

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import com.belreria.eas.activities.CheckVersionActivity
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.activities.PDFViewActivity
import com.belreria.eas.activities.WebViewActivity
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J21: about us, the user guide and terms (PDF) from the drawer with the links home hands out, and check version. */
@RunWith(RobolectricTestRunner::class)
class InfoPagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun grantPermissions() {
        // Permissions are granted before any screen is built, so no screen stops to ask for them.
        TestSupport.allowPermissions()
    }

    /** Opens the main screen, waits for home's links, taps a drawer item and opens the screen it starts. */
    private fun fromDrawer(item: Int): android.app.Activity {
        TestSupport.loginAs("09111111111")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The drawer items open URLs that home loads from the server. Waiting until the terms URL
        // starts with the backend's base URL means those links are in place.
        TestSupport.waitFor { EasApp.mTermsAndConditionUrl.startsWith(TestSupport.backend.baseUrl()) }
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
        val next = shadowOf(main).nextStartedActivity
        // Builds whatever class the started intent names, with that intent, so callers cast to the
        // screen they expect.
        return Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next).setup().get()
    }

    @Test
    fun termsOpenAsPdfWithTheServedPageCount() {
        val pdf = fromDrawer(R.id.nav_terms_and_conditions) as PDFViewActivity
        val view = pdf.findViewById<PDFView>(R.id.pdf_view)
        // The page count is known only after the PDF has loaded, so it is polled before being
        // checked.
        TestSupport.waitFor { view.pageCount > 0 }
        assertEquals(1, view.pageCount)
        assertEquals(app.getString(R.string.str_terms_and_conditions), pdf.findViewById<TextView>(R.id.tv_page_title).text.toString())
        // The progress bar must be hidden once the document has loaded.
        assertEquals(View.GONE, pdf.findViewById<ProgressBar>(R.id.progress_bar).visibility)
        assertEquals(TestSupport.backend.baseUrl() + "files/tnc.pdf", PDFViewActivity.getMUrl())
    }

    @Test
    fun aboutUsLoadsTheServersPage() {
        val web = fromDrawer(R.id.nav_about_us) as WebViewActivity
        // lastLoadedUrl is the URL the web view was last asked to load.
        assertEquals(TestSupport.backend.baseUrl() + "files/about.html", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun checkVersionShowsVersionAndUpToDate() {
        val screen = fromDrawer(R.id.nav_check_version) as CheckVersionActivity
        assertEquals("Version 1.1", screen.findViewById<TextView>(R.id.tvVersionName).text.toString())
        screen.findViewById<View>(R.id.btCheckUpdate).performClick()
        // The update check answers with a dialog, read through its description view.
        assertEquals("Your app version is up-to-date.", TestSupport.dialogText(R.id.tv_description))
    }
}
