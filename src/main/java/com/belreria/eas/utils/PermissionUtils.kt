/*
 * Checks and requests Android runtime permissions through the Dexter library. The video-call entry
 * point first asks ContextCompat whether every needed permission is already granted, and if so
 * calls onSuccessPermission on the delegate at once with no dialog. Otherwise it builds a Dexter
 * request for the same set, lets the system prompt run even when a rationale would be due, and
 * turns the combined report into onSuccessPermission or onDeniedPermission. The permission set
 * depends on the API level: READ_MEDIA_* from Android 13 (TIRAMISU) on and the external storage
 * pair below it, plus both location permissions when asked. The notification entry point only
 * starts a request when POST_NOTIFICATIONS is missing.
 */
package com.belreria.eas.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.listeners.ToastPermissionErrorListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.belreria.eas.delegates.PermissionDelegate

/**
 * Holds only companion functions, so callers use PermissionUtils.checkPermissionFor... directly
 * without creating an instance.
 */
class PermissionUtils {
    companion object {


        /**
         * Does nothing when POST_NOTIFICATIONS is already granted and starts a one-permission
         * Dexter request otherwise. The InlinedApi suppression lets the constant be referenced
         * whatever the minimum SDK is.
         */
        @SuppressLint("InlinedApi")
        fun checkPermissionForNotification(
            mContext: Context,
            delegate: PermissionDelegate
        ) {

            if (ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // withPermissions is given a collection here, so the single permission is wrapped
                // in a one-element list.
                var permissions = arrayListOf<String>()
                permissions.add(Manifest.permission.POST_NOTIFICATIONS)
                // onSameThread delivers the listener callbacks on the thread that called check().
                // The error listener receives Dexter's own errors, such as a second request
                // started while one is still running, and is built with 0 here; each request in
                // this file passes a different number.
                Dexter.withContext(mContext)
                    .withPermissions(permissions)
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissions: MutableList<PermissionRequest>?,
                            token: PermissionToken
                        ) {
                            // Continuing the token goes straight to the system dialog, and no
                            // custom rationale screen is shown first.
                            token.continuePermissionRequest()
                        }

                    })
                    .withErrorListener(ToastPermissionErrorListener(mContext, 0))
                    .onSameThread()
                    .check()
            }
        }

        /**
         * Reports through delegate whether camera, microphone and media or storage access are
         * granted, with both location permissions added when withLocationRequest is true. Example:
         * on API 34 with withLocationRequest false and only READ_MEDIA_VIDEO missing, the shortcut
         * check fails, Dexter asks for all five permissions, and delegate gets onDeniedPermission
         * if the user refuses any one of them.
         */
        fun checkPermissionForVideoCall(
            mContext: Context,
            delegate: PermissionDelegate,
            withLocationRequest: Boolean = false
        ) {
            // This for getting location permission
            if (withLocationRequest) {
                // TIRAMISU is API 33. From that level on, the granular READ_MEDIA_* permissions
                // are checked here in place of the external storage pair.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // All seven must be granted for the shortcut, and && stops at the first denied
                    // one. This set matches the seven requested further down, so taking the
                    // shortcut skips no prompt that the request would have shown.
                    if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.CAMERA
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.RECORD_AUDIO
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.READ_MEDIA_AUDIO
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.READ_MEDIA_VIDEO
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) {
                        // Returning skips the Dexter request entirely, so on this path
                        // onSuccessPermission fires once and no listener runs.
                        delegate.onSuccessPermission()
                        return
                    }
                } else {
                    // Below API 33 the shortcut checks WRITE and READ_EXTERNAL_STORAGE instead of
                    // the media permissions, which gives six checks together with location.
                    if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.CAMERA
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.RECORD_AUDIO
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) {
                        delegate.onSuccessPermission()
                        return
                    }
                }
                // Reached only when at least one permission in the shortcut set is missing. The
                // SDK test is repeated here to pick the request list that matches the one just
                // checked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    // Lists the same seven permissions as the shortcut but in a different order.
                    // The order does not change the outcome, because only the overall report is
                    // read.
                    Dexter.withContext(mContext)
                        .withPermissions(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                // areAllPermissionsGranted is true only when every requested
                                // permission ends up granted. A single refusal, including a
                                // permanent one, therefore leads to onDeniedPermission.
                                if (report.areAllPermissionsGranted()) {
                                    delegate.onSuccessPermission()
                                } else {
                                    delegate.onDeniedPermission()
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>?,
                                token: PermissionToken
                            ) {
                                // The rationale hook is passed straight through so the request
                                // continues to the system prompt, and no explanation is shown from
                                // this code.
                                token.continuePermissionRequest()
                            }

                        })
                        .withErrorListener(
                            ToastPermissionErrorListener(
                                mContext,
                                1
                            )
                        )
                        .onSameThread()
                        .check()


                } else {
                    // Pre-33 request with location, covering the same six permissions as the
                    // shortcut check; its error listener is built with 2.
                    Dexter.withContext(mContext)
                        .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .withListener(object : MultiplePermissionsListener {
                            // Uses the same all-or-nothing mapping as the API 33 branch, so the
                            // delegate gets exactly one of its two callbacks per completed check.
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                if (report.areAllPermissionsGranted()) {
                                    delegate.onSuccessPermission()
                                } else {
                                    delegate.onDeniedPermission()
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>?,
                                token: PermissionToken
                            ) {
                                token.continuePermissionRequest()
                            }

                        })
                        .withErrorListener(
                            ToastPermissionErrorListener(
                                mContext,
                                2
                            )
                        )
                        .onSameThread()
                        .check()
                }
            } else {
                // Without location the sets shrink to five permissions on API 33 and above and to
                // four below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.CAMERA
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.RECORD_AUDIO
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.READ_MEDIA_AUDIO
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.READ_MEDIA_VIDEO
                        )
                    ) {
                        delegate.onSuccessPermission()
                        return
                    }
                } else {
                    // Example: on API 30 with camera, microphone and both storage permissions
                    // granted, all four checks pass and onSuccessPermission is called with no
                    // dialog shown.
                    if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.CAMERA
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.RECORD_AUDIO
                        )
                        &&
                        PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        delegate.onSuccessPermission()
                        return
                    }
                }
                // Reached when the shortcut above found a missing permission. It requests the same
                // set that was just checked for the current API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    Dexter.withContext(mContext)
                        .withPermissions(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                        )
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                if (report.areAllPermissionsGranted()) {
                                    delegate.onSuccessPermission()
                                } else {
                                    delegate.onDeniedPermission()
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>?,
                                token: PermissionToken
                            ) {
                                token.continuePermissionRequest()
                            }

                        })
                        .withErrorListener(
                            ToastPermissionErrorListener(
                                mContext,
                                3
                            )
                        )
                        .onSameThread()
                        .check()
                } else {
                    // Oldest path, requesting only storage, camera and audio; its error listener
                    // is built with 4.
                    Dexter.withContext(mContext)
                        .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                        )
                        .withListener(object : MultiplePermissionsListener {
                            // Example: the user grants camera and audio but refuses both storage
                            // permissions. The report then holds two granted and two denied,
                            // areAllPermissionsGranted is false, and onDeniedPermission runs.
                            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                if (report.areAllPermissionsGranted()) {
                                    delegate.onSuccessPermission()
                                } else {
                                    delegate.onDeniedPermission()
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>?,
                                token: PermissionToken
                            ) {
                                token.continuePermissionRequest()
                            }

                        })
                        .withErrorListener(
                            ToastPermissionErrorListener(
                                mContext,
                                4
                            )
                        )
                        .onSameThread()
                        .check()
                }

            }
        }


    }
}
