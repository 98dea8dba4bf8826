/*
 * Wires the app's dependency graph with Dagger and Hilt. A root component holds the application
 * module and a lazily built chain of network objects, and nested builders create the retained,
 * activity, fragment, view, service and view-model components beneath it. Control runs from
 * builder() to SingletonCImpl, then through retainedComponentBuilder to ActivityRetainedCImpl,
 * ActivityCImpl and FragmentCImpl, and each child receives its parents through its constructor.
 * SingletonCImpl holds the shared state: its four cached providers give one logging interceptor,
 * OkHttpClient, Retrofit and ApiServices per root component, and every view model reuses them.
 * View models are found by class through two 17-entry maps, one of keys and one of providers,
 * whose entries must stay in line with the integer ids in ViewModelCImpl.SwitchingProvider.
 */
package com.belreria.eas;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.internal.MapBuilder;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import javax.inject.Provider;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.belreria.eas.activities.BaseActivity;
import com.belreria.eas.di.RetrofitModule_ProvideApiServiceFactory;
import com.belreria.eas.di.RetrofitModule_ProvideRetrofitFactory;
import com.belreria.eas.di.RetrofitModule_ProvidesHttpLoggingInterceptorFactory;
import com.belreria.eas.di.RetrofitModule_ProvidesOkHttpClientFactory;
import com.belreria.eas.fragments.BaseFragment;
import com.belreria.eas.network.ApiServices;
import com.belreria.eas.viewmodels.ChangePasswordViewModel;
import com.belreria.eas.viewmodels.ChangePasswordViewModel_HiltModules;
import com.belreria.eas.viewmodels.ChatGroupViewModel;
import com.belreria.eas.viewmodels.ChatGroupViewModel_HiltModules;
import com.belreria.eas.viewmodels.ChatViewModel;
import com.belreria.eas.viewmodels.ChatViewModel_HiltModules;
import com.belreria.eas.viewmodels.ContactViewModel;
import com.belreria.eas.viewmodels.ContactViewModel_HiltModules;
import com.belreria.eas.viewmodels.EmergencyViewModel;
import com.belreria.eas.viewmodels.EmergencyViewModel_HiltModules;
import com.belreria.eas.viewmodels.EventsViewModel;
import com.belreria.eas.viewmodels.EventsViewModel_HiltModules;
import com.belreria.eas.viewmodels.ForgotPasswordViewModel;
import com.belreria.eas.viewmodels.ForgotPasswordViewModel_HiltModules;
import com.belreria.eas.viewmodels.HomeViewModel;
import com.belreria.eas.viewmodels.HomeViewModel_HiltModules;
import com.belreria.eas.viewmodels.LoginViewModel;
import com.belreria.eas.viewmodels.LoginViewModel_HiltModules;
import com.belreria.eas.viewmodels.LogoutViewModel;
import com.belreria.eas.viewmodels.LogoutViewModel_HiltModules;
import com.belreria.eas.viewmodels.MyProfileViewModel;
import com.belreria.eas.viewmodels.MyProfileViewModel_HiltModules;
import com.belreria.eas.viewmodels.ParticipantViewModel;
import com.belreria.eas.viewmodels.ParticipantViewModel_HiltModules;
import com.belreria.eas.viewmodels.RegisterViewModel;
import com.belreria.eas.viewmodels.RegisterViewModel_HiltModules;
import com.belreria.eas.viewmodels.RingtoneSettingViewModel;
import com.belreria.eas.viewmodels.RingtoneSettingViewModel_HiltModules;
import com.belreria.eas.viewmodels.SubscriptionViewModel;
import com.belreria.eas.viewmodels.SubscriptionViewModel_HiltModules;
import com.belreria.eas.viewmodels.TokenViewModel;
import com.belreria.eas.viewmodels.TokenViewModel_HiltModules;
import com.belreria.eas.viewmodels.UpdateAlertStatusViewModel;
import com.belreria.eas.viewmodels.UpdateAlertStatusViewModel_HiltModules;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds the static builder() and every component and builder implementation as nested classes, and
 * has no instance state of its own.
 */
public final class DaggerEasApp_HiltComponents_SingletonC
{
    /**
     * Returns a new Builder on each call, and applicationContextModule must be set on it before
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }
    
    public static final class Builder
    {
        public ApplicationContextModule applicationContextModule;
        
        /**
         * A chained setter that returns this, so calls can be written fluently before build().
         */
        public Builder applicationContextModule(final ApplicationContextModule applicationContextModule) {
            // getClass() acts as a null check, so a null module throws NullPointerException here
            // rather than later inside the graph.
            applicationContextModule.getClass();
            this.applicationContextModule = applicationContextModule;
            return this;
        }
        
        public EasApp_HiltComponents.SingletonC build() {
            // Throws if applicationContextModule was never set, so SingletonCImpl never receives a
            // null module.
            Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(this.applicationContextModule);
        }
    }
    
    /**
     * Root component that owns the application module and the four network providers that all view
     * models share.
     */
    public static final class SingletonCImpl extends EasApp_HiltComponents.SingletonC
    {
        /**
         * Self-reference that is handed to child builders so they can reach the singleton-scoped
         * providers.
         */
        public final SingletonCImpl singletonCImpl = this;
        public final ApplicationContextModule applicationContextModule;
        /**
         * Each of these four fields is a DoubleCheck around a SwitchingProvider, so its object is
         * built on the first get() and the same instance comes back afterwards.
         */
        public final Provider providesHttpLoggingInterceptorProvider;
        public final Provider providesOkHttpClientProvider;
        public final Provider provideRetrofitProvider;
        public final Provider provideApiServiceProvider;
        
        public SingletonCImpl(final ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            // The providers read each other's fields only inside get(), so the order of these four
            // lines does not matter as long as no get() runs before the constructor returns. Ids
            // 3, 2, 1 and 0 stand for interceptor, client, Retrofit and API service.
            this.providesHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
            this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
            this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
            this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
        }
        
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return java.util.Collections.emptySet();
        }
        
        /**
         * Empty body, so EasApp gets no fields injected through this component.
         */
        @Override
        public void injectEasApp(final EasApp easApp) {
        }
        
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call gives a new builder, and the retained component it builds keeps a
            // reference to this root component.
            return new ActivityRetainedCBuilder(this.singletonCImpl);
        }
        
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // The service builder takes no parent reference.
            return new ServiceCBuilder();
        }
        
        /**
         * Dispatches on id to build one network object, each built from the object of the next
         * higher id. An unknown id throws AssertionError.
         */
        public static final class SwitchingProvider<T> implements Provider<T>
        {
            public final SingletonCImpl singletonCImpl;
            public final int id;
            
            public SwitchingProvider(final SingletonCImpl singletonCImpl, final int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }
            
            @Override
            public T get() {
                SingletonCImpl singleton = this.singletonCImpl;
                int providerId = this.id;
                // Worked trace: the first get() on provideApiServiceProvider (id 0) calls
                // provideRetrofitProvider.get() (id 1), which calls the client provider (id 2),
                // which calls the interceptor provider (id 3). Each result is cached by its
                // DoubleCheck, so a second API-service request builds nothing.
                if (providerId != 0) {
                    if (providerId != 1) {
                        if (providerId != 2) {
                            if (providerId != 3) {
                                // Reached only for an id outside 0–3, and the constructor creates
                                // none.
                                throw new AssertionError(providerId);
                            }
                            return (T) RetrofitModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor();
                        }
                        // Takes the interceptor through its cached provider, so the client and any
                        // later caller share one interceptor instance.
                        return (T) RetrofitModule_ProvidesOkHttpClientFactory.providesOkHttpClient((HttpLoggingInterceptor) singleton.providesHttpLoggingInterceptorProvider.get());
                    }
                    return (T) RetrofitModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) singleton.providesOkHttpClientProvider.get());
                }
                // Retrofit comes from the cached provider, so every ApiServices request is backed
                // by the same Retrofit and client.
                return (T) RetrofitModule_ProvideApiServiceFactory.provideApiService((Retrofit) singleton.provideRetrofitProvider.get());
            }
        }
    }
    
    /**
     * Service component with no members, and ServiceCBuilder.build returns a new one for each
     * service.
     */
    public static final class ServiceCImpl extends EasApp_HiltComponents.ServiceC
    {
    }
    
    /**
     * Retained component for one activity. It holds the root component and a cached lifecycle
     * object.
     */
    public static final class ActivityRetainedCImpl extends EasApp_HiltComponents.ActivityRetainedC
    {
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public final Provider activityRetainedLifecycleProvider;
        
        public ActivityRetainedCImpl(final SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
            // Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same
            // RetainedLifecycleImpl for the whole life of this component.
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>());
        }
        
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Passes this retained component and the root component together, so activity,
            // fragment and view-model components can reach either one.
            ActivityRetainedCImpl retained = this.activityRetainedCImpl;
            SingletonCImpl singleton = this.singletonCImpl;
            return new ActivityCBuilder(singleton, retained);
        }
        
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) this.activityRetainedLifecycleProvider.get();
        }
        
        /**
         * Has no id because this component binds a single object. Each get() makes a new
         * RetainedLifecycleImpl, and the DoubleCheck above calls it only once.
         */
        public static final class SwitchingProvider<T> implements Provider<T>
        {
            @Override
            public T get() {
                return (T) new RetainedLifecycleImpl();
            }
        }
    }
    
    /**
     * Holds one provider per view model. ViewModelCBuilder.build fills these fields right after
     * construction, so they are null until then.
     */
    public static final class ViewModelCImpl extends EasApp_HiltComponents.ViewModelC
    {
        public Provider changePasswordViewModelProvider;
        public Provider chatGroupViewModelProvider;
        public Provider chatViewModelProvider;
        public Provider contactViewModelProvider;
        public Provider emergencyViewModelProvider;
        public Provider eventsViewModelProvider;
        public Provider forgotPasswordViewModelProvider;
        public Provider homeViewModelProvider;
        public Provider loginViewModelProvider;
        public Provider logoutViewModelProvider;
        public Provider myProfileViewModelProvider;
        public Provider participantViewModelProvider;
        public Provider registerViewModelProvider;
        public Provider ringtoneSettingViewModelProvider;
        public Provider subscriptionViewModelProvider;
        public Provider tokenViewModelProvider;
        public Provider updateAlertStatusViewModelProvider;
        
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Always empty because no view model here has an assisted factory.
            return java.util.Collections.emptyMap();
        }
        
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // A capacity of 17 matches the 17 entries put below. Keys are fully qualified class
            // names, not Class objects.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(17);
            mapBuilder.put("com.belreria.eas.viewmodels.ChangePasswordViewModel", this.changePasswordViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.ChatGroupViewModel", this.chatGroupViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.ChatViewModel", this.chatViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.ContactViewModel", this.contactViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.EmergencyViewModel", this.emergencyViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.EventsViewModel", this.eventsViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.ForgotPasswordViewModel", this.forgotPasswordViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.HomeViewModel", this.homeViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.LoginViewModel", this.loginViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.LogoutViewModel", this.logoutViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.MyProfileViewModel", this.myProfileViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.ParticipantViewModel", this.participantViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.RegisterViewModel", this.registerViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.RingtoneSettingViewModel", this.ringtoneSettingViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.SubscriptionViewModel", this.subscriptionViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.TokenViewModel", this.tokenViewModelProvider);
            mapBuilder.put("com.belreria.eas.viewmodels.UpdateAlertStatusViewModel", this.updateAlertStatusViewModelProvider);
            Map map = mapBuilder.build();
            // LazyClassKeyMap wraps the name-keyed map so it can be looked up by Class, which
            // matches the declared Map<Class<?>, ...> return type.
            return LazyClassKeyMap.of(map);
        }
        
        /**
         * Unlike the root-component providers, these are not wrapped in DoubleCheck, so each get()
         * builds a new view model, while ApiServices stays shared.
         */
        public static final class SwitchingProvider<T> implements Provider<T>
        {
            public final SingletonCImpl singletonCImpl;
            public final int id;
            
            public SwitchingProvider(final SingletonCImpl singletonCImpl, final int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }
            
            @Override
            public T get() {
                SingletonCImpl singleton = this.singletonCImpl;
                int providerId = this.id;
                // Ids 0–16 follow the order used in ViewModelCBuilder.build and in both maps.
                // Adding a view model needs a matching case, field, two map entries and a builder
                // assignment, or else its provider hits the default branch.
                switch (providerId) {
                    case 0:
                        // Example: id 0 builds ChangePasswordViewModel from the Application taken
                        // from the module and the cached ApiServices, and every case below follows
                        // the same two-argument pattern.
                        return (T) new ChangePasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 1:
                        return (T) new ChatGroupViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 2:
                        return (T) new ChatViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 3:
                        return (T) new ContactViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 4:
                        return (T) new EmergencyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 5:
                        return (T) new EventsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 6:
                        return (T) new ForgotPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 7:
                        return (T) new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 8:
                        return (T) new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 9:
                        return (T) new LogoutViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 10:
                        return (T) new MyProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 11:
                        return (T) new ParticipantViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 12:
                        return (T) new RegisterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 13:
                        return (T) new RingtoneSettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 14:
                        return (T) new SubscriptionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 15:
                        return (T) new TokenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    case 16:
                        return (T) new UpdateAlertStatusViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule), (ApiServices) singleton.provideApiServiceProvider.get());
                    default:
                        // Thrown for any id outside 0–16, and ViewModelCBuilder assigns none.
                        throw new AssertionError(providerId);
                }
            }
        }
        
        public static final class LazyClassKeyProvider
        {
            public static final int marker = 0;
        }
    }
    
    /**
     * Per-activity component that keeps the root and retained components and passes them down to
     * the fragment and view-model builders.
     */
    public static final class ActivityCImpl extends EasApp_HiltComponents.ActivityC
    {
        public final ActivityCImpl activityCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        
        public ActivityCImpl(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
        
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Hands all three ancestors to the fragment builder, but FragmentCImpl keeps only the
            // activity component.
            return new FragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
        }
        
        @Override
        public InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds the key map and a new view-model builder on every call, then lets Hilt's
            // default factory combine them into the factory used to create view models.
            Map viewModelKeys = getViewModelKeys();
            ActivityRetainedCImpl retained = this.activityRetainedCImpl;
            SingletonCImpl singleton = this.singletonCImpl;
            ViewModelCBuilder builder = new ViewModelCBuilder(singleton, retained);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
        }
        
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            ActivityRetainedCImpl retained = this.activityRetainedCImpl;
            SingletonCImpl singleton = this.singletonCImpl;
            // Returns a new builder on each call, tied to the same root component, so all view
            // models share one ApiServices.
            return new ViewModelCBuilder(singleton, retained);
        }
        
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Lists the same 17 names as getHiltViewModelMap, with Boolean values from each view
            // model's KeyModule. A name present in only one of the two maps leaves them out of
            // step.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(17);
            mapBuilder.put("com.belreria.eas.viewmodels.ChangePasswordViewModel",
                    ChangePasswordViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.ChatGroupViewModel", ChatGroupViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.ChatViewModel", ChatViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.ContactViewModel", ContactViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.EmergencyViewModel", EmergencyViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.EventsViewModel", EventsViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.ForgotPasswordViewModel",
                    ForgotPasswordViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.HomeViewModel", HomeViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.LoginViewModel", LoginViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.LogoutViewModel", LogoutViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.MyProfileViewModel", MyProfileViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.ParticipantViewModel", ParticipantViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.RegisterViewModel", RegisterViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.RingtoneSettingViewModel",
                    RingtoneSettingViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.SubscriptionViewModel", SubscriptionViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.TokenViewModel", TokenViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put("com.belreria.eas.viewmodels.UpdateAlertStatusViewModel",
                    UpdateAlertStatusViewModel_HiltModules.KeyModule.provide());
            Map map = mapBuilder.build();
            // Wrapped the same way as the provider map, so keys stay as names while lookups use
            // Class.
            return LazyClassKeyMap.of(map);
        }
        
        /**
         * Empty body, so BaseActivity gets no fields injected through this component.
         */
        @Override
        public void injectBaseActivity(final BaseActivity baseActivity) {
        }
        
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // The view builder takes no parent reference.
            return new ViewCBuilder();
        }
        
        public static final class LazyClassKeyProvider
        {
            public static final int marker = 0;
        }
    }
    
    /**
     * View component with no members.
     */
    public static final class ViewCImpl extends EasApp_HiltComponents.ViewC
    {
    }
    
    /**
     * Fragment component that keeps only its activity component, even though its constructor
     * receives all three ancestors.
     */
    public static final class FragmentCImpl extends EasApp_HiltComponents.FragmentC
    {
        public final ActivityCImpl activityCImpl;
        
        public FragmentCImpl(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl) {
            this.activityCImpl = activityCImpl;
        }
        
        @Override
        public InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity, so a fragment resolves view models through the same key
            // set and builder path as its host activity. Each call still builds new maps and a new
            // builder.
            return this.activityCImpl.getHiltInternalFactoryFactory();
        }
        
        /**
         * Empty body, so BaseFragment gets no fields injected through this component.
         */
        @Override
        public void injectBaseFragment(final BaseFragment baseFragment) {
        }
        
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Returns a new builder on each call, with no parent reference.
            return new ViewWithFragmentCBuilder();
        }
    }
    
    /**
     * View-with-fragment component with no members.
     */
    public static final class ViewWithFragmentCImpl extends EasApp_HiltComponents.ViewWithFragmentC
    {
    }
    
    /**
     * Builds service components. A Service must be set before build(), though ServiceCImpl is
     * created without it.
     */
    public static final class ServiceCBuilder implements EasApp_HiltComponents.ServiceC.Builder
    {
        public Service service;
        
        @Override
        public ServiceCBuilder service(final Service service) {
            // getClass() throws NullPointerException for a null service, before anything is
            // stored.
            service.getClass();
            this.service = service;
            return this;
        }
        
        @Override
        public EasApp_HiltComponents.ServiceC build() {
            // Throws if service() was never called.
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new ServiceCImpl();
        }
    }
    
    /**
     * Collects the SavedStateHandle and ViewModelLifecycle supplied for one view model, then
     * builds a ViewModelCImpl wired to the root component.
     */
    public static final class ViewModelCBuilder implements EasApp_HiltComponents.ViewModelC.Builder
    {
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        public final SingletonCImpl singletonCImpl;
        
        @Override
        public ViewModelCBuilder savedStateHandle(final SavedStateHandle savedStateHandle) {
            // Null check by getClass(): a null handle throws here.
            savedStateHandle.getClass();
            this.savedStateHandle = savedStateHandle;
            return this;
        }
        
        @Override
        public ViewModelCBuilder viewModelLifecycle(final ViewModelLifecycle viewModelLifecycle) {
            // Null check by getClass(): a null lifecycle throws here.
            viewModelLifecycle.getClass();
            this.viewModelLifecycle = viewModelLifecycle;
            return this;
        }
        
        @Override
        public EasApp_HiltComponents.ViewModelC build() {
            // Both inputs are required, and build() throws if either setter was skipped, even
            // though ViewModelCImpl is created without them.
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
            ViewModelCImpl impl = new ViewModelCImpl();
            SingletonCImpl singleton;
            // The inline assignment stores the root component once for the lines below. Ids 0–16
            // here must match the cases in ViewModelCImpl.SwitchingProvider.get.
            impl.changePasswordViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton = this.singletonCImpl, 0);
            impl.chatGroupViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 1);
            impl.chatViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 2);
            impl.contactViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 3);
            impl.emergencyViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 4);
            impl.eventsViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 5);
            impl.forgotPasswordViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 6);
            impl.homeViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 7);
            impl.loginViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 8);
            impl.logoutViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 9);
            impl.myProfileViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 10);
            impl.participantViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 11);
            impl.registerViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 12);
            impl.ringtoneSettingViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 13);
            impl.subscriptionViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 14);
            impl.tokenViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 15);
            impl.updateAlertStatusViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singleton, 16);
            return impl;
        }
        
        /**
         * Only the root component is kept, because the view-model providers need nothing from the
         * retained component.
         */
        public ViewModelCBuilder(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
        }
    }
    
    /**
     * Builds a ViewCImpl once a non-null View is set.
     */
    public static final class ViewCBuilder implements EasApp_HiltComponents.ViewC.Builder
    {
        public View view;
        
        @Override
        public ViewCBuilder view(final View view) {
            // Null check by getClass(): a null view throws NullPointerException here.
            view.getClass();
            this.view = view;
            return this;
        }
        
        @Override
        public EasApp_HiltComponents.ViewC build() {
            // Throws if view() was never called. The view itself is not passed to ViewCImpl.
            Preconditions.checkBuilderRequirement(this.view, View.class);
            return new ViewCImpl();
        }
    }
    
    /**
     * Same contract as ViewCBuilder, but builds the view component used inside fragments.
     */
    public static final class ViewWithFragmentCBuilder implements EasApp_HiltComponents.ViewWithFragmentC.Builder
    {
        public View view;
        
        @Override
        public ViewWithFragmentCBuilder view(final View view) {
            // Null check by getClass(): a null view throws here.
            view.getClass();
            this.view = view;
            return this;
        }
        
        @Override
        public EasApp_HiltComponents.ViewWithFragmentC build() {
            // Throws if view() was never called before build().
            Preconditions.checkBuilderRequirement(this.view, View.class);
            return new ViewWithFragmentCImpl();
        }
    }
    
    /**
     * Builds a FragmentCImpl after a Fragment is set, handing down the three ancestor components
     * captured at construction.
     */
    public static final class FragmentCBuilder implements EasApp_HiltComponents.FragmentC.Builder
    {
        public Fragment fragment;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;
        
        @Override
        public FragmentCBuilder fragment(final Fragment fragment) {
            // Null check by getClass(): a null fragment throws NullPointerException here.
            fragment.getClass();
            this.fragment = fragment;
            return this;
        }
        
        @Override
        public EasApp_HiltComponents.FragmentC build() {
            // Throws if fragment() was never called, and the fragment itself is not passed on.
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            ActivityRetainedCImpl retained = this.activityRetainedCImpl;
            ActivityCImpl activity = this.activityCImpl;
            SingletonCImpl singleton = this.singletonCImpl;
            return new FragmentCImpl(singleton, retained, activity);
        }
        
        public FragmentCBuilder(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }
    
    /**
     * Builds an ActivityCImpl for one activity, using the root and retained components fixed at
     * construction.
     */
    public static final class ActivityCBuilder implements EasApp_HiltComponents.ActivityC.Builder
    {
        public Activity activity;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        
        @Override
        public ActivityCBuilder activity(final Activity activity) {
            // Null check by getClass(): a null activity throws here.
            activity.getClass();
            this.activity = activity;
            return this;
        }
        
        @Override
        public EasApp_HiltComponents.ActivityC build() {
            // Throws if activity() was never called. The activity itself is not handed to
            // ActivityCImpl.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityCImpl(this.singletonCImpl, this.activityRetainedCImpl);
        }
        
        public ActivityCBuilder(final SingletonCImpl singletonCImpl, final ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
    }
    
    /**
     * Builds one retained component per call to build(), tied to the root component given at
     * construction.
     */
    public static final class ActivityRetainedCBuilder implements EasApp_HiltComponents.ActivityRetainedC.Builder
    {
        public SavedStateHandleHolder savedStateHandleHolder;
        public final SingletonCImpl singletonCImpl;
        
        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(final SavedStateHandleHolder savedStateHandleHolder) {
            // Null check by getClass(): a null holder throws here.
            savedStateHandleHolder.getClass();
            this.savedStateHandleHolder = savedStateHandleHolder;
            return this;
        }
        
        @Override
        public EasApp_HiltComponents.ActivityRetainedC build() {
            // Requires the SavedStateHandleHolder. Each build() makes a new retained component
            // with its own lifecycle cache.
            Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(this.singletonCImpl);
        }
        
        public ActivityRetainedCBuilder(final SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }
    }
}
