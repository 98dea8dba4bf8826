/*
 * Gives the fragment its Hilt component. The component manager is created lazily under a lock. On
 * attach, the fragment wraps its context and injects itself once through
 * BaseFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrappers from
 * FragmentComponentManager, so lookups made through them reach this fragment's component. View
 * models come from Hilt's fragment factory, which is built on the default factory.
 */
package com.belreria.eas.fragments

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.util.Objects

abstract class Hilt_BaseFragment : Fragment(), GeneratedComponentManagerHolder {
    /**
     * Volatile reads let getOrCreateComponentManager skip the lock once the manager is set, while
     * the inner check under the lock means only one manager is built.
     */
    @Volatile
    var componentManagerCache: FragmentComponentManager? = null
    val lock = Any()
    /**
     * Set before injecting, so repeated onAttach calls inject only once.
     */
    var injected = false
    var componentContext: ContextWrapper? = null
    /**
     * Read from the application in ensureContext and false until then.
     */
    var disableFragmentGetContextFix = false

    override fun componentManager(): FragmentComponentManager {
        return getOrCreateComponentManager()
    }

    fun getOrCreateComponentManager(): FragmentComponentManager {
        if (componentManagerCache == null) {
            synchronized(lock) { if (componentManagerCache == null) {
                componentManagerCache = FragmentComponentManager(this)
            } }
        }
        return componentManagerCache!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        injectIfNecessary()
    }

    override fun getContext(): Context? {
        // With the fix on, a detached fragment returns null instead of the old wrapper. With the
        // fix disabled, the wrapper kept from an earlier attach is returned even while detached.
        if (super.getContext() == null && !disableFragmentGetContextFix) {
            return null
        }
        ensureContext()
        return componentContext
    }

    fun ensureContext() {
        if (componentContext == null) {
            // Made only once, so later attaches reuse this wrapper; the Activity overload of
            // onAttach checks that wrapper against the new activity.
            val contextWrapper = FragmentComponentManager.createContextWrapper(Objects.requireNonNull(super.getContext())!!, this)
            componentContext = contextWrapper
            // Hilt reads the @DisableFragmentGetContextFix binding; without one the flag defaults to true.
            disableFragmentGetContextFix =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()!!.applicationContext)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory = super.defaultViewModelProviderFactory
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A context kept from an earlier attach must unwrap to this same activity.
        var wrapper: Context? = componentContext
        // Unwraps until it reaches an Activity or a non-wrapper. For example, with a wrapper kept
        // from activity A and a new attach to B, the loop ends at A, A !== B, and the check
        // throws.
        while (wrapper is ContextWrapper && wrapper !is Activity) {
            wrapper = wrapper.baseContext
        }
        check(
            !(componentContext != null && wrapper !== activity)
        ) {
            ("onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.")
        }
        ensureContext()
        injectIfNecessary()
    }

    // Inflated views get a context wrapper that is tied to this fragment's lifecycle.
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        val contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this)
        // The cloned inflater keeps the original's settings but inflates views with the wrapper as
        // their context.
        return inflater.cloneInContext(contextWrapper)
    }

    fun injectIfNecessary() {
        // The cast holds only when this object is a BaseFragment, the type the injector expects.
        if (!injected) {
            injected = true
            (generatedComponent() as BaseFragment_GeneratedInjector).injectBaseFragment(this as BaseFragment)
        }
    }

    final override fun generatedComponent(): Any {
        return getOrCreateComponentManager().generatedComponent()
    }

}
