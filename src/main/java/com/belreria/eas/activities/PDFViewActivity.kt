/*
 * Shows a PDF fetched over HTTP inside the screen's pdfView. newIntentFromUrl stores the URL and
 * title in companion-object fields and returns a plain intent, so it must be called before the
 * activity starts, because onCreate reads those fields. onCreate registers this screen's progress
 * bar in a static field so changeProgressValue can reach it, downloads on the IO dispatcher, then
 * hands the stream to pdfView on lifecycleScope's main dispatcher. onDestroy clears the static bar
 * reference.
 */
package com.belreria.eas.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityPdfviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL

class PDFViewActivity : BaseActivity() {

    lateinit var binding: ActivityPdfviewBinding

    /**
     * These fields are static and shared by every instance, so the most recent newIntentFromUrl
     * call decides what any later instance shows.
     */
    companion object {
        private var loadingProgressBar: ProgressBar? = null
        private var url: String? = null
        private var pageTitle: String = ""

        fun getMUrl(): String? { return url}

        fun setMUrl(value: String?) { url = value}

        fun getMTitle(): String { return pageTitle}

        fun setMTitle(value: String) {pageTitle = value}

        fun newIntentFromUrl(mContext: Context, url: String, title: String): Intent{
            setMUrl(url)
            setMTitle(title)
            return Intent(mContext, PDFViewActivity::class.java)
        }

        /**
         * Does nothing while no bar is registered; hides the bar only at exactly 100, so the 30
         * set in onCreate leaves it visible.
         */
        fun changeProgressValue(progress: Int) {
            if (loadingProgressBar != null) {
                loadingProgressBar?.progress = progress
                if (loadingProgressBar?.progress == 100) {
                    loadingProgressBar?.visibility = View.GONE
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {

            setSupportActionBar(findViewById<Toolbar>(R.id.toolbarLayout))
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            pdfViewAppBar.tvPageTitle.text = pageTitle
            pdfViewAppBar.toolbarLayout.setNavigationOnClickListener {
                finish()
            }

            loadingProgressBar = progressBar
            loadingProgressBar?.max = 100
            PDFViewActivity.changeProgressValue(30)
            // With a null URL nothing is fetched and the bar stays at 30.
            url?.let { url ->
                try {
                    // Network access runs on the IO dispatcher because Android rejects it on the
                    // main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val parsedUrl = URL(url)
                            val urlConnection = parsedUrl.openConnection() as HttpURLConnection
                            if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                                val stream = BufferedInputStream(urlConnection.inputStream)
                                // lifecycleScope launches on the main thread by default, which the
                                // view update needs.
                                lifecycleScope.launch {
                                    pdfView.fromStream(stream).load()

                                    PDFViewActivity.changeProgressValue(100)
                                }

                            } else {
                                // A non-200 reply shows no message and leaves the bar at 30.
                                urlConnection.disconnect()
                            }
                        } catch (e: Exception) {
                            // The toast is posted back to the main thread from the IO coroutine.
                            lifecycleScope.launch { showToastMessage(e.message.toString()) }
                        }
                    }
                } catch (e: Exception) {
                    showToastMessage(e.message.toString())

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check means only this instance's own bar is cleared, so a newer instance's
        // registered bar survives an older instance's destruction.
        if (loadingProgressBar === binding.progressBar) {
            loadingProgressBar = null
        }
    }
}
