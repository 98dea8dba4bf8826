/*
 * Gathers several interfaces in one class, where most members do nothing or return null, false or
 * an empty list. The working paths are d, which turns a Uri and a header map into an image
 * request; zza, which picks a static call by the kind fixed at construction; and the companion's
 * mapping from scroll event type to event name.
 */
package app.bridge

import F1.ImageCache

import J4.ScrollEventType

import K.LazyCharSequence

import K7.BitmapPool

import S2.RequestCreator

import android.net.Uri

import com.facebook.react.bridge.JavaOnlyMap
import com.google.android.gms.common.api.s_2
import com.google.android.gms.common.internal.t_2
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznr
import com.google.android.gms.internal.measurement.zzny
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpt
import com.google.android.gms.internal.measurement.zzqf
import com.google.gson.internal.m_2

import e4.ImageRequestSource

import j5.ListProvider

import java.security.MessageDigest

import q1.LanguageCheckedChangeListener

import w3.ImageRequest
import w3.ImageRequestBuilder
import w3.RequestListener

import x2.BitmapReference

class RequestFactory(val kind: Int) : ImageCache, BitmapPool, RequestCreator, t_2, m_2, LanguageCheckedChangeListener, ListProvider {

    /**
     * The no-argument form fixes kind at 26, which matches no branch in zza, so zza then takes its
     * else path.
     */
    constructor() : this(26) {
        // The set is created but not kept.
        LinkedHashSet<Any>(20)
    }

    override fun a(bs: ByteArray?, o: Any?, digest: MessageDigest?) {
    }
    override fun h(): BitmapReference? {
        return null
    }

    override fun g(): BitmapReference? {
        return null
    }

    override fun b(index: Int): Boolean {
        return false
    }

    override fun clear() {
    }
    override fun e(index: Int, bitmapReference: BitmapReference) {
    }

    /**
     * A null argument yields false, since null is never an instance of a type.
     */
    fun isLazyString(sequence: CharSequence?): Boolean = sequence is LazyCharSequence


    override fun c(s: s_2?): Any? {
        return null
    }

    override fun d(uri: Uri?, headers: HashMap<*, *>, g: RequestListener?): ImageRequest {
        val builder = ImageRequestBuilder.c(uri)
        // The listener is set on the builder before it is wrapped, so the returned request carries
        // it.
        builder.g = g
        val map = JavaOnlyMap()
        for ((key, value) in headers) {
            // Each key must be a String or the cast throws; values may be null, as the nullable
            // cast allows.
            map.putString(key as String, (value as String?))
        }
        return ImageRequestSource(builder, map)
    }

    override fun f(index: Int, bitmapReference: BitmapReference) {
    }
    override fun i(index: Int): BitmapReference? {
        return null
    }

    /**
     * Each call builds a new empty list, so no two callers share one.
     */
    override fun p(): Any? {
        return ArrayList<Any>()
    }

    override fun zza(): Any? {
            // Only kinds 4 to 15 have their own branch; any other value, such as the default 26,
            // falls to else and converts that result to Int.
            return when (kind) {
                15 -> zzny.zzb()
                12 -> zzng.zzas()
                11 -> zzph.zza()
                13 -> zzpn.zzd()
                8 -> zzng.zzb()
                10 -> zzph.zzf()
                14 -> zzpn.zzc()
                7 -> zzqf.zza()
                5 -> zzpt.zzb()
                9 -> zzng.zzv()
                4 -> zzpn.zzf()
                6 -> zznr.zzc()
                else -> zzng.zzan().toInt()
            }
    }

    fun scaleFor(x: Float, y: Float): Float = 1f

    companion object {
        @JvmField
        var INSTANCE: RequestFactory? = null

        @JvmStatic
        fun toEventName(type: ScrollEventType): String {
            // With no else branch, a new ScrollEventType constant needs its own entry here before
            // the code compiles.
            return when (type) {
                ScrollEventType.BEGIN_DRAG -> "topScrollBeginDrag"
                ScrollEventType.END_DRAG -> "topScrollEndDrag"
                ScrollEventType.SCROLL -> "topScroll"
                ScrollEventType.MOMENTUM_BEGIN -> "topMomentumScrollBegin"
                ScrollEventType.MOMENTUM_END -> "topMomentumScrollEnd"
            }
        }
    }
}
