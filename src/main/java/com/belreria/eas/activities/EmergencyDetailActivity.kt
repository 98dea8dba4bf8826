/*
 * Shows one emergency contact's details: the name, the opening hours, the contact numbers as chips
 * and, when the latitude is a positive number, a map with a pin and a directions button. The
 * record travels as JSON in the intent extra "emergencyData". newIntent serializes it, and
 * onCreate parses it back into the shared companion field mData, which onMapReady reads. onCreate
 * sets mData before it calls getMapAsync, so the record is in place when the map callback runs.
 */
package com.belreria.eas.activities

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityEmergencyDetailBinding
import com.belreria.eas.models.EmergencyVO
import app.ui.click.ParticipantClickListener

class EmergencyDetailActivity : BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityEmergencyDetailBinding


    /**
     * Null until onMapReady stores the map handed over by getMapAsync.
     */
    private var googleMap: GoogleMap? = null

    companion object {
        /**
         * Set by newIntent, and again in onCreate from the intent, which also carries the data
         * when the system recreates the screen after the process was killed.
         */
        lateinit var mData: EmergencyVO

        /**
         * Writes the record both to mData and, as JSON, to the extra, so onCreate can rebuild it
         * from the intent alone.
         */
        fun newIntent(context: Context, data: EmergencyVO): Intent {
            mData = data
            return Intent(context, EmergencyDetailActivity::class.java)
                .putExtra("emergencyData", Gson().toJson(data))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmergencyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Replaces whatever newIntent stored with the copy parsed from the extra.
        mData = Gson().fromJson(intent.getStringExtra("emergencyData"), EmergencyVO::class.java)

        binding.toolbarEmergencyDetail.tvPageTitle.text = getString(R.string.title_emergency_detail)
        // toolbar click listener
        binding.toolbarEmergencyDetail.toolbarLayout.setNavigationOnClickListener(
            EmergencyDetailClickListener(
                this,
                1
            )
        )

        binding.tvName.text = mData.contactName
        binding.tvOpeningHour.text = mData.openingHour

        /*check if contact no existed than show contact chips*/
        if (!mData.contactNumber.isNullOrEmpty()) {
            try {
                // Splits on commas without trimming, so "111, 222" gives "111" and " 222". Any
                // exception here is swallowed, and the screen then shows no chips.
                val listContactNo = ArrayList(
                    mData.contactNumber.toString()
                        .split(",")
                )
                showContactChips(listContactNo)
            } catch (e: Exception) {
            }
        }

        /*check if latitude is not null and exist than show other wise hide view & button*/
        if (!mData.latitude.isNullOrEmpty() && mData.latitude!!.toDouble() > 0.0) {
            val mapFragment = supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment?
            mapFragment?.getMapAsync(this)
            MapsInitializer.initialize(this)
            binding.map.visibility = View.VISIBLE
            binding.btnShowDirection.visibility = View.VISIBLE
        } else {
            binding.map.visibility = View.GONE
            binding.btnShowDirection.visibility = View.GONE
        }

        binding.btnShowDirection.setOnClickListener(
            EmergencyDetailClickListener(
                this,
                0
            )
        )
    }

    /**
     * Adds one chip per entry, using the entry's index as the chip id. Splitting a non-empty
     * string always yields at least one element, so the call from onCreate never reaches the
     * branch that hides the group.
     */
    private fun showContactChips(listContactNo: ArrayList<String>) {
        if (listContactNo.size > 0) {
            binding.contactChipGroup.removeAllViews()
            for (i in listContactNo.indices) {
                // Skips only an entry that is exactly one space; "" or "  " still gets a chip.
                if (listContactNo[i] != " ") {
                    val contactNo = Chip(this, null)
                    contactNo.text = listContactNo[i]
                    contactNo.id = i
                    contactNo.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary
                        )
                    )
                    contactNo.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    contactNo.setChipBackgroundColor(
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.lightGray))
                    )
                    contactNo.setPadding(0, 0, 0, 0)
                    contactNo.isClickable = false
                    contactNo.isCheckable = false
                    contactNo.isCheckedIconVisible = false
                    binding.contactChipGroup.addView(contactNo)


                    // setOnClickListener makes the chip clickable again, overriding the
                    // isClickable = false set above. The listener receives the whole list plus
                    // this chip's index.
                    contactNo.setOnClickListener(
                        ParticipantClickListener(
                            this,
                            listContactNo,
                            i,
                            4
                        )
                    )
                }
            }
        } else {
            binding.contactChipGroup.visibility = View.GONE
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        // Checks only for null. An empty or non-positive latitude never gets here, because
        // onCreate requests the map only for a positive one.
        if (mData.latitude != null) {
            // Draws the vector pin into an ARGB bitmap at its intrinsic size, because
            // BitmapDescriptorFactory takes a bitmap. If the drawable is missing, icon stays null
            // and the default marker is used.
            val vectorDrawable = ContextCompat.getDrawable(this, R.drawable.ic_emergency_map_pin)
            val icon = if (vectorDrawable != null) {
                vectorDrawable.setBounds(
                    0, 0,
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight
                )
                val bm = Bitmap.createBitmap(
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bm)
                vectorDrawable.draw(canvas)
                BitmapDescriptorFactory.fromBitmap(bm)
            } else null


            val marker = MarkerOptions().apply {
                title(mData.address)
                icon(icon)
                // A null longitude falls back to 0.0, so latitude "12.9" with no longitude gives
                // LatLng(12.9, 0.0).
                position(
                    LatLng(
                        mData.latitude!!.toDouble(),
                        if (mData.longitude != null) mData.longitude!!.toDouble() else 0.0
                    )
                )
            }

            val addedMarker = googleMap?.addMarker(marker)
            addedMarker?.apply { showInfoWindow() }
            // Jumps the camera to the pin without animation. addedMarker!! throws if addMarker
            // returned null.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLng(addedMarker!!.position))
        }
    }
}
