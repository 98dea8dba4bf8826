/*
 * Keeps small app settings and the logged-in user in one private SharedPreferences file named
 * after the app_name string, storing objects as Gson JSON strings. init must run before any
 * property is read or written, because every access resolves the preferences through the stored
 * context.
 */
package com.belreria.eas.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.belreria.eas.AppResources
import com.belreria.eas.chatFeature.firebaseFeature.models.FirebaseLoginUserVO
import com.belreria.eas.models.RingtoneSettingVO
import com.belreria.eas.models.UserVO

object PreferenceUtils {

    /**
     * Stays null until init runs. The preferences getter dereferences it with !!, so any access
     * before init throws NullPointerException.
     */
    private var appContext: Context? = null
    /**
     * Looked up again on every access instead of being cached, so it always uses the context
     * currently held.
     */
    private val preferences: SharedPreferences
        get() {
            val sharedPreferences = appContext!!.getSharedPreferences(
                appContext!!.getString(AppResources.string.app_name),
                Context.MODE_PRIVATE
            )
            return sharedPreferences
        }

    fun init(appContext: Context) {
        this.appContext = appContext
    }

    var alertVolumeTypeStatus: Int
        get() = preferences.getInt("alertStatus", 0)
        set(type) = preferences.edit().putInt("alertStatus", type).apply()

    /**
     * Reads as true when the key was never written. The setter stores its isMute argument under
     * that same key.
     */
    var ringToneStatus: Boolean
        get() = preferences.getBoolean("ringtoneStatus", true)
        set(isMute) = preferences.edit().putBoolean("ringtoneStatus", isMute).apply()

    val ringtonePath: RingtoneSettingVO?
        get() {
            val ringtoneSetting = preferences.getString("ringtoneSetting", "")
            // A missing key returns the default empty string, which maps to null instead of being
            // handed to Gson.
            if (ringtoneSetting == "") return null
            return Gson().fromJson(ringtoneSetting, RingtoneSettingVO::class.java)
        }

    fun setRingtonePath(ringtoneSetting: RingtoneSettingVO) {
        preferences.edit()
            .putString("ringtoneSetting", Gson().toJson(ringtoneSetting)).apply()
    }


    val user: UserVO?
        get() {
            val user = preferences.getString("user", "")
            if (user == "") return null
            return Gson().fromJson(user, UserVO::class.java)
        }

    fun setUser(userVO: UserVO) {
        preferences.edit().putString("user", Gson().toJson(userVO)).apply()
    }


    var currentChatUser: FirebaseLoginUserVO?
        get() {
            val user = preferences.getString("CURRENT_CHAT_USER", "")
            if (user == "") {
                return null
            }
            return Gson().fromJson(user, FirebaseLoginUserVO::class.java)
        }
        set(data) {
            // A null user is stored as an empty string so the getter returns null
            val json = if (data != null) Gson().toJson(data) else ""
            preferences.edit().putString("CURRENT_CHAT_USER", json).apply()
        }

    /**
     * Removes every key in the file, including user, ringtone and chat-user data. apply updates
     * memory at once and writes to disk in the background.
     */
    fun setClear() {
        preferences.edit().clear().apply()
    }


}
