/*
 * Holds a page position and an offset, replacing an infinite or NaN offset with 0. When
 * dispatched, it packs both values into a map and passes it to the emitter's receiveEvent under
 * the name "topPageScroll".
 */
package pagescroll

import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.events.RCTModernEventEmitter
import com.facebook.react.uimanager.events.d_2

class PageScrollEvent(
    surfaceId: Int,
    offset: Float,
    val position: Int
) :
    d_2(surfaceId) {
    // Infinite or NaN offsets are reported as 0
    val offset = if (offset.isInfinite() || offset.isNaN()) 0f else offset

    override fun b(rctEventEmitter: RCTModernEventEmitter) {
        val eventData = Arguments.createMap().apply {
            putInt("position", position)
            // The offset is widened to double for the map and is always finite here.
            putDouble("offset", offset.toDouble())
        }
        rctEventEmitter.receiveEvent(c, i(), eventData)
    }

    override fun i(): String {
        return "topPageScroll"
    }
}
