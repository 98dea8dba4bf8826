/*
 * Shows one location on a Google map, with a marker and a directions button. Callers go through
 * newIntent, which stores the point, title and emergency flag in companion fields instead of
 * intent extras. onMapReady later reads those fields to place a marker and move the camera to it.
 * Because the fields are shared statics, the latest newIntent call decides what any MapActivity
 * instance draws, and once they are reset no marker is placed. The marker icon is drawn from a
 * drawable into a bitmap.
 */
package com.belreria.eas.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.belreria.eas.R
import com.belreria.eas.databinding.ActivityMapBinding

class MapActivity : BaseActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivityMapBinding
    /**
     * Null until getMapAsync delivers the map to onMapReady.
     */
    private var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarMap.tvPageTitle.text = getString(R.string.str_map)
        binding.toolbarMap.toolbarLayout.setNavigationOnClickListener(
            MapClickListener(this, 0))
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
        MapsInitializer.initialize(this)
        binding.btnShowDirection.setOnClickListener(
            MapClickListener(this, 1)
        )
    }

    override fun onMapReady(gMap: GoogleMap) {
        map = gMap
        // With no stored location the map stays empty, with no marker and no camera move.
        mLatLng?.let {
            // Emergency locations use the emergency pin drawable; all others use the contact pin.
            val marker = if(mIsEmergency)
                createMarkerIcon(this, R.drawable.ic_emergency_map_pin)
            else
                createMarkerIcon(this, R.drawable.ic_contact_map_pin)
            val options = MarkerOptions().apply {
                title(mTitle)
                icon(marker)
                position(it)
            }
            val mark = map?.addMarker(options)
            // Jumps without animation to the added marker, which sits at the same point as it.
            map?.moveCamera (
                CameraUpdateFactory.newLatLng( mark!!.position ),
            )
        }
    }

    companion object {
        /**
         * Set only by newIntent and read in onMapReady; the values stay the same across instances
         * until the next newIntent call.
         */
        var mLatLng: LatLng? = null
        var mTitle: String? = null
        var mIsEmergency: Boolean = false

        /**
         * Each call overwrites all three shared fields, including resetting isEmergency to false
         * when it is omitted, before the intent is even started.
         */
        fun newIntent(context: Context, latLng: LatLng, title: String, isEmergency: Boolean = false): Intent {
            mLatLng = latLng
            mTitle = title
            mIsEmergency = isEmergency
            return Intent(context, MapActivity::class.java)
        }

        /**
         * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap, so a 48 by 64
         * drawable yields a 48 by 64 bitmap. Returns null if ContextCompat finds no drawable.
         */
        private fun createMarkerIcon(activity: MapActivity, drawableId: Int): BitmapDescriptor? {
            val drawable = ContextCompat.getDrawable(activity, drawableId)
            return drawable?.let {
                // Bounds must be set before draw, because the drawable paints only inside its
                // bounds rectangle.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                val bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                it.draw(canvas)
                BitmapDescriptorFactory.fromBitmap(bitmap)
            }
        }
    }
}
