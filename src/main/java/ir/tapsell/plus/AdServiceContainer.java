/*
 * Assembles, inside one constructor, a graph of provider objects from a SourceComponent, a
 * FlowModule, a SettingsModule and three reference objects. It exposes three results: the Session
 * from rootProvider, the FlowModule's event sink and the SettingsModule's AdConfig. Every provider
 * is built from providers created before it, so the constructor's order follows the graph's
 * dependency order. Shared nodes such as threadPool, appDataProvider, settingsProvider and
 * loaderProvider are handed by reference to many consumers. Providers are grouped into ProviderSet
 * and ProviderMap collections, keyed by Key constants or by strings, and these collections feed
 * the auction, mediator and root factories.
 */
package ir.tapsell.plus;

import java.util.LinkedHashMap;

/**
 * Wires the provider graph behind the ad component.
 */
public final class AdServiceContainer extends AdComponent {

    /**
     * Refers to this same instance; the constructor wraps it with FixedProvider.wrap into
     * selfInstance, so the renderer bindings built inside the graph hold a reference back to this
     * container.
     */
    public final AdServiceContainer self;
    /**
     * The SourceComponent passed in as sourcePack; the local aliases component, mediatorComponent,
     * cacheComponent, hubComponent and rootComponent all name this same object.
     */
    public final SourceComponent component;
    public final SettingsModule settings;
    /**
     * Holds the FlowModule passed as flowPack; getEventSink reads its eventSink, and every
     * FlowFactory and adResponseProvider is built from it.
     */
    public final FlowModule clock;
    /**
     * A ConfigFactory over settings that is passed into most factories below; memoryProvider,
     * reporterProvider, executorProvider and the local recursiveConfig are further ConfigFactory
     * objects on the same settings that differ only in the trailing int.
     */
    public final ConfigFactory threadPool;

    /**
     * ConfigDerivedFactory over threadPool with 2; the same class is also built over threadPool
     * with 3 for contextProvider, 1 for mediaProvider and 4 for a local handler entry.
     */
    public final ConfigDerivedFactory cacheProvider;
    public final CachedProvider configProvider;
    public final CachedProvider contextProvider;
    public final CachedProvider networkProvider;
    public final AdRequestFactory adRequestFactory;
    public final ContextFactory adUnitFactory;
    public final ConfigDerivedFactory mediaProvider;
    public final CachedProvider randomProvider;
    public final CachedProvider bannerProvider;
    public final CachedProvider signalProvider;
    public final CachedProvider rendererProvider;
    public final CachedProvider bidProvider;
    public final CachedProvider eventProvider;
    /**
     * A one-entry ProviderSet holding EventSpecEntry.PROVIDER; it is read only by the local
     * timedEvents pair in the constructor.
     */
    public final ProviderSet eventSpec;
    public final CachedProvider timerProvider;
    public final CachedProvider sessionProvider;
    public final CachedProvider identityProvider;
    public final SourceLinkFactory identityHolder;
    public final CachedProvider deviceInfoProvider;
    public final PairFactory sdkConfigProvider;
    public final PairFactory sdkProvider;
    public final PairFactory cacheKeyProvider;
    public final CachedProvider consentProvider;
    public final SetMergeFactory consentSpec;
    public final CachedProvider settingsProvider;
    public final SingleFactory measurementProvider;
    public final OptionFactory inspectorProvider;
    /**
     * Maps the names setAppMeasurementNPA and setInspectorServerData to their providers;
     * inspectorMapProvider pairs it with the nine-entry setter map.
     */
    public final ProviderMap inspectorRegistry;
    public final CachedProvider appDataProvider;
    public final OptionFactory cookieProvider;
    public final OptionFactory renderBrowserProvider;
    public final CachedProvider contentUrlProvider;
    public final ConsentFactory contentVerticalProvider;
    public final ContextFactory consentConfigProvider;
    public final OptionFactory gestureProvider;
    public final OptionFactory testModeProvider;
    /**
     * The only field created through Lazy.of; it is registered in the setter map under
     * setPrivacyPreservingApiConsent.
     */
    public final LazyProvider privacyProvider;
    public final ContextFactory topicsRequestProvider;
    public final SingleFactory topicsApiProvider;
    public final PairFactory inspectorMapProvider;
    public final QuadFactory networkClientProvider;
    public final CachedProvider bannerLoaderProvider;
    public final CachedProvider nativeAdProvider;
    public final ReferenceFactory rewardedProvider;
    /**
     * Wraps the listenerRef constructor argument; interstitialProvider and webViewProvider both
     * take it as an input.
     */
    public final FixedProvider clockProvider;
    public final CachedProvider interstitialProvider;
    public final CachedProvider fullscreenProvider;
    public final CachedProvider nativeLoaderProvider;
    public final CachedProvider adapterProvider;
    public final CachedProvider adapterChainProvider;
    public final SourceLinkFactory bannerHolder;
    public final FlowFactory adRequestBuilder;
    public final CachedProvider videoProvider;
    public final SourceLinkFactory videoHolder;
    public final SourceLinkFactory adViewHolder;
    public final CachedProvider adViewProvider;
    public final CachedProvider tagProvider;
    public final ReferenceFactory preloadProvider;
    public final CachedProvider loaderProvider;
    public final LoaderFactory loaderHelper;
    public final WideFactory sessionFactory;
    public final BundleFactory cacheFactory;
    public final FrameworkFactory frameworkProvider;
    public final PairFactory userAgentProvider;
    public final LocaleFactory localeProvider;
    public final ReferenceFactory orientationProvider;
    public final SourceFactory screenProvider;
    public final ConfigFactory memoryProvider;
    public final SingleFactory diskProvider;
    public final ContextFactory clockTickProvider;
    public final TripleFactory lifecycleProvider;
    public final InstanceBoundFactory webViewProvider;
    public final TripleFactory jsBridgeProvider;
    public final ContextFactory jsonProvider;
    public final ReferenceFactory urlProvider;
    public final TripleFactory scriptProvider;
    public final ContextFactory stringProvider;
    public final ConstantFactory headerProvider;
    public final ContextPairFactory sizeProvider;
    public final ConstantFactory densityProvider;
    public final ReferenceFactory pathProvider;
    public final ReferenceFactory fileProvider;
    public final CachedProvider dispatcherProvider;
    public final WideFactory compositeProvider;
    public final ContextFactory logProvider;
    public final InstanceBoundFactory keyProvider;
    public final BufferFactory bufferProvider;
    public final TripleFactory encoderProvider;
    public final CachedProvider cipherProvider;
    public final AuctionFactory auctionProvider;
    public final CachedProvider auctionResultProvider;
    public final CachedProvider adResponseProvider;
    public final ConfigFactory reporterProvider;
    public final CachedProvider clockSourceProvider;
    public final CachedProvider rendererChainProvider;
    public final TripleFactory thirdPartyRenderer;
    public final BundleFactory rtbRenderer;
    public final CachedProvider bidderProvider;
    public final MediatorFactory mediatorProvider;
    public final CachedProvider networkListProvider;
    /**
     * Always FixedProvider.EMPTY, yet still passed to RootFactory as one of its thirteen inputs.
     */
    public final FixedProvider timeProvider;
    public final SingleFactory statusProvider;
    public final CompositeFactory cacheManagerProvider;
    public final CachedProvider rootProvider;
    public final SourceLinkFactory foregroundHolder;
    public final FlagFactory flagHolder;
    public final OptionFactory stateProvider;
    public final SourceLinkFactory visibilityHolder;
    public final FlowFactory contextHolder;
    public final SourceLinkFactory iconHolder;
    public final ConfigFactory executorProvider;
    public final OptionFactory errorProvider;
    public final CachedProvider retryProvider;
    public final SourceLinkFactory lifecycleHolder;
    public final FlowFactory loggerHolder;
    public final FlowFactory trackerHolder;
    public final OptionFactory queueProvider;
    public final CachedProvider timeoutProvider;
    public final SourceLinkFactory viewportHolder;
    public final FlowFactory receiverHolder;
    public final FlagFactory gateHolder;
    public final FlagFactory switchHolder;
    public final FlowFactory eventHolder;
    public final CachedProvider sensorProvider;
    public final CachedProvider imageProvider;
    public final CachedProvider networkStateProvider;
    public final CachedProvider pingProvider;
    public final SourceLinkFactory batteryHolder;
    public final FlowFactory connectionHolder;
    public final FlagFactory enableHolder;
    public final CachedProvider trackingProvider;
    public final CachedProvider sharedPrefsProvider;
    public final FlowFactory appStateHolder;
    public final EmptyFactory emptyHolder;
    public final FlowFactory installHolder;
    public final CachedProvider referrerProvider;
    public final FlagFactory debugHolder;
    public final FlagFactory verboseHolder;

    /**
     * Every final field must be assigned before a later line reads it through this, because Java
     * rejects access to a blank final before definite assignment. Moving a line above a producer
     * it depends on therefore fails to compile. Locals such as rewardedSource, userAgentSet,
     * cacheIndex and mergedEntries are single nodes, each given to two consumers. Reusing the
     * local keeps both consumers on one instance, while building a second copy would give each
     * consumer its own.
     */
    public AdServiceContainer(SourceComponent sourcePack, FlowModule flowPack, SettingsModule settings, ConfigReference configRef, ListenerReference listenerRef, StreamReference streamRef) {
        // Assigned first so that the later FixedProvider.wrap call has the instance to wrap.
        this.self = this;
        this.component = sourcePack;
        this.settings = settings;
        this.clock = flowPack;
        // Built before anything else in the graph because contextProvider, cacheProvider,
        // networkProvider and most later factories take it as an input.
        this.threadPool = new ConfigFactory(settings, 3);
        this.cacheProvider = new ConfigDerivedFactory(this.threadPool, 2);
        this.configProvider = CachedProvider.of(new SourceFactory(sourcePack.configStore, 2));
        this.contextProvider = CachedProvider.of(new ConfigDerivedFactory(this.threadPool, 3));
        // Needs contextProvider and cacheProvider, so those two are created on the lines above;
        // networkProvider in turn feeds adRequestFactory, eventProvider, nativeLoaderProvider and
        // sessionFactory.
        this.networkProvider = CachedProvider.of(new CompositeFactory(sourcePack.networkSource, sourcePack.networkOptions, this.threadPool, this.contextProvider, this.cacheProvider));
        this.adRequestFactory = new AdRequestFactory(sourcePack.appInstance, sourcePack.contextSource, sourcePack.environment, this.threadPool, this.cacheProvider, this.configProvider, this.networkProvider);
        this.adUnitFactory = new ContextFactory(sourcePack.contextSource, 8);
        this.mediaProvider = new ConfigDerivedFactory(this.threadPool, 1);
        // randomProvider, signalProvider, rendererProvider, deviceInfoProvider,
        // clockSourceProvider and iconSource wrap static PROVIDER constants rather than factories
        // built from inputs. They have no dependencies and only need to exist before their first
        // reader.
        this.randomProvider = CachedProvider.of(ProviderUtils.PROVIDER);
        this.bannerProvider = CachedProvider.of(new CompositeFactory(sourcePack.contextSource, this.adUnitFactory, sourcePack.environment, this.mediaProvider, this.randomProvider));
        this.signalProvider = CachedProvider.of(SignalsEntryFactory.PROVIDER);
        this.rendererProvider = CachedProvider.of(RendererEntryFactory.PROVIDER);
        // Insertion order is SIGNALS then RENDERER, and LinkedHashMap keeps that order when
        // iterated; each key and provider passes through Preconditions.checkParameter with a label
        // before being put.
        LinkedHashMap entryMap = ProviderUtils.newLinkedHashMap(2);
        Key signalsKey = Key.SIGNALS;
        CachedProvider signals = this.signalProvider;
        Preconditions.checkParameter(signalsKey, "key");
        Preconditions.checkParameter(signals, "provider");
        entryMap.put(signalsKey, signals);
        Key rendererKey = Key.RENDERER;
        CachedProvider renderer = this.rendererProvider;
        Preconditions.checkParameter(rendererKey, "key");
        Preconditions.checkParameter(renderer, "provider");
        entryMap.put(rendererKey, renderer);
        ProviderMap entries = new ProviderMap(entryMap);
        // bidSource pairs bannerProvider with the Key-indexed map, and bidProvider wraps it one
        // level further; bidProvider is later added to consentSet with addAll rather than add.
        PairFactory bidSource = new PairFactory(this.bannerProvider, entries, 13);
        this.bidProvider = CachedProvider.of(new SingleFactory(bidSource, 16));
        // The builder's two arguments match what follows: two add calls and no addAll call. The
        // same match holds for every ProviderSet.builder call in this constructor, so keep the
        // counts in step with the calls when editing a set.
        SetBuilder eventSetBuilder = ProviderSet.builder(2, 0);
        eventSetBuilder.add(CoroutineUtils.PROVIDER);
        eventSetBuilder.add(Logger2.PROVIDER);
        ProviderSet eventSet = eventSetBuilder.build();
        // eventProvider combines networkProvider, the two-entry eventSet and the component's
        // workerProvider; sessionProvider later joins it with timedEvents.
        this.eventProvider = CachedProvider.of(new TripleFactory(this.networkProvider, eventSet, sourcePack.workerProvider, 12, false));
        SetBuilder specBuilder = ProviderSet.builder(1, 0);
        specBuilder.add(EventSpecEntry.PROVIDER);
        this.eventSpec = specBuilder.build();
        // timerProvider links to randomProvider and is read by both timedEvents and
        // adapterProvider, so it stays above both.
        this.timerProvider = CachedProvider.of(new SourceLinkFactory(this.randomProvider, 25));
        CachedProvider timedEvents = CachedProvider.of(new PairFactory(this.eventSpec, this.timerProvider, 20));
        // sessionProvider joins eventProvider with timedEvents, which itself pairs eventSpec with
        // timerProvider; all of these exist first, and sessionProvider is later added to
        // consentSet.
        this.sessionProvider = CachedProvider.of(new JoinFactory(this.eventProvider, timedEvents, 25));
        this.identityProvider = CachedProvider.of(new BindFactory(sourcePack.identitySource, sourcePack.appInstance, 2));
        // identityProvider is linked through nine separate SourceLinkFactory objects, with 19 here
        // and later 12, 15, 13, 11, 18, 17, 14 and 16; each link is its own object over the same
        // identityProvider.
        this.identityHolder = new SourceLinkFactory(this.identityProvider, 19);
        this.deviceInfoProvider = CachedProvider.of(Checks.PROVIDER);
        ContextFactory sdkContext = new ContextFactory(sourcePack.contextSource, 11);
        // Part of a chain. sdkContext and sdkSource give sdkConfigProvider, which with
        // consentState gives sdkProvider, which with deviceInfoProvider gives cacheKeyProvider,
        // which consentProvider wraps. sdkConfigProvider is read again later by auctionSource.
        this.sdkConfigProvider = new PairFactory(sdkContext, sourcePack.sdkSource, 21);
        this.sdkProvider = new PairFactory(this.sdkConfigProvider, sourcePack.consentState, 23);
        this.cacheKeyProvider = new PairFactory(this.deviceInfoProvider, this.sdkProvider, 24);
        this.consentProvider = CachedProvider.of(new SingleFactory(this.cacheKeyProvider, 20));
        // Two add and two addAll calls follow, matching the builder arguments; bidProvider and
        // identityHolder go in through addAll, sessionProvider and consentProvider through add.
        SetBuilder consentSetBuilder = ProviderSet.builder(2, 2);
        consentSetBuilder.addAll(this.bidProvider);
        consentSetBuilder.add(this.sessionProvider);
        consentSetBuilder.addAll(this.identityHolder);
        consentSetBuilder.add(this.consentProvider);
        ProviderSet consentSet = consentSetBuilder.build();
        this.consentSpec = new SetMergeFactory(consentSet, 22);
        // settingsProvider sits on top of everything built so far, through consentSpec.
        // tagProvider, auctionProvider, the renderer bundles, mediatorProvider, scheduledSettings,
        // rootWide and RootFactory all read it, so it is created before each of them.
        this.settingsProvider = CachedProvider.of(new SettingsFactory(sourcePack.schedulerSource, this.consentSpec, 0));
        this.measurementProvider = new SingleFactory(sourcePack.measurementSource, 1);
        this.inspectorProvider = new OptionFactory(sourcePack.inspectorSource, 9);
        // Two string-keyed entries; here only the providers go through
        // Preconditions.checkParameter, whereas in the Key map both keys and providers do.
        LinkedHashMap inspectorMap = ProviderUtils.newLinkedHashMap(2);
        SingleFactory measurement = this.measurementProvider;
        Preconditions.checkParameter(measurement, "provider");
        inspectorMap.put("setAppMeasurementNPA", measurement);
        OptionFactory inspector = this.inspectorProvider;
        Preconditions.checkParameter(inspector, "provider");
        inspectorMap.put("setInspectorServerData", inspector);
        this.inspectorRegistry = new ProviderMap(inspectorMap);
        this.appDataProvider = CachedProvider.of(new PairFactory(settings, sourcePack.contextSource, 5));
        this.cookieProvider = new OptionFactory(this.appDataProvider, 11);
        this.renderBrowserProvider = new OptionFactory(sourcePack.browserSource, 10);
        // contentUrlProvider and contentVerticalProvider both come from ConsentFactory over
        // consentState; they differ in the trailing int, and only the first is wrapped with
        // CachedProvider.of.
        this.contentUrlProvider = CachedProvider.of(new ConsentFactory(sourcePack.consentState, 0));
        this.contentVerticalProvider = new ConsentFactory(sourcePack.consentState, 1);
        this.consentConfigProvider = new ContextFactory(sourcePack.contextSource, 5);
        // gestureProvider, testModeProvider and inspectorProvider are three OptionFactory objects
        // over the same inspectorSource, with 8, 12 and 9.
        this.gestureProvider = new OptionFactory(sourcePack.inspectorSource, 8);
        this.testModeProvider = new OptionFactory(sourcePack.inspectorSource, 12);
        this.privacyProvider = Lazy.of(PrivacyConsentFactory.PROVIDER);
        this.topicsRequestProvider = new ContextFactory(sourcePack.contextSource, 14);
        this.topicsApiProvider = new SingleFactory(this.topicsRequestProvider, 0);
        // MapBuilder is given 9 and exactly nine names are put. The values mix OptionFactory,
        // CachedProvider, ConsentFactory, ContextFactory, LazyProvider and SingleFactory objects,
        // and no Preconditions call is made on this path.
        MapBuilder setterBuilder = new MapBuilder(9);
        setterBuilder.put("setCookie", this.cookieProvider);
        setterBuilder.put("setRenderInBrowser", this.renderBrowserProvider);
        setterBuilder.put("contentUrlOptedOutSetting", this.contentUrlProvider);
        setterBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalProvider);
        setterBuilder.put("setAppMeasurementConsentConfig", this.consentConfigProvider);
        setterBuilder.put("setInspectorGesture", this.gestureProvider);
        setterBuilder.put("setTestMode", this.testModeProvider);
        setterBuilder.put("setPrivacyPreservingApiConsent", this.privacyProvider);
        setterBuilder.put("invokeGetTopicsApiWithRecordObservation", this.topicsApiProvider);
        ProviderMap setters = setterBuilder.build();
        // Joins the two name maps; the result is handed to RootFactory.
        this.inspectorMapProvider = new PairFactory(this.inspectorRegistry, setters, 1);
        this.networkClientProvider = new QuadFactory(sourcePack.clientSource, sourcePack.httpSource, sourcePack.versionSource, sourcePack.clockSource, 2);
        this.bannerLoaderProvider = CachedProvider.of(new PairFactory(settings, this.contextProvider, 4));
        // configRef is read only here; nativeAdProvider in turn feeds rendererChainProvider,
        // recursiveRenderer, mediatorRenderers and mediatorProvider.
        this.nativeAdProvider = CachedProvider.of(new CompositeFactory(configRef, sourcePack.workerProvider, this.networkClientProvider, this.bannerLoaderProvider, sourcePack.adLoaderSource, 12));
        // rewardedSource is one instance shared by rewardedProvider and sessionFactory.
        CachedProvider rewardedSource = CachedProvider.of(new PairFactory(sourcePack.contextSource, sourcePack.networkOptions, 29));
        this.rewardedProvider = new ReferenceFactory(rewardedSource, 9);
        this.clockProvider = FixedProvider.of(listenerRef);
        // interstitialProvider binds bannerProvider to clockProvider. Six separate
        // SourceLinkFactory objects later link to it, with 4, 6, 8, 5, 3 and 7.
        this.interstitialProvider = CachedProvider.of(new BindFactory(this.bannerProvider, this.clockProvider, 1));
        this.fullscreenProvider = CachedProvider.of(new SourceLinkFactory(this.interstitialProvider, 4));
        this.nativeLoaderProvider = CachedProvider.of(new JoinFactory(this.networkProvider, sourcePack.networkSource, 21));
        this.adapterProvider = CachedProvider.of(new TripleFactory(this.timerProvider, sourcePack.clockSource, sourcePack.networkOptions, 16, false));
        // Three JoinFactory objects combine nativeLoaderProvider with adapterProvider: 23 here, 22
        // for adapterJoin and 24 for pingProvider, each a separate instance.
        this.adapterChainProvider = CachedProvider.of(new JoinFactory(this.nativeLoaderProvider, this.adapterProvider, 23));
        this.bannerHolder = new SourceLinkFactory(this.identityProvider, 12);
        this.adRequestBuilder = new FlowFactory(flowPack, 2);
        this.videoProvider = CachedProvider.of(new TripleFactory(sourcePack.inspectorSource, this.threadPool, this.contextProvider, 14, false));
        this.videoHolder = new SourceLinkFactory(this.videoProvider, 22);
        this.adViewHolder = new SourceLinkFactory(this.appDataProvider, 23);
        this.adViewProvider = CachedProvider.of(new PairFactory(this.appDataProvider, this.adViewHolder, 16));
        this.tagProvider = CachedProvider.of(new JoinFactory(this.settingsProvider, this.appDataProvider, 28));
        this.preloadProvider = new ReferenceFactory(sourcePack.schedulerSource, 3);
        // loaderSource is an input to loaderProvider only. loaderProvider is then shared by
        // loaderHelper, sessionFactory and six OptionFactory wrappers, with 27, 26, 23, 24, 22 and
        // 25.
        CachedProvider loaderSource = CachedProvider.of(new TripleFactory(sourcePack.workerProvider, sourcePack.networkOptions, this.threadPool, 4, false));
        this.loaderProvider = CachedProvider.of(new JoinFactory(sourcePack.workerProvider, loaderSource, 6));
        this.loaderHelper = new LoaderFactory(this.loaderProvider, 13);
        // sessionFactory takes eight inputs, including rewardedSource and loaderHelper, so both
        // are built above it; it is added to handlerSet.
        this.sessionFactory = new WideFactory(sourcePack.contextSource, this.loaderHelper, sourcePack.loaderSource, this.loaderProvider, rewardedSource, this.threadPool, this.networkProvider, sourcePack.pipelineSource);
        this.cacheFactory = new BundleFactory(sourcePack.cacheSource, this.threadPool, sourcePack.contextSource, sourcePack.fileSource);
        this.frameworkProvider = new FrameworkFactory(sourcePack.workerProvider, this.threadPool, 1);
        // userAgentSet holds only cacheProvider and is shared by userAgentProvider and
        // screenProvider.
        SetBuilder userAgentSetBuilder = ProviderSet.builder(1, 0);
        userAgentSetBuilder.add(this.cacheProvider);
        ProviderSet userAgentSet = userAgentSetBuilder.build();
        this.userAgentProvider = new PairFactory(sourcePack.contextSource, userAgentSet, 27);
        this.localeProvider = new LocaleFactory(sourcePack.dispatcherSource, sourcePack.localeSource, sourcePack.regionSource, 1);
        this.orientationProvider = new ReferenceFactory(this.appDataProvider, 4);
        this.screenProvider = new SourceFactory(userAgentSet, 0);
        this.memoryProvider = new ConfigFactory(settings, 0);
        this.diskProvider = new SingleFactory(this.memoryProvider, 21);
        this.clockTickProvider = new ContextFactory(sourcePack.contextSource, 18);
        this.lifecycleProvider = new TripleFactory(this.adViewHolder, this.adViewProvider, sourcePack.contextSource, 21);
        // webViewProvider and keyProvider are the two InstanceBoundFactory objects: this one over
        // clockProvider, the other over a FixedProvider.of(streamRef) that is the only use of
        // streamRef.
        this.webViewProvider = new InstanceBoundFactory(this.clockProvider, 4);
        this.jsBridgeProvider = new TripleFactory(this.threadPool, sourcePack.environment, sourcePack.networkOptions, 17, false);
        this.jsonProvider = new ContextFactory(sourcePack.contextSource, 16);
        CachedProvider urlSource = CachedProvider.of(new ContextPairFactory(sourcePack.urlSource, sourcePack.contextSource, 2));
        this.urlProvider = new ReferenceFactory(urlSource, 0);
        this.scriptProvider = new TripleFactory(sourcePack.contextSource, sourcePack.environment, sourcePack.scriptSource, 23, false);
        this.stringProvider = new ContextFactory(sourcePack.contextSource, 21);
        this.headerProvider = new ConstantFactory(26);
        this.sizeProvider = new ContextPairFactory(sourcePack.sizeSource, sourcePack.contextSource, 6);
        this.densityProvider = new ConstantFactory(25);
        this.pathProvider = new ReferenceFactory(sourcePack.browserSource, 6);
        this.fileProvider = new ReferenceFactory(sourcePack.fileSource, 1);
        this.dispatcherProvider = CachedProvider.of(new SourceLinkFactory(sourcePack.dispatcherSource, 28));
        this.compositeProvider = new WideFactory(sourcePack.schedulerSource, this.cacheProvider, sourcePack.compositeSource, this.appDataProvider, this.threadPool, this.dispatcherProvider, sourcePack.dispatcherSource, sourcePack.auxSource);
        this.logProvider = new ContextFactory(sourcePack.contextSource, 19);
        this.keyProvider = new InstanceBoundFactory(FixedProvider.of(streamRef), 3);
        this.bufferProvider = new BufferFactory(this.randomProvider, this.contextProvider, 1);
        // A local alias of the same SourceComponent as sourcePack; the lines that follow use both
        // names for it.
        SourceComponent component = this.component;
        this.encoderProvider = new TripleFactory(component.encoderSource, this.threadPool, this.cacheProvider, 18, false);
        // The locals from here to topicsEntry are built only to be added to handlerSet and are not
        // kept in fields.
        ReferenceFactory inspectorReference = new ReferenceFactory(component.inspectorSource, 5);
        CompositeFactory scheduledCache = new CompositeFactory(
                sourcePack.schedulerSource, this.cacheProvider, this.appDataProvider, this.threadPool, sourcePack.appInstance
        );
        ConfigDerivedFactory derivedConfig = new ConfigDerivedFactory(this.threadPool, 4);
        TaskFactory fileTask = new TaskFactory(
                sourcePack.contextSource, sourcePack.fileSource, sourcePack.schedulerSource, 1
        );
        FrameworkFactory framework = new FrameworkFactory(this.threadPool, sourcePack.frameworkSource);
        ContextFactory contextEntry = new ContextFactory(sourcePack.contextSource, 15);
        TripleFactory environmentEntry = new TripleFactory(sourcePack.contextSource, this.threadPool, sourcePack.environment);
        ConstantFactory constantEntry = new ConstantFactory(23);
        CompositeFactory topicsEntry = new CompositeFactory(
                sourcePack.consentState,
                sourcePack.contextSource,
                sourcePack.schedulerSource,
                this.topicsRequestProvider,
                this.threadPool,
                16
        );
        // Thirty-seven add calls and one addAll call follow, matching the builder arguments.
        // preloadProvider is the only entry added through addAll, and two raw component sources,
        // cacheSource and extraSource, go in alongside the factories.
        SetBuilder handlerSetBuilder = ProviderSet.builder(37, 1);
        handlerSetBuilder.addAll(this.preloadProvider);
        handlerSetBuilder.add(this.sessionFactory);
        handlerSetBuilder.add(this.cacheFactory);
        handlerSetBuilder.add(this.frameworkProvider);
        handlerSetBuilder.add(this.userAgentProvider);
        handlerSetBuilder.add(this.localeProvider);
        handlerSetBuilder.add(this.orientationProvider);
        handlerSetBuilder.add(this.screenProvider);
        handlerSetBuilder.add(this.diskProvider);
        handlerSetBuilder.add(this.clockTickProvider);
        handlerSetBuilder.add(this.lifecycleProvider);
        handlerSetBuilder.add(this.webViewProvider);
        handlerSetBuilder.add(this.jsBridgeProvider);
        handlerSetBuilder.add(this.jsonProvider);
        handlerSetBuilder.add(this.urlProvider);
        handlerSetBuilder.add(this.scriptProvider);
        handlerSetBuilder.add(this.component.cacheSource);
        handlerSetBuilder.add(this.stringProvider);
        handlerSetBuilder.add(this.component.extraSource);
        handlerSetBuilder.add(this.headerProvider);
        handlerSetBuilder.add(this.sizeProvider);
        handlerSetBuilder.add(this.densityProvider);
        handlerSetBuilder.add(this.pathProvider);
        handlerSetBuilder.add(this.fileProvider);
        handlerSetBuilder.add(this.compositeProvider);
        handlerSetBuilder.add(this.logProvider);
        handlerSetBuilder.add(this.keyProvider);
        handlerSetBuilder.add(this.bufferProvider);
        handlerSetBuilder.add(this.encoderProvider);
        handlerSetBuilder.add(inspectorReference);
        handlerSetBuilder.add(scheduledCache);
        handlerSetBuilder.add(derivedConfig);
        handlerSetBuilder.add(fileTask);
        handlerSetBuilder.add(framework);
        handlerSetBuilder.add(contextEntry);
        handlerSetBuilder.add(environmentEntry);
        handlerSetBuilder.add(constantEntry);
        handlerSetBuilder.add(topicsEntry);
        ProviderSet handlerSet = handlerSetBuilder.build();
        // Wraps the whole handler set with configProvider and two component sources;
        // auctionProvider is its only consumer.
        BundleFactory handlerBundle = new BundleFactory(
                component.contextSource, handlerSet, this.configProvider, component.versionSource, 19
        );
        // cipherProvider feeds two OptionFactory wrappers: 29 for cipherSource and 28 for
        // imageProvider. Only cipherSource reaches cipherMerge, which auctionProvider takes as its
        // last input.
        this.cipherProvider = CachedProvider.of(
                new BundleFactory(this.component.workerProvider, this.component.pipelineSource, this.threadPool, this.contextProvider, 4)
        );
        CachedProvider cipherSource = CachedProvider.of(new OptionFactory(this.cipherProvider, 29));
        SetBuilder cipherSetBuilder = ProviderSet.builder(0, 1);
        cipherSetBuilder.addAll(cipherSource);
        ProviderSet cipherSet = cipherSetBuilder.build();
        CachedProvider cipherMerge = CachedProvider.of(new SetMergeFactory(cipherSet, 15));
        // Takes eleven inputs, among them settingsProvider, tagProvider, handlerBundle and
        // cipherMerge, so it is among the last nodes of the auction path; auctionSource and
        // RootFactory both read it.
        this.auctionProvider = new AuctionFactory(
                this.settingsProvider,
                component.environment,
                this.adViewHolder,
                this.adUnitFactory,
                this.adViewProvider,
                this.tagProvider,
                component.consentState,
                this.randomProvider,
                handlerBundle,
                this.threadPool,
                cipherMerge
        );
        // auctionSource feeds auctionResultProvider. Two SourceLinkFactory objects link to that
        // provider: auctionLink with 26, which goes into responseSet, and trackingProvider with
        // 27.
        CompositeFactory auctionSource = new CompositeFactory(
                component.contextSource, this.auctionProvider, this.deviceInfoProvider, this.sdkConfigProvider, component.consentState, 9
        );
        this.auctionResultProvider = CachedProvider.of(new PairFactory(auctionSource, component.consentState, 22));
        CachedProvider auctionLink = CachedProvider.of(new SourceLinkFactory(this.auctionResultProvider, 26));
        // Five add and two addAll calls follow; bannerHolder and adRequestBuilder go in through
        // addAll.
        SetBuilder responseSetBuilder = ProviderSet.builder(5, 2);
        responseSetBuilder.add(this.rewardedProvider);
        responseSetBuilder.add(this.fullscreenProvider);
        responseSetBuilder.add(this.adapterChainProvider);
        responseSetBuilder.addAll(this.bannerHolder);
        responseSetBuilder.addAll(this.adRequestBuilder);
        responseSetBuilder.add(this.videoHolder);
        responseSetBuilder.add(auctionLink);
        ProviderSet responseSet = responseSetBuilder.build();
        // Pairs flowPack with responseSet; mediatorProvider is its only reader.
        this.adResponseProvider = CachedProvider.of(new PairFactory(flowPack, responseSet, 7));
        this.reporterProvider = new ConfigFactory(settings, 2);
        this.clockSourceProvider = CachedProvider.of(ClockSourceFactory.PROVIDER);
        // Needs nativeAdProvider, loaderHelper, appDataProvider, reporterProvider and
        // clockSourceProvider, all built above; mediatorRenderers and mediatorProvider read it.
        this.rendererChainProvider = CachedProvider.of(
                new RendererChainFactory(
                        this.nativeAdProvider,
                        component.environment,
                        this.loaderHelper,
                        component.loaderSource,
                        this.appDataProvider,
                        this.reporterProvider,
                        this.clockSourceProvider,
                        component.workerProvider,
                        component.urlSource,
                        5
                )
        );
        // bannerBinding, rewardedBinding, selfBinding and firstPartyRenderer each take
        // selfInstance. Those parts of the graph therefore refer back to this container while its
        // constructor is still running.
        FixedProvider selfInstance = FixedProvider.wrap(this.self);
        CachedProvider appData = this.appDataProvider;
        // The banner and rewarded renderers are built the same way and differ only in the
        // binding's int (3 versus 2) and in which component renderer source they take; both share
        // settingsSource and rendererSource.
        ViewBindingFactory bannerBinding = new ViewBindingFactory(appData, component.viewSource, selfInstance, 3);
        CachedProvider settingsSource = this.settingsProvider;
        CachedProvider rendererSource = component.rendererSource;
        BundleFactory bannerRenderer = new BundleFactory(
                settingsSource, rendererSource, component.bannerRendererSource, bannerBinding, 15
        );
        ViewBindingFactory rewardedBinding = new ViewBindingFactory(appData, component.viewSource, selfInstance, 2);
        BundleFactory rewardedRenderer = new BundleFactory(
                settingsSource, rendererSource, component.rewardedRendererSource, rewardedBinding, 15
        );
        // Combines the two bundles with threadPool and is registered under ThirdPartyRenderer.
        this.thirdPartyRenderer = new TripleFactory(
                bannerRenderer, rewardedRenderer, this.threadPool, 10
        );
        BindFactory selfBinding = new BindFactory(appData, selfInstance, 7);
        // Uses a BindFactory over appData and selfInstance, plus a BufferFactory over
        // dispatcherProvider, where the other bundles use a view binding; registered under
        // RtbRendererRewarded.
        this.rtbRenderer = new BundleFactory(
                settingsSource,
                rendererSource,
                selfBinding,
                new BufferFactory(this.dispatcherProvider, component.dispatcherSource, 0),
                10
        );
        this.bidderProvider = CachedProvider.of(new TaskFactory(component.contextSource, component.schedulerSource, this.configProvider, 0));
        SingleFactory firstPartyEntry = new SingleFactory(component.firstPartySource, 7);
        // A separate AdRequestFactory with its own seven inputs, including bidderProvider and
        // firstPartyEntry; only firstPartyRenderer reads it.
        CachedProvider firstPartyRequests = CachedProvider.of(
                new AdRequestFactory(appData, component.urlSource, this.bidderProvider, component.environment, this.bannerProvider, firstPartyEntry, component.eventSource)
        );
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(appData, component.environment, this.threadPool, component.viewSource, selfInstance, firstPartyRequests, component.eventSource, 2);
        // recursiveConfig and recursiveFlow are used only to build recursiveRenderer.
        ConfigFactory recursiveConfig = new ConfigFactory(settings, 4);
        FlowFactory recursiveFlow = new FlowFactory(flowPack, 14);
        HubFactory recursiveRenderer = new HubFactory(component.appInstance, recursiveConfig, recursiveFlow, this.reporterProvider, this.nativeAdProvider, this.bannerLoaderProvider, 9);
        // Four renderers keyed by name, iterated in the order ThirdPartyRenderer,
        // RtbRendererRewarded, FirstPartyRenderer, RecursiveRenderer. Only the two read from
        // fields pass through Preconditions.checkParameter; the two locals are put directly.
        LinkedHashMap rendererMap = ProviderUtils.newLinkedHashMap(4);
        TripleFactory thirdParty = this.thirdPartyRenderer;
        Preconditions.checkParameter(thirdParty, "provider");
        rendererMap.put("ThirdPartyRenderer", thirdParty);
        BundleFactory rtb = this.rtbRenderer;
        Preconditions.checkParameter(rtb, "provider");
        rendererMap.put("RtbRendererRewarded", rtb);
        rendererMap.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMap.put("RecursiveRenderer", recursiveRenderer);
        ProviderMap renderers = new ProviderMap(rendererMap);
        // One instance given to both mediatorRenderers and mediatorProvider.
        CachedProvider rendererRegistry = CachedProvider.of(new SingleFactory(renderers, 6));
        SourceComponent mediatorComponent = this.component;
        QuadFactory mediatorRenderers = new QuadFactory(mediatorComponent.schedulerSource, rendererRegistry, this.nativeAdProvider, this.rendererChainProvider, 1);
        // Takes eleven inputs; RootFactory is its only reader.
        this.mediatorProvider = new MediatorFactory(
                mediatorComponent.contextSource,
                this.settingsProvider,
                this.nativeAdProvider,
                this.adResponseProvider,
                this.rendererChainProvider,
                mediatorComponent.adLoaderSource,
                rendererRegistry,
                mediatorComponent.schedulerSource,
                this.bannerLoaderProvider,
                this.configProvider,
                mediatorRenderers
        );
        OptionFactory loaderOption = new OptionFactory(this.loaderProvider, 27);
        CachedProvider interstitialLink = CachedProvider.of(new SourceLinkFactory(this.interstitialProvider, 6));
        // Holds one loaderProvider option (27) and one interstitialProvider link (6);
        // networkListProvider merges it and goes to RootFactory.
        SetBuilder networkSetBuilder = ProviderSet.builder(2, 0);
        networkSetBuilder.add(loaderOption);
        networkSetBuilder.add(interstitialLink);
        ProviderSet networkSet = networkSetBuilder.build();
        this.networkListProvider = CachedProvider.of(new SetMergeFactory(networkSet, 14));
        this.timeProvider = FixedProvider.EMPTY;
        SourceComponent cacheComponent = this.component;
        // cacheIndex is shared: cacheManagerProvider takes it directly, and appDataIndex pairs it
        // with an appDataProvider link, so both paths reach one instance. statusProvider also
        // feeds policyBundle.
        ContextFactory cacheContext = new ContextFactory(cacheComponent.contextSource, 10);
        this.statusProvider = new SingleFactory(cacheComponent.statusSource, 19);
        CompositeFactory cacheIndex = new CompositeFactory(
                cacheComponent.contextSource, cacheComponent.cacheIndexSource, this.statusProvider, cacheComponent.cacheLimitSource, cacheComponent.configStore, 8
        );
        this.cacheManagerProvider = new CompositeFactory(cacheContext, cacheIndex, cacheComponent.configStore, cacheComponent.contextSource, cacheComponent.environment, 7);
        SourceLinkFactory appDataLink = new SourceLinkFactory(this.appDataProvider, 24);
        PairFactory appDataIndex = new PairFactory(appDataLink, cacheIndex, 15);
        // networkHub is stored under the name Network in a ValueMap rather than a ProviderMap;
        // networkPair pairs that map with mergedEntries.
        HubFactory networkHub = new HubFactory(
                cacheComponent.contextSource,
                this.threadPool,
                appDataIndex,
                cacheComponent.schedulerSource,
                this.deviceInfoProvider,
                this.configProvider
        );
        LinkedHashMap networkMap = ProviderUtils.newLinkedHashMap(1);
        networkMap.put("Network", networkHub);
        ValueMap networkEntries = new ValueMap(networkMap);
        OptionFactory loaderEntry = new OptionFactory(this.loaderProvider, 26);
        CachedProvider interstitialEntry = CachedProvider.of(new SourceLinkFactory(this.interstitialProvider, 8));
        SourceComponent hubComponent = this.component;
        // localeHub is reached only through localeLoader, one of mergedSet's entries.
        CachedProvider localeHub = CachedProvider.of(
                new HubFactory(
                        hubComponent.contextSource, this.threadPool, hubComponent.environment, hubComponent.consentState, hubComponent.localeSource, hubComponent.configStore
                )
        );
        CachedProvider localeLoader = CachedProvider.of(new LoaderFactory(localeHub, 11));
        CachedProvider adapterJoin = CachedProvider.of(new JoinFactory(this.nativeLoaderProvider, this.adapterProvider, 22));
        SourceLinkFactory identityLink = new SourceLinkFactory(this.identityProvider, 15);
        FlowFactory flowEntry = new FlowFactory(flowPack, 11);
        SourceLinkFactory videoLink = new SourceLinkFactory(this.videoProvider, 21);
        ContextPairFactory sizeEntry = new ContextPairFactory(hubComponent.contextSource, hubComponent.sizeSource, 3);
        CachedProvider sizeLink = CachedProvider.of(new SingleFactory(sizeEntry, 17));
        // Six add and two addAll calls follow; identityLink and flowEntry go in through addAll.
        SetBuilder mergedSetBuilder = ProviderSet.builder(6, 2);
        mergedSetBuilder.add(loaderEntry);
        mergedSetBuilder.add(interstitialEntry);
        mergedSetBuilder.add(localeLoader);
        mergedSetBuilder.add(adapterJoin);
        mergedSetBuilder.addAll(identityLink);
        mergedSetBuilder.addAll(flowEntry);
        mergedSetBuilder.add(videoLink);
        mergedSetBuilder.add(sizeLink);
        ProviderSet mergedSet = mergedSetBuilder.build();
        // One instance used by both networkPair and rootWide.
        SetMergeFactory mergedEntries = new SetMergeFactory(mergedSet, 10);
        PairFactory networkPair = new PairFactory(networkEntries, mergedEntries, 17);
        SourceComponent rootComponent = this.component;
        // scheduledContext and policyContext are ContextPairFactory objects over the same
        // contextSource and schedulerSource, differing only in 5 and 4. The first leads into
        // scheduledSettings with settingsProvider, the second into policyPair with policyBundle.
        ContextPairFactory scheduledContext = new ContextPairFactory(rootComponent.contextSource, rootComponent.schedulerSource, 5);
        SingleFactory scheduledEntry = new SingleFactory(scheduledContext, 18);
        PairFactory scheduledSettings = new PairFactory(scheduledEntry, this.settingsProvider, 19);
        ContextPairFactory policyContext = new ContextPairFactory(rootComponent.contextSource, rootComponent.schedulerSource, 4);
        BundleFactory policyBundle = new BundleFactory(rootComponent.contextSource, rootComponent.policySource, rootComponent.policyStoreSource, this.statusProvider, 11);
        PairFactory policyPair = new PairFactory(policyContext, policyBundle, 18);
        // Takes eight inputs, including mergedEntries, policyPair and settingsProvider.
        WideFactory rootWide = new WideFactory(
                mergedEntries,
                policyPair,
                this.settingsProvider,
                this.threadPool,
                rootComponent.environment,
                rootComponent.configStore,
                this.configProvider,
                rootComponent.contextSource
        );
        // The last node of the main graph. RootFactory takes thirteen inputs spanning requests,
        // settings, inspector maps, mediation, networks, cache, auction and scheduling, so every
        // node it names must already exist. getRootComponent reads this field.
        this.rootProvider = CachedProvider.of(
                new RootFactory(
                        this.adRequestFactory,
                        this.threadPool,
                        this.settingsProvider,
                        this.inspectorMapProvider,
                        this.mediatorProvider,
                        this.networkListProvider,
                        this.timeProvider,
                        this.cacheManagerProvider,
                        this.auctionProvider,
                        networkPair,
                        this.bannerLoaderProvider,
                        scheduledSettings,
                        rootWide
                )
        );
        // Fields from here to the end depend only on nodes built above, and nothing built above
        // depends on them, so their order among themselves leaves the graph unchanged.
        this.foregroundHolder = new SourceLinkFactory(this.identityProvider, 13);
        // Six FlagFactory fields are built with false and differ only in the int: 18 here, then
        // 21, 23, 19, 22 and 20.
        this.flagHolder = new FlagFactory(false, 18);
        // A local alias of loaderProvider for the OptionFactory wrappers below.
        CachedProvider loader = this.loaderProvider;
        this.stateProvider = new OptionFactory(loader, 23);
        this.visibilityHolder = new SourceLinkFactory(this.identityProvider, 11);
        // One of thirteen FlowFactory objects over flowPack that differ only in the int; across
        // the constructor the ints 0 to 6, 8 and 10 to 14 are each used once.
        this.contextHolder = new FlowFactory(flowPack, 5);
        // Wraps the static Preconditions.PROVIDER and is linked only through iconHolder.
        CachedProvider iconSource = CachedProvider.of(Preconditions.PROVIDER);
        this.iconHolder = new SourceLinkFactory(iconSource, 2);
        this.executorProvider = new ConfigFactory(settings, 1);
        this.errorProvider = new OptionFactory(loader, 24);
        this.retryProvider = CachedProvider.of(new SourceLinkFactory(this.interstitialProvider, 5));
        this.lifecycleHolder = new SourceLinkFactory(this.identityProvider, 18);
        this.loggerHolder = new FlowFactory(flowPack, 4);
        this.trackerHolder = new FlowFactory(flowPack, 10);
        this.queueProvider = new OptionFactory(loader, 22);
        this.timeoutProvider = CachedProvider.of(new SourceLinkFactory(this.interstitialProvider, 3));
        this.viewportHolder = new SourceLinkFactory(this.identityProvider, 17);
        this.receiverHolder = new FlowFactory(flowPack, 1);
        this.gateHolder = new FlagFactory(false, 21);
        this.switchHolder = new FlagFactory(false, 23);
        this.eventHolder = new FlowFactory(flowPack, 13);
        this.sensorProvider = CachedProvider.of(new OptionFactory(loader, 25));
        this.imageProvider = CachedProvider.of(new OptionFactory(this.cipherProvider, 28));
        this.networkStateProvider = CachedProvider.of(new SourceLinkFactory(this.interstitialProvider, 7));
        this.pingProvider = CachedProvider.of(new JoinFactory(this.nativeLoaderProvider, this.adapterProvider, 24));
        this.batteryHolder = new SourceLinkFactory(this.identityProvider, 14);
        this.connectionHolder = new FlowFactory(flowPack, 6);
        this.enableHolder = new FlagFactory(false, 19);
        // The second link to auctionResultProvider, with 27, beside auctionLink (26) in
        // responseSet.
        this.trackingProvider = CachedProvider.of(new SourceLinkFactory(this.auctionResultProvider, 27));
        SourceLinkFactory identityEntry = new SourceLinkFactory(this.identityProvider, 16);
        FlowFactory flowPrefsEntry = new FlowFactory(flowPack, 12);
        // No add and two addAll calls, for identityEntry and flowPrefsEntry; sharedPrefsProvider
        // merges the resulting set.
        SetBuilder prefsSetBuilder = ProviderSet.builder(0, 2);
        prefsSetBuilder.addAll(identityEntry);
        prefsSetBuilder.addAll(flowPrefsEntry);
        ProviderSet prefsSet = prefsSetBuilder.build();
        this.sharedPrefsProvider = CachedProvider.of(new SetMergeFactory(prefsSet, 13));
        this.appStateHolder = new FlowFactory(flowPack, 0);
        // The only factory in this constructor built with no arguments.
        this.emptyHolder = new EmptyFactory();
        this.installHolder = new FlowFactory(flowPack, 3);
        FlowFactory referrerEntry = new FlowFactory(flowPack, 8);
        // One addAll call, for referrerEntry, matching builder(0, 1); referrerProvider merges the
        // set.
        SetBuilder referrerSetBuilder = ProviderSet.builder(0, 1);
        referrerSetBuilder.addAll(referrerEntry);
        ProviderSet referrerSet = referrerSetBuilder.build();
        this.referrerProvider = CachedProvider.of(new SetMergeFactory(referrerSet, 7));
        this.debugHolder = new FlagFactory(false, 22);
        this.verboseHolder = new FlagFactory(false, 20);
    }

    /**
     * Casts whatever rootProvider yields to Session, so a result of another type throws
     * ClassCastException. Whether repeated calls return the same object depends on the
     * CachedProvider that wraps RootFactory.
     */
    @Override
    public final Session getRootComponent() {
        return (Session) this.rootProvider.createProvider();
    }

    /**
     * Reads eventSink from the FlowModule held in clock on each call rather than keeping a copy
     * from construction.
     */
    @Override
    public final EventSink getEventSink() {
        return this.clock.eventSink;
    }

    /**
     * Reads the config from the SettingsModule on each call and passes it through
     * Preconditions.checkNotNull before returning; the same settings object also backs threadPool
     * and the other ConfigFactory instances.
     */
    @Override
    public final AdConfig getConfig() {
        AdConfig config = this.settings.config;
        Preconditions.checkNotNull(config);
        return config;
    }
}
