/*
 * Shows a payment QR code image described by a KpayQrVO passed through companion-object fields.
 * newIntent must store the data and title before the activity starts, since onCreate reads them.
 * onCreate sets the toolbar title, gives the toolbar navigation and the check-payment button
 * QRPayClickListener instances with codes 0 and 1, and loads the QR image with Glide.
 */
package com.belreria.eas.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityQrpayBinding
import com.belreria.eas.models.KpayQrVO

class QRPayActivity : BaseActivity() {

    private lateinit var binding: ActivityQrpayBinding
    companion object {
        /**
         * Static and shared, so it stays null if the screen opens without newIntent and otherwise
         * holds the last data passed.
         */
        private var qrData: KpayQrVO? = null
        private var pageTitle: String = ""

        fun newIntent(context: Context, data: KpayQrVO, title: String): Intent{
            qrData = data
            pageTitle = title
            return Intent(context, QRPayActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrpayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarQrPay.tvPageTitle.text = pageTitle
        binding.toolbarQrPay.toolbarLayout.setNavigationOnClickListener(QRPayClickListener(this, 0))
        // Check payment opens the subscription history and closes this screen.
        binding.btnCheckPayment.setOnClickListener(QRPayClickListener(this, 1))
        // With no data the image view keeps its layout default; otherwise the logo shows while
        // loading and after a failed load.
        if(qrData !=null){
            Glide.with(this)
                .load(qrData?.qrCodeUrl)
                .placeholder(R.drawable.ic_logo_notification)
                .error(R.drawable.ic_logo_notification)
                .into(binding.ivQrCode)
        }

    }
}
