/*
 * Closes one of several screens, chosen by mode: 0 AboutUs, 1 OTP, 2 PDFView, 3 RingtoneSetting, 4
 * ScreenRecording, and any other value WebView. Each branch casts the activity first, so a mode
 * that does not match the activity's real type throws ClassCastException instead of finishing.
 */
package com.belreria.eas.activities

import android.view.View

class FinishOnClickListener(private val activity: BaseActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity as AboutUsActivity
                activity.finish()
            }
            1 -> {
                activity as OTPActivity
                activity.finish()
            }
            2 -> {
                activity as PDFViewActivity
                activity.finish()
            }
            3 -> {
                activity as RingtoneSettingActivity
                activity.finish()
            }
            4 -> {
                activity as ScreenRecordingActivity
                activity.finish()
            }
            else -> {
                activity as WebViewActivity
                activity.finish()
            }
        }
    }
}
