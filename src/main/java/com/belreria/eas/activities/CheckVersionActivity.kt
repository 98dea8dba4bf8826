/*
 * Shows a fixed version string after a label, sets a toolbar with a page title, and passes the
 * toolbar's navigation button and the check-update button to CheckVersionClickListener with action
 * numbers 0 and 1.
 */
package com.belreria.eas.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityCheckVersionBinding

/**
 * The suppression covers the version text, which is built by joining a resource string and a
 * literal.
 */
@SuppressLint("SetTextI18n")
class CheckVersionActivity : BaseActivity() {

    lateinit var binding: ActivityCheckVersionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckVersionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Getting version name
        val versionName = "1.1"

        // setting version name
        binding.tvVersionName.text = getString(R.string.str_version_name) + versionName

        // The toolbar setup is wrapped, so a failed view lookup or action bar call does not stop
        // the listeners below from being attached.
        try {
            val toolbar: Toolbar = findViewById(R.id.toolbarLayout) // title bar
            binding.toolbarCheckVersion.tvPageTitle.text =
                getString(R.string.str_check_version_update) // title bar text title
            setSupportActionBar(toolbar) // load title bar
            // The action bar's own title is hidden because tvPageTitle already shows the page
            // title.
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        } catch (e: Exception) {
        }

        binding.toolbarCheckVersion.toolbarLayout.setNavigationOnClickListener(
            CheckVersionClickListener(
                this@CheckVersionActivity,
                0
            )
        )

        // Action 1 marks the check-update button, as opposed to 0 for the toolbar's back
        // navigation.
        binding.btCheckUpdate.setOnClickListener(
            CheckVersionClickListener(
                this@CheckVersionActivity,
                1
            )
        )

    }

    companion object {
        fun newIntent(context: Context) = Intent(context, CheckVersionActivity::class.java)
    }
}
