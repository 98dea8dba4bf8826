/*
 * Receives Firebase Cloud Messaging data messages and turns each one into a posted notification
 * plus a sound played by the app. onMessageReceived routes on the notiType data key. Type 6
 * becomes a ChatNotificationVO, which is shown unless a chat is open and is always broadcast as a
 * ChatRefreshEvent. Every other type becomes a DefaultNotificationVO, shown with a banner type of
 * 1, 2 or 0. Both show methods post on one channel and pass a sound URI to playNotificationSound,
 * which picks a looping Ringtone or a one-shot MediaPlayer from stored preferences.
 */
package com.belreria.eas.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.belreria.eas.R
import com.belreria.eas.activities.MainActivity
import com.belreria.eas.events.ChatRefreshEvent
import com.belreria.eas.events.NewTokenEvent
import com.belreria.eas.models.ChatNotificationVO
import com.belreria.eas.models.DefaultNotificationVO
import com.belreria.eas.utils.Constants
import com.belreria.eas.utils.PreferenceUtils
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import org.json.JSONObject
import java.io.File

class MyNotificationService : FirebaseMessagingService() {
    /**
     * This holds the most recent player.
     */
    private var mediaPlayer: MediaPlayer = MediaPlayer()
    companion object {
        // Kept in the companion so that it is shared by every instance of the service in the
        // process, letting a new alert stop a looping ringtone started by an earlier message even
        // after the service was recreated.
        private var ringtone: Ringtone? = null
    }
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        // The token is logged before the event is posted.
        Timber.d("New FCM token: %s", s)
        // Subscribers on the default EventBus receive the raw token string; nothing is stored
        // here.
        EventBus.getDefault().post(NewTokenEvent(s))
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // notification id
        val notificationId = System.currentTimeMillis().toInt()

        // If parsing fails or yields null, the chat message is dropped silently, with no
        // notification and no refresh event.
        if (remoteMessage.data["notiType"]=="6"){
            val carryObj: ChatNotificationVO?
            try {
                // Data values arrive as strings and are copied as they are, so quotes and
                // brackets in a title or body survive.
                val carryObjStr = JSONObject(remoteMessage.data as Map<*, *>).toString()
                carryObj = Gson().fromJson(carryObjStr,ChatNotificationVO::class.java)
            }catch (e: Exception) {
                return
            }

            if (carryObj == null) {
                return
            }
            // While a chat is marked open, no notification or sound is made, but the refresh event
            // below is still posted so the open chat can update.
            if (!Constants.isInChat) {
                try {
                    showNotification(carryObj.title,carryObj.body,notificationId, carryObj)
                }catch (e: Exception) {
                    // A failure while showing returns before the refresh event is posted, so
                    // subscribers miss this message.
                    return
                }
            }
            try {
                EventBus.getDefault().post(ChatRefreshEvent(carryObj))
            }catch (e: Exception) {}
            return
        }
        // Types 2 and 1 differ only in the banner type passed on, which selects the emergency or
        // normal sound; the notiType argument comes from the parsed object, not from this data
        // key.
        if (remoteMessage.data["notiType"]=="2"){
            val carryObj: DefaultNotificationVO?
            try {
                val carryObjStr = JSONObject(remoteMessage.data as Map<*, *>).toString()
                carryObj = Gson().fromJson(carryObjStr,DefaultNotificationVO::class.java)
                if (carryObj != null) {
                    val bannerType=2
                    showDefaultNotification(carryObj.title, carryObj.body, notificationId, carryObj.notiType,bannerType)
                }
            }catch (e: Exception) {
                return
            }
            return
        }

        if (remoteMessage.data["notiType"]=="1"){
            val carryObj: DefaultNotificationVO?
            try {
                val carryObjStr = JSONObject(remoteMessage.data as Map<*, *>).toString()
                carryObj = Gson().fromJson(carryObjStr,DefaultNotificationVO::class.java)
                if (carryObj != null) {
                    val bannerType=1
                    showDefaultNotification(carryObj.title, carryObj.body, notificationId, carryObj.notiType,bannerType)
                }
            }catch (e: Exception) {
                return
            }
            return
        }
        // Any other or missing notiType ends here with banner type 0, meaning the system default
        // notification sound; exceptions are swallowed.
        val carryObj: DefaultNotificationVO?
        try {
            val carryObjStr = JSONObject(remoteMessage.data as Map<*, *>).toString()
            carryObj = Gson().fromJson(carryObjStr,DefaultNotificationVO::class.java)
            if (carryObj != null) {
                 val bannerType=0
                showDefaultNotification(carryObj.title, carryObj.body, notificationId, carryObj.notiType,bannerType)
            }

        }catch (e: Exception) {

        }
    }
    private fun showDefaultNotification(title: String?, msg: String?, notificationId: Int, notiType: Int,bannerType:Int) {
        val bigTextStyle = NotificationCompat.BigTextStyle()
            .setBigContentTitle(title)
            .bigText(msg)
        var sound :Uri?

      val p= PreferenceUtils.ringtonePath

        // With saved preferences, types 1 and 2 use the user's chosen file when its name is set
        // and the file exists in the ringtone folder. An empty name or a missing file falls back
        // to the bundled raw sound. For example, bannerType 2 with an empty shakeFileName gives
        // the emergency resource URI. If the existence check throws, the stored path is used
        // anyway.
        if (p!=null){
            when(bannerType){
                1->{
                    if (p.buttonFileName==""){ //normal
                        sound = Uri.parse("android.resource://$packageName/${R.raw.normal}")
                    }
                    else{
                        //check that file exist or not
                        try {
                            val file = File(Environment.getExternalStoragePublicDirectory(Constants.PARENT_DIRECTORY), "EAS Ringtones/${p.buttonFileName}")
                            if (!file.exists()) {
                                sound = Uri.parse("android.resource://$packageName/${R.raw.normal}")
                            }else{
                                sound = Uri.parse(p.buttonFilePath)
                            }
                        }catch (e: Exception) {
                            sound = Uri.parse(p.buttonFilePath)
                        }
                    }
                }
                2->{
                    if (p.shakeFileName==""){ //emergency
                        sound = Uri.parse("android.resource://$packageName/${R.raw.emergency}")
                    }
                    else{
                        //check that file exist or not
                        try {
                            val file = File(Environment.getExternalStoragePublicDirectory(Constants.PARENT_DIRECTORY), "EAS Ringtones/${p.shakeFileName}")
                            if (!file.exists()) {
                                sound = Uri.parse("android.resource://$packageName/${R.raw.emergency}")
                            }
                            else{
                                sound = Uri.parse(p.shakeFilePath)
                            }
                        }catch (e: Exception) {
                            sound = Uri.parse(p.shakeFilePath)
                        }
                    }
                }
                else->{
                    sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) //system default
                }
            }
        }else{
            // Without saved preferences, types 1 and 2 use the bundled sounds directly.
            when(bannerType){
                1->{
                    sound = Uri.parse("android.resource://$packageName/${R.raw.normal}")
                }
                2->{
                    sound = Uri.parse("android.resource://$packageName/${R.raw.emergency}")
                }
                else->{
                    sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                }
            }
        }       
        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
        notificationBuilder.setSmallIcon(R.drawable.ic_logo_notification)
        notificationBuilder.color = ContextCompat.getColor(this, R.color.colorPrimary)
        notificationBuilder.setContentTitle(title)
        // The first value is a delay, so this waits 1 s, vibrates 1 s, pauses 1 s, vibrates 1 s,
        // then pauses 1 s; on Android 8 and later the channel's settings govern vibration instead.
        notificationBuilder.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
        notificationBuilder.setContentText(msg)
        notificationBuilder.setStyle(bigTextStyle)
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        // Unlike chat notifications, this one stays in the shade after being tapped.
        notificationBuilder.setAutoCancel(false)
        val intent = Intent(this, MainActivity::class.java)
        // Types 1 and 2 are put under one extra key and anything else under another, so the
        // receiving activity can tell ringtone alerts apart by which key is present.
        if (notiType.toString()=="1"){
            intent.putExtra("NotificationRingtoneType",notiType.toString())
        }else if (notiType.toString()=="2"){
            intent.putExtra("NotificationRingtoneType",notiType.toString())
        }
        else{
            intent.putExtra("NotificationCarryData",notiType.toString())
        }

        // Tapping clears the app's existing task and starts MainActivity at its root.
        intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK


         
            var mPendingIntent :PendingIntent?=null
            // Android 12 and later require an explicit mutability flag on every PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mPendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_MUTABLE)
              }else{
                // Extras don't make PendingIntents distinct; the request code (the notification
                // id) does, so each notification's tap keeps its own extras.
                mPendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }

           
        notificationBuilder.setContentIntent(mPendingIntent)
        // The channel is created on every call, but creating one that already exists keeps its
        // original importance and sound, so later changes here only update the name and
        // description.
        val channel = NotificationChannel(getString(R.string.default_notification_channel_id), "com.belreria.eas", NotificationManager.IMPORTANCE_HIGH)
        channel.description = "com.belreria.eas"

        val notificationManager =
            getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(channel)
        val notificationManagernormal = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Posting with an id that is already shown replaces that notification.
        notificationManagernormal.notify(notificationId, notificationBuilder.build())
            // The app plays this sound itself, separately from anything the channel plays.
            playNotificationSound(sound)
    }
    /**
     * Plays the sound only when the ringtone preference is on. With the with-notification volume
     * type it uses a Ringtone that loops on Android 9 and later and, within this class, keeps
     * playing until the next call stops it. Otherwise it uses a one-shot MediaPlayer. Any
     * exception is printed and the sound is skipped.
     */
    private fun playNotificationSound(soundUri: Uri) {
        try {
            if (PreferenceUtils.ringToneStatus) {
            if (PreferenceUtils.alertVolumeTypeStatus==Constants.ALERT_VOLUME_WITH_NOTIFICATION) {
                // Stopping the previous ringtone first means at most one ringtone started here
                // plays at a time.
                ringtone?.stop()
                val r = RingtoneManager.getRingtone(applicationContext, soundUri)
                ringtone = r

                 // Enable Looping
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    r.isLooping = true
                }

                // Play Ringtone
                r.play()


            } else {
                mediaPlayer = MediaPlayer.create(this, soundUri)
                // Releasing on completion frees the player, because the field is overwritten by
                // the next play.
                mediaPlayer.setOnCompletionListener { it.release() }
                mediaPlayer.isLooping = false
                mediaPlayer.start()
              
            }
                          
          


        }
    } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Posts a chat notification whose tap intent carries the whole chat object serialized as JSON.
     * It always passes the system default notification sound and is dismissed when tapped.
     */
    private fun showNotification(title: String?, msg: String?,notificationId:Int,carryObj:ChatNotificationVO) {


        val bigTextStyle = NotificationCompat.BigTextStyle()
            .setBigContentTitle(title)
            .bigText(msg)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
        notificationBuilder.setSmallIcon(R.drawable.ic_logo_notification)
        notificationBuilder.color = ContextCompat.getColor(this, R.color.colorPrimary)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
        notificationBuilder.setContentText(msg)
        notificationBuilder.setStyle(bigTextStyle)
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        notificationBuilder.setAutoCancel(true)
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("chatCarryData",Gson().toJson(carryObj))
        intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK


        val mPendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        notificationBuilder.setContentIntent(mPendingIntent)
        val channel = NotificationChannel(getString(R.string.default_notification_channel_id), "com.belreria.eas", NotificationManager.IMPORTANCE_HIGH)
        channel.description = "com.belreria.eas"

        val notificationManager =
            getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(channel)
        val notificationManagernormal = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManagernormal.notify(notificationId, notificationBuilder.build())
        // The chat sound goes through the same preference checks, so it too can loop as a Ringtone
        // until the next alert stops it.
        playNotificationSound(defaultSoundUri)

    }

}
