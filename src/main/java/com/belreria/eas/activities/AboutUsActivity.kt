/*
 * Screen that shows the about page layout with a titled toolbar, whose navigation click is handled
 * by FinishOnClickListener in mode 0.
 */
package com.belreria.eas.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity() {
    lateinit var binding: ActivityAboutUsBinding

    companion object {
        /**
         * Callers use this to build the launch intent without naming the class.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, AboutUsActivity::class.java)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityAboutUsBinding.inflate(this.layoutInflater)
    setContentView(binding.root)


    binding.toolbarAboutUs.tvPageTitle.text = this.getString(R.string.title_about_us)
    binding.toolbarAboutUs.toolbarLayout.setNavigationOnClickListener (FinishOnClickListener(this, 0))

    }
}
