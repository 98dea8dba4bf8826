/*
 * Lets the user choose one of three languages with radio buttons and can relaunch the app in a
 * cleared task. onCreate reads the stored language code through LocaleManager and maps it to an
 * index (0 English, 1 Thai, 2 Myanmar). It copies that index into pendingLanguageIndex and checks
 * the matching radio button. Only then does it attach the click and checked-change listeners, each
 * built with this activity and a number.
 */
package com.belreria.eas.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityChangeLanguageBinding
import com.belreria.eas.localization.LocaleManager

class ChangeLanguageActivity : BaseActivity() {

    lateinit var binding: ActivityChangeLanguageBinding

    /**
     * Index of the saved language: 0 English, 1 Thai, 2 Myanmar; it stays 0 when no code or an
     * unrecognized code is stored.
     */
    var languageIndex: Int = 0
    /**
     * Set equal to languageIndex once the stored code has been mapped, so both start out the same.
     */
    var pendingLanguageIndex: Int = 0

    // Relaunch the app in a fresh task without animation
    fun restartApp() {
        // getLaunchIntentForPackage can return null, so the flags are added with safe calls.
        // NEW_TASK together with CLEAR_TASK removes the existing activities before the launcher
        // activity starts again.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarChangeLanguage.tvPageTitle.text = getString(R.string.title_change_language)

        binding.toolbarChangeLanguage.toolbarLayout.setNavigationOnClickListener(
            ChangeLanguageClickListener(this, 0)
        )

        val localeManager = LocaleManager(this)
        val langCode = localeManager.getLanguage()
        // A null code or any code other than "en", "th" or "my" leaves languageIndex at 0, so
        // English is selected.
        if (langCode != null) {
            when (langCode) {
                "en" -> {
                    languageIndex = 0
                }
                "th" -> {
                    languageIndex = 1
                }
                "my" -> {
                    languageIndex = 2
                }
            }
        }
        pendingLanguageIndex = languageIndex

        // Exactly one button ends up checked; any index other than 0 or 1 selects Myanmar. No
        // checked-change listener is attached yet, so these assignments trigger none.
        if (languageIndex == 0) {
            binding.rdEnglish.isChecked = true
            binding.rdThai.isChecked = false
            binding.rdMyanmar.isChecked = false
        } else if (languageIndex == 1) {
            binding.rdEnglish.isChecked = false
            binding.rdThai.isChecked = true
            binding.rdMyanmar.isChecked = false
        } else {
            binding.rdThai.isChecked = false
            binding.rdEnglish.isChecked = false
            binding.rdMyanmar.isChecked = true
        }

        // ChangeLanguageClickListener tells its buttons apart by number: 0 for toolbar navigation,
        // 1 for cancel and 2 for update.
        binding.btnCancel.setOnClickListener(
            ChangeLanguageClickListener(this, 1)
        )

        binding.btnUpdate.setOnClickListener(
            ChangeLanguageClickListener(this, 2)
        )

        // Each language button passes its own index, matching the numbering used in the lookup
        // above.
        binding.rdEnglish.setOnCheckedChangeListener(
            LanguageCheckedChangeListener(this, 0)
        )

        binding.rdThai.setOnCheckedChangeListener(
            LanguageCheckedChangeListener(this, 1)
        )

        binding.rdMyanmar.setOnCheckedChangeListener(
            LanguageCheckedChangeListener(this, 2)
        )

    }

    companion object {
        fun newIntent(context: Context) = Intent(context, ChangeLanguageActivity::class.java)
    }
}
