/*
 * Wraps a callback in a zero-argument lambda whose invoke runs the callback once and returns Unit.
 */
package app.callback

import V9.InitializerFunction

import c.Callback

import kotlin.jvm.internal.Lambda

class CallbackWrapper(val callback: Callback, val kind: Int) : Lambda<Any?>(0), InitializerFunction {

    override fun invoke(): Any? {
        // Every kind, 0, 1 or any other, takes the same path.
        when (kind) {
            0 -> {
                callback.invoke()
                return Unit
            }
            1 -> {
                callback.invoke()
                return Unit
            }
            else -> {
                callback.invoke()
                return Unit
            }
        }
    }
}
