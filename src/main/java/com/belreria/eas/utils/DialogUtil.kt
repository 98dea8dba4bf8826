/*
 * Builds the app's custom dialogs from layout resources, all using the context given to the
 * constructor. Most methods share one pattern: inflate a layout, wrap it in an AlertDialog, give
 * its window a transparent background and a full-width, wrap-content size, show it, then fill its
 * text views and wire its button. The progress and image-picker dialogs are returned unshown, so
 * callers decide when to show them. The invalid-session dialog clears preferences and sends the
 * user to LoginActivity, and the Jitsi error dialog offers to start the call through
 * JitsiMeetUtil.
 */
package com.belreria.eas.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.belreria.eas.R
import com.belreria.eas.activities.LoginActivity
import com.belreria.eas.adapters.SpinnerVolumeTypeAdapter

class DialogUtil(private val mContext: Context) {
    fun showConfirmationDialog(message: String): Dialog {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_confirmation, null)
        val mAlertDialog = AlertDialog.Builder(mContext).setView(view).create()
        mAlertDialog?.let {
            // A transparent window background lets the inflated layout's own shape and corners
            // show instead of the default dialog frame.
            it.window!!.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(mContext, android.R.color.transparent))
            )
            // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the
            // screen width and takes only the height its content needs.
            it.window!!.setLayout(-1, -2)
        }
        // The message is filled in after show() because the text view belongs to the already
        // inflated view. The dialog is returned so the caller can act on it further.
        mAlertDialog.show()
        val tvDescription = view.findViewById<AppCompatTextView>(R.id.tv_description)
        tvDescription.text = message
        return mAlertDialog
    }
    /**
     * Follows the confirmation dialog's pattern, and adds a spinner that offers the two volume
     * types, each with an icon.
     */
    fun showAlertSoundSettingDialog(message: String): Dialog {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_sound_type, null)
        val mAlertDialog = AlertDialog.Builder(mContext).setView(view).create()
        mAlertDialog?.let {
            it.window!!.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(mContext, android.R.color.transparent))
            )
            it.window!!.setLayout(-1, -2)
        }
        mAlertDialog.show()
        val tvDescription = view.findViewById<AppCompatTextView>(R.id.tv_description)
        val spVolumeType = view.findViewById<AppCompatSpinner>(R.id.sp_volume_type)
        tvDescription.text = message

        // The two lists are parallel: index 0 holds the notification-volume text and icon, and
        // index 1 the media ones. These positions match the values of
        // ALERT_VOLUME_WITH_NOTIFICATION (0) and ALERT_VOLUME_WITH_MEDIA (1).
        val volumeType = ArrayList<String>().apply {
            add(mContext.getString(R.string.str_with_notification_volume))
            add(mContext.getString(R.string.str_with_media_volume))
        }
        val imageList = ArrayList<Int>().apply {
            add(R.drawable.ic_notification_volume)
            add(R.drawable.ic_media_volume)
        }
        val volumeTypeAdapter = SpinnerVolumeTypeAdapter(mContext, volumeType, imageList)
        spVolumeType.adapter = volumeTypeAdapter
        if (volumeType.size > 0){
            PreferenceUtils.alertVolumeTypeStatus
        }
        return mAlertDialog
    }
    /**
     * The dialog is built but not shown. Because setCancelable(false) stops back presses from
     * closing it, the caller must show it and later dismiss it.
     */
    fun showProgressDialog(): androidx.appcompat.app.AlertDialog {
        val builder = androidx.appcompat.app.AlertDialog.Builder(
            mContext, R.style.MyAlertDialogStyle
        )
            .setView(R.layout.dialog_loading).setCancelable(false)
        return builder.create()
    }
    /**
     * Returns nothing. The OK button only dismisses, and the dialog stays cancelable by back
     * press.
     */
    fun showErrorDialog(title:String, message:String) {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_error, null)
        val mAlertDialog = AlertDialog.Builder(mContext).setView(view).create()
        mAlertDialog?.let {
            it.window!!.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(mContext, android.R.color.transparent))
            )
            it.window!!.setLayout(-1, -2)
        }
        mAlertDialog.show()
        val tvTitle = view.findViewById<AppCompatTextView>(R.id.tv_title)
        val tvDescription = view.findViewById<AppCompatTextView>(R.id.tv_description)
        val btnOk = view.findViewById<MaterialButton>(R.id.btn_ok)
        tvTitle.text = title
        tvDescription.text = message
        btnOk.setOnClickListener { mAlertDialog.dismiss() }
    }
    /**
     * Unlike most dialogs here, this one is returned without show(), so the caller shows it and
     * handles whatever the layout holds.
     */
    fun showImagePicker(): Dialog {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_image_picker, null)
        val mAlertDialog = androidx.appcompat.app.AlertDialog.Builder(mContext).setView(view).create()
        mAlertDialog.let {
            it.window!!.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(mContext, android.R.color.transparent))
            )
            it.window!!.setLayout(-1, -2)
        }
        return mAlertDialog
    }
    /**
     * Strings and the login Intent use the context argument, while inflation and the dialog itself
     * use the constructor's context.
     */
    fun showInvalidSessionDialog(context: Context) {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_error, null)
        val mAlertDialog = AlertDialog.Builder(mContext).setView(view).create()
        mAlertDialog?.let {
            it.window!!.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(mContext, android.R.color.transparent))
            )
            it.window!!.setLayout(-1, -2)
        }
        mAlertDialog.show()
        // These lookups go through the dialog rather than the inflated view, so they find views
        // only once show() has installed the content; hence the !! below.
        val tvTitle = mAlertDialog.findViewById<AppCompatTextView>(R.id.tv_title)
        val tvDescription = mAlertDialog.findViewById<AppCompatTextView>(R.id.tv_description)
        val btnOk = mAlertDialog.findViewById<MaterialButton>(R.id.btn_ok)
        tvTitle!!.text = context.getString(R.string.str_invalid_session)
        tvDescription!!.text = context.getString(R.string.str_please_login_again)
        btnOk!!.setOnClickListener {
            mAlertDialog.dismiss()
            val intent = Intent(context, LoginActivity::class.java)
            // This runs before startActivity, so whatever setClear removes is already gone when
            // LoginActivity starts.
            PreferenceUtils.setClear()
            // NEW_TASK allows starting from a non-Activity context. CLEAR_TOP drops any screens
            // above an existing LoginActivity.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        // It takes effect even though it is set after show(). Back presses and outside taps can no
        // longer close the dialog, which leaves OK as the only exit.
        mAlertDialog.setCancelable(false)
    }
    fun showJitsiMeetErrorDialog(title: String,message: String,serverUrl: String,roomName: String) {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_error, null)
        val mAlertDialog = AlertDialog.Builder(mContext).setView(view).create()
        mAlertDialog?.let {
            it.window!!.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(mContext, android.R.color.transparent))
            )
            it.window!!.setLayout(-1, -2)
        }
        mAlertDialog.show()
        val tvTitle = view.findViewById<AppCompatTextView>(R.id.tv_title)
        val tvDescription = view.findViewById<AppCompatTextView>(R.id.tv_description)
        val btnOk = view.findViewById<MaterialButton>(R.id.btn_ok)
        tvTitle.text = title
        tvDescription.text = message
        // The error layout's OK button is relabelled so that pressing it starts the video call
        // instead of just closing.
        btnOk.text = mContext.getString(R.string.str_start_video_call)
        btnOk.setOnClickListener {
            mAlertDialog.dismiss()
            // The dialog is dismissed first. The call then starts with the constructor's context
            // and the server and room passed to this method.
            JitsiMeetUtil().connectJitsiMeet(mContext, serverUrl, roomName)
        }
    }
}
