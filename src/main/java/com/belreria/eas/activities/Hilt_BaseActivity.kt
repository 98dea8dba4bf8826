package com.belreria.eas.activities

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class Hilt_BaseActivity : AppCompatActivity(), G9.b_2 {
    private val lock = Any()
    /**
     * Volatile is required for the double-checked creation below, so another thread never sees a
     * partly built instance.
     */
    @Volatile
    private var generatedComponentManager: E9.b_2? = null
    private var viewModelHolder: E9.k_2? = null
    var injected = false

    init {
        // This listener fires inside super.onCreate, so fields are injected before any subclass
        // code that follows that call.
        addOnContextAvailableListener { inject() }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder lookup runs only when the application itself implements G9.b_2.
        if (application is G9.b_2) {
            val retainedManager = componentManagerInternal().d
            val storeOwner = retainedManager.a
            val contextActivity = retainedManager.b
            val factory = D9.e_2(contextActivity, 1)
            val viewModelProvider =
                ViewModelProvider(storeOwner.viewModelStore, factory, storeOwner.defaultViewModelCreationExtras)
            val c = viewModelProvider.get(E9.d_2::class.java).c
            viewModelHolder = c
            // The extras are filled only when empty. onDestroy clears them, so each new instance
            // supplies its own.
            if (c.a == null) {
                c.a = defaultViewModelCreationExtras
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val viewModelHolder = viewModelHolder
        viewModelHolder?.a = null
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory()
        val hiltInternalFactoryFactory =
            (G7.b_2.m(D9.a_2::class.java, this) as D9.a_2).hiltInternalFactoryFactory
        val builder = hiltInternalFactoryFactory.b
        val keyMap = hiltInternalFactoryFactory.a
        return D9.g_2(keyMap, defaultViewModelProviderFactory, builder)
    }

    final override fun componentManager() = componentManagerInternal()

    fun componentManagerInternal(): E9.b_2 {
        // The lock is taken only while nothing has been created; later calls return without
        // synchronizing.
        if (generatedComponentManager == null) {
            synchronized(lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = E9.b_2(this)
                }
            }
        }
        return generatedComponentManager!!
    }

    final override fun generatedComponent(): Any {
        return (this as Hilt_BaseActivity).componentManagerInternal().generatedComponent()
    }

    @CallSuper
    protected fun inject() {
        // The flag makes repeat calls no-ops, so injection happens at most once per instance.
        if (!injected) {
            injected = true
            (generatedComponent() as BaseActivity_GeneratedInjector).injectBaseActivity(this as BaseActivity)
        }
    }
}
