/*
 * Sets up Hilt injection for BaseActivity before the activity's own code runs. The init block
 * registers a context-available listener, so inject() fires during super.onCreate, and the
 * injected flag limits it to one run. One ActivityComponentManager is created lazily under
 * double-checked locking and shared by componentManager, generatedComponent and onCreate. In
 * onCreate the manager's SavedStateHandleHolder is stored, and onDestroy clears it. The default
 * view-model factory is wrapped with Hilt's activity factory.
 */
package com.belreria.eas.activities

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder

abstract class Hilt_BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    private val lock = Any()
    @Volatile
    private var generatedComponentManager: ActivityComponentManager? = null
    private var viewModelHolder: SavedStateHandleHolder? = null
    /**
     * Guards inject() so repeated context-available events cannot inject twice.
     */
    var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder lookup runs only when the application itself implements GeneratedComponentManagerHolder.
        if (application is GeneratedComponentManagerHolder) {
            val c = componentManagerInternal().savedStateHandleHolder
            viewModelHolder = c
            // Extras are set only when the holder reports itself invalid, so a valid holder keeps
            // its current state.
            if (c.isInvalid) {
                c.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val viewModelHolder = viewModelHolder
        viewModelHolder?.clear()
    }

    /**
     * Re-reads and wraps the superclass factory on every access, so view models obtained through
     * viewModels() go through Hilt's activity factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultViewModelProviderFactory = super.defaultViewModelProviderFactory
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory)
    }

    final override fun componentManager() = componentManagerInternal()

    fun componentManagerInternal(): ActivityComponentManager {
        // Double-checked: the second test inside the lock stops two threads that both saw null
        // from each creating a manager.
        if (generatedComponentManager == null) {
            synchronized(lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!
    }

    final override fun generatedComponent(): Any {
        // The component comes from the same lazily built manager that componentManager returns.
        return (this as Hilt_BaseActivity).componentManagerInternal().generatedComponent()
    }

    @CallSuper
    protected fun inject() {
        if (!injected) {
            // The flag is set before injecting. The cast requires the concrete instance to be a
            // BaseActivity.
            injected = true
            (generatedComponent() as BaseActivity_GeneratedInjector).injectBaseActivity(this as BaseActivity)
        }
    }
}
