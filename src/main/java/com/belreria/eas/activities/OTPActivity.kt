/*
 * Drives a six-box one-time-code screen for two flows: forgot-password and registration. Which
 * flow runs depends on the companion factory that built the Intent, because that factory leaves
 * only the matching companion fields set. When the screen opens, it starts a countdown from that
 * flow's expiry minutes and links both view models to this activity. Resend repeats the flow's
 * first request, and its success callback resets the fields and restarts the countdown.
 * otpValidSuccess then either registers the user or opens the reset-password screen with the
 * returned security key.
 */
package com.belreria.eas.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import app.listeners.DispatchingClickListener
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityOtpBinding
import com.belreria.eas.models.CheckPhoneVO
import com.belreria.eas.models.RegisterValidateVO
import com.belreria.eas.network.request.CheckPhoneForForgotPasswordRequest
import com.belreria.eas.network.request.RegisterRequest
import com.belreria.eas.network.request.ResetPasswordRequest
import com.belreria.eas.network.response.CheckPhoneForForgotPasswordResponse
import com.belreria.eas.network.response.EmptyResponse
import com.belreria.eas.network.response.OTPValidForForgotPasswordResponse
import com.belreria.eas.network.response.RegisterPreloadResponse
import com.belreria.eas.network.response.RegisterValidateResponse
import com.belreria.eas.network.response.UserResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PreferenceUtils
import com.belreria.eas.view.ForgotPasswordView
import com.belreria.eas.view.RegisterView
import com.belreria.eas.viewmodels.ForgotPasswordViewModel
import com.belreria.eas.viewmodels.RegisterViewModel

class OTPActivity : BaseActivity(), ForgotPasswordView, RegisterView {
    companion object {
        /**
         * Companion fields act as process-wide state. They must be set by newIntent or
         * newIntentWithRegister before this activity starts, and they outlive any single instance.
         */
        var phoneNumber: String = ""
        var mCheckPhoneVO: CheckPhoneVO? = null
        var mRegisterRequest: RegisterRequest? = null
        var mRegisterValidateVO: RegisterValidateVO? = null
        /**
         * Sets up forgot-password mode by clearing both register fields, so the later null checks
         * route only to the phone flow.
         */
        fun newIntent(mContext: Context, phone: String, checkVO: CheckPhoneVO? = null): Intent {
            mCheckPhoneVO = checkVO
            phoneNumber = phone
            mRegisterRequest = null
            mRegisterValidateVO = null
            return Intent(mContext, OTPActivity::class.java)
        }

        /**
         * Sets up registration mode by clearing the phone fields. Resend and registration later
         * force-unwrap mRegisterRequest, so a caller passing a validVO must also pass a request.
         */
        fun newIntentWithRegister(mContext: Context, mRequest: RegisterRequest? = null, validVO: RegisterValidateVO? = null): Intent {
            mCheckPhoneVO = null
            phoneNumber = ""
            mRegisterRequest = mRequest
            mRegisterValidateVO = validVO
            return Intent(mContext, OTPActivity::class.java)
        }
    }

    /**
     * The forgot-password view model reports back to this activity through the ForgotPasswordView
     * callbacks below.
     */
    internal val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()
    private val registerViewModel: RegisterViewModel by viewModels()
    /**
     * One dialog is created in onCreate and reused. Resend shows it, and every response callback
     * except the register half of otpValidSuccess dismisses it.
     */
    internal var progressDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * This is the code entered by the user. otpValidSuccess copies it into the register or reset
     * request.
     */
    internal var otpCode: String = ""
    /**
     * Holds the single running countdown so that initOTPTimer and onDestroy can cancel it.
     */
    private var otpTimer: CountDownTimer? = null
    lateinit var binding : ActivityOtpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dialog must exist before any request can be triggered, because the resend handler
        // and the callbacks only reach it through the nullable field.
        progressDialog = DialogUtil(this@OTPActivity).showProgressDialog()
        // Both view models get this activity as their view, so the results of either flow come
        // back to the overrides in this class.
        forgotPasswordViewModel.setView(this@OTPActivity)
        registerViewModel.setViewRegister(this@OTPActivity)
        binding.toolbarOtp.tvPageTitle.setText(getString(R.string.title_forget_password))
        binding.toolbarOtp.toolbarLayout.setNavigationOnClickListener(FinishOnClickListener(this, 1))
        // The timer starts from whatever companion field the factory set. If neither is set, no
        // countdown appears.
        initOTPTimer()
        initEdittext()
        binding.btnVerify.setOnClickListener(DispatchingClickListener(12, this, binding))
        binding.btnResend.setOnClickListener {
            onBtnResendClicked()
        }
    }

    // Moves focus to the next box on input and back to the previous one when cleared
    private fun initEdittext() {
        binding.etOtp1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(d: CharSequence?, start: Int, before: Int, count: Int) {
                // The first box only moves forward because there is no earlier box to return to
                // when it is cleared.
                if (d!!.isNotEmpty()) {
                    binding.etOtp2.requestFocus()
                }
            }
        })

        binding.etOtp2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(d: CharSequence?, start: Int, before: Int, count: Int) {
                if (d!!.isEmpty()) {
                    binding.etOtp1.requestFocus()
                } else {
                    binding.etOtp3.requestFocus()
                }
            }
        })

        binding.etOtp3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(d: CharSequence?, start: Int, before: Int, count: Int) {
                if (d!!.isEmpty()) {
                    binding.etOtp2.requestFocus()
                } else {
                    binding.etOtp4.requestFocus()
                }
            }
        })
        binding.etOtp4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(d: CharSequence?, start: Int, before: Int, count: Int) {
                if (d!!.isEmpty()) {
                    binding.etOtp3.requestFocus()
                } else {
                    binding.etOtp5.requestFocus()
                }
            }
        })

        binding.etOtp5.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(d: CharSequence?, start: Int, before: Int, count: Int) {
                if (d!!.isEmpty()) {
                    binding.etOtp4.requestFocus()
                } else {
                    binding.etOtp6.requestFocus()
                }
            }
        })

        binding.etOtp6.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(d: CharSequence?, start: Int, before: Int, count: Int) {
                // The last box only moves back, so focus stays on it once it is filled.
                if (d!!.isEmpty()) {
                    binding.etOtp5.requestFocus()
                }
            }
        })
    }

    private fun initOTPTimer() {
        // Cancelling first means a resend restarts the countdown instead of running a second timer
        // alongside the old one.
        otpTimer?.cancel()
        mCheckPhoneVO?.let { checkVO ->
            val millisInFuture = checkVO.optExpiryMinute * 60000L
            otpTimer = object : CountDownTimer(millisInFuture, 1000) {
                @SuppressLint("SetTextI18n", "DefaultLocale")
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvExpire.visibility = View.VISIBLE
                    binding.tvExpireTimer.visibility = View.VISIBLE
                    // The remaining time is shown as mm:ss. For example, 125000 ms gives 125 s,
                    // which is 2 minutes and 5 seconds, so the text reads 02:05.
                    val seconds = millisUntilFinished / 1000
                    val minutes = seconds / 60
                    val remainingSeconds = seconds % 60
                    binding.tvExpireTimer.text = "${String.format("%02d", minutes)}:${String.format("%02d", remainingSeconds)}"
                }

                override fun onFinish() {
                    // INVISIBLE hides the label and timer but keeps their space, so the layout
                    // does not shift when time runs out.
                    binding.tvExpire.visibility = View.INVISIBLE
                    binding.tvExpireTimer.visibility = View.INVISIBLE
                }
            }.start()
        }
        // This is the registration counterpart of the block above. It reads expiry from the
        // register validation result instead of the phone check.
        mRegisterValidateVO?.let { validVO ->
            val millisInFuture = validVO.optExpiryMinute * 60000L
            otpTimer = object : CountDownTimer(millisInFuture, 1000) {
                @SuppressLint("SetTextI18n", "DefaultLocale")
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvExpire.visibility = View.VISIBLE
                    binding.tvExpireTimer.visibility = View.VISIBLE
                    val seconds = millisUntilFinished / 1000
                    val minutes = seconds / 60
                    val remainingSeconds = seconds % 60
                    binding.tvExpireTimer.text = "${String.format("%02d", minutes)}:${String.format("%02d", remainingSeconds)}"
                }

                override fun onFinish() {
                    binding.tvExpire.visibility = View.INVISIBLE
                    binding.tvExpireTimer.visibility = View.INVISIBLE
                }
            }.start()
        }
    }

    /**
     * Asks for a new code the way the first one was asked for; the new expiry and key arrive in
     * checkPhoneSuccess or showValidateRegisterSuccess.
     */
    private fun onBtnResendClicked() {
        try {
            // Any exception from showing the dialog is ignored so that the resend request below is
            // still sent.
            progressDialog?.show()
        } catch (_: Exception) {
        }
        when {
            // The forgot-password check takes priority. If both companion objects are null, no
            // request is made.
            mCheckPhoneVO != null -> forgotPasswordViewModel.checkPhoneForForgotPassword(CheckPhoneForForgotPasswordRequest(phoneNumber))
            mRegisterValidateVO != null -> registerViewModel.validateRegister(mRegisterRequest!!)
        }
    }

    private fun dismissProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (_: Exception) {
        }
    }

    override fun otpValidSuccess(response: OTPValidForForgotPasswordResponse) {
        // A response without data does nothing, and the progress dialog stays up.
        response.data?.let { data ->
            mRegisterRequest?.let { request ->
                mRegisterValidateVO?.let {
                    request.otpCode = otpCode
                    mRegisterRequest?.securityKey = data.securityKey
                    // The result comes back in showRegisterSuccess.
                    registerViewModel.register(mRegisterRequest!!)
                }
            }

            // In forgot-password mode, the code, phone and returned key are handed on to the reset
            // screen, and this screen closes so Back does not return to it.
            mCheckPhoneVO?.let {
                dismissProgressDialog()
                val request = ResetPasswordRequest("", "", otpCode, phoneNumber, data.securityKey)
                startActivity(ResetPasswordActivity.newIntent(this@OTPActivity, request))
                finish()
            }
        }
    }

    override fun checkPhoneSuccess(response: CheckPhoneForForgotPasswordResponse) {
        dismissProgressDialog()
        // The stored check result is replaced so the restarted timer uses the expiry from the
        // resend response.
        response.data?.let { mCheckPhoneVO = it; initOTPTimer() }
    }

    override fun resetPasswordSuccess(response: EmptyResponse) {
    }

    override fun showError(message: String, code: String) {
        dismissProgressDialog()
        try {
            // Dialog failures are ignored so that an error while showing the dialog cannot crash
            // the screen after the progress dialog is gone.
            DialogUtil(this@OTPActivity).showErrorDialog(getString(R.string.str_fail), message)
        } catch (_: Exception) {}
    }

    override fun showInvalidSession(message: String, code: String) {
        dismissProgressDialog()
        try {
            DialogUtil(this@OTPActivity).showInvalidSessionDialog(this@OTPActivity)
        } catch (_: Exception) {
        }
    }

    override fun showRegisterPreloadSuccess(response: RegisterPreloadResponse) {
        dismissProgressDialog()
    }

    override fun showRegisterSuccess(response: UserResponse) {
        dismissProgressDialog()
        val mUser = response.data
        // If the response has no user, the dialog is dismissed but the screen stays open.
        mUser?.let {
            PreferenceUtils.setUser(mUser)
            val intent = LandingPageActivity.newIntent(this, true)
            // CLEAR_TASK together with NEW_TASK removes every earlier activity in the task,
            // leaving the landing page as the only screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    override fun showValidateRegisterSuccess(response: RegisterValidateResponse) {
        dismissProgressDialog()
        // This works like checkPhoneSuccess: new validation data replaces the old and restarts the
        // countdown.
        response.data?.let { mRegisterValidateVO = it; initOTPTimer() }
    }

    override fun onDestroy() {
        // Stopping the timer here keeps onTick and onFinish from touching the binding of a
        // destroyed activity.
        otpTimer?.cancel()
        otpTimer = null
        super.onDestroy()
    }
}
