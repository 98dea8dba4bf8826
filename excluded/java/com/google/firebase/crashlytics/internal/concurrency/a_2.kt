/*
 * Routes several unrelated callback interfaces through one class. The constructor's mode number a
 * picks which branch runs, and b is the single shared target that each branch casts to the type it
 * needs. Task continuations, deferred provider handlers, payload transforms, result delivery and
 * close handling switch on a. The sample clamping, codec matching and view refresh methods ignore
 * a and always cast b to one fixed type. A wrong pairing of a and b shows up only as a
 * ClassCastException when that callback first fires.
 */
package com.google.firebase.crashlytics.internal.concurrency

import activityresult.ResultData
import activityresult.ResultListener
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.fragment.app.K_2
import audio.StreamInfo
import audio.TimeConverter
import codec.CodecInfo
import codec.CodecUtils
import codec.MatchScorer
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.Y_2
import com.facebook.react.uimanager.o_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.belreria.eas.R
import com.belreria.eas.chatFeature.activities.ChatActivity
import com.belreria.eas.chatFeature.activities.GroupCreateActivity
import com.belreria.eas.chatFeature.firebaseFeature.firebaseFeature.InitFirebaseMessage
import com.belreria.eas.utils.ImageUtils
import com.oney.WebRTCModule.k_2
import com.oney.WebRTCModule.m_2
import functions.ItemFunction
import listeners.ItemsListener
import logging.AppLog
import media.ActiveSession
import searchbar.SearchBarController
import searchbar.SearchBarHelper
import searchbar.SearchBarNode
import searchbar.SearchBarView
import transport.PayloadTransformer
import util.Util2
import widget.CloseListener
import java.util.ArrayList

/** Shared callback implementation; [a] selects which behaviour each callback runs on [b]. */
class a_2(private val b: Any?, private val a: Int) :
    Continuation<Any?, Any?>,
    Deferred.DeferredHandler<Any?>,
    PayloadTransformer,
    ResultListener,
    OnFailureListener,
    k_2,
    TimeConverter,
    ItemsListener,
    CloseListener,
    Y_2,
    MatchScorer,
    ItemFunction {
    override fun then(task: Task<Any?>): Any? =
        when (a) {
            // Mode 0 passes b as a Runnable to CrashlyticsWorker.d; every other mode treats b as a
            // SuccessContinuation and hands it to CrashlyticsWorker.e.
            0 -> CrashlyticsWorker.d(b as Runnable, task)

            else -> CrashlyticsWorker.e(b as SuccessContinuation<Any?, Any?>, task)
        }

    override fun handle(provider: Provider<Any?>): Unit =
        when (a) {
            // Mode 2 hands the provider to the app check token provider held in b; any other mode
            // assumes b is an auth token provider.
            2 -> AndroidAppCheckTokenProvider.b(b as AndroidAppCheckTokenProvider, provider)

            else -> AndroidAuthTokenProvider.d(b as AndroidAuthTokenProvider, provider)
        }

    override fun apply(input: Any?): Any? =
        when (a) {
            // Only mode 4 converts the input, which must then be a SessionEvent; other modes
            // return it unchanged.
            4 -> EventGDTLogger.a(b as EventGDTLogger, input as SessionEvent)

            else -> input
        }

    /**
     * Scales i by the stream's sample rate over 1,000,000 and clamps the result between 0 and the
     * last sample index. For example, rate 44100 and i 500000 give 22050, while i 3,000,000 with
     * 100,000 total samples gives 132300, which clamps to 99,999.
     */
    override fun clampSampleIndex(i: Long): Long =
        Util2.clamp(
            (b as StreamInfo).sampleRate * i / 1000000L,
            0L,
            b.totalSamples - 1
        )

    override fun matchesSource(candidate: Any?): Int {
        candidate as CodecInfo
        val activeSession = b as ActiveSession
        // Scores 1 when the candidate's MIME type equals the session's own type or its alternative
        // type and the candidate supports the session with the flag false; any mismatch scores 0.
        if (((candidate.mimeType == activeSession.mimeType || candidate.mimeType == CodecUtils.alternativeMimeType(activeSession)) && candidate.supports(activeSession, false)).not()) return 0
        return 1
    }

    override fun c(nativeViewHierarchyManager: o_2) {
        val node = b as SearchBarNode
        // The view is looked up by the node's a; a null result or a view that is not a
        // SearchBarView is ignored.
        val view: View? = nativeViewHierarchyManager.j(node.a)
        if (view is SearchBarView) view.refresh()
    }

    override fun d(id: String, results: ArrayList<*>) {
        when (a) {
            10 -> {
                val array = Arguments.createArray()
                // Mode 10 copies each result map into a bridge array in order and passes the id
                // and that array to the callback.
                for (map in results as ArrayList<WritableMap>) {
                    array.pushMap(map)
                }
                (b as Callback).invoke(id, array)
            }

            else -> {
                val module = b as m_2
                val map = Arguments.createMap()
                map.putString("streamId", id)
                // Other modes settle module.e. An empty result list rejects it; otherwise only the
                // first element is sent as the track next to streamId, and any further elements
                // are dropped.
                if (results.size == 0) {
                    module.e.reject(RuntimeException("No ScreenTrackInfo found."))
                } else {
                    map.putMap("track", results[0] as ReadableMap)
                    module.e.resolve(map)
                }
            }
        }
    }

    override fun onClose(): Boolean =
        when (a) {
            15 -> {

                with(b as SearchBarController) {
                    // A missing close listener counts as false; its answer is taken before the
                    // back handler is touched and becomes the return value.
                    val ret1 = closeListener?.onClose() ?: false
                    val ret2 = backHandler.enabled
                    // When the back handler is enabled, every handle in the host's b is cancelled
                    // and the handler is then disabled, so a second close skips this loop.
                    if (ret2) {
                        for (handle in (backHandler.host as K_2).b) {
                            handle.cancel()
                        }
                        backHandler.enabled = false
                    }
                    ret1
                }
            }

            else -> {
                // Any mode other than 15 delegates to SearchBarHelper.handleClose and always
                // reports false.
                SearchBarHelper.handleClose(b as SearchBarHelper)
                false
            }
        }
}
