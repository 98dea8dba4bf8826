/*
 * Routes a click to one of several actions chosen by an integer kind fixed at construction,
 * casting owner and payload to the types that kind needs. Most kinds hand a tapped list item to
 * the delegate of the view holder passed as owner. The others dismiss dialogs and start
 * activities, sign out, copy a switch state into a shared boolean holder, or build a six-digit
 * code and submit it, with the flow picked by static fields on OTPActivity set before the click.
 */
package app.listeners

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial
import com.belreria.eas.activities.ExtendSubscriptionActivity
import com.belreria.eas.activities.LoginActivity
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.activities.OTPActivity
import com.belreria.eas.adapters.ChatMessageAdapter
import com.belreria.eas.chatFeature.models.ChatMessageVO
import com.belreria.eas.chatFeature.models.GroupChatVO
import com.belreria.eas.databinding.ActivityOtpBinding
import com.belreria.eas.models.CheckPhoneVO
import com.belreria.eas.models.ContactVO
import com.belreria.eas.models.EmergencyCategoryVO
import com.belreria.eas.models.HomeCategoryVO
import com.belreria.eas.models.PackageVO
import com.belreria.eas.models.RegisterValidateVO
import com.belreria.eas.models.SettingVO
import com.belreria.eas.models.SubscribeVO
import com.belreria.eas.network.request.OTPValidForForgotPasswordRequest
import com.belreria.eas.network.request.RegisterRequest
import com.belreria.eas.utils.PreferenceUtils
import com.belreria.eas.viewholders.EmergencyCategoryViewHolder
import com.belreria.eas.viewholders.GroupChatViewHolder
import com.belreria.eas.viewholders.GroupParticipantViewHolder
import com.belreria.eas.viewholders.HomeCategoryViewHolder
import com.belreria.eas.viewholders.PackageViewHolder
import com.belreria.eas.viewholders.SearchContactViewHolder
import com.belreria.eas.viewholders.SettingViewHolder
import com.belreria.eas.viewholders.SubscriptionHistoryViewHolder
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by many views: [kind] selects the action, [owner] and [payload]
 * are the two values that action works on.
 */
class DispatchingClickListener(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * Each kind expects fixed types for owner and payload, so a mismatch throws ClassCastException
     * on the click rather than at construction. Any kind not listed does nothing.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Kind 0: the payload is the Context used to launch the login screen, and the
                // owner is the alert dialog closed first.
                val context = payload as Context
                (owner as AlertDialog).dismiss()
                PreferenceUtils.setClear()
                val intent = Intent(context, LoginActivity::class.java)
                // NEW_TASK combined with CLEAR_TASK drops the activities already in the task, so
                // the login screen starts alone and Back cannot return to the signed-in screens.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            }
            // Kinds 1 to 8 and 13 only forward: the owner is a view holder whose delegate receives
            // the payload cast to the model that holder shows.
            1 -> (owner as EmergencyCategoryViewHolder).delegate.onTapEmergencyCategory(payload as EmergencyCategoryVO)
            2 -> (owner as GroupChatViewHolder).delegate.onTapDetail(payload as GroupChatVO)
            3 -> (owner as GroupParticipantViewHolder).delegate.onTapPhone(payload as ContactVO)
            4 -> (owner as HomeCategoryViewHolder).delegate.onTapDetail(payload as HomeCategoryVO)
            5 -> (owner as PackageViewHolder).delegate.onTapPackage(payload as PackageVO)
            6 -> (owner as SearchContactViewHolder).delegate.onTapDetail(payload as ContactVO)
            7 -> (owner as SettingViewHolder).delegate.onTapSettingDetail(payload as SettingVO)
            8 -> (owner as SubscriptionHistoryViewHolder).delegate.onTapSubscriptionDetail(payload as SubscribeVO)
            9 -> {
                val dialog = owner as Dialog
                // Kind 9 requires the payload to be ExtendSubscriptionActivity itself; any other
                // Context fails the cast.
                val context: Context = payload as ExtendSubscriptionActivity
                dialog.dismiss()
                // The dialog is dismissed first, then an ACTION_VIEW intent hands the URI to
                // whichever app handles it.
                try {
                    context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.kbzbank.kpaycustomer")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=com.kbzbank.kpaycustomer")
                        )
                    )
                }
            }
            10 -> {
                val dialog = owner as Dialog
                val activity = payload as MainActivity
                dialog.dismiss()
                try {
                    // Any exception from showing the progress dialog is swallowed so the logout
                    // call below still runs.
                    activity.progressDialog?.show()
                } catch (e: Exception) {
                }
                activity.logoutViewModel.logout()
            }
            // Kind 11 copies the switch's checked state into a shared BooleanRef, so code holding
            // the same ref reads the value as it was at the click.
            11 -> (owner as Ref.BooleanRef).element = (payload as SwitchMaterial).isChecked
            12 -> {
                val activity = owner as OTPActivity
                val binding = payload as ActivityOtpBinding
                // Concatenating onto an empty string turns each box's text into a String; boxes
                // holding 1, 2, 3, 4, 5, 6 give "123456".
                activity.otpCode = "" + binding.etOtp1.text + binding.etOtp2.text +
                    binding.etOtp3.text + binding.etOtp4.text + binding.etOtp5.text +
                    binding.etOtp6.text
                // Only a code of exactly six characters is submitted; with one box left empty the
                // length is 5 and the toast is shown instead.
                if (activity.otpCode.length == 6) {
                    try {
                        activity.progressDialog?.show()
                    } catch (e: Exception) {
                    }
                    // Forgot-password flow
                    val checkPhoneVO: CheckPhoneVO? = OTPActivity.mCheckPhoneVO
                    // The two checks are independent: if both static values are set, two
                    // validation requests go out, and if neither is, nothing is sent after the
                    // progress dialog appears.
                    if (checkPhoneVO != null) {
                        val request = OTPValidForForgotPasswordRequest(
                            activity.otpCode, 2, OTPActivity.phoneNumber, checkPhoneVO.securityKey
                        )
                        activity.forgotPasswordViewModel.otpValidForForgotPassword(request)
                    }
                    // Registration flow
                    val registerValidateVO: RegisterValidateVO? = OTPActivity.mRegisterValidateVO
                    if (registerValidateVO != null) {
                        val registerRequest: RegisterRequest? = OTPActivity.mRegisterRequest
                        // This branch passes 1 where the forgot-password branch passes 2, and
                        // takes the phone from the stored register request; when that request is
                        // null the argument becomes the text "null".
                        val request = OTPValidForForgotPasswordRequest(
                            activity.otpCode, 1, registerRequest?.phoneNo.toString(),
                            registerValidateVO.securityKey
                        )
                        activity.forgotPasswordViewModel.otpValidForForgotPassword(request)
                    }
                } else {
                    activity.showToastMessage("Please fill your OTP.")
                }
            }
            13 -> (owner as ChatMessageAdapter.ReceivedMessageViewHolder).delegate.onTapMap(payload as ChatMessageVO)
        }
    }
}
