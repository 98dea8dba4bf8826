/*
 * Declares the component types and builders Hilt links into a scope chain: SingletonC hands out
 * ActivityRetainedC and ServiceC builders, ActivityRetainedC hands out ActivityC builders,
 * ActivityC hands out FragmentC, ViewC and ViewModelC builders, and FragmentC hands out
 * ViewWithFragmentC builders. Each Builder takes its seed object before build() is called: a view,
 * fragment, activity, service, saved-state handle and lifecycle, or saved-state holder. The
 * BuilderModule interfaces at the end map each component-specific Builder onto the library's
 * generic builder type, so a request for the generic type reaches the right component.
 */
package com.belreria.eas;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import com.belreria.eas.activities.BaseActivity_GeneratedInjector;
import com.belreria.eas.fragments.BaseFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Holds no state; every member is a nested abstract class or interface.
 */
public final class EasApp_HiltComponents {
  /**
   * Adds no accessors of its own beyond the ViewWithFragmentComponent and GeneratedComponent
   * contracts.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * Supplies the View this component is created for; call it before build().
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment-scoped component; through BaseFragment_GeneratedInjector it injects BaseFragment
   * instances, and FragmentEntryPoint obliges it to provide the factory source below.
   */
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      FragmentComponent,
      GeneratedComponent,
      FragmentEntryPoint {
    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * The only accessor in this class hierarchy that returns a ViewWithFragmentComponentBuilder.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * View component with no fragment parent; reached through ActivityC.viewComponentBuilder().
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Activity-scoped component that injects BaseActivity and is the parent from which fragment,
   * view and view-model builders are obtained.
   */
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      ActivityComponent,
      GeneratedComponent,
      ActivityEntryPoint,
      FragmentComponentBuilderEntryPoint {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * The returned builder needs a SavedStateHandle and a ViewModelLifecycle before build().
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Raw, untyped Map; callers must cast its keys and values themselves.
     */
    public abstract Map getViewModelKeys();

    public abstract ViewComponentBuilder viewComponentBuilder();

    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * ViewModel-scoped component; ViewModelFactoriesEntryPoint obliges it to expose the two raw maps
   * below.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      GeneratedComponent,
      ViewModelFactoriesEntryPoint {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * Both savedStateHandle and viewModelLifecycle are set before build(), tying this component
       * to one view model's saved state and lifecycle.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Service-scoped component, obtained from SingletonC.serviceComponentBuilder() with the Service
   * as its seed.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Component that survives activity configuration changes; it creates ActivityC builders and
   * exposes the ActivityRetainedLifecycle to the library's retained component manager.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      GeneratedComponent,
      ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * Seeded with a SavedStateHandleHolder rather than an Activity.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Root application-wide component; through EasApp_GeneratedInjector it injects EasApp, which
   * Hilt_EasApp triggers in onCreate.
   */
  public abstract static class SingletonC implements EasApp_GeneratedInjector,
      FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Raw Set that FragmentGetContextFixEntryPoint reads to decide whether the fragment context
     * fix is disabled.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * First step of the chain from SingletonC to ActivityRetainedC to ActivityC.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each BuilderModule has one bind method that takes the concrete Builder and returns the library
   * builder type, so a request for the generic type resolves to that Builder.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
