/*
 * Drives a subscription-extension screen: the user picks a package and a payment method, sees the
 * discount, and gets routed once a subscribe response arrives. onCreate registers the activity as
 * the view model's SubscriptionView, shows the shared progress dialog and requests preload data.
 * showSubscriptionPreloadSuccess fills both lists, preselects their first entries and asks for a
 * discount. A subscribe response then either opens history, launches KBZ Pay with a signed string,
 * or opens a QR or history screen. Each view-model callback first dismisses the progress dialog,
 * and returnToHistory links the KBZ Pay launch to the next onResume.
 */
package com.belreria.eas.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import app.listeners.DispatchingClickListener
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.button.MaterialButton
import com.belreria.eas.R
import com.belreria.eas.adapters.PackageAdapter
import com.belreria.eas.adapters.PaymentMethodAdapter
import com.belreria.eas.databinding.ActivityExtendSubscriptionBinding
import com.belreria.eas.delegates.PackageDelegate
import com.belreria.eas.delegates.PaymentMethodDelegate
import com.belreria.eas.kbzfeature.KBZKey
import com.belreria.eas.models.PackageVO
import com.belreria.eas.models.PaymentMethodVO
import com.belreria.eas.network.request.CheckDiscountRequest
import com.belreria.eas.network.response.DiscountResponse
import com.belreria.eas.network.response.SubscribeResponse
import com.belreria.eas.network.response.SubscriptionHistoryListResponse
import com.belreria.eas.network.response.SubscriptionPreloadResponse
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.view.SubscriptionView
import com.belreria.eas.viewmodels.SubscriptionViewModel
import paymentutil.PaymentUtils

/**
 * Receives view-model results through SubscriptionView and adapter taps through the two delegates,
 * since both adapters are built with this activity.
 */
class ExtendSubscriptionActivity : BaseActivity(), SubscriptionView, PaymentMethodDelegate,
    PackageDelegate {
    /**
     * One dialog is shared by the whole screen: it is shown at start and on package taps, and
     * every callback closes it through dismissProgress.
     */
    var progressDialog: Dialog? = null
    var paymentMethodId = 0L
    var selectedPackage: PackageVO? = null
    /**
     * Only read here: when true, a successful subscribe skips all payment handling and goes
     * straight to history.
     */
    var subscribeDirectly = false
    /**
     * Set once KBZ Pay handling finishes, so that coming back to this screen opens history
     * instead.
     */
    private var returnToHistory = false
    /**
     * Assigned only in the KBZ Pay branch of showSubscribeSuccess; reading it before then would
     * throw.
     */
    private lateinit var signContent: String
    /**
     * Replaced by the signType in each KBZ Pay response before use.
     */
    private var signType= "SHA256"
    lateinit var binding: ActivityExtendSubscriptionBinding
    val viewModel: SubscriptionViewModel by viewModels()
    private val paymentMethodAdapter by lazy { PaymentMethodAdapter(this) }
    private val packageAdapter by lazy { PackageAdapter(this) }
    private var paymentMethods: List<PaymentMethodVO> = mutableListOf()
    private var packages: List<PackageVO> = mutableListOf()
    /**
     * Chooses the branch in showSubscribeSuccess; while still empty, it falls to the non-KBZ
     * branch.
     */
    private var paymentCode: String = ""
    private var paymentName: String = ""
    private var signature = ""
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ExtendSubscriptionActivity::class.java)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExtendSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarExtendSubscription.tvPageTitle.text = getString(R.string.str_extend_subscription)
        binding.toolbarExtendSubscription.toolbarLayout.setNavigationOnClickListener(ExtendSubscriptionClickListener(this, 0))
        // Registered before subscriptionPreload is called, so the preload result can reach this
        // activity.
        viewModel.setViewSubscription(this)

        // Any exception from showing the dialog is swallowed and the screen keeps loading.
        progressDialog = DialogUtil(this).showProgressDialog()
        progressDialog?.let {
            try {
                it.show()
            } catch (e: Exception) {

            }
        }

        viewModel.subscriptionPreload()

        // A one-column grid, so the payment methods stack vertically.
        binding.rvPaymentMethodList.layoutManager = GridLayoutManager(this, 1)
        binding.rvPaymentMethodList.adapter = paymentMethodAdapter

        binding.rvExtendPackageList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvExtendPackageList.adapter = packageAdapter

        binding.btnSubscribe.setOnClickListener(ExtendSubscriptionClickListener(this, 1))
        binding.tvApply.setOnClickListener(ExtendSubscriptionClickListener(this, 2))
    }

    override fun onResume() {
        super.onResume()

        try {
            // After KBZ Pay is launched, the next resume opens history and finishes this screen.
            // The flag is cleared first so a repeat resume cannot open history twice.
            if (returnToHistory) {
                startActivity(SubscriptionHistoryActivity.newIntent(this))
                returnToHistory = false
                finish()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Updates the summary at once, then fetches the discount with the progress dialog shown until
     * showCheckDiscountSuccess or showError closes it.
     */
    override fun onTapPackage(data: PackageVO) {
        selectedPackage = data
        binding.tvSubscriptionPlan.text = data.name
        binding.tvMemberFee.text = data.priceText

        checkDiscount2(true)
    }

    override fun onTapPaymentMethod(data: PaymentMethodVO) {
        // The adapter highlights by code, while the stored id, code and name are kept for the
        // subscribe branch and the QR screen title.
        paymentMethodAdapter.setSelectedPaymentCodeChange(data.code)
        paymentMethodId = data.id
        paymentCode = data.code
        paymentName = data.name
    }

    /**
     * Does nothing until a package is selected. The id is sent as text, so a package with id 12
     * sends "12".
     */
    private fun checkDiscount2(showProgress:Boolean) {
        if (selectedPackage != null) {
            if(showProgress) {
                try {
                    progressDialog?.show()
                } catch (e: Exception) {

                }
            }
            val request = CheckDiscountRequest()
            request.packageId = selectedPackage?.id.toString()

            viewModel.checkDiscount(request)
        }
    }

    /**
     * Errors from dismissing, such as a window that is already gone, are ignored.
     */
    private fun dismissProgress() {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {

        }
    }

    // Shown when the KBZ Pay app is not installed on the device
    private fun showKpayConfirmation() {
        val kbzDialog = DialogUtil(this)
            .showConfirmationDialog(getString(R.string.str_kpay_confirmation))

        // The dialog must be shown before findViewById can reach its buttons. OK opens the payment
        // app's store page; Cancel only dismisses it.
        kbzDialog.show()
        kbzDialog.findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener(DispatchingClickListener(9, kbzDialog, this))
        kbzDialog.findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener {
            kbzDialog.dismiss()
        }
    }

    override fun showCheckDiscountSuccess(response: DiscountResponse) {
        dismissProgress()

        // When no discount data comes back, both the discount and total rows are hidden. Otherwise
        // both rows show the server's preformatted text.
        if (response.data == null) {
            binding.tvDiscountFee.visibility = View.GONE
            binding.lblDiscountFee.visibility = View.GONE
            binding.lblTotalFee.visibility = View.GONE
            binding.tvTotalFee.visibility = View.GONE
        } else {
            val data = response.data!!
            binding.lblDiscountFee.visibility = View.VISIBLE
            binding.tvDiscountFee.visibility = View.VISIBLE
            binding.tvDiscountFee.text = data.discountAmountText
            binding.lblTotalFee.visibility = View.VISIBLE
            binding.tvTotalFee.visibility = View.VISIBLE
            binding.tvTotalFee.text = data.discountPriceText
        }
    }

    override fun showError(message: String, code: String) {
        dismissProgress()

        try {
            DialogUtil(this).showErrorDialog(getString(R.string.str_fail), message)
        } catch (e: Exception) {

        }
    }

    override fun showInvalidSession(message: String, code: String) {
        dismissProgress()

        try {
            DialogUtil(this).showInvalidSessionDialog(this)
        } catch (e: Exception) {

        }
    }

    override fun showSubscribeSuccess(response: SubscribeResponse) {
        dismissProgress()

        // A response with null data only closes the progress dialog.
        response.data?.let {
            if (subscribeDirectly) {
                Toast.makeText(this, response.responseMessage.toString(), Toast.LENGTH_SHORT).show()
                startActivity(SubscriptionHistoryActivity.newIntent(this))
                finish()
            } else {
                when (paymentCode) {
                    "KPAY", "KBZ_PAY" -> {
                        it.kPayResponse?.let { kpayData ->
                            var installed=false
                            signType = kpayData.signType.toString()
                            // Five fields are joined in a fixed order as key=value pairs; the same
                            // string is passed to the payment gateway.
                            signContent = "appid=" + kpayData.appId +
                                    "&merch_code=" + kpayData.merchCode +
                                    "&nonce_str=" + kpayData.nonceStr +
                                    "&prepay_id=" + kpayData.prepayId +
                                    "&timestamp=" + kpayData.timestamp
                            // Hashes the content with "&key=" and the signKey appended. A null
                            // result throws here, outside the try blocks below.
                            signature = KBZKey.getSHA256Str(
                                signContent +
                                        "&key="
                                        + kpayData.signKey
                            )!!

                            try {
                                try {
                                    // Throws NameNotFoundException when the package is absent,
                                    // which leaves installed false.
                                    this.packageManager.getPackageInfo("com.kbzbank.kpaycustomer", 0)
                                    installed = true
                                } catch (e: PackageManager.NameNotFoundException) {
                                }
                                if (installed) {
                                    PaymentUtils.launchPaymentGateway(
                                        this,
                                        signContent,
                                        signature,
                                        signType
                                    )
                                }else{
                                    showKpayConfirmation()
                                }
                            } catch (e: Exception) {
                                // One exact message text is mapped to an install hint; any other
                                // exception shows its own message.
                                if(e.message=="String resource ID #0x0")
                                    Toast.makeText(this, "Please check KBZ Pay App is install or not.", Toast.LENGTH_SHORT).show()
                                else
                                    Toast.makeText(this, "${e.message.toString()}", Toast.LENGTH_SHORT).show()

                            }
                            // Set even when the launch failed or the prompt was shown, so the next
                            // resume always opens history.
                            returnToHistory = true
                        }
                    }
                    else -> {
                        // Opens the QR screen when a QR response is present, otherwise history;
                        // this screen finishes in both cases.
                        Toast.makeText(this, response.responseMessage.toString(), Toast.LENGTH_SHORT).show()

                        it.kpayQRResponse?.let { kbzPayResponse ->
                            startActivity(
                                QRPayActivity.newIntent(
                                    this,
                                    kbzPayResponse,
                                    paymentName
                                )
                            )
                        } ?: run {
                            startActivity(SubscriptionHistoryActivity.newIntent(this))
                        }
                        finish()
                    }
                }
            }
        }
    }

    /**
     * History results need no UI here beyond closing the progress dialog.
     */
    override fun showSubscriptionHistorySuccess(response: SubscriptionHistoryListResponse) {
        dismissProgress()
    }

    override fun showSubscriptionPreloadSuccess(response: SubscriptionPreloadResponse) {
        dismissProgress()

        response.data?.let {
            paymentMethods = it.paymentMethodList
            paymentMethodAdapter.setNewData(paymentMethods)
            // The first payment method is preselected, matching what onTapPaymentMethod would
            // store.
            if (paymentMethods.size > 0) {
                paymentCode = paymentMethods[0].code
                paymentMethodAdapter.setSelectedPaymentCodeChange(paymentCode)
                paymentMethodId = paymentMethods[0].id
                paymentName = paymentMethods[0].name
            }

            packages = it.packageList
            packageAdapter.setNewData(packages)
            // The first package is preselected and its discount is fetched without reopening the
            // progress dialog that was just dismissed.
            if (packages.size > 0) {
                selectedPackage = packages[0]
                checkDiscount2(false)
                binding.tvSubscriptionPlan.text = packages[0].name
                binding.tvMemberFee.text = packages[0].priceText
            }

            try {
                // A non-null note is rendered as HTML in legacy mode; a null note hides the view.
                if (it.note != null) {
                    binding.tvNote.visibility = View.VISIBLE
                    binding.tvNote.text = HtmlCompat.fromHtml(it.note.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    binding.tvNote.visibility = View.GONE
                }
            } catch (e: Exception) {

            }
        }
    }

}
