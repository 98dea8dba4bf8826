/*
 * Shared base activity that gives each subclass a locale-adjusted context and Firebase and Maps
 * initialisation. When constructed with isUserLocation true and a user is stored, it also provides
 * periodic device location. That path runs a permission check, a permission request when needed,
 * then createLocationRequest, which checks device settings and, on success, starts fused location
 * updates on the main looper. Each received location goes to onLocationRetrieved, which subclasses
 * override. Updates are removed in onPause and requested again in onResume.
 */
package com.belreria.eas.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.FirebaseApp
import com.belreria.eas.EasApp
import com.belreria.eas.R
import com.belreria.eas.databinding.DialogConfirmationBinding
import com.belreria.eas.location.GpsTracker
import com.belreria.eas.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt supplies Hilt_BaseActivity as the superclass that performs injection; isUserLocation is
 * fixed per subclass here and gates the location setup in onCreate and the pause and resume
 * handling.
 */
@AndroidEntryPoint
open class BaseActivity constructor(
    private val isUserLocation: Boolean = false,
) : Hilt_BaseActivity() {

    /**
     * locationClient and locationCallback are set only by onCreate's location path; while they are
     * null, startLocationUpdates and onPause request and remove nothing.
     */
    private var locationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    private var gpsTracker: GpsTracker? = null

    /**
     * Every context this activity uses passes through the app's locale manager first; final so
     * subclasses cannot skip it, and a null newBase throws here.
     */
    final override fun attachBaseContext(newBase: Context?) {
        val localeUpdatedContext = EasApp.localeManager.setLocale(newBase!!)
        super.attachBaseContext(localeUpdatedContext)
    }

    companion object {}

    /**
     * Registered as a field initialiser because result launchers must be registered before the
     * activity starts. Both fine and coarse are requested, so a user who grants only approximate
     * location leaves a false entry and still gets the dialog.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.contains(false)) {
                // Any exception while building or showing the dialog is swallowed, leaving the
                // activity open without location.
                try {
                    // Permission denied by user
                    val builder = MaterialAlertDialogBuilder(
                        this,
                        R.style.MaterialAlertDialogTheme
                    )
                    val dialogHolder = DialogConfirmationBinding.inflate(LayoutInflater.from(this))
                    builder.setView(dialogHolder.root)
                    val dialog = builder.create()
                    dialogHolder.tvTitle.text = getString(R.string.str_alert)
                    dialogHolder.tvDescription.text =
                        getString(R.string.str_do_you_want_to_open_location_setting)
                    dialogHolder.btnOk.text = getString(R.string.str_yes)
                    dialogHolder.btnCancel.text =
                        getString(R.string.str_no).uppercase()
                    // Only the OK button is offered; leaving the dialog any other way, such as
                    // back or tapping outside, cancels it and reaches the dismiss listener.
                    dialogHolder.btnCancel.visibility = View.GONE

                    dialogHolder.btnOk.setOnClickListener {
                        dialog.dismiss()
                        gpsTracker?.openSettingPage()
                    }
                    dialog.setOnCancelListener {
                        dialog.dismiss()
                    }
                    // Every way of closing the dialog, including OK after opening settings,
                    // finishes the activity.
                    dialog.setOnDismissListener {
                        finish()
                    }

                    dialog.show()
                } catch (_: Exception) { }
            } else {
                // No entry was false, so every requested permission was granted and the settings
                // check can begin.
                createLocationRequest()
            }
        }

    /**
     * Called once for each location in every batch delivered to the callback; the base version
     * only logs, so subclasses override it to use the coordinates.
     */
    open fun onLocationRetrieved(
        latitude: Double,
        longitude: Double,
        location: Location? = null
    ) {
        Timber.tag("LOCATION")
        Timber.e("%s%s", "$latitude-----", longitude)
    }

    @SuppressLint("MissingPermission")
    fun createLocationRequest() {
        // Created lazily, so repeated calls reuse one tracker, including the one onCreate may have
        // made already.
        if (null == gpsTracker)
            gpsTracker = GpsTracker(this)

        // High-accuracy updates every 10000 ms, accepted as often as every 5000 ms.
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L)
            .setMinUpdateIntervalMillis(5000L)
            .build()

        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest!!)
            .build()
        // Checks the device location settings against that request; updates start only on success,
        // and failures go to LocationSettingsListener with this activity.
        val settingsTask = LocationServices.getSettingsClient(this)
            .checkLocationSettings(settingsRequest)

        settingsTask.addOnSuccessListener { startLocationUpdates() }
        settingsTask.addOnFailureListener(LocationSettingsListener(this))
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Either fine or coarse permission must be granted, or nothing is requested.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // locationRequest is set synchronously by createLocationRequest, so the onResume after
            // onCreate can already request updates before the settings check answers; the success
            // listener then calls this again with the same callback.
            if (locationRequest != null && locationCallback != null) {
                locationClient?.requestLocationUpdates(
                    locationRequest!!,
                    locationCallback!!,
                    Looper.getMainLooper()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every screen's creation, before any subclass code that follows super.onCreate.
        FirebaseApp.initializeApp(this)
        MapsInitializer.initialize(applicationContext)

        // Location is set up only for subclasses that asked for it, and only while a user is
        // stored in preferences.
        if (isUserLocation && PreferenceUtils.user != null) {
            locationClient = LocationServices.getFusedLocationProviderClient(this)
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // One result may carry several locations, and each is forwarded in order.
                    for (location: Location in locationResult.locations) {
                        val latitude = location.latitude
                        val longitude = location.longitude
                        onLocationRetrieved(latitude, longitude, location)
                    }
                }
            }

            // Requests permissions only when neither is held; holding either one is enough,
            // matching the check in startLocationUpdates.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                )
            } else {
                // createLocationRequest finds this tracker through its null check and reuses it.
                gpsTracker = GpsTracker(this)
                createLocationRequest()
            }
        }
    }

    /**
     * Stops updates whenever the screen leaves the foreground; onResume asks again with the same
     * callback.
     */
    final override fun onPause() {
        super.onPause()
        if (isUserLocation) {
            if (locationCallback != null) {
                locationClient?.removeLocationUpdates(locationCallback!!)
            }
        }
    }

    /**
     * Not final, so an override must call super or updates will not resume.
     */
    override fun onResume() {
        super.onResume()
        if (isUserLocation)
            startLocationUpdates()
    }

    open fun goToGoogleMapCurrentLocationWithRouteDrivingMode(
        destinationLatitude: String,
        destinationLongitude: String,
        destinationName: String
    ) {
        try {
            // Builds a navigation URI with mode=d for driving; for example, latitude 1.5 and
            // longitude 2.5 give google.navigation:q=1.5,2.5&mode=d.
            val gmapIntent = Uri.parse("google." + "navigation:q=" + destinationLatitude + "," + destinationLongitude + "&mode=d")
            val inten = Intent(Intent.ACTION_VIEW, gmapIntent)
            // Tries the Google Maps app first; if it is absent, the same URI is offered to any app
            // that handles it, and a toast appears only when none does.
            inten.setPackage("com.google.android.apps.maps")
            try {
                startActivity(inten)
            } catch (ex: ActivityNotFoundException) {
                try {
                    val unrestrictedIntent = Intent(Intent.ACTION_VIEW, gmapIntent)
                    startActivity(unrestrictedIntent)
                } catch (innerEx: ActivityNotFoundException) {
                    Toast.makeText(
                        this,
                        "Please install a maps application",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (_: Exception) { }
    }

    fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
