/*
 * Packs one deferred action into a Runnable. An integer kind picks a branch in run, and the target
 * and argument are cast to the types that branch expects. The branches cover React context
 * creation and setup, RTSP response and request handling, root view mounting, player playback-info
 * and analytics updates, audio track release, surface swaps, session bookkeeping, and token or
 * metadata callbacks. Work happens on whatever thread executes the task. Kind 1 chains into kind 2
 * by posting a new kind-2 task to the native modules queue thread once the context exists.
 */
package app.dispatch

import activity.BackDispatchSupport
import activity.BackDispatcher
import android.app.job.JobParameters
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.fragment.app.D_2
import androidx.fragment.app.e0_2
import androidx.fragment.app.l0_2
import androidx.fragment.app.p0_2
import audio.EventDispatcher
import audio.TrackSink
import bridge.InstanceEventListener
import bridge.ReactInstanceController
import bridge.ReactRootContainer
import builders.HeaderBuilder
import collect.FrozenList
import collect.FrozenListBuilder
import collection.SharedElementMap
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.bridge.ReactSoftExceptionLogger
import com.facebook.react.bridge.RetryableMountingLayerException
import com.facebook.react.common.LifecycleState
import com.facebook.react.fabric.FabricUIManager
import com.facebook.react.fabric.mounting.mountitems.MountItem
import com.facebook.react.modules.devloading.DevLoadingModule
import com.giphy.sdk.analytics.models.Session
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.R
import com.google.android.material.datepicker.A_2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.internal.InternalTokenResult
import config.Defaults
import decoder.DecoderCounters
import featureflags.FeatureFlags
import featureflags.FeatureFlagsProvider
import handlers.UiHandler
import listeners.ValueListener
import loading.UriLoader
import logging.LogHelper
import mounting.MountItemDispatcher
import mounting.RootViewAttacher
import playback.StreamException
import player.CodedEvent
import player.MalformedDataException
import player.MediaFormat
import player.MediaSourceHolder
import player.MessageDispatcher
import player.PlaybackFailure
import player.PlaybackInfoUpdate
import player.PlayerImpl
import player.PlayerMessage
import player.PlayerRef
import player.PlaylistTimeline
import player.VideoSizeEvent
import runnables.TargetRunnable
import session.SessionReference
import source.MediaPeriodKey
import streaming.CountersEvent
import streaming.MessageSender
import streaming.PendingRequest
import app.meeting.RtpInfoParser
import app.meeting.RtspClient
import app.meeting.RtspHeaders
import streaming.RtspMessageUtil
import streaming.SdpParser
import streaming.SessionTiming
import streaming.TextParts
import streaming.UnsupportedTransportException
import support.Holder
import sync.ConditionLatch
import texture.SurfaceTextureHolder
import tracking.SessionTracker
import uitasks.UiTaskHolder
import util.Checks
import util.Platform
import util.ValueSource
import values.ValueBox
import video.VideoSize
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Date
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each instance fixes its kind, target and argument when it is built, and run casts target and
 * argument to the types its branch expects, so a task built with mismatched objects fails with
 * ClassCastException only when it runs, not when it is created.
 */
class DispatchTask(
	val kind: Int,
	val target: Any?,
	val argument: Any?
) : Runnable {

	/**
	 * Builds a kind-21 task with view as target and rect as argument, which run passes to l0_2.g
	 * in the order rect, view.
	 */
	constructor(transitionHelper: l0_2?, view: View?, rect: Rect?) : this(21, view, rect)

	/**
	 * Builds a kind-20 task whose target is inOperation and whose argument is outOperation.
	 */
	constructor(
		inOperation: p0_2?,
		outOperation: p0_2?,
		isReversed: Boolean,
		sharedElements: SharedElementMap?
	) : this(20, inOperation, outOperation)

	/**
	 * Takes target and argument first and kind last, and stores them in the primary constructor's
	 * order.
	 */
	constructor(target: Any?, argument: Any?, extra: Any?, kind: Int) : this(kind, target, argument)

	/**
	 * Dispatches on kind; the else branch catches every value not listed, so an unknown kind runs
	 * the auth-token callback.
	 */
	override fun run() {
		when (kind) {
			0 -> (target as FontCallback).onTypefaceReady(argument as Typeface?)
			// Creates the React context on the current thread, then hands setup to the native
			// modules queue thread and a follow-up runnable to the UI thread.
			1 -> {
				val typedTarget = target as ReactInstanceController
				val setupData = argument as Holder

				com.facebook.react.bridge.ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END)

				// Blocks while a destroy is in progress, using the flag's own object as the
				// monitor; an interrupt is swallowed so the loop re-reads the flag instead of
				// leaving early.
				synchronized(typedTarget.hasStartedDestroying) {
					while (typedTarget.hasStartedDestroying) {
						try {
							(typedTarget.hasStartedDestroying as Object).wait()
						} catch (e: InterruptedException) {
						}
					}
				}

				// Set before creation starts and reset to false on failure, so a failed attempt
				// does not leave the controller marked as mid-creation.
				typedTarget.hasStartedCreatingContext = true
				val reactContext: ReactContext = try {
					// A negative value raises this thread's scheduling priority while the VM
					// starts and the context is created.
					android.os.Process.setThreadPriority(-4)
					com.facebook.react.bridge.ReactMarker.logMarker(ReactMarkerConstants.VM_INIT)
					// setupData carries the executor factory in first and the bundle loader,
					// possibly null, in second.
					val factory = setupData.first as JavaScriptExecutorFactory
					typedTarget.createReactContext(factory.create(), setupData.second as JSBundleLoader?)
				} catch (e4: Exception) {
					// On failure the pending init parameters are cleared too, and the exception
					// goes to the controller's handler instead of propagating out of run.
					typedTarget.hasStartedCreatingContext = false
					typedTarget.pendingInitParams = null
					typedTarget.exceptionHandler.handleException(e4)
					return
				}
				try {
					typedTarget.pendingInitParams = null
					com.facebook.react.bridge.ReactMarker.logMarker(ReactMarkerConstants.PRE_SETUP_REACT_CONTEXT_START)
					val v2 = TargetRunnable(typedTarget, 1)
					// Setup is queued as a kind-2 task on the native modules queue thread, which
					// calls setupReactContext there and reports its failures to the same handler.
					val m = DispatchTask(2, typedTarget, reactContext)
					reactContext.runOnNativeModulesQueueThread(m)
					com.facebook.react.bridge.UiThreadUtil.runOnUiThread(v2)
				} catch (e3: Exception) {
					typedTarget.exceptionHandler.handleException(e3)
				}
			}
			2 -> {
				val bridgeContext = argument as com.facebook.react.bridge.BridgeReactContext?
				val typedTarget = target as ReactInstanceController
				try {
					typedTarget.setupReactContext(bridgeContext)
				} catch (e: Exception) {
					typedTarget.exceptionHandler.handleException(e)
				}
			}
			// Resumes the controller under its own lock, then notifies listeners outside the lock
			// so their callbacks do not run while holding it.
			3 -> {
				val typedTarget = target as ReactInstanceController
				val listeners = argument as Array<out InstanceEventListener>
				synchronized(typedTarget) {
					if (typedTarget.lifecycleState == LifecycleState.RESUMED) {
						typedTarget.moveToResumedState(true)
					}
				}
				// Each listener receives the controller's current context, read again for every
				// listener.
				for (listener in listeners) {
					listener.onReactContextInitialized(typedTarget.currentReactContext)
				}
			}
			4 -> {
				val typedTarget = target as UriLoader
				// The scheduled flag is cleared before loading, so a new load can be scheduled
				// while this one runs.
				typedTarget.loadScheduled = false
				typedTarget.load(argument as Uri?)
			}
			5 -> {
				val typedTarget = target as Holder
				val argumentArray = argument as FrozenList<String>

				// The Holder's second slot is the RTSP client whose pending requests and sender
				// are used; the Holder itself receives the response callbacks.
				val typedHandler = typedTarget.second as RtspClient

				val requestPattern = RtspMessageUtil.REQUEST_LINE_PATTERN

				// A status line marks a response to one of the client's own requests.
				if (RtspMessageUtil.STATUS_LINE_PATTERN.matcher(argumentArray[0]).matches()) {
					val message = argumentArray[0]
					val responseMatcher = RtspMessageUtil.STATUS_LINE_PATTERN.matcher(message)
					Checks.checkArgument(responseMatcher.matches())

					val status = responseMatcher.group(1)!!.toInt()
					// Example: lines [status, CSeq: 3, Session: x, "", a, b] give headerEnd 3,
					// headers from indices 1 to 2, and body a and b joined with the line
					// separator; a message with no empty line gives -1 and fails the check.
					val headerEnd = argumentArray.indexOf("")
					Checks.checkArgument(headerEnd > 0)

					val rawHeaders = argumentArray.subList(1, headerEnd)
					val headerBuilder = HeaderBuilder(9)
					headerBuilder.addAll(rawHeaders)
					val headers = RtspHeaders(headerBuilder)

					val decoder = TextParts(RtspMessageUtil.LINE_SEPARATOR)
					val rawMessageBody = argumentArray.subList(headerEnd + 1, argumentArray.size)
					val body = decoder.join(rawMessageBody) //message body

					val response = CodedPair(status, headers, body) //full response
					val responseHeaders = response.first as RtspHeaders
					// The CSeq header ties the response to a request; a missing header fails the
					// null check and a non-numeric one throws NumberFormatException.
					val seqStr = responseHeaders.value("CSeq")
					Checks.checkNotNull(seqStr)
					val sequenceNumber = seqStr!!.toInt()

					// A response with no pending request for its CSeq is dropped. The entry is
					// removed before handling, so a repeated response with the same CSeq is
					// dropped as well.
					val pendingRequest = RtspClient.pendingRequests(typedHandler).get(sequenceNumber) as PendingRequest?
					if (pendingRequest != null) {
						RtspClient.pendingRequests(typedHandler).remove(sequenceNumber)

						val responseStatusCode = response.code
						val responseRequestMethod = pendingRequest.method

						try {
							// Only 200, 401, 461, 301 and 302 get their own handling; any other
							// status is reported as a StreamException naming the method and code.
							when (responseStatusCode) {
								200 -> when (responseRequestMethod) {
									// These methods need nothing from a 200 response beyond the
									// removal of the pending entry.
									1, 3, 7, 8, 9, 11, 12 -> {}
									2 -> {
										// Method 2's body is parsed as SDP and passed with the
										// headers to onDescribeResponse.
										val sdpBody = SdpParser.parse(response.second as String)
										typedTarget.onDescribeResponse(Holder(responseHeaders, sdpBody))
									}
									4 -> {
										val publicHeader = responseHeaders.value("Public")
										// The Public header is parsed into a value for
										// onOptionsResponse; a missing header is passed to the
										// parser as null.
										typedTarget.onOptionsResponse(ValueBox(RtspMessageUtil.parsePublicHeader(publicHeader)))
									}
									5 -> {
										typedTarget.onPauseResponse()
									}
									6 -> {
										// Without a Range header the default timing is used.
										var timing = SessionTiming.DEFAULT
										val rangeStr = responseHeaders.value("Range")
										if (rangeStr != null) {
											timing = SessionTiming.parseTiming(rangeStr)
										}
										// A missing RTP-Info header and a malformed one both yield
										// an empty list, so a bad header does not fail the play
										// response.
										val rtpInfo: List<*> = try {
											val rtpHeader = responseHeaders.value("RTP-Info")
											if (rtpHeader == null)
												FrozenList.empty()
											else
												RtpInfoParser.parse(RtspClient.sessionUri(typedHandler), rtpHeader)
										} catch (x: MalformedDataException) {
											FrozenList.empty()
										}
										val t = Holder()
										t.first = timing
										t.second = FrozenList.copyOf(rtpInfo)

										typedTarget.onPlayResponse(t)
									}
									10 -> {
										val session = responseHeaders.value("Session")
										val transport = responseHeaders.value("Transport")
										// Both headers are required; the throw is caught below and
										// reported as a StreamException.
										if (session == null || transport == null) {
											throw MalformedDataException.create("Missing mandatory session or transport header", null)
										}
										val sessionHeaders = RtspMessageUtil.parseSessionHeader(session)
										typedTarget.onSetupResponse(HeaderBuilder(sessionHeaders, 11))
									}
									else -> throw IllegalStateException()
								}
								401 -> {
									// Authentication is retried only once. The flag is set after
									// the retry is sent, so a second 401 falls to the error
									// branch, as does a 401 when there are no credentials.
									if (typedHandler.credentials != null && !typedHandler.receivedAuthorizationRequest) {
										val authenticateHeaders = responseHeaders.headerValues.valuesOf(
											RtspHeaders.normalizeName("WWW-Authenticate")
										)
										if (authenticateHeaders.isEmpty()) {
											throw MalformedDataException.create("Missing WWW-Authenticate header in a 401 response.", null)
										}
										// Stops at the first header whose mechanism is 2.
										for (i in authenticateHeaders.indices) {
											// Each header overwrites authenticationInfo in turn,
											// so when no header has mechanism 2 the last one
											// parsed is kept.
											typedHandler.authenticationInfo =
												RtspMessageUtil.parseAuthenticationHeader(authenticateHeaders[i] as String)
											if (typedHandler.authenticationInfo!!.mechanism == 2) {
												break
											}
										}
										// The last request is resent now that authenticationInfo
										// is set.
										RtspClient.requestSender(typedHandler).retryLastRequest()
										typedHandler.receivedAuthorizationRequest = true
									} else {
										RtspClient.dispatchError(
											typedHandler,
											StreamException(
												RtspMessageUtil.toMethodString(
													responseRequestMethod
												) + " " + responseStatusCode
											)
										)
									}
								}
								461 -> {
									val detailMessage = RtspMessageUtil.toMethodString(responseRequestMethod) + " " + responseStatusCode
									// The Transport header is read from the original request, not
									// the response, and must be present.
									val transportHeader = pendingRequest.headers.value("Transport")
									Checks.checkNotNull(transportHeader)
									// Method 10 with a Transport that does not contain TCP is
									// reported as UnsupportedTransportException; every other 461
									// becomes a plain StreamException.
									RtspClient.dispatchError(
										typedHandler,
										if (responseRequestMethod == 10 && !transportHeader!!.contains("TCP"))
											UnsupportedTransportException(detailMessage)
										else
											StreamException(detailMessage)
									)
								}
								301, 302 -> {
									// State -1 is left as it is; any other state returns to 0
									// before the redirect.
									if (typedHandler.state != -1) {
										typedHandler.state = 0
									}
									val newLocation = responseHeaders.value("Location")
									// A redirect without Location ends handling with a session
									// error and sends nothing.
									if (newLocation == null) {
										typedHandler.sessionListener.onSessionError("Redirection without new location.", null)
										return
									}
									val redirectedUri = Uri.parse(newLocation)
									typedHandler.uri = RtspMessageUtil.removeUserInfo(redirectedUri)
									typedHandler.credentials = RtspMessageUtil.parseUserInfo(redirectedUri)
									// Negotiation restarts with sendOptionsRequest against the new
									// URI and the current session id.
									RtspClient.requestSender(typedHandler).sendOptionsRequest(
										RtspClient.sessionUri(typedHandler),
										typedHandler.sessionId
									)
								}
								else -> {
									RtspClient.dispatchError(
										typedHandler,
										StreamException(
											RtspMessageUtil.toMethodString(
												responseRequestMethod
											) + " " + responseStatusCode
										)
									)
								}
							}
						} catch (e: MalformedDataException) {
							// Parse failures of either exception type are wrapped in a
							// StreamException and sent to the client's error path instead of
							// escaping run.
							RtspClient.dispatchError(typedHandler, StreamException(e))
						} catch (e: IllegalArgumentException) {
							RtspClient.dispatchError(typedHandler, StreamException(e))
						}
					}
				} else {
					// A first line that is not a status line must be a request line, or the
					// argument check throws.
					val requestMessage = argumentArray[0]
					val requestMatcher = RtspMessageUtil.REQUEST_LINE_PATTERN.matcher(requestMessage)
					Checks.checkArgument(requestMatcher.matches())

					RtspMessageUtil.parseMethod(requestMatcher.group(1)!!)
					val requestUri = Uri.parse(requestMatcher.group(2)!!)

					// Headers and message body.
					val headerEnd = argumentArray.indexOf("")
					Checks.checkArgument(headerEnd > 0)
					val rawHeaders = argumentArray.subList(1, headerEnd)
					val headerBuilder = HeaderBuilder(9)
					headerBuilder.addAll(rawHeaders)
					val headers = headerBuilder.build()
					val decoder = TextParts(RtspMessageUtil.LINE_SEPARATOR)
					val rawMessageBody = argumentArray.subList(headerEnd + 1, argumentArray.size)
					val body = decoder.join(rawMessageBody)

					// Process request.
					var cSeqString = headers.value("CSeq")
					// A request without CSeq throws here, since there is no number to echo in the
					// reply.
					cSeqString = cSeqString!!
					val cseq = cSeqString.toInt()

					// Currently we do not support any requests sent from server to client.
					// So we always reply with a "method not allowed" message.
					val requestCounter = typedHandler.requestCounter
					// requestCounter's second slot is the client whose user agent, session id and
					// channel build and carry the reply.
					val serverHandler = requestCounter.second as RtspClient
					// The reply echoes the request's CSeq so the server can match it to its
					// request.
					val response =
						CodedPair(405, HeaderBuilder(
							serverHandler.userAgent,
							serverHandler.sessionId, cseq
						).build(), "")
					val responseHeaders = response.first as RtspHeaders
					val cSeqHeader = responseHeaders.value("CSeq")
					Checks.checkArgument(cSeqHeader != null)
					// Convert to protocol layer response.
					val responseString = FrozenListBuilder<String>()
					val statusCode = response.code
					// Unlisted codes throw IllegalArgumentException; with the 405 built above,
					// this yields Method Not Allowed.
					val reasonPhrase = when (statusCode) {
						200 -> "OK"
						461 -> "Unsupported Transport"
						500 -> "Internal Server Error"
						505 -> "RTSP Version Not Supported"
						301 -> "Move Permanently"
						302 -> "Move Temporarily"
						400 -> "Bad Request"
						401 -> "Unauthorized"
						404 -> "Not Found"
						405 -> "Method Not Allowed"
						454 -> "Session Not Found"
						455 -> "Method Not Valid In This State"
						456 -> "Header Field Not Valid"
						457 -> "Invalid Range"
						else -> throw IllegalArgumentException()
					}
					// Example: the status line comes out as RTSP/1.0 405 Method Not Allowed.
					responseString.add(Platform.formatInvariant("%s %s %s", "RTSP/1.0", statusCode, reasonPhrase))
					val responseHeaderIterable = responseHeaders.asMultimap()
					// Each header name is written once per value as Name: value, so a repeated
					// header produces several lines.
					val i = responseHeaderIterable.keys().frozenIterator()
					while (i.hasNext()) {
						val headerName = i.next() as String
						for (headerValue in responseHeaderIterable.valuesOf(headerName)) {
							responseString.add(
								Platform.formatInvariant(
									"%s: %s",
									headerName,
									headerValue
								)
							)
						}
					}
					// The empty line separates headers from the body, the same boundary used to
					// split incoming messages above.
					responseString.add("")
					responseString.add(response.second as String) // message body
					val formattedResponseMessage = responseString.build()

					serverHandler.messageChannel.send(formattedResponseMessage)
					// The counter only moves forward: with code 4 and cseq 7 it becomes 8, while
					// cseq 2 leaves it at 4.
					requestCounter.code = Math.max(requestCounter.code, cseq + 1)
				}
			}
			6 -> {
				val writer = target as MessageSender
				val bytes = argument as ByteArray?
				try {
					// A failed write is reported to the channel listener together with the bytes,
					// unless the channel is already closed, in which case it is dropped silently.
					writer.outputStream.write(bytes)
				} catch (e: Exception) {
					if (!writer.channel.closed) {
						val listener = writer.channel.listener
						listener.onSendingFailed(bytes, e)
					}
				}
			}
			// Attaches a root view by setting its id to the root tag, then drains the mount items
			// queued for it; nothing happens once the attacher is destroyed.
			7 -> {
				val addRootViewClosure = target as RootViewAttacher

				val view = argument as View

				if(!addRootViewClosure.destroyed) {
					// An id already equal to the tag means a second attach raced this one; it is
					// logged as a soft exception and attaching continues.
					if (view.id == addRootViewClosure.rootTag) {
						ReactSoftExceptionLogger.logSoftException(
							"h",
							com.facebook.react.uimanager.e_2(
								"Race condition in addRootView detected. Trying to set an id of [" +
										addRootViewClosure.rootTag +
										"] on the RootView, but that id has already been set. "))
					} else if (view.id != View.NO_ID) {
						// Any other existing id is refused with an exception, because the id field
						// would be overwritten with the root tag.
						LogHelper.warn(
							"h",
							"Trying to add RootTag to RootView that already has a tag: existing tag: [%d] new tag: [%d]",
							view.id,
							addRootViewClosure.rootTag)

						throw com.facebook.react.uimanager.e_2(
							"Trying to add a root view with an explicit id already set. React Native uses the id field to track react tags and will overwrite this field. If that is fine, explicitly overwrite the id field to View.NO_ID before calling addRootView.",
							0)
					}

					view.id = addRootViewClosure.rootTag

					// Views of the checked type also receive the tag through setRootViewTag.
					if (view is com.facebook.react.uimanager.F_2) {
						(view as ReactRootContainer).setRootViewTag(addRootViewClosure.rootTag)
					}

					// The flag decides when viewAttached flips: before draining when batching is
					// not forced, after draining when it is.
					if (!(FeatureFlags.provider as FeatureFlagsProvider).forceBatchingMountItemsOnAndroid()) {
						addRootViewClosure.viewAttached = true
					}

					val uiManager = FabricUIManager.g(addRootViewClosure.managerHolder.manager as FabricUIManager)!!

					// Items are polled until the deque is empty, so each one runs at most once
					// here even if it fails.
					val mountItems = addRootViewClosure.pendingItems as ArrayDeque<MountItem>

					// execute mounting items
					while (!mountItems.isEmpty()) {
						val mountItem = mountItems.poll()
						try {
							mountItem.execute(uiManager.mountingManager)
						} catch (e: RetryableMountingLayerException) {
							// An item of the checked type goes to retryItems only while its
							// checked field is 0, and that field is incremented first, so a second
							// retryable failure drops the item; items of other types are only
							// logged.
							if (mountItem is com.facebook.react.fabric.mounting.mountitems.b_2) {
								val currentMountItem = mountItem as com.facebook.react.fabric.mounting.mountitems.b_2
								if (currentMountItem.a == 0) {
									currentMountItem.a += 1
									uiManager.retryItems.add(currentMountItem)
								}
							} else {
								MountItemDispatcher.logFailedItem(
									mountItem,
									"dispatchExternalMountItems: mounting failed with " + e.message
								)
							}
						}
					}

					if ((FeatureFlags.provider as FeatureFlagsProvider).forceBatchingMountItemsOnAndroid()) {
						addRootViewClosure.viewAttached = true
					}
				}
			}
			8 -> {
				val serviceState = JobInfoSchedulerService.a
				val jobService = target as JobInfoSchedulerService
				// The job is finished with no reschedule request.
				jobService.jobFinished(argument as JobParameters?, false)
			}
			// Applies a playback-info update only once every pending operation has been
			// acknowledged.
			9 -> {
				val exoPlayer = target as PlayerImpl
				val eventHandler = argument as PlaybackInfoUpdate
				// Example: with 3 pending acks, an update carrying 2 leaves 1 and only records its
				// discontinuity and reason; the next update carrying 1 reaches 0 and is applied.
				exoPlayer.pendingOperationAcks -= eventHandler.operationAcks
				val remainingSequenceCount = exoPlayer.pendingOperationAcks
				// Discontinuity and play-when-ready reasons are kept across updates so that the
				// update finally applied carries them.
				if (eventHandler.positionDiscontinuity) {
					exoPlayer.pendingDiscontinuityReason = eventHandler.discontinuityReason
					exoPlayer.pendingDiscontinuity = true
				}
				if (eventHandler.hasPlayWhenReadyChangeReason) {
					exoPlayer.pendingPlayWhenReadyChangeReason = eventHandler.playWhenReadyChangeReason
				}
				if (remainingSequenceCount == 0) {
					val timeline = eventHandler.playbackInfo.timeline
					// When the timeline becomes empty, the masking position is reset to index -1
					// and 0 ms.
					if (!exoPlayer.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
						exoPlayer.maskingWindowIndex = -1
						exoPlayer.maskingWindowPositionMs = 0
					}
					if (!timeline.isEmpty()) {
						val timelines = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
						// The playlist's child timelines must match the media source holders one
						// to one, and each holder takes the timeline at its own index.
						Checks.checkState(timelines.size == exoPlayer.mediaSourceHolders.size)
						for (i in timelines.indices) {
							(exoPlayer.mediaSourceHolders[i] as MediaSourceHolder).timeline = timelines[i]
						}
					}
					var positionDiscontinuity = false
					// Sentinel value, replaced only when a position discontinuity is found below.
					var discontinuityWindowStartPositionUs = -9223372036854775807L
					if (exoPlayer.pendingDiscontinuity) {
						val newPlaybackInfo = eventHandler.playbackInfo
						// A discontinuity counts unless the period is unchanged and the new
						// discontinuity position equals the old position.
						positionDiscontinuity = !(newPlaybackInfo.periodId.equals(exoPlayer.playbackInfo.periodId) &&
								newPlaybackInfo.discontinuityPositionUs == exoPlayer.playbackInfo.positionUs)
						if (positionDiscontinuity) {
							// Example: for a non-ad period with discontinuityPositionUs 5000000
							// and positionInWindowUs 2000000 the window start is 7000000; for an
							// ad period or an empty timeline the raw position is used.
							discontinuityWindowStartPositionUs = if (!timeline.isEmpty() && !newPlaybackInfo.periodId.isAd()) {
								val oldMediaPeriodId = eventHandler.playbackInfo.periodId
								timeline.getPeriodByUid(oldMediaPeriodId.periodUid, exoPlayer.period)
								newPlaybackInfo.discontinuityPositionUs + exoPlayer.period.positionInWindowUs
							} else {
								eventHandler.playbackInfo.discontinuityPositionUs
							}
						}
					}
					// Cleared before updatePlaybackInfo, so a later update needs a new
					// discontinuity to set it again.
					exoPlayer.pendingDiscontinuity = false
					exoPlayer.updatePlaybackInfo(
						eventHandler.playbackInfo,
						1,
						exoPlayer.pendingPlayWhenReadyChangeReason,
						positionDiscontinuity,
						exoPlayer.pendingDiscontinuityReason,
						discontinuityWindowStartPositionUs,
						-1,
						false
					)
				}
			}
			// Delivers a player message on this thread and marks it processed whether or not the
			// handler throws.
			10 -> {
				val messageInternal = argument as PlayerMessage
				val typedTarget = target as MessageDispatcher
				try {
					// The empty block enters and leaves the message's monitor, ordering this
					// thread after any earlier holder of that lock.
					synchronized(messageInternal) { }
					try {
						messageInternal.target.handleMessage(messageInternal.type, messageInternal.payload)
					} finally {
						messageInternal.markAsProcessed(true)
					}
				} catch (e: PlaybackFailure) {
					// A PlaybackFailure is logged and rethrown unchecked; markAsProcessed has
					// already run in the finally block.
					Checks.logError(
						"ExoPlayerImplInternal",
						"Unexpected error delivering message on external thread.",
						e
					)
					throw RuntimeException(e)
				}
			}
			11 -> {
				val analyticsListenerHolder = target as EventDispatcher
				val formatHolder = argument as DecoderCounters

				// As in kind 10, entering and leaving the counters' monitor orders this thread
				// after any earlier holder of that lock.
				synchronized(formatHolder) { }

				val player = analyticsListenerHolder.listener.player

				val sdkInt = Platform.SDK_INT
				val playerEvents = player.analyticsCollector
				// The event time is generated for the currently playing period and sent under code
				// 1013.
				val x = playerEvents.generateEventTime(playerEvents.periodQueueTracker.playingPeriodId as MediaPeriodKey)

				val p = CodedEvent(23)
				playerEvents.sendEvent(x, 1013, p)
			}
			12 -> {
				val audioTrack = target as AudioTrack
				val releasingConditionVariable = argument as ConditionLatch
				try {
					audioTrack.flush()
					audioTrack.release()
				} finally {
					// The latch is opened in finally, so a waiter is released even if flush or
					// release throws.
					releasingConditionVariable.open()
					synchronized(TrackSink.releaseLock) {
						// The shared release executor is shut down and cleared when the last
						// pending release finishes; with two pending, the first finishes at 1 and
						// keeps it, and the second reaches 0 and shuts it down.
						if (--TrackSink.pendingReleaseCount == 0) {
							TrackSink.releaseExecutor!!.shutdown()
							TrackSink.releaseExecutor = null
						}
					}
				}
			}
			13 -> {
				val owner = target as ValueSource
				val observer = argument as ValueListener
				// The observer gets the owner's value as read when the task runs, not when it was
				// created.
				observer.onValue(owner.currentValue())
			}
			14 -> {
				val analyticsListenerHolder = target as EventDispatcher
				val metadata = argument as VideoSize?

				val sdkInt = Platform.SDK_INT
				val player = analyticsListenerHolder.listener.player
				// The size is stored before the event is sent, so listeners see the new value.
				player.videoSize = metadata

				val metadataEvent = VideoSizeEvent(metadata)
				player.listeners.sendEvent(25, metadataEvent)
			}
			15 -> {
				val analyticsListenerHolder = target as EventDispatcher
				val event = argument as DecoderCounters

				synchronized(event) { }

				val player = analyticsListenerHolder.listener.player

				val sdkInt = Platform.SDK_INT
				val playerEvents = player.analyticsCollector
				val x = playerEvents.generateEventTime(playerEvents.periodQueueTracker.playingPeriodId as MediaPeriodKey)

				val p = CountersEvent(x, event, 20)
				// The counters are sent with the playing period's event time, after which the
				// stored video format is cleared.
				playerEvents.sendEvent(x, 1020, p)

				player.videoFormat = null
			}
			16 -> {
				val analyticsListenerHolder = target as EventDispatcher
				val session = argument as MediaFormat?

				val player = analyticsListenerHolder.listener.player
				// The format, possibly null, is stored before the event, which uses the reading
				// event time rather than the playing one.
				player.videoFormat = session

				val sdkInt = Platform.SDK_INT
				val playerEvents = player.analyticsCollector
				val x = playerEvents.generateReadingEventTime()

				val p = CodedEvent(18)
				playerEvents.sendEvent(x, 1017, p)
			}
			17 -> {
				val videoCastManager = target as UiTaskHolder
				val messageStream = argument as UiHandler

				// Must run on the UI thread; the stored task is replaced by a new ValueBox.
				com.facebook.react.bridge.UiThreadUtil.assertOnUiThread()
				val p = ValueBox(21)
				videoCastManager.task = p
			}
			18 -> {
				val textureHolder = target as SurfaceTextureHolder
				val newTexture = argument as SurfaceTexture
				val oldTexture = textureHolder.surfaceTexture
				val oldSurface = textureHolder.surface

				// The new surface is stored and given to every listener's player before the old
				// texture and surface are released.
				val newSurface = Surface(newTexture)
				textureHolder.surfaceTexture = newTexture
				textureHolder.surface = newSurface

				for (handler in textureHolder.listeners as CopyOnWriteArrayList<PlayerRef>) {
					handler.player.setVideoOutput(newSurface)
				}

				// Either old object may be null, and the ?. call then skips its release.
				oldTexture?.release()
				oldSurface?.release()
			}
			19 -> {
				val messageQueueHandler = target as SessionReference

				val player = messageQueueHandler.manager

				// Skipped when nothing is prepared or when the reference was released before this
				// task ran.
				if (player.prepareCount == 0 || messageQueueHandler.released) {
					return
				}

				// The session is acquired for the playback looper, then the reference is tracked
				// in preacquiredReferences.
				val originalThreadLooper = player.playbackLooper as Looper

				val mediaPeriodHolder = argument as MediaFormat?
				messageQueueHandler.session = player.acquireSession(
					originalThreadLooper,
					messageQueueHandler.eventDispatcher,
					mediaPeriodHolder,
					false
				)

				player.preacquiredReferences.add(messageQueueHandler)
			}
			20 -> {
				val typedTarget = target as p0_2
				val typedArgument = argument as p0_2

				val transitionImpl = e0_2.a

				// Each operation's checked field must be non-null, or requireNonNull throws with
				// inFragment or outFragment as its message.
				Objects.requireNonNull(typedTarget.c, "inFragment")
				Objects.requireNonNull(typedArgument.c, "outFragment")
			}
			21 -> {
				l0_2.g(argument as Rect?, target as View?)
			}
			22 -> {
				val typedTarget = target as androidx.fragment.app.h
				val operation = argument as p0_2
				typedTarget.d()
				if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
					Log.v("FragmentManager", "Transition for operation $operation has completed")
				}
			}
			// Keeps a most-recent-first list of distinct sessions, capped at 10 and persisted
			// after each change.
			23 -> {
				val backend = target as SessionTracker
				val newSession = argument as Session?
				val loggers = backend.recentSessions as LinkedList<Session?>
				// A session already present returns early, so it is neither moved to the front nor
				// persisted.
				if (loggers.contains(newSession)) {
					return
				}
				loggers.addFirst(newSession)
				// Example: adding an eleventh session removes the oldest from the end, leaving 10.
				while (loggers.size > 10) {
					val logger = Defaults.instance
					loggers.removeLast()
				}
				backend.persist()
			}
			24 -> BackDispatchSupport.`_access$addObserverForBackInvoker`(
				target as D_2?,
				argument as BackDispatcher?
			)
			25 -> {
				DevLoadingModule.a(target as DevLoadingModule?, argument as String?)
			}
			26 -> {
				val typedTarget = target as com.google.android.material.datepicker.w_2
				val inputText = argument as String?

				val textField: TextInputLayout = typedTarget.a
				val context = textField.context
				val errorString = context.getString(R.string.mtrl_picker_invalid_format)
				val pattern = context.getString(R.string.mtrl_picker_invalid_format_use)
				// A null input throws here. Spaces become no-break spaces so that neither the
				// typed text nor the example date wraps across lines in the error.
				val inputExample: String = inputText!!.replace(' ', '\u00a0')
				// The error text has three lines: the invalid-format message, the pattern hint
				// built from the typed text, and an example date formatted the same way.
				val patternExample = String.format(pattern, inputExample)
				val example = context.getString(R.string.mtrl_picker_invalid_format_example)
				val expectedDate = Date(A_2.d().timeInMillis)

				val finalString = java.lang.StringBuilder()
					.append(errorString)
					.append("\n")
					.append(patternExample)
					.append("\n")
					.append(String.format(
						example,
						typedTarget.c.format(expectedDate).replace(' ', '\u00a0')
					))
					.toString()

				textField.error = finalString

				typedTarget.x.getError()

				typedTarget.w.a()
			}
			27 -> {
				val userMetadata = target as UserMetadata?
				val keys = argument as List<String?>?
				UserMetadata.b(userMetadata, keys)
			}
			// Kind 28 forwards an App Check token result; every kind not matched above, including
			// 29, forwards an auth token result.
			28 -> AndroidAppCheckTokenProvider.f(
				target as TokenProvider.TokenChangeListener?,
				argument as AppCheckTokenResult?
			)
			else -> AndroidAuthTokenProvider.c(
				target as TokenProvider.TokenChangeListener?,
				argument as InternalTokenResult?
			)
		}
	}
}
