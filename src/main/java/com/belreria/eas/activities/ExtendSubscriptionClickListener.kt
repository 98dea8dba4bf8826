/*
 * Handles clicks on the subscription-extension screen, chosen by mode: 0 closes the screen, 1
 * submits the selected package with the activity's payment method, and any other value submits
 * with the promo code text. Both submit paths set subscribeDirectly on the activity before calling
 * viewModel.subscribe, so code that reacts to the result can tell the two apart.
 */
package com.belreria.eas.activities

import android.view.View
import com.belreria.eas.network.request.SubscribeRequest

class ExtendSubscriptionClickListener(
    val activity: ExtendSubscriptionActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.subscribeDirectly = false

                val selectedPackageVO = activity.selectedPackage
                // Mode 1 does nothing, not even show the progress dialog, when no package is
                // selected.
                if (selectedPackageVO != null) {
                    try {
                        activity.progressDialog?.show()
                    } catch (_: Exception) {
                    }
                    val newRequest = SubscribeRequest()
                    newRequest.packageId = selectedPackageVO.id
                    newRequest.paymentMethodId = activity.paymentMethodId
                    activity.viewModel.subscribe(newRequest)
                }
            }
            else -> {
                activity.subscribeDirectly = true
                try {
                    activity.progressDialog?.show()
                } catch (_: Exception) {
                }
                val newRequest = SubscribeRequest()
                val selectedPackageVO = activity.selectedPackage
                if (selectedPackageVO != null) {
                    newRequest.packageId = selectedPackageVO.id
                } else {
                    // With no selected package this path still submits, falling back to package id
                    // 1.
                    newRequest.packageId = 1L
                }

                val binding = activity.binding
                newRequest.promoCode = binding.etPromoCode.text.toString()

                activity.viewModel.subscribe(newRequest)
            }
        }
    }
}
