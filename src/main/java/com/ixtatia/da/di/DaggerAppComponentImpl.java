/*
 * Builds and hands out the app's object graph from the single App given to the builder.
 * initialize() wraps six providers in DoubleCheck, so each of those objects is created once, on
 * its first get(), and then reused. Every other getter builds a fresh object chain on each call.
 * Those fresh chains still share state, because the token, car, car-image and user memory caches
 * and the cache cleaner all wrap the one LruCache from provideGlobalLruCacheProvider. The
 * constructor runs initialize() before any getter can be reached, since the getters dereference
 * the provider fields it sets.
 */
package com.ixtatia.da.di;

import android.app.Activity;
import android.content.Context;
import android.util.LruCache;

import com.ixtatia.da.App;
import com.ixtatia.da.App_MembersInjector;
import com.ixtatia.da.navigation.AppCoordinatorFactoryImpl;
import com.ixtatia.da.push.FirebasePushTokenProvider;
import com.squareup.moshi.Moshi;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.cache.CacheCleaner;
import io.mercedesbenz.da.cache.MemoryCacheCleaner;
import io.mercedesbenz.da.common.api.TokenRefreshAuthenticator;
import io.mercedesbenz.da.common.api.UserAgentInterceptor;
import io.mercedesbenz.da.common.app.AppTargetAudience;
import io.mercedesbenz.da.common.app.InjectedApp_MembersInjector;
import io.mercedesbenz.da.common.di.module.ImageModule_ProvideImageLoaderFactory;
import io.mercedesbenz.da.common.di.module.OkHttpModule_ProvideOkHttpClientFactory;
import io.mercedesbenz.da.common.di.module.OkHttpModule_ProvideUserAgentInterceptorFactory;
import io.mercedesbenz.da.common.image.ImageLoader;
import io.mercedesbenz.da.common.navigation.AppCoordinatorFactory;
import io.mercedesbenz.da.common.tracking.TrackingSettings;
import io.mercedesbenz.da.data.api.AppFamilyStageConfigSelector;
import io.mercedesbenz.da.data.auth.DelegateAuthRepository;
import io.mercedesbenz.da.data.json.JsonModule_ProvideJsonPersisterFactory;
import io.mercedesbenz.da.data.json.JsonModule_ProvideMoshiFactory;
import io.mercedesbenz.da.data.json.JsonPersister;
import io.mercedesbenz.da.domain.api.ApiStage;
import io.mercedesbenz.da.domain.auth.AuthRepository;
import io.mercedesbenz.da.domain.car.CarImageRepository;
import io.mercedesbenz.da.domain.car.CarRepository;
import io.mercedesbenz.da.domain.user.UserRepository;
import io.mercedesbenz.da.repository.AppointmentApiRepository;
import io.mercedesbenz.da.repository.AppointmentApiRepositoryImpl;
import io.mercedesbenz.da.repository.DealershipApiRepository;
import io.mercedesbenz.da.repository.DealershipApiRepositoryImpl;
import io.mercedesbenz.da.repository.OfferApiRepository;
import io.mercedesbenz.da.repository.OfferApiRepositoryImpl;
import io.mercedesbenz.da.repository.PaymentApiRepository;
import io.mercedesbenz.da.repository.PaymentApiRepositoryImpl;
import io.mercedesbenz.da.repository.ServiceApiRepository;
import io.mercedesbenz.da.repository.ServiceApiRepositoryImpl;
import io.mercedesbenz.da.repository.api.ApiImpl;
import io.mercedesbenz.da.sdk.auth.SdkTokenRepository;
import io.mercedesbenz.da.sdk.auth.TokenMemoryCache;
import io.mercedesbenz.da.sdk.car.CarImageMapperImpl;
import io.mercedesbenz.da.sdk.car.CarImageMemoryCache;
import io.mercedesbenz.da.sdk.car.CarMapper;
import io.mercedesbenz.da.sdk.car.CarMapperImpl;
import io.mercedesbenz.da.sdk.car.CarMemoryCache;
import io.mercedesbenz.da.sdk.car.CarMileageMapperImpl;
import io.mercedesbenz.da.sdk.car.SdkCarFetcher;
import io.mercedesbenz.da.sdk.car.SdkCarImageRepository;
import io.mercedesbenz.da.sdk.car.SdkCarRepository;
import io.mercedesbenz.da.sdk.config.SdkInitializer;
import io.mercedesbenz.da.sdk.di.ApiStageModule_ProvideApiStageFactory;
import io.mercedesbenz.da.sdk.user.SdkUserRepository;
import io.mercedesbenz.da.sdk.user.UserMapperImpl;
import io.mercedesbenz.da.sdk.user.UserMemoryCache;

import java.util.Collections;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponentImpl implements AppComponentImpl {
    /**
     * The single LruCache behind every memory-cache wrapper and the cleaner, which is what links
     * repositories that are otherwise built as separate objects.
     */
    private Provider<LruCache<Object, Object>> provideGlobalLruCacheProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<JsonPersister> provideJsonPersisterProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<TrackingSettings> provideTrackingSettingsProvider;

    /**
     * Memoized string, so every UserAgentInterceptor, and thus every OkHttpClient built here, is
     * made from the same value.
     */
    private Provider<String> provideUserAgentStringProvider;

    /**
     * Wraps seedInstance as a Provider; it is assigned inside initialize() and read by the JSON
     * persister and tracking settings factories.
     */
    private Provider<App> seedInstanceProvider;

    /**
     * The App from the builder; getAppContext() also returns it as the Context, and SdkInitializer
     * is given it.
     */
    private final App seedInstance;

    /**
     * Reached only through Builder.build(), which has already ensured seedInstance is non-null.
     */
    private DaggerAppComponentImpl(App seedInstance) {

        this.seedInstance = seedInstance;
        initialize(seedInstance);
    }

    public static AppComponentImpl.Builder builder() {
        return new Builder();
    }

    /**
     * Built anew on each call from the current ApiStage, so each ApiImpl gets its own selector.
     */
    private AppFamilyStageConfigSelector getAppFamilyStageConfigSelector() {
        return new AppFamilyStageConfigSelector(ApiStageModule_ProvideApiStageFactory.provideApiStage());
    }

    /**
     * A new wrapper on each call, but every wrapper holds the same LruCache instance.
     */
    private TokenMemoryCache getTokenMemoryCache() {
        return new TokenMemoryCache(provideGlobalLruCacheProvider.get());
    }

    private SdkTokenRepository getSdkTokenRepository() {
        return new SdkTokenRepository(getTokenMemoryCache());
    }

    private TokenRefreshAuthenticator getTokenRefreshAuthenticator() {
        return new TokenRefreshAuthenticator(getSdkTokenRepository());
    }

    private UserAgentInterceptor getUserAgentInterceptor() {
        return OkHttpModule_ProvideUserAgentInterceptorFactory.provideUserAgentInterceptor(provideUserAgentStringProvider.get());
    }

    /**
     * Nothing caches the client: each call yields a new OkHttpClient with its own
     * TokenRefreshAuthenticator, SdkTokenRepository and UserAgentInterceptor.
     */
    private OkHttpClient getOkHttpClient() {
        return OkHttpModule_ProvideOkHttpClientFactory.provideOkHttpClient(getTokenRefreshAuthenticator(), getUserAgentInterceptor());
    }

    private ApiImpl getApiImpl() {
        return new ApiImpl(getAppFamilyStageConfigSelector(), getOkHttpClient());
    }

    /**
     * Each repository getter rebuilds the whole chain; two calls to getAppointmentApiRepository()
     * give two ApiImpl objects and two OkHttpClient instances.
     */
    private AppointmentApiRepositoryImpl getAppointmentApiRepositoryImpl() {
        return new AppointmentApiRepositoryImpl(getApiImpl());
    }

    private ServiceApiRepositoryImpl getServiceApiRepositoryImpl() {
        return new ServiceApiRepositoryImpl(getApiImpl());
    }

    private DealershipApiRepositoryImpl getDealershipApiRepositoryImpl() {
        return new DealershipApiRepositoryImpl(getApiImpl());
    }

    private PaymentApiRepositoryImpl getPaymentApiRepositoryImpl() {
        return new PaymentApiRepositoryImpl(getApiImpl());
    }

    private OfferApiRepositoryImpl getOfferApiRepositoryImpl() {
        return new OfferApiRepositoryImpl(getApiImpl());
    }

    private CarMemoryCache getCarMemoryCache() {
        return new CarMemoryCache(provideGlobalLruCacheProvider.get());
    }

    private SdkCarFetcher getSdkCarFetcher() {
        return new SdkCarFetcher(new CarMapperImpl());
    }

    /**
     * This SdkTokenRepository is a separate object from the one inside any DelegateAuthRepository;
     * the two are tied only by the shared LruCache.
     */
    private SdkCarRepository getSdkCarRepository() {
        return new SdkCarRepository(getCarMemoryCache(), getSdkCarFetcher(), new CarMileageMapperImpl(), getSdkTokenRepository());
    }

    private CarImageMemoryCache getCarImageMemoryCache() {
        return new CarImageMemoryCache(provideGlobalLruCacheProvider.get());
    }

    private DelegateAuthRepository getDelegateAuthRepository() {
        return new DelegateAuthRepository(getSdkTokenRepository());
    }

    /**
     * One call builds four memory-cache wrappers (car image, token via DelegateAuthRepository,
     * car, token via SdkCarRepository), all around the one LruCache, plus its own
     * SdkCarRepository.
     */
    private SdkCarImageRepository getSdkCarImageRepository() {
        return new SdkCarImageRepository(getCarImageMemoryCache(), new CarImageMapperImpl(), getDelegateAuthRepository(), getSdkCarRepository());
    }

    private UserMemoryCache getUserMemoryCache() {
        return new UserMemoryCache(provideGlobalLruCacheProvider.get());
    }

    /**
     * Like the car chain, it gets its own DelegateAuthRepository and token repository on each
     * call.
     */
    private SdkUserRepository getSdkUserRepository() {
        return new SdkUserRepository(getDelegateAuthRepository(), new UserMapperImpl(), getUserMemoryCache());
    }

    private MemoryCacheCleaner getMemoryCacheCleaner() {
        return new MemoryCacheCleaner(provideGlobalLruCacheProvider.get());
    }

    /**
     * Both injector maps are empty, so the returned DispatchingAndroidInjector has no factory
     * registered for any Activity class.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * A new SdkInitializer and FirebasePushTokenProvider are made per call; injectApp() calls this
     * once per inject().
     */
    private SdkInitializer getSdkInitializer() {
        return new SdkInitializer(DaggerAppComponentImpl.this.seedInstance, new FirebasePushTokenProvider());
    }

    /**
     * Only wraps factories; DoubleCheck defers each real construction to the first get() and then
     * returns that same object.
     */
    private void initialize(final App seedInstance) {
        this.provideImageLoaderProvider = DoubleCheck.provider(ImageModule_ProvideImageLoaderFactory.create());
        this.provideMoshiProvider = DoubleCheck.provider(JsonModule_ProvideMoshiFactory.create());
        // seedInstanceProvider is assigned inside this argument, before the tracking settings line
        // below reads it; if that line moved above this one, it would receive null.
        this.provideJsonPersisterProvider = DoubleCheck.provider(JsonModule_ProvideJsonPersisterFactory.create((Provider) (seedInstanceProvider = InstanceFactory.create(seedInstance))));
        // The first cache-backed getter to run creates the LruCache; every later call reuses it.
        this.provideGlobalLruCacheProvider = DoubleCheck.provider(LruCacheModule_ProvideGlobalLruCacheFactory.create());
        this.provideUserAgentStringProvider = DoubleCheck.provider(UserAgentModule_ProvideUserAgentStringFactory.create());
        // The raw cast drops the generic type so the same Provider<App> can be passed to this
        // factory.
        this.provideTrackingSettingsProvider = DoubleCheck.provider(TrackingSettingsModule_ProvideTrackingSettingsFactory.create((Provider) seedInstanceProvider));
    }

    @Override
    public ImageLoader getImageLoader() {
        // Memoized: every call returns the same ImageLoader.
        return provideImageLoaderProvider.get();
    }

    @Override
    public Moshi getMoshi() {
        return provideMoshiProvider.get();
    }

    @Override
    public JsonPersister getJsonPersister() {
        // Built lazily from the App provider, then reused.
        return provideJsonPersisterProvider.get();
    }

    @Override
    public AppointmentApiRepository getAppointmentApiRepository() {
        // Not memoized; see getAppointmentApiRepositoryImpl().
        return getAppointmentApiRepositoryImpl();
    }

    @Override
    public ServiceApiRepository getServiceApiRepository() {
        return getServiceApiRepositoryImpl();
    }

    @Override
    public DealershipApiRepository getDealershipApiRepository() {
        return getDealershipApiRepositoryImpl();
    }

    @Override
    public PaymentApiRepository getPaymentApiRepository() {
        return getPaymentApiRepositoryImpl();
    }

    @Override
    public OfferApiRepository getOfferApiRepository() {
        return getOfferApiRepositoryImpl();
    }

    @Override
    public Context getAppContext() {
        // The App itself serves as the Context, so it lives as long as this component.
        return seedInstance;
    }

    @Override
    public CarRepository getCarRepository() {
        // A fresh SdkCarRepository per call, sharing data with others only through the LruCache.
        return getSdkCarRepository();
    }

    @Override
    public CarImageRepository getCarImageRepository() {
        return getSdkCarImageRepository();
    }

    @Override
    public CarMapper getCarMapper() {
        // A new CarMapperImpl per call, separate from the one built inside SdkCarFetcher.
        return new CarMapperImpl();
    }

    @Override
    public AuthRepository getAuthRepository() {
        // A fresh DelegateAuthRepository per call over a fresh SdkTokenRepository.
        return getDelegateAuthRepository();
    }

    @Override
    public UserRepository getUserRepository() {
        return getSdkUserRepository();
    }

    @Override
    public AppCoordinatorFactory getAppCoordinatorFactory() {
        // Not memoized; each call returns a new factory.
        return new AppCoordinatorFactoryImpl();
    }

    @Override
    public ApiStage getApiStage() {
        // Read from the static provider each time; getAppFamilyStageConfigSelector() uses the same
        // call.
        return ApiStageModule_ProvideApiStageFactory.provideApiStage();
    }

    @Override
    public LruCache<Object, Object> getLruCache() {
        // The same instance that every memory cache and the cleaner wrap.
        return provideGlobalLruCacheProvider.get();
    }

    @Override
    public CacheCleaner getCacheCleaner() {
        // The cleaner is built over the shared LruCache, so it acts on the same entries the
        // repositories use.
        return LruCacheModule_ProvideCacheCleanerFactory.provideCacheCleaner(getMemoryCacheCleaner());
    }

    /**
     * Null is rejected inside the factory method.
     */
    @Override
    public AppTargetAudience getAppTargetAudience() {
        return AppTargetAudienceModule_ProvideAppTargetAudienceFactory.provideAppTargetAudience();
    }

    @Override
    public TrackingSettings getTrackingSettings() {
        // Memoized, so this is the same object injected into App.
        return provideTrackingSettingsProvider.get();
    }

    @Override
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * Sets four App fields; the tracking settings come from the memoized provider and match
     * getTrackingSettings(), while the SdkInitializer and audience are obtained anew on each
     * inject().
     */
    private App injectApp(App instance) {
        InjectedApp_MembersInjector.injectDispatchingActivityAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
        App_MembersInjector.injectAppTargetAudience(instance, AppTargetAudienceModule_ProvideAppTargetAudienceFactory.provideAppTargetAudience());
        App_MembersInjector.injectSdkInitializer(instance, getSdkInitializer());
        App_MembersInjector.injectTrackingSettings(instance, provideTrackingSettingsProvider.get());
        return instance;
    }

    /**
     * Holds the one required input, the App, until build().
     */
    private static final class Builder extends AppComponentImpl.Builder {
        private App seedInstance;

        @Override
        public void seedInstance(App instance) {
            // A null App throws NullPointerException here rather than at build().
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AppComponentImpl build() {
            // Fails if seedInstance() was never called, so no component exists without an App.
            Preconditions.checkBuilderRequirement(seedInstance, App.class);
            return new DaggerAppComponentImpl(seedInstance);
        }
    }
}
