/*
 * Shows a web page in a WebView with JavaScript on, under a fixed title and a back action. The
 * chrome client sends load progress to changeProgressValue, which updates the ProgressBar that
 * onCreate stores in a companion field and hides it at 100. The URL comes from the intent extra
 * that newIntent writes, with the companion field as fallback.
 */
package com.belreria.eas.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity() {

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false makes the WebView load every link itself rather than handing it to
            // another app.
            return false
        }
    }

    inner class MyWebViewChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            changeProgressValue(newProgress)
        }
    }

    lateinit var binding: ActivityWebViewBinding

    companion object {
        private var progressBar: ProgressBar? = null
        private var url: String = ""

        fun changeProgressValue(value: Int) {
            if (progressBar != null) {
                progressBar!!.progress = value

                // max is 100, so a finished load hides the bar; nothing here shows it again for
                // later navigations.
                if (progressBar!!.progress == 100) {
                    progressBar!!.visibility = View.GONE
                }
            }
        }

        /**
         * The url is passed as an extra and read in onCreate; the shared field is kept as a fallback.
         */
        fun newIntent(mContext: Context, url: String): Intent {
            this.url = url

            return Intent(mContext, WebViewActivity::class.java).putExtra("url", url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appbarWebView.tvPageTitle.text = getString(R.string.title_about_us)

        binding.appbarWebView.toolbarLayout
            .setNavigationOnClickListener(FinishOnClickListener(this, 5))

        progressBar = binding.progressBar

        progressBar!!.max = 100

        binding.webView.webChromeClient = MyWebViewChromeClient()
        binding.webView.webViewClient = MyWebViewClient()
        binding.webView.settings.javaScriptEnabled = true

        // The extra wins; the companion field is used only when the intent has no extra, and then
        // it holds the URL last passed to newIntent.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: url)
    }

    override fun onDestroy() {
        // Clears the shared reference only while it still points to this instance's bar, so a
        // newer instance's bar is kept.
        if (progressBar === binding.progressBar) {
            progressBar = null
        }
        super.onDestroy()
    }

}
