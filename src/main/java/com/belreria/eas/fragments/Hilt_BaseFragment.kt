package com.belreria.eas.fragments

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import D9.g_2
import E9.j_2
import E9.l_2
import G9.b_2
import java.util.Objects

abstract class Hilt_BaseFragment : Fragment(), b_2 {
    @Volatile
    var componentManagerCache: j_2? = null
    val lock = Any()
    var injected = false
    var componentContext: l_2? = null
    var disableFragmentGetContextFix = false

    fun componentManager(): b_2 {
        return getOrCreateComponentManager()
    }

    fun getOrCreateComponentManager(): j_2 {
        if (componentManagerCache == null) {
            synchronized(lock) { if (componentManagerCache == null) {
                componentManagerCache = j_2(this)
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
        // With the flag false, a detached fragment reports null. Otherwise the wrapper from an
        // earlier attach is returned, since this class never clears componentContext.
        if (super.getContext() == null && !disableFragmentGetContextFix) {
            return null
        }
        ensureContext()
        return componentContext
    }

    fun ensureContext() {
        if (componentContext == null) {
            // This throws NullPointerException if it is reached before the fragment has a context.
            val contextWrapper = l_2(Objects.requireNonNull(super.getContext()))
            val observer = A0.b_2(contextWrapper, 1)
            contextWrapper.a = null
            lifecycle.addObserver(observer)
            componentContext = contextWrapper
            val disableFragmentGetContextFixModules =
                (G7.b_2.m(
                    A9.a_2::class.java,
                    com.bumptech.glide.f_2.d(super.getContext()!!.applicationContext)
                ) as A9.a_2)
                    .disableFragmentGetContextFix
            // At most one @DisableFragmentGetContextFix binding is allowed; without one the flag defaults to true.
            if (disableFragmentGetContextFixModules.size > 1) throw IllegalStateException(
                "Cannot bind the flag @DisableFragmentGetContextFix more than once."
            )
            // The single bound value is used; with no binding the flag is true.
            disableFragmentGetContextFix = if (disableFragmentGetContextFixModules.isNotEmpty())
                disableFragmentGetContextFixModules.iterator().next() as Boolean
            else
                true
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val defaultFactory = super.getDefaultViewModelProviderFactory()
        val hiltInternalFactoryFactory =
            (G7.b_2.m(D9.b_2::class.java, this) as D9.b_2).hiltInternalFactoryFactory
        return g_2(
            hiltInternalFactoryFactory.a, defaultFactory,
            hiltInternalFactoryFactory.b
        )
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A context kept from an earlier attach must unwrap to this same activity.
        var wrapper: Context? = componentContext
        // Nested ContextWrappers are unwrapped until an Activity or a non-wrapper context is
        // reached.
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
        val contextWrapper = l_2(
            Objects.requireNonNull(inflater.context)
        )
        val observer = A0.b_2(contextWrapper, 1)
        contextWrapper.a = inflater
        lifecycle.addObserver(observer)
        // Views inflated through this inflater see the wrapper as their context.
        return inflater.cloneInContext(contextWrapper)
    }

    fun injectIfNecessary() {
        // Both onAttach overloads reach here during one attach. Setting the flag first makes
        // injection run once per instance.
        if (!injected) {
            injected = true
            (generatedComponent() as BaseFragment_GeneratedInjector).injectBaseFragment(this as BaseFragment)
        }
    }

    final override fun generatedComponent(): Any? {
        return getOrCreateComponentManager().generatedComponent()
    }

}
