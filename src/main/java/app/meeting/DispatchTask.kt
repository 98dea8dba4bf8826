package app.meeting

import analytics.PlaybackAnalytics
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.viewpager2.widget.ViewPager2
import caching.CacheStore
import caching.WriteTracker
import collections.ArrayBackedList
import collections.FixedList
import collections.ListBuilder
import com.bumptech.glide.EmojiConfigFactory
import com.bumptech.glide.EmojiLoadCallback
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.belreria.eas.R
import com.belreria.eas.activities.CustomJitsiMeetActivity
import com.belreria.eas.activities.LandingPageActivity
import com.belreria.eas.activities.SendAlertActivity
import com.belreria.eas.fragments.ReceiveFragment
import com.belreria.eas.utils.DialogUtil
import com.belreria.eas.utils.PreferenceUtils
import com.oney.WebRTCModule.MediaStatus
import com.oney.WebRTCModule.MuteCheckTask
import com.oney.WebRTCModule.MuteStateSink
import com.oney.WebRTCModule.PeerConnectionObserver
import com.oney.WebRTCModule.SerializeUtils
import com.oney.WebRTCModule.WebRTCModule
import com.reactnativepagerview.PagerViewViewManager
import dispatch.SourceEventDispatcher
import drm.DrmEventDispatcher
import drm.DrmEventListener
import emoji.BackgroundLoader
import fonts.FontMetadataLoader
import fonts.LoaderCallbackAdapter
import keys.CacheKey
import kotlin.jvm.internal.Ref
import loading.LoadData
import mediasource.PeriodId
import mediasource.SourceEventListener
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetUserInfo
import org.webrtc.EglRenderer
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoTrack
import pager.PagerHost
import periods.PeriodTracker
import playback.PeriodQueue
import playback.PlayerBase
import playback.SourceList
import resource.Resource
import sources.ForwardingListener
import tracks.TrackAdapterRegistry
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

// Runs one of several small tasks; [type] picks the task, the other fields are its inputs.
class DispatchTask : Runnable {
    val owner: Any?
    val first: Any?
    val second: Any?
    val type: Int

    constructor(owner: Any?, first: Any?, second: Any?, type: Int) {
        this.owner = owner
        this.first = first
        this.second = second
        this.type = type
    }
    /**
     * The type chooses the branch. The fields are cast to that branch's expected types, so a
     * mismatched owner, first or second throws ClassCastException.
     */
    override fun run() {
        when (type) {
            0 -> run {
                applySessionResult()
            }
            1 -> run {
                val queue_ = owner as PeriodQueue
                val list = (first as ListBuilder).build()
                mediaPeriodHolderWithType(
                    queue_,
                    list,
                    second
                )
            }
            2 -> run{
                eventDispatcher(
                    owner as ForwardingListener,
                    first as Pair<Int, PeriodId>,
                    second as Exception?
                )
            }
            3 -> run {
                val dispatcher_ = owner as DrmEventDispatcher
                // The window index and period id come from the dispatcher at run time, not from
                // when the task was made.
                val windowIndex = dispatcher_.windowIndex
                val drmListener = first
                val error = second as Exception?
                (drmListener as DrmEventListener).onSessionError(windowIndex, dispatcher_.periodId, error)
            }
            4 -> run {
                val awaitingOperations = owner as ArrayList<SpecialEffectsController.Operation>
                val fragmentOperation = first as SpecialEffectsController.Operation
                // The operation is removed before its final state is applied, so a second task for
                // the same operation finds it gone and applies nothing.
                if (awaitingOperations.contains(fragmentOperation)) {
                    awaitingOperations.remove(fragmentOperation)
                    val viewAnimationEndEffect: View? = fragmentOperation.fragment.mView
                    fragmentOperation.finalState.applyState(viewAnimationEndEffect)
                }

            }
            5 -> run {
                val controller = owner as DefaultSpecialEffectsController
                val animationInfo = second as DefaultSpecialEffectsController.AnimationInfo
                // The view transition is ended on the container before the effect is reported
                // complete.
                controller.container.endViewTransition(first as View?)
                animationInfo.completeSpecialEffect()
            }
            6 -> run{
                val activity: CustomJitsiMeetActivity = owner as CustomJitsiMeetActivity
                val meet_url: String = first as String
                val room: String = second as String
                join(activity, meet_url, room)
            }
            7 -> run {
                joinMeetLPA(
                    owner as LandingPageActivity,
                    first as String,
                    second as String
                )
            }
            8 -> run {
                joinMeetSAA(
                    owner as SendAlertActivity,
                    first as String,
                    second as String
                )
            }
            9 -> run {
                joinMeet()
            }
            10 -> run {
                handleRemoteTrack(
                    owner as PeerConnectionObserver,
                    first as RtpReceiver,
                    second as Array<MediaStream>
                )
            }
            11 -> run {
                        val firstValue_: String? = first as String?
                        val secondValue_: String? = second as String?
                        WebRTCModule.handleMediaEvent(
                            owner as WebRTCModule,
                            firstValue_,
                            secondValue_
                        )
            }
            12 -> run {
                val MediaStatus_: MediaStatus = owner as MediaStatus
                val desc: WritableMap = Arguments.createMap()
                val PCFactoryQuery_: WritableMap = Arguments.createMap()
                val peerConnection = first as PeerConnection
                val localDesc: SessionDescription? =
                    peerConnection.getLocalDescription()
                // Without a local description, sdpInfo is sent as an empty map.
                if (null != localDesc) {
                    desc.putString("type", localDesc.type.canonicalForm())
                    desc.putString("sdp", localDesc.description)
                }
                PCFactoryQuery_.putMap("sdpInfo", desc)
                PCFactoryQuery_.putArray("transceiversInfo", MediaStatus_.module.getTransceiversInfo(peerConnection))
                (second as Promise).resolve(PCFactoryQuery_)
            }
            13 -> run {
                emoji_loader(
                    owner as BackgroundLoader,
                    first as EmojiLoadCallback,
                    second as ThreadPoolExecutor
                )
            }
            14 -> run {
                val host_ = second as PagerHost
                PagerViewViewManager.handlePagerView(
                    owner as ViewPager2,
                    first as PagerViewViewManager,
                    host_
                )
            }
            15 -> run {
                val value = second as Resource?
                val cacheS: CacheStore = owner as CacheStore
                val tracker = cacheS.writeTracker as WriteTracker
                val cache_handle: CacheKey = first as CacheKey
                // Whether the write succeeds or fails, the tracker is told the write for this key
                // is finished and the value is released, so neither is left pending.
                try {
                    cacheS.write(cache_handle, value)
                } finally {
                    // The value must be non-null. The finally block runs even when write throws,
                    // and a null value makes finishWrite throw before Resource.release is reached.
                    tracker.finishWrite(cache_handle, value!!)
                    Resource.release(value)
                }
            }
            16 -> run{
                val signal: CountDownLatch = (first as CountDownLatch)
                val mListenerOneShot: EglRenderer.FrameListener = (second as EglRenderer.FrameListener)
                EglRenderer.removeFrameListenerOnRenderThread(owner as EglRenderer, signal, mListenerOneShot)
            }
            17 -> run {
                val buffer_ = first as VideoFrame.I420Buffer
                val frame_ = second as VideoFrame
                VideoFileRenderer.writeFrameOnFileThread(owner as VideoFileRenderer, buffer_, frame_)
            }
            18 -> run {
                val signal_ = second as Condition
                val racer_: Lock = owner as ReentrantLock
                val useNative_ = first as Ref.BooleanRef
                // Condition.signal on a ReentrantLock condition requires the lock to be held, so
                // signalling happens inside lock/unlock.
                racer_.lock()
                try {
                    // Only the first run flips the flag and signals. Later runs see true and do
                    // nothing, so waiters are woken once.
                    if (!useNative_.element) {
                        useNative_.element = true
                        signal_.signal()
                    }
                } finally {
                    racer_.unlock()
                }


            }
            else -> run {
                // Any type outside 0 to 18, including a negative one, lands here and is treated as
                // a load-data event.
                val dispatcher_ = owner as SourceEventDispatcher
                val windowIndex = dispatcher_.windowIndex
                val sourceListener = first
                (sourceListener as SourceEventListener).onLoadData(
                    windowIndex,
                    dispatcher_.periodId as PeriodId,
                    second as LoadData?
                )
            }
        }
    }

    /**
     * A null payload leaves the registry and pendingUpdate untouched, but the controller is still
     * updated.
     */
    private fun applySessionResult() {
        val target = (owner as ResultCallback).target
        val label = first as String
        val state = target.state as SessionState
        state.label = label
        val entry = second as ResultEntry
        val payload = entry.payload()
        val controller = state.controller
        if (payload != null) {
            val registry = controller.registry
            val index = entry.index()
            // The payload replaces whatever was stored at the entry's index.
            registry.payloads.byIndex[index] = payload
            controller.pendingUpdate = true
        }
        controller.update()
    }

    private fun mediaPeriodHolderWithType(sequence_: PeriodQueue, list_: ArrayBackedList, handleMedia_: Any?) {

        val analytics = sequence_.analytics
        // The analytics must already hold a player, or this throws.
        val player = analytics.player!!
        val tracker = analytics.periodTracker
        // The queue is replaced by a copy of the list on every call, including an empty one.
        tracker.queue = FixedList.copyOf(list_)
        // With an empty list, the previous playing and reading periods are kept, and the third
        // argument is not cast or used.
        if (!list_.isEmpty()) {
            tracker.playingPeriod = list_.get(0) as PeriodId
            tracker.readingPeriod = handleMedia_ as PeriodId
        }
        // The current period is only worked out when none is set yet, and the existing value is
        // kept otherwise.
        if (tracker.currentPeriod == null) {
            tracker.currentPeriod = PeriodTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period)
        }
        // Timelines are refreshed last, after the queue and periods are set.
        tracker.updateTimelines((player as PlayerBase).currentTimeline())
    }

    private fun eventDispatcher(eventDispatcher_: ForwardingListener,
                                analytics_: Pair<Int, PeriodId>,
                                mediaPeriodHolding_: Exception?) {
        // The error is forwarded with the window index and period id taken from the pair.
        val analytics = (eventDispatcher_.sourceList as SourceList).analytics as PlaybackAnalytics
        analytics.onSessionError(analytics_.first as Int,
            analytics_.second as PeriodId,
            mediaPeriodHolding_)
    }

    private fun join(meetRoom_: CustomJitsiMeetActivity, meet_url: String, room: String) {

        val userDetails_ = PreferenceUtils.user
        val displayedName = meetRoom_.getString(R.string.app_name) + " Android"
        // Without a stored user, the fallback name is the app name plus " Android"; for an app
        // name "Foo" that gives "Foo Android".
        val name_: String = if (userDetails_ != null) userDetails_.name.toString() else displayedName

        val displayName = JitsiMeetUserInfo().apply { this.displayName = name_ }
        try {
            // The room opens with audio and video muted and most in-call controls turned off,
            // including the toolbox and overflow menu.
            val options = JitsiMeetConferenceOptions.Builder()
                .setServerURL(URL(meet_url))
                .setAudioMuted(true)
                .setVideoMuted(true)
                .setUserInfo(displayName)
                .setFeatureFlag("unsaferoomwarning.enabled", false)
                .setFeatureFlag("prejoinpage.enabled", false)
                .setFeatureFlag("meeting-password.enabled", false)
                .setFeatureFlag("welcomepage.enabled", false)
                .setFeatureFlag("add-people.enabled", false)
                .setFeatureFlag("audio-mute.enabled", false)
                .setFeatureFlag("breakout-rooms.enabled", false)
                .setFeatureFlag("calendar.enabled", false)
                .setFeatureFlag("car-mode.enabled", false)
                .setFeatureFlag("close-captions.enabled", false)
                .setFeatureFlag("conference-timer.enabled", false)
                .setFeatureFlag("chat.enabled", false)
                .setFeatureFlag("fullscreen.enabled", false)
                .setFeatureFlag("help.enabled", false)
                .setFeatureFlag("invite.enabled", false)
                .setFeatureFlag("invite-dial-in.enabled", false)
                .setFeatureFlag("android.screensharing.enabled", false)
                .setFeatureFlag("speakerstats.enabled", false)
                .setFeatureFlag("kick-out.enabled", false)
                .setFeatureFlag("live-streaming.enabled", false)
                .setFeatureFlag("lobby-mode.enabled", false)
                .setFeatureFlag("prejoinpage.hideDisplayName", false)
                .setFeatureFlag("raise-hand.enabled", false)
                .setFeatureFlag("recording.enabled", false)
                .setFeatureFlag("reactions.enabled", false)
                .setFeatureFlag("replace.participant", false)
                .setFeatureFlag("security-options.enabled", false)
                .setFeatureFlag("settings.enabled", false)
                .setFeatureFlag("video-mute.enabled", false)
                .setFeatureFlag("video-share.enabled", false)
                .setFeatureFlag("server-url-change.enabled", false)
                .setFeatureFlag("audio-only.enabled", false)
                .setFeatureFlag("audio-focus.disabled", false)
                .setFeatureFlag("pip-while-screen-sharing.enabled", false)
                .setFeatureFlag("toolbox.alwaysVisible", false)
                .setFeatureFlag("meeting-name.enabled", false)
                .setFeatureFlag("filmstrip.enabled", false)
                .setFeatureFlag("ios.recording.enabled", false)
                .setFeatureFlag("ios.screensharing.enabled", false)
                .setFeatureFlag("pip.enabled", false)
                .setFeatureFlag("notifications.enabled", false)
                .setFeatureFlag("call-integration.enabled", false)
                .setFeatureFlag("overflow-menu.enabled", false)
                .setFeatureFlag("toolbox.enabled", false)
                .setFeatureFlag("resolution", 480)
                .setRoom(room)
                .build()

            // This joins in the activity's own view rather than launching a separate meeting
            // activity.
            meetRoom_.binding.jitsiView.join(options)
        } catch (e: MalformedURLException) {
            // A malformed meeting URL and any other failure show the same error dialog, carrying
            // the URL and room.
            DialogUtil(meetRoom_).showJitsiMeetErrorDialog(meetRoom_.getString(R.string.str_live_video), e.message.toString(), meet_url, room)
        } catch (e: Exception) {
            DialogUtil(meetRoom_).showJitsiMeetErrorDialog(meetRoom_.getString(R.string.str_live_video), e.message.toString(), meet_url, room)
        }
    }

    private fun joinMeetLPA(meetRoom_: LandingPageActivity, meet_url: String, room: String) {

        val user = PreferenceUtils.user
        val featureFlag = meetRoom_.getString(R.string.app_name) + " Android"
        val name_: String = if (user != null) user.name.toString() else featureFlag

        val displayName = JitsiMeetUserInfo()
        displayName.displayName = name_
        try {

            // Unlike join, audio and video start unmuted here and only a few flags are set.
            val initializeSDKOptions = JitsiMeetConferenceOptions.Builder()
                .setServerURL(URL(meet_url))
                .setAudioMuted(false)
                .setVideoMuted(false)
                .setUserInfo(displayName)
                .setFeatureFlag("unsaferoomwarning.enabled", false)
                .setFeatureFlag("prejoinpage.enabled", false)
                .setFeatureFlag("meeting-name.enabled", false)
                .setFeatureFlag("meeting-password.enabled", false)
                .setFeatureFlag("welcomepage.enabled", false)
                .setFeatureFlag("resolution", 480)
                .setRoom(room)
                .build()

            // onMeetingLaunched runs only if launch returned without throwing.
            JitsiMeetActivity.launch(
                meetRoom_,
                initializeSDKOptions
            )
            meetRoom_.onMeetingLaunched()

        } catch (e: MalformedURLException) {
            DialogUtil(meetRoom_).showJitsiMeetErrorDialog(
                meetRoom_.getString(R.string.str_live_video),
                e.message.toString(),
                meet_url,
                room
            )
        } catch (e: Exception) {
            DialogUtil(meetRoom_).showJitsiMeetErrorDialog(
                meetRoom_.getString(R.string.str_live_video),
                e.message.toString(),
                meet_url,
                room
            )
        }
    }

    private fun joinMeetSAA(meetRoom_: SendAlertActivity, meet_url: String, room: String) {

        // prepareMeeting runs outside the try, so a failure there is not shown in the error
        // dialog.
        meetRoom_.prepareMeeting()

        val userDetails_ = PreferenceUtils.user
        val appName_ = meetRoom_.getString(R.string.app_name) + " Android"
        val name_: String = if (userDetails_ != null) userDetails_.name.toString() else appName_

        val displayName = JitsiMeetUserInfo()
        displayName.displayName = name_
        try {
            val options = JitsiMeetConferenceOptions.Builder()
                .setServerURL(URL(meet_url))
                .setAudioMuted(!meetRoom_.audioEnabled)
                .setVideoMuted(!meetRoom_.videoEnabled)
                .setUserInfo(displayName)
                .setFeatureFlag("unsaferoomwarning.enabled", false)
                .setFeatureFlag("prejoinpage.enabled", false)
                .setFeatureFlag("meeting-name.enabled", false)
                .setFeatureFlag("meeting-password.enabled", false)
                .setFeatureFlag("welcomepage.enabled", false)
                .setFeatureFlag("resolution", 480)
                .setRoom(room)
                .build()

            JitsiMeetActivity.launch(
                meetRoom_,
                options
            )
            // onMeetingLaunched runs only if launch returned without throwing.
            meetRoom_.onMeetingLaunched()

        } catch (e: MalformedURLException) {
            DialogUtil(meetRoom_).showJitsiMeetErrorDialog(
                meetRoom_.getString(R.string.str_live_video),
                e.message.toString(),
                meet_url,
                room
            )
        } catch (e: Exception) {
            DialogUtil(meetRoom_).showJitsiMeetErrorDialog(
                meetRoom_.getString(R.string.str_live_video),
                e.message.toString(),
                meet_url,
                room
            )
        }
    }

    private fun emoji_loader(loader_: BackgroundLoader, callback_: EmojiLoadCallback, executor_: ThreadPoolExecutor) {

        try {
            val config = EmojiConfigFactory.create(loader_.context)
            // A missing config is turned into an exception, so it reaches the same failure path as
            // any other error.
            if (config == null) {
                throw RuntimeException("EmojiCompat font provider not available on this device.")
            }
            val fontLoader = config.loader as FontMetadataLoader
            // The executor is set while holding the loader's lock.
            synchronized(fontLoader.lock) {
                fontLoader.executor = executor_
            }
            config.loader.load(LoaderCallbackAdapter(callback_, executor_))
        } catch (e: Throwable) {
            // Any Throwable reaches the callback, and then the executor is shut down. On success
            // the executor is left running.
            callback_.onFailed(e)
            executor_.shutdown()
        }
    }

    private fun joinMeet() {
        val fragment = owner as ReceiveFragment
        val meet_url = first as String
        val room = second as String
        // prepareMeeting runs before the try, so a failure there is not caught by the dialogs
        // below.
        fragment.prepareMeeting()
        val userDetails_ = PreferenceUtils.user
        val appName_ = fragment.getString(R.string.app_name) + " Android"
        // A signed-in user joins under a blank display name.
        val displayName: String = if (userDetails_ != null) " " else appName_
        val user = JitsiMeetUserInfo()
        user.displayName = displayName
        try {
            // This is like join but also turns off tile view and turns on the overflow menu and
            // toolbox.
            val options = JitsiMeetConferenceOptions.Builder()
                .setServerURL(URL(meet_url))
                .setAudioMuted(true)
                .setVideoMuted(true)
                .setUserInfo(user)
                .setFeatureFlag("unsaferoomwarning.enabled", false)
                .setFeatureFlag("prejoinpage.enabled", false)
                .setFeatureFlag("meeting-password.enabled", false)
                .setFeatureFlag("welcomepage.enabled", false)
                .setFeatureFlag("add-people.enabled", false)
                .setFeatureFlag("audio-mute.enabled", false)
                .setFeatureFlag("breakout-rooms.enabled", false)
                .setFeatureFlag("calendar.enabled", false)
                .setFeatureFlag("car-mode.enabled", false)
                .setFeatureFlag("close-captions.enabled", false)
                .setFeatureFlag("conference-timer.enabled", false)
                .setFeatureFlag("chat.enabled", false)
                .setFeatureFlag("fullscreen.enabled", false)
                .setFeatureFlag("help.enabled", false)
                .setFeatureFlag("invite.enabled", false)
                .setFeatureFlag("invite-dial-in.enabled", false)
                .setFeatureFlag("android.screensharing.enabled", false)
                .setFeatureFlag("speakerstats.enabled", false)
                .setFeatureFlag("kick-out.enabled", false)
                .setFeatureFlag("live-streaming.enabled", false)
                .setFeatureFlag("lobby-mode.enabled", false)
                .setFeatureFlag("prejoinpage.hideDisplayName", false)
                .setFeatureFlag("raise-hand.enabled", false)
                .setFeatureFlag("recording.enabled", false)
                .setFeatureFlag("reactions.enabled", false)
                .setFeatureFlag("security-options.enabled", false)
                .setFeatureFlag("settings.enabled", false)
                .setFeatureFlag("tile-view.enabled", false)
                .setFeatureFlag("video-mute.enabled", false)
                .setFeatureFlag("video-share.enabled", false)
                .setFeatureFlag("server-url-change.enabled", false)
                .setFeatureFlag("audio-only.enabled", false)
                .setFeatureFlag("audio-focus.disabled", false)
                .setFeatureFlag("pip-while-screen-sharing.enabled", false)
                .setFeatureFlag("toolbox.alwaysVisible", false)
                .setFeatureFlag("meeting-name.enabled", false)
                .setFeatureFlag("filmstrip.enabled", false)
                .setFeatureFlag("ios.recording.enabled", false)
                .setFeatureFlag("ios.screensharing.enabled", false)
                .setFeatureFlag("pip.enabled", false)
                .setFeatureFlag("notifications.enabled", false)
                .setFeatureFlag("call-integration.enabled", false)
                .setFeatureFlag("replace.participant", false)
                .setFeatureFlag("overflow-menu.enabled", true)
                .setFeatureFlag("toolbox.enabled", true)
                .setFeatureFlag("resolution", 480)
                .setRoom(room)
                .build()
            JitsiMeetActivity.launch(fragment.mActivity, options)
            // Broadcast registration happens only after the launch call returned without throwing.
            fragment.mActivity.registerForBroadcastMessages()

        } catch (e: MalformedURLException) {
            // requireContext throws if the fragment is no longer attached when the dialog is
            // shown.
            DialogUtil(fragment.requireContext()).showJitsiMeetErrorDialog(
                    fragment.getString(
                        R.string.str_live_video
                    ), e.message.toString(),
                meet_url,
                room
            )
        } catch (e: Exception) {
            DialogUtil(fragment.requireContext()).showJitsiMeetErrorDialog(
                    fragment.getString(
                        R.string.str_live_video
                    ), e.message.toString(),
                meet_url,
                room
            )
        }
    }

    private fun handleRemoteTrack(peerConnectionExist: PeerConnectionObserver, rtpReceiver_: RtpReceiver, mediaStream_: Array<MediaStream>) {
        var foundTransceiver_: RtpTransceiver? = null
        for (transceiver_ in peerConnectionExist.peerConnection.getTransceivers()) {
            // The transceiver is matched by receiver id. When none matches, nothing is recorded
            // and no event is sent.
            if (Objects.equals(transceiver_.getReceiver().id(), rtpReceiver_.id())) {
                foundTransceiver_ = transceiver_
                break
            }
        }
        if (null != foundTransceiver_) {
            val mediaStreamTrack_: MediaStreamTrack = rtpReceiver_.track()
            // Each track id is registered once. A repeat only skips registration; the track event
            // below is still sent.
            if (!peerConnectionExist.remoteTracks.containsKey(mediaStreamTrack_.id())) {
                if (mediaStreamTrack_.kind() == MediaStreamTrack.VIDEO_TRACK_KIND) {
                    val trackAdapters: TrackAdapterRegistry = peerConnectionExist.trackAdapters
                    val videoTrack = mediaStreamTrack_ as VideoTrack
                    val trackId = videoTrack.id()
                    // One mute adapter per video track id. A duplicate id is logged and keeps the
                    // existing adapter.
                    if ((trackAdapters.adapters as HashMap<String, MuteStateSink>).containsKey(trackId)) {
                        Log.w("l7.m", "Attempted to add adapter twice for track ID: " + trackId)
                    } else {
                        val muteSink = MuteStateSink(trackAdapters, trackId)
                        Log.d("l7.m", "Created adapter for " + trackId)
                        (trackAdapters.adapters as HashMap<String, MuteStateSink>).put(trackId, muteSink)
                        videoTrack.addSink(muteSink)
                        // A disposed sink gets no mute check.
                        if (!muteSink.disposed) {
                            // Restart the periodic mute check for this track.
                            synchronized(muteSink) {
                                // Any earlier task is cancelled first, so at most one check runs
                                // per sink. The first check runs after 3000 ms, then every 1500
                                // ms.
                                val previousTask: TimerTask? = muteSink.muteTask
                                previousTask?.cancel()
                                val checkTask = MuteCheckTask(muteSink)
                                muteSink.muteTask = checkTask
                                (trackAdapters.timer as Timer).schedule(checkTask, 3000L, 1500L)
                            }
                        }
                    }
                }
                peerConnectionExist.remoteTracks[mediaStreamTrack_.id()] = mediaStreamTrack_
            }
            val event: WritableMap = Arguments.createMap()
            val streamsInfo: WritableArray = Arguments.createArray()
            for (stream in mediaStream_) {
                // A stream keeps the same React tag for its id. A random UUID is made only the
                // first time that stream id is seen.
                var streamReactTag_ = peerConnectionExist.streamReactTags[stream.id] as String?
                if (null == streamReactTag_) {
                    streamReactTag_ = UUID.randomUUID().toString()
                    peerConnectionExist.streamReactTags[stream.id] = streamReactTag_
                }
                // The stream is stored under its tag, so a stream seen again replaces the earlier
                // entry for that tag.
                peerConnectionExist.remoteStreams[streamReactTag_] = stream
                val pcId = peerConnectionExist.id
                val p: WritableMap = Arguments.createMap()
                p.putString("streamId", stream.id)
                p.putString("streamReactTag", streamReactTag_)
                val tracks: WritableArray = Arguments.createArray()
                // Video tracks are serialized before audio tracks, so the event lists them in that
                // order.
                for (videoTrack in stream.videoTracks) {
                    tracks.pushMap(SerializeUtils.serializeTrack(pcId, videoTrack))
                }
                for (audioTrack in stream.audioTracks) {
                    tracks.pushMap(SerializeUtils.serializeTrack(pcId, audioTrack))
                }
                p.putArray("tracks", tracks)
                streamsInfo.pushMap(p)
            }
            event.putArray("streams", streamsInfo)
            event.putMap("receiver", SerializeUtils.serializeReceiver(peerConnectionExist.id, rtpReceiver_))
            event.putInt("transceiverOrder", peerConnectionExist.nextTransceiverOrder())
            event.putMap("transceiver", SerializeUtils.serializeTransceiver(peerConnectionExist.id, foundTransceiver_))
            event.putInt("pcId", peerConnectionExist.id)
            peerConnectionExist.webRTCModule.sendEvent("peerConnectionOnTrack", event)
        }
    }
}
