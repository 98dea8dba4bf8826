/*
 * Holds one of three setups, picked by the constructor and kept in shared untyped fields that each
 * method casts back. With a TabLayout and ViewPager2, attach() registers the pager, tab and
 * adapter listeners and then calls populateTabs(), which rebuilds the tabs from the adapter. With
 * a PDFView, load() configures the view and starts a PdfLoadTask on the thread pool. With a
 * TabHostView, renderFrame() forwards to a PageRenderer. Each method depends on the field types
 * that its matching constructor stored.
 */
package app.pdfviewer

import android.graphics.Bitmap
import android.os.AsyncTask
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import backend.DocumentSource
import callbacks.BinderWrapper
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.internal.concurrency.a_2
import com.belreria.eas.adapters.ContactViewPagerAdapter
import com.belreria.eas.adapters.EventsViewPagerAdapter
import com.belreria.eas.fragments.ContactFragment
import com.belreria.eas.fragments.EventsFragment
import compositor.PageRenderer
import framecache.TabHostView
import logging.LogPrinter
import logging.LogWriter
import pager.AdapterChangeObserver
import pdfdecode.PdfLoadTask
import pdflink.PdfDocumentHolder
import pdfsource.UiHandler
import pdfutil.PageFitPolicy
import recycler.TabAdapter
import tabs.PagerTabSelectedListener
import tabs.TabPageChangeCallback
import java.lang.ref.WeakReference

/**
 * Depending on the constructor used, this class links a TabLayout to a ViewPager2,
 * loads a document into a PDFView, or renders frames through a PageRenderer.
 */
class TabPdfController {

    /**
     * Holds a TabHostView, a TabLayout or a UiHandler, depending on the constructor; every
     * constructor assigns it once.
     */
    @JvmField
    val tabLayout: Any?

    @JvmField
    var svolumeViewPager: Any? = null

    /**
     * Holds a PageRenderer, an a_2 tab source or PageFitPolicy.WIDTH, depending on the
     * constructor.
     */
    @JvmField
    var configurator: Any? = null

    /**
     * In the tab path this is the attached flag: attach() requires false and then sets true, so a
     * second attach throws IllegalStateException. The other constructors pass it on, to
     * PageRenderer or to the view in load().
     */
    @JvmField
    var autoRefresh: Boolean = false

    /**
     * Holds the BinderWrapper callback, the pager's adapter once attach() has run, or the PDFView.
     */
    @JvmField
    var voiceAdapter: Any? = null

    /**
     * The same BinderWrapper instance is both stored here and handed to the PageRenderer.
     */
    constructor(tabHostView: TabHostView, documentSource: DocumentSource, autoRefresh: Boolean) {
        val callback = BinderWrapper(this, 29)
        voiceAdapter = callback
        tabLayout = tabHostView
        svolumeViewPager = documentSource
        this.autoRefresh = autoRefresh
        configurator = PageRenderer(documentSource, autoRefresh, callback)
    }

    /**
     * Only stores the three objects; nothing is registered until attach() is called.
     */
    constructor(
        tabLayout: TabLayout,
        svolumeViewPager: ViewPager2,
        configurator: a_2
    ) {
        this.tabLayout = tabLayout
        this.svolumeViewPager = svolumeViewPager
        this.configurator = configurator
    }

    /**
     * Wraps the view in a PdfDocumentHolder and uses width fitting; autoRefresh is set true so
     * load() applies it as the view's P.
     */
    constructor(pdfView: PDFView, uiHandler: UiHandler) {
        voiceAdapter = pdfView
        val linkHandler = PdfDocumentHolder()
        linkHandler.pdfView = pdfView
        svolumeViewPager = linkHandler
        autoRefresh = true
        configurator = PageFitPolicy.WIDTH
        tabLayout = uiHandler
    }

    fun attach() {
        check(!autoRefresh) { "TabLayoutMediator is already attached" }
        val viewPager = svolumeViewPager as ViewPager2
        // The adapter is read and checked before the flag is set, so a missing adapter throws
        // without marking the controller attached and attach() can be called again later.
        voiceAdapter = viewPager.adapter
        checkNotNull(voiceAdapter) { "TabLayoutMediator attached before ViewPager2 has an adapter" }
        autoRefresh = true

        // Add our custom OnPageChangeCallback to the ViewPager
        val tabs = tabLayout as TabLayout
        viewPager.registerOnPageChangeCallback(TabPageChangeCallback(tabs))

        // Add our custom tab selected listener to the TabLayout
        tabs.addOnTabSelectedListener(PagerTabSelectedListener(viewPager, 1))

        // Add a listener so that we're notified of any adapter changes
        (voiceAdapter as TabAdapter).registerAdapterDataObserver(AdapterChangeObserver(this, 1))

        // Tabs are built only after the listeners are registered, and the strip is then scrolled
        // to the pager's current item.
        populateTabs()
        tabs.setScrollPosition(viewPager.currentItem, 0.0f, true, true, true)
    }

    fun load() {
        val pdfView = voiceAdapter as PDFView
        // Without a size yet, the view runs this configuration once it has been measured
        if (!pdfView.V) {
            pdfView.W = this
            return
        }
        pdfView.p()
        pdfView.E.a = svolumeViewPager as PdfDocumentHolder

        // enable swipe
        pdfView.setSwipeEnabled(true)
        pdfView.setNightMode(false)
        pdfView.L = true
        PDFView.b(pdfView)
        PDFView.c(pdfView)
        PDFView.d(pdfView)
        pdfView.P = autoRefresh
        PDFView.e(pdfView)
        PDFView.f(pdfView)
        PDFView.g(pdfView, configurator as PageFitPolicy)
        PDFView.a(pdfView)
        pdfView.setPageSnap(false)
        pdfView.setPageFling(false)
        // Throws unless z is true and then clears it, so a second load on the same view without
        // recycling fails here.
        check(pdfView.z) { "Don't call load on a PDF View without recycling it first." }
        pdfView.z = false

        // Decode the document on a background thread
        val decodingTask = PdfLoadTask()
        decodingTask.documentSource = tabLayout as UiHandler
        decodingTask.cancelled = false
        // The task holds the view only weakly, so a pending decode does not keep the view
        // reachable.
        decodingTask.pdfViewReference = WeakReference(pdfView)
        decodingTask.core = pdfView.O
        pdfView.A = decodingTask
        // The thread-pool executor lets this decode run alongside other AsyncTasks instead of
        // queuing behind them.
        decodingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    fun populateTabs() {
        val tabs = tabLayout as TabLayout
        tabs.removeAllTabs()
        // A null adapter leaves the layout with no tabs.
        val adapter = voiceAdapter as TabAdapter?
        if (adapter != null) {
            val count: Int = adapter.itemCount
            for (i in 0 until count) {
                val tab: TabLayout.Tab = tabs.newTab()
                val tabConfiguration = configurator as a_2
                // When a is 8, titles come from ContactFragment's adapter; any other value casts b
                // to EventsFragment.
                when (tabConfiguration.a) {
                    8 -> {
                        val fragment: ContactFragment =
                            tabConfiguration.b as ContactFragment
                        tab.setText(
                            (fragment.mContactViewPagerAdapter.value as ContactViewPagerAdapter).getTabTitle(
                                i
                            )
                        )
                    }
                    else -> {
                        val fragment: EventsFragment =
                            tabConfiguration.b as EventsFragment
                        tab.setText(
                            (fragment.eventsAdapter.value as EventsViewPagerAdapter).getTabTitle(
                                i
                            )
                        )
                    }
                }
                // Adding with false keeps each new tab unselected; the selection is set once,
                // below.
                tabs.addTab(tab, false)
            }

            // Make sure we reflect the currently set ViewPager item
            if (count > 0) {
                // With 3 items and the pager at item 5, min(5, 2) selects tab 2, so the index
                // always stays in range.
                val lastTab: Int = tabs.tabCount - 1
                val curItem: Int =
                    Math.min((svolumeViewPager as ViewPager2).currentItem, lastTab)
                // Selecting only on a mismatch avoids firing a selection for the tab that is
                // already selected.
                if (curItem != tabs.selectedTabPosition) {
                    tabs.selectTab(tabs.getTabAt(curItem), true)
                }
            }
        }
    }

    /**
     * Returns true when rendering succeeds. An IllegalStateException is logged at ERROR level when
     * loggable and turns into false; other exceptions propagate to the caller.
     */
    fun renderFrame(pageIndex: Int, bitmap: Bitmap?): Boolean {
        try {
            (configurator as PageRenderer).render(pageIndex, bitmap)
            return true
        } catch (e: IllegalStateException) {
            if (LogWriter.instance.isLoggable(Log.ERROR)) {
                LogPrinter.log(
                    Log.ERROR, TabPdfController::class.java.simpleName,
                    "Rendering of frame unsuccessful. Frame number: " + pageIndex,
                    e
                )
            }
            return false
        }
    }
}
