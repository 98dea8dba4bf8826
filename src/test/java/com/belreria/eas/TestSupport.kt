package com.belreria.eas

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.widget.TextView
import com.belreria.eas.models.UserVO
import com.belreria.eas.utils.PreferenceUtils
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import com.belreria.easstub.EasBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

/** Shared by the tests and the start command: the stand-in backend, and waiting for async work. */
object TestSupport {
    private val server: EasBackend by lazy { EasBackend.start(0) }

    /** One stand-in server per JVM; the app's base URL setting points at it (Robolectric resets properties per test). */
    val backend: EasBackend
        get() = server.also { System.setProperty("eas.baseUrl", it.baseUrl()) }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** Test setup: logs a seeded user in at the stand-in and stores the user as the app does after login. */
    fun loginAs(phone: String, password: String = "123456"): UserVO {
        val body = post("easapi/api/login", "{\"phoneNo\":\"$phone\",\"password\":\"$password\"}")
        val user = Gson().fromJson(body.get("data"), UserVO::class.java)
        PreferenceUtils.setUser(user)
        return user
    }

    /** Test setup or check: a POST to the stand-in as the app makes it (JSON body, session headers); the answer's JSON. */
    fun post(path: String, body: String, sessionId: String = "", userId: String = ""): JsonObject {
        val conn = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("userId", userId)
        conn.setRequestProperty("sessionId", sessionId)
        conn.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(conn.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** The user has allowed every permission the app asks for (no permission prompt under Robolectric). */
    fun allowPermissions() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty())
    }

    /** Class names of the activities [activity] has started, oldest first. */
    fun started(activity: Activity): List<String?> =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()

    /** The text of a view in the latest shown dialog, or null. */
    fun dialogText(id: Int): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(id)?.text?.toString()

    /**
     * The host's part: the system's capture consent. Robolectric has no media-projection service, so
     * the consent result carries a projection token whose calls do nothing.
     */
    fun captureConsent(): Intent {
        val iface = Class.forName("android.media.projection.IMediaProjection")
        val binder = Binder()
        val token = Proxy.newProxyInstance(iface.classLoader, arrayOf(iface)) { _, method, _ ->
            when (method.returnType) {
                IBinder::class.java -> binder
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                String::class.java -> "test projection"
                else -> null
            }
        }
        binder.attachInterface(token as IInterface, iface.name)
        return Intent().putExtras(Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder) })
    }

    /** The device has an accelerometer (Robolectric's has none until added); screens opened after this get it. */
    fun addAccelerometer() {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    }

    /** The accelerometer reads [reading] (x, y, z in m/s²); its listeners get the event. */
    fun accelerometer(vararg reading: Float) {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        val sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, reading).build())
    }
}

/**
 * The host's map. Robolectric has no Google Play services, so SupportMapFragment never hands out a
 * GoogleMap: this one stands on a recording delegate and is handed to the screen's onMapReady as the
 * fragment would. It keeps the marker the screen adds and where the camera was moved, and tells [log].
 */
class HostMap(private val log: (String) -> Unit = {}) {
    var marker: MarkerOptions? = null
    var camera: Any? = null
    val map: GoogleMap

    init {
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(fake(Class.forName("com.google.android.gms.internal.maps.zzi")) as com.google.android.gms.internal.maps.zzi)
        map = GoogleMap(fake(IGoogleMapDelegate::class.java))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
        when {
            m.name == "addMarker" -> { marker = (args[0] as MarkerOptions).also { log("marker \"${it.title}\" at ${it.position}") }; fake(Class.forName("com.google.android.gms.internal.maps.zzx")) }
            m.name == "moveCamera" -> { camera = ObjectWrapper.unwrap(args[0] as IObjectWrapper); log("camera to $camera"); null }
            m.returnType == LatLng::class.java -> marker?.position
            m.returnType == IObjectWrapper::class.java -> ObjectWrapper.wrap(args?.firstOrNull() ?: m.name)
            m.returnType == java.lang.Boolean.TYPE -> false
            m.returnType == java.lang.Float.TYPE -> 0f
            m.returnType == Integer.TYPE -> 0
            else -> null
        }
    } as T
}
