/*
 * Builds the whole banner ad object graph eagerly inside one constructor and exposes the nodes as
 * public final fields, while many intermediate objects stay local. Data flows one way: the
 * constructor arguments and the short-named fields of context feed small wrapper objects. Those
 * feed collections built with hs0 builders, LinkedHashMap maps or Zg0, and the chain ends in
 * bannerAdManager, followed by a block of independent bindings. There are no other methods, so the
 * only ordering rule is that each value must be assigned before a later line reads it.
 */
package ir.tapsell.plus;

import java.util.LinkedHashMap;

// Wires the providers used by the banner ad components.
public final class ServiceContainer extends o40 {
    /**
     * Holds this same instance; the constructor wraps it once with cs0.a and hands that wrapper to
     * five later bindings and renderers.
     */
    public final ServiceContainer self;
    /**
     * These four fields keep constructor arguments as given; context also supplies most other
     * inputs through its short-named fields such as d, e, f, L and N.
     */
    public final c30 context;
    public final x60 lifecycle;
    public final g50 config;
    public final o70 host;
    /**
     * Every field typed as0 is assigned the result of an as0.b call, while fields of other types
     * hold the bare constructed object.
     */
    public final as0 deviceProvider;
    public final rd0 sessionFactory;
    public final T20 eventBus;
    public final as0 clockProvider;
    public final as0 requestProvider;
    public final cs0 moduleSource;
    public final as0 adapterProvider;
    public final as0 sdkProvider;
    public final h50 storage;
    public final as0 storageProvider;
    public final as0 networkProvider;
    public final as0 cacheProvider;
    public final as0 timerProvider;
    public final as0 schedulerProvider;
    public final as0 loaderProvider;
    public final as0 settingsProvider;
    public final P70 settingsHolder;
    public final A60 threadPool;
    public final as0 bannerProvider;
    public final P70 bannerHolder;
    public final as0 signalsProvider;
    public final as0 rendererProvider;
    public final as0 rendererRegistry;
    public final as0 rendererFactory;
    public final as0 rendererSource;
    public final as0 rendererPool;
    public final P70 viewProvider;
    public final as0 viewFactory;
    public final f00 viewBinder;
    public final f00 viewCreator;
    public final f00 viewProviderHolder;
    public final as0 viewSet;
    public final m50 componentList;
    public final as0 auctionProvider;
    public final as0 adProvider;
    public final P70 adHolder;
    public final as0 adCache;
    public final as0 adLoader;
    public final rd0 adRequestFactory;
    public final A30 adRequester;
    public final b40 adSender;
    public final V30 adResponseProvider;
    public final as0 adResponseParser;
    public final R40 adDispatcher;
    public final T70 adTracker;
    public final b40 adEventSource;
    public final T40 adTimerFactory;
    public final f00 adConfigProvider;
    public final C80 adViewFactory;
    public final rd0 adCreativeProvider;
    public final vd0 networkClient;
    public final h50 networkResponder;
    public final A30 networkStatus;
    public final T20 networkResult;
    public final V30 networkTimeout;
    public final U20 networkHelper;
    public final V30 networkQueue;
    public final T20 networkSender;
    public final rd0 retryPolicy;
    public final V30 retryTimer;
    public final T20 retryCounter;
    public final N70 retryHandler;
    public final W20 retryStore;
    public final N70 retryLimit;
    public final rd0 retryQueue;
    public final rd0 reportProvider;
    public final as0 reportTimer;
    public final T70 reportSender;
    public final T20 reportCounter;
    public final U20 reportStore;
    public final Gc0 reportQueue;
    public final V30 reportHandler;
    public final rd0 reportBuffer;
    public final T30 reportLimit;
    public final p40 reportLimiter;
    public final ET reportFilter;
    public final T40 logProvider;
    public final T20 logStore;
    public final V30 logFilter;
    public final N70 logWriter;
    public final T20 logHolder;
    public final T30 logClock;
    public final hs0 logBuffer;
    public final as0 logSender;
    public final b40 logListener;
    public final as0 logTimer;
    public final as0 logLimiter;
    public final as0 logHandler;
    public final e50 logProcessor;
    public final as0 logFormatter;
    public final as0 sessionProvider;
    public final Q80 sessionTimer;
    public final f00 sessionLimiter;
    public final as0 trackingProvider;
    public final as0 adRequestLoader;
    public final as0 adResponseLoader;
    public final b40 rtbRendererBanner;
    public final as0 rendererViewProvider;
    public final y40 requestDataProvider;
    public final b40 firstPartyDelayBannerRenderer;
    public final V30 firstPartyRendererBanner;
    public final as0 bannerRenderers;
    public final yc0 bannerAdLoader;
    public final as0 bannerListeners;
    /**
     * Holds the static cs0.b value rather than a wrapped argument, and is passed on to
     * bannerAdManager.
     */
    public final cs0 absentInstance;
    public final A30 storedSettings;
    public final T30 networkConfig;
    public final f00 networkEventHandlers;
    /**
     * Last link of the main chain: built from thirteen inputs gathered by the constructor.
     */
    public final as0 bannerAdManager;
    public final P70 settingsObserver;
    public final gR presetOptions;
    public final O20 parserListener;
    public final P70 settingsWatcher;
    public final A60 lifecycleObserver;
    public final h50 configReader;
    public final O20 parserCallback;
    public final as0 adapterListener;
    public final P70 settingsCallback;
    public final A60 lifecycleListener;
    public final O20 parserObserver;
    public final as0 adapterObserver;
    public final P70 settingsMonitor;
    public final A60 lifecycleCallback;
    public final A60 lifecycleMonitor;
    public final gR presetDefaults;
    public final gR presetValues;
    public final A60 lifecycleTracker;
    public final as0 parserMonitor;
    public final as0 timerObserver;
    public final as0 adapterCallback;
    public final as0 cacheScheduler;
    public final as0 formatterObserver;
    public final A60 lifecycleHandler;
    public final as0 lifecycleSettingsSet;
    public final A60 lifecycleState;
    /**
     * The only field here built with a no-argument constructor.
     */
    public final B60 defaultBinding;
    public final A60 lifecycleWatcher;
    public final p70 hostObserver;
    public final P70 settingsTracker;
    public final A60 lifecycleReporter;
    public final gR presetFlags;
    public final A60 lifecycleNotifier;
    public final A60 lifecycleDispatcher;
    public final P70 bannerObserver;
    public final p70 hostCallback;
    public final as0 lifecycleCallbackSet;
    public final gR presetState;
    public final gR presetConfig;

    /**
     * Assigns everything in one pass, in dependency order; moving a line above a value it reads
     * would either fail to compile or pass null. requesterSource feeds adRequester, loaderSource
     * feeds adRequestLoader, screenBinding feeds two Nc0 bindings, requestData feeds three y40
     * bindings, moduleInstance becomes moduleSource and reportInstance is wrapped for reportStore.
     */
    public ServiceContainer(c30 context, gQ requesterSource, o70 host, x60 lifecycle, g50 config, gQ loaderSource, Mc0 screenBinding, RJ requestData, We0 moduleInstance, Me0 reportInstance) {
        // Assigned first because cs0.a(this.self) further down reads it; any earlier read would
        // see null.
        this.self = this;
        this.context = context;
        this.lifecycle = lifecycle;
        this.config = config;
        this.host = host;
        // Built first among the providers because sessionFactory reads it next and adTracker reads
        // it later.
        this.deviceProvider = as0.b(new f00(context.d, context.L, 29));
        this.sessionFactory = new rd0(this.deviceProvider, 9);
        this.eventBus = new T20(context.d, 8);
        // clockProvider is shared by requestProvider, timerProvider, reportQueue and logProcessor.
        this.clockProvider = as0.b(TX.g);
        this.requestProvider = as0.b(new T30(context.d, this.eventBus, context.e, eF.c, this.clockProvider));
        // moduleSource is read by adapterProvider here and by networkHelper later.
        this.moduleSource = cs0.b(moduleInstance);
        this.adapterProvider = as0.b(new VZ(this.requestProvider, this.moduleSource, 1));
        this.sdkProvider = as0.b(new P70(this.adapterProvider, 4));
        // storage is derived from config and passed into most later groups, so it must stay ahead
        // of storageProvider and everything after.
        this.storage = new h50(config, 3);
        this.storageProvider = as0.b(new p40(this.storage, 3));
        this.networkProvider = as0.b(new T30(context.p, context.L, this.storage, this.storageProvider, AH.e));
        this.cacheProvider = as0.b(new U30(this.networkProvider, context.p, 21));
        this.timerProvider = as0.b(new P70(this.clockProvider, 25));
        this.schedulerProvider = as0.b(new V30(this.timerProvider, context.g, context.L, 16, false));
        this.loaderProvider = as0.b(new U30(this.cacheProvider, this.schedulerProvider, 23));
        // The trailing integer on P70, A60, O20 and similar calls differs for each use of the same
        // input; settingsProvider is paired with each code from 11 to 19 once, so copy the number
        // exactly when moving a line.
        this.settingsProvider = as0.b(new VZ(context.M, context.z, 2));
        this.settingsHolder = new P70(this.settingsProvider, 12);
        // lifecycle is wrapped by A60 sixteen times in this constructor, each code from 0 to 15
        // used once.
        this.threadPool = new A60(lifecycle, 2);
        this.bannerProvider = as0.b(new V30(context.x, this.storage, this.storageProvider, 14, false));
        this.bannerHolder = new P70(this.bannerProvider, 22);
        this.signalsProvider = as0.b(Sc.d);
        rendererProvider = as0.b(Yk.f);
        int capacity = ds0.b;
        // Two-entry map keyed by the Zf0 constants; LinkedHashMap keeps insertion order, so
        // SIGNALS comes before RENDERER.
        LinkedHashMap providerMap = TX.n(2);
        Zf0 signalKey = Zf0.SIGNALS;
        as0 signalsProviderRef = this.signalsProvider;
        // Each key and provider is passed to gC.p with its role label before it goes into the map.
        gC.p(signalKey, "key");
        gC.p(signalsProviderRef, "provider");
        providerMap.put(signalKey, signalsProviderRef);
        Zf0 rendererKey = Zf0.RENDERER;
        as0 rendererProviderRef = rendererProvider;
        gC.p(rendererKey, "key");
        gC.p(rendererProviderRef, "provider");
        providerMap.put(rendererKey, rendererProviderRef);
        // The wrapped map is joined with requestProvider through f00 code 13, and that in turn is
        // wrapped by A30 to form rendererRegistry.
        ds0 providerMapWrapper = new ds0(providerMap);
        f00 lazyFactory = new f00(this.requestProvider, providerMapWrapper, 13);
        rendererRegistry = as0.b(new A30(lazyFactory, 16));
        // In every hs0.a builder here, the two arguments equal the number of l calls and i calls
        // that follow; builderA gets two l calls and no i calls, matching (2, 0).
        ka0 builderA = hs0.a(2, 0);
        builderA.l(AH.f);
        builderA.l(sI.i);
        hs0 keysA = builderA.m();
        // rendererFactory and rendererSource are built separately and only meet in rendererPool
        // below.
        rendererFactory = as0.b(new V30(this.networkProvider, keysA, context.j, 12, false));
        ka0 builderB = hs0.a(1, 0);
        builderB.l(G40.k);
        hs0 keysB = builderB.m();
        rendererSource = as0.b(new f00(keysB, this.timerProvider, 20));
        rendererPool = as0.b(new U30(rendererFactory, rendererSource, 25));
        viewProvider = new P70(this.settingsProvider, 19);
        viewFactory = as0.b(Nt0.f);
        viewBinder = new f00(new T20(context.d, 11), context.i, 21);
        viewCreator = new f00(viewBinder, context.N, 23);
        viewProviderHolder = new f00(viewFactory, viewCreator, 24);
        viewSet = as0.b(new A30(viewProviderHolder, 20));
        // i receives rendererRegistry and viewProvider, l receives rendererPool and viewSet,
        // matching the arguments (2, 2).
        ka0 builderC = hs0.a(2, 2);
        builderC.i(rendererRegistry);
        builderC.l(rendererPool);
        builderC.i(viewProvider);
        builderC.l(viewSet);
        hs0 keysC = builderC.m();
        componentList = new m50(keysC, 22);
        // auctionProvider combines context.f with the component list and is reused by adLoader,
        // logProcessor, every banner renderer group and bannerAdManager.
        auctionProvider = as0.b(new dg0(context.f, componentList, 0));
        // adProvider comes only from config and context.d, yet it feeds adHolder, adCache,
        // adLoader and many later bindings.
        adProvider = as0.b(new f00(config, context.d, 5));
        adHolder = new P70(adProvider, 23);
        adCache = as0.b(new f00(adProvider, adHolder, 16));
        adLoader = as0.b(new U30(auctionProvider, adProvider, 28));
        // Each object from here through logClock, except the local adSource2 and t0Factory, is
        // added to builderE below.
        adRequestFactory = new rd0(context.f, 3);
        adRequester = new A30(requesterSource, 2);
        adSender = new b40(context.O, context.d, this.storage, adRequester, 17);
        ka0 builderD = hs0.a(1, 0);
        builderD.l(AH.e);
        hs0 keysD = builderD.m();
        // keysD, a one-entry set holding AH.e, is shared by adResponseProvider, adConfigProvider
        // and networkClient.
        adResponseProvider = new V30(adRequester, adProvider, keysD, 19);
        // adSource is simply another name for context.j; it also feeds adTimerFactory and
        // logTimer.
        as0 adSource = context.j;
        as0 adSource2 = as0.b(new V30(adSource, context.L, this.storage, 4, false));
        adResponseParser = as0.b(new U30(adSource, adSource2, 6));
        adDispatcher = new R40(adResponseParser, 13);
        adTracker = new T70(context.d, adDispatcher, context.o, adResponseParser, this.deviceProvider, this.storage, this.networkProvider, context.P);
        adEventSource = new b40(context.Q, this.storage, context.d, context.K);
        adTimerFactory = new T40(adSource, this.storage, 1);
        adConfigProvider = new f00(context.d, keysD, 27);
        adViewFactory = new C80(context.l, context.s, context.R, 1);
        adCreativeProvider = new rd0(adProvider, 4);
        networkClient = new vd0(keysD, 0);
        networkResponder = new h50(config, 0);
        networkStatus = new A30(networkResponder, 21);
        networkResult = new T20(context.d, 18);
        networkTimeout = new V30(adHolder, adCache, context.d, 21);
        networkHelper = new U20(moduleSource, 4);
        networkQueue = new V30(this.storage, context.e, context.L, 17, false);
        networkSender = new T20(context.d, 16);
        retryPolicy = new rd0(as0.b(new W20(context.A, context.d, 2)), 0);
        retryTimer = new V30(context.d, context.e, context.w, 23, false);
        retryCounter = new T20(context.d, 21);
        retryHandler = new N70(26);
        retryStore = new W20(context.t, context.d, 6);
        retryLimit = new N70(25);
        retryQueue = new rd0(context.T, 6);
        reportProvider = new rd0(context.K, 1);
        // The same wrapped P70 is stored as reportTimer and passed into reportSender, and it
        // reappears later in timerBinding.
        as0 t0Factory = as0.b(new P70(context.l, 28));
        reportTimer = t0Factory;
        reportSender = new T70(context.f, AH.e, context.n, adProvider, this.storage, t0Factory, context.l, context.q);
        reportCounter = new T20(context.d, 19);
        reportStore = new U20(cs0.b(reportInstance), 3);
        reportQueue = new Gc0(clockProvider, this.storageProvider, 1);
        reportHandler = new V30(context.u, this.storage, AH.e, 18, false);
        reportBuffer = new rd0(context.x, 5);
        reportLimit = new T30(context.f, AH.e, adProvider, this.storage, context.z);
        reportLimiter = new p40(this.storage, 4);
        reportFilter = new ET(context.d, context.K, context.f, 1);
        logProvider = new T40(this.storage, context.I);
        logStore = new T20(context.d, 15);
        logFilter = new V30(context.d, this.storage, context.e);
        logWriter = new N70(23);
        logHolder = new T20(context.d, 14);
        logClock = new T30(context.N, context.d, context.f, logHolder, this.storage, 16);
        // Sized (39, 1): adRequestFactory is the single i call, while the 39 l calls include
        // context.Q and context.S directly from context.
        ka0 builderE = hs0.a(39, 1);
        builderE.i(adRequestFactory);
        builderE.l(adSender);
        builderE.l(adResponseProvider);
        builderE.l(adTracker);
        builderE.l(adEventSource);
        builderE.l(adTimerFactory);
        builderE.l(adConfigProvider);
        builderE.l(adViewFactory);
        builderE.l(adCreativeProvider);
        builderE.l(networkClient);
        builderE.l(networkStatus);
        builderE.l(networkResult);
        builderE.l(networkTimeout);
        builderE.l(networkHelper);
        builderE.l(networkQueue);
        builderE.l(networkSender);
        builderE.l(retryPolicy);
        builderE.l(retryTimer);
        // context.Q also reached adEventSource above, so it appears in this set twice by two
        // routes.
        builderE.l(context.Q);
        builderE.l(retryCounter);
        builderE.l(context.S);
        builderE.l(retryHandler);
        builderE.l(retryStore);
        builderE.l(retryLimit);
        builderE.l(retryQueue);
        builderE.l(reportProvider);
        builderE.l(reportSender);
        builderE.l(reportCounter);
        builderE.l(reportStore);
        builderE.l(reportQueue);
        builderE.l(reportHandler);
        builderE.l(reportBuffer);
        builderE.l(reportLimit);
        builderE.l(reportLimiter);
        builderE.l(reportFilter);
        builderE.l(logProvider);
        builderE.l(logStore);
        builderE.l(logFilter);
        builderE.l(logWriter);
        builderE.l(logClock);
        // The finished set becomes logBuffer and is read only by logListener.
        logBuffer = builderE.m();
        logSender = as0.b(new vd0(context.r, 2));
        logListener = new b40(context.d, logBuffer, logSender, context.D, 19);
        logTimer = as0.b(new b40(adSource, context.P, this.storage, this.storageProvider, 4));
        logLimiter = as0.b(new O20(logTimer, 29));
        // A one-entry set built from logLimiter only, which is itself derived from logTimer.
        ka0 builderF = hs0.a(0, 1);
        builderF.i(logLimiter);
        hs0 keysF = builderF.m();
        logHandler = as0.b(new m50(keysF, 15));
        // logProcessor gathers eleven inputs from the ad, clock and log groups and is reused by
        // logFormatter and bannerAdManager.
        logProcessor = new e50(auctionProvider, context.e, adHolder, this.eventBus, adCache, adLoader, context.N, clockProvider, logListener, this.storage, logHandler);
        logFormatter = as0.b(new f00(new T30(context.d, logProcessor, viewFactory, viewBinder, context.N, 9), context.N, 22));
        as0 formatterProvider = as0.b(new P70(logFormatter, 26));
        // Sized (5, 2): settingsHolder and threadPool go through i, the other five through l,
        // including the local formatterProvider.
        ka0 builderG = hs0.a(5, 2);
        builderG.l(sessionFactory);
        builderG.l(this.sdkProvider);
        builderG.l(this.loaderProvider);
        builderG.i(this.settingsHolder);
        builderG.i(this.threadPool);
        builderG.l(this.bannerHolder);
        builderG.l(formatterProvider);
        hs0 keysG = builderG.m();
        // sessionProvider feeds firstPartyDelayBannerRenderer and bannerAdLoader.
        sessionProvider = as0.b(new f00(lifecycle, keysG, 7));
        sessionTimer = new Q80(context.z, context.d, context.e, this.storage, AH.e, logSender, this.networkProvider);
        // Two handlers go into a LinkedHashMap sized for two, the other nine into a Zg0 sized for
        // nine; sessionLimiter pairs the two resulting maps.
        A30 measurementNpaHandler = new A30(context.U, 1);
        O20 inspectorServerDataHandler = new O20(context.x, 9);
        LinkedHashMap handlerMap = TX.n(2);
        handlerMap.put("setAppMeasurementNPA", measurementNpaHandler);
        handlerMap.put("setInspectorServerData", inspectorServerDataHandler);
        ds0 baseHandlers = new ds0(handlerMap);
        O20 cookieHandler = new O20(adProvider, 11);
        O20 renderInBrowserHandler = new O20(context.T, 10);
        as0 contentUrlOptedOutHandler = as0.b(new w30(context.N, 0));
        w30 contentVerticalOptedOutHandler = new w30(context.N, 1);
        T20 measurementConsentHandler = new T20(context.d, 5);
        O20 inspectorGestureHandler = new O20(context.x, 8);
        O20 testModeHandler = new O20(context.x, 12);
        // Built through is0.a with ul.c rather than through a constructor, unlike the other
        // handlers.
        js0 privacyApiConsentHandler = is0.a(ul.c);
        A30 topicsApiHandler = new A30(logHolder, 0);
        Zg0 handlerBuilder = new Zg0(9);
        handlerBuilder.e("setCookie", cookieHandler);
        handlerBuilder.e("setRenderInBrowser", renderInBrowserHandler);
        handlerBuilder.e("contentUrlOptedOutSetting", contentUrlOptedOutHandler);
        handlerBuilder.e("contentVerticalOptedOutSetting", contentVerticalOptedOutHandler);
        handlerBuilder.e("setAppMeasurementConsentConfig", measurementConsentHandler);
        handlerBuilder.e("setInspectorGesture", inspectorGestureHandler);
        handlerBuilder.e("setTestMode", testModeHandler);
        handlerBuilder.e("setPrivacyPreservingApiConsent", privacyApiConsentHandler);
        handlerBuilder.e("invokeGetTopicsApiWithRecordObservation", topicsApiHandler);
        ds0 extraHandlers = handlerBuilder.g();
        sessionLimiter = new f00(baseHandlers, extraHandlers, 1);
        x70 loaderConfig = new x70(context.V, context.k, context.D, context.g, 2);
        trackingProvider = as0.b(new f00(config, this.storageProvider, 4));
        // The only use of the loaderSource argument; adRequestLoader then feeds adResponseLoader,
        // recursiveRendererBanner and bannerAdLoader.
        adRequestLoader = as0.b(new T30(loaderSource, context.j, loaderConfig, trackingProvider, context.C, 12));
        adResponseLoader = as0.b(new X40(adRequestLoader, context.e, adDispatcher, context.o, adProvider, new h50(config, 2), as0.b(Kb.f), context.j, context.A, 5));
        // selfInstance is shared by selfBinding, bannerViewHolder, firstPartyDelayBannerRenderer,
        // thirdPartyBinding and customRenderer.
        cs0 selfInstance = cs0.a(this.self);
        VZ selfBinding = new VZ(adProvider, selfInstance, 5);
        Gc0 timerBinding = new Gc0(reportTimer, context.l, 0);
        rtbRendererBanner = new b40(auctionProvider, context.O, selfBinding, timerBinding, 1);
        rendererViewProvider = as0.b(new ET(context.d, context.f, logSender, 0));
        requestDataProvider = new y40(requestData, 2);
        y40 y = requestDataProvider;
        as0 rendererStateProvider = as0.b(new Q80(adProvider, context.A, rendererViewProvider, context.e, this.requestProvider, y, context.E));
        as0 rendererViewBinding = as0.b(new V30(adProvider, context.e, this.storage, 5, false));
        H30 bannerViewHolder = new H30(selfInstance, adProvider, context.h, rendererStateProvider, this.storage, rendererViewBinding);
        // Must precede firstPartyRendererBanner, which takes this renderer and the same
        // bannerViewHolder as inputs.
        this.firstPartyDelayBannerRenderer = new b40(selfInstance, bannerViewHolder, sessionProvider, context.f, 13);
        this.firstPartyRendererBanner = new V30(this.storage, this.firstPartyDelayBannerRenderer, bannerViewHolder, 1);
        p40 delaySelector = new p40(this.storage, 0);
        h50 bannerConfig = new h50(config, 4);
        Nc0 screenBindingProvider = new Nc0(1, screenBinding);
        A60 lifecycleBinding = new A60(lifecycle, 14);
        p70 hostBinding = new p70(host, 1);
        as0 requestDataHolder = as0.b(new y40(requestData, 1));
        // Ten inputs, among them y, adRequester, adRequestLoader and trackingProvider;
        // recursiveRendererSwitcher then combines it with delaySelector and
        // thirdPartyRendererBanner.
        h40 recursiveRendererBanner = new h40(context.z, bannerConfig, screenBindingProvider, lifecycleBinding, hostBinding, y, adRequester, requestDataHolder, adRequestLoader, trackingProvider);
        Wb0 thirdPartyBinding = new Wb0(adProvider, selfInstance, context.h, 0);
        b40 thirdPartyRendererBanner = new b40(auctionProvider, context.O, context.W, thirdPartyBinding, 15);
        V30 recursiveRendererSwitcher = new V30(delaySelector, recursiveRendererBanner, thirdPartyRendererBanner, 2);
        Nc0 customBinding = new Nc0(0, screenBinding);
        T30 customRenderer = new T30(adProvider, selfInstance, auctionProvider, context.O, customBinding);
        // Seven renderers keyed by name in insertion order; only the three read from fields pass
        // through gC.p, while the locals are put directly.
        LinkedHashMap rendererMap = TX.n(7);
        b40 rtbRenderer = rtbRendererBanner;
        gC.p(rtbRenderer, "provider");
        rendererMap.put("RtbRendererBanner", rtbRenderer);
        V30 firstPartyRenderer = this.firstPartyRendererBanner;
        gC.p(firstPartyRenderer, "provider");
        rendererMap.put("FirstPartyRendererBanner", firstPartyRenderer);
        rendererMap.put("RecursiveRendererSwitcher", recursiveRendererSwitcher);
        rendererMap.put("ThirdPartyRendererBanner", thirdPartyRendererBanner);
        b40 delayRenderer = this.firstPartyDelayBannerRenderer;
        gC.p(delayRenderer, "provider");
        rendererMap.put("FirstPartyDelayBannerRenderer", delayRenderer);
        rendererMap.put("CustomRenderer", customRenderer);
        rendererMap.put("RecursiveRendererBanner", recursiveRendererBanner);
        ds0 rendererMapWrapper = new ds0(rendererMap);
        this.bannerRenderers = as0.b(new A30(rendererMapWrapper, 6));
        // bannerRenderers is passed twice, directly and again inside the x70 binding together with
        // both loaders.
        bannerAdLoader = new yc0(context.d, auctionProvider, adRequestLoader, sessionProvider, adResponseLoader, context.C, bannerRenderers, context.f, trackingProvider, logSender, new x70(context.f, bannerRenderers, adRequestLoader, adResponseLoader, 1));
        O20 parserBinding = new O20(adResponseParser, 27);
        as0 adapterBinding = as0.b(new P70(this.adapterProvider, 6));
        // Sized (2, 0): the parser and adapter bindings both go through l.
        ka0 builderH = hs0.a(2, 0);
        builderH.l(parserBinding);
        builderH.l(adapterBinding);
        hs0 keysH = builderH.m();
        this.bannerListeners = as0.b(new m50(keysH, 14));
        this.absentInstance = cs0.b;
        T20 networkInfo = new T20(context.d, 10);
        // storedSettings is read by networkState and later by deviceStateProvider.
        storedSettings = new A30(context.Y, 19);
        T30 networkState = new T30(context.d, context.X, storedSettings, context.Z, context.r, 8);
        // networkConfig wraps networkInfo and networkState, so both must exist first.
        this.networkConfig = new T30(networkInfo, networkState, context.r, context.d, context.e, 7);
        P70 networkListener = new P70(adProvider, 24);
        f00 networkSelector = new f00(networkListener, networkState, 15);
        H30 networkHandler = new H30(context.d, this.storage, networkSelector, context.f, viewFactory, logSender);
        // This single-entry map is wrapped by es0 rather than ds0.
        LinkedHashMap networkHandlerMap = TX.n(1);
        networkHandlerMap.put("Network", networkHandler);
        es0 networkHandlers = new es0(networkHandlerMap);
        O20 parserHandler = new O20(adResponseParser, 26);
        as0 adapterHandler = as0.b(new P70(this.adapterProvider, 8));
        as0 networkEvents = as0.b(new H30(context.d, this.storage, context.e, context.N, context.s, context.r));
        as0 networkEventDispatcher = as0.b(new R40(networkEvents, 11));
        as0 cacheHandler = as0.b(new U30(this.cacheProvider, this.schedulerProvider, 22));
        P70 settingsHandler = new P70(this.settingsProvider, 15);
        A60 lifecycleHandlerBinding = new A60(lifecycle, 11);
        P70 bannerHandler = new P70(this.bannerProvider, 21);
        W20 trackingStore = new W20(context.d, context.t, 3);
        as0 trackingHandler = as0.b(new A30(trackingStore, 17));
        as0 requestDataHandler = as0.b(new y40(requestData, 0));
        // Sized (7, 2): the settings and lifecycle bindings go through i, the other seven handlers
        // through l.
        ka0 builderI = hs0.a(7, 2);
        builderI.l(parserHandler);
        builderI.l(adapterHandler);
        builderI.l(networkEventDispatcher);
        builderI.l(cacheHandler);
        builderI.i(settingsHandler);
        builderI.i(lifecycleHandlerBinding);
        builderI.l(bannerHandler);
        builderI.l(trackingHandler);
        builderI.l(requestDataHandler);
        hs0 keysI = builderI.m();
        // eventHandlerSet is shared by networkEventHandlers and managerTracker.
        m50 eventHandlerSet = new m50(keysI, 10);
        networkEventHandlers = new f00(networkHandlers, eventHandlerSet, 17);
        W20 adStore = new W20(context.d, context.f, 5);
        A30 adStoreProvider = new A30(adStore, 18);
        f00 auctionStore = new f00(adStoreProvider, auctionProvider, 19);
        W20 deviceStore = new W20(context.d, context.f, 4);
        b40 deviceStateProvider = new b40(context.d, context.a0, context.b0, storedSettings, 11);
        f00 deviceStoreBinding = new f00(deviceStore, deviceStateProvider, 18);
        T70 managerTracker = new T70(eventHandlerSet, deviceStoreBinding, auctionProvider, this.storage, context.e, context.r, logSender, context.d);
        // All thirteen inputs must already be assigned at this point; the fields below are not
        // read by it.
        this.bannerAdManager = as0.b(new t30(sessionTimer, this.storage, auctionProvider, sessionLimiter, this.bannerAdLoader, this.bannerListeners, this.absentInstance, this.networkConfig, logProcessor, networkEventHandlers, trackingProvider, auctionStore, managerTracker));
        // No later line in the constructor reads any field assigned from here on, so their order
        // only matters for the locals that feed builderJ and builderK.
        settingsObserver = new P70(settingsProvider, 13);
        // The gR fields are all built with false, and each code from 18 to 23 is used once.
        presetOptions = new gR(false, 18);
        parserListener = new O20(adResponseParser, 23);
        settingsWatcher = new P70(settingsProvider, 11);
        lifecycleObserver = new A60(lifecycle, 5);
        configReader = new h50(config, 1);
        // adResponseParser is wrapped by O20 six times in all, with codes 22 to 27.
        parserCallback = new O20(adResponseParser, 22);
        // adapterProvider is wrapped by P70 six times in all, with codes 3 to 8, counting
        // sdkProvider's code 4.
        adapterListener = as0.b(new P70(adapterProvider, 3));
        settingsCallback = new P70(settingsProvider, 17);
        lifecycleListener = new A60(lifecycle, 1);
        parserObserver = new O20(adResponseParser, 24);
        adapterObserver = as0.b(new P70(adapterProvider, 5));
        settingsMonitor = new P70(settingsProvider, 18);
        lifecycleCallback = new A60(lifecycle, 4);
        lifecycleMonitor = new A60(lifecycle, 10);
        presetDefaults = new gR(false, 21);
        presetValues = new gR(false, 23);
        lifecycleTracker = new A60(lifecycle, 13);
        parserMonitor = as0.b(new O20(adResponseParser, 25));
        timerObserver = as0.b(new O20(logTimer, 28));
        adapterCallback = as0.b(new P70(adapterProvider, 7));
        // Same two inputs as loaderProvider (code 23) and the cacheHandler local (code 22), but
        // with code 24.
        cacheScheduler = as0.b(new U30(cacheProvider, schedulerProvider, 24));
        formatterObserver = as0.b(new P70(logFormatter, 27));
        lifecycleHandler = new A60(lifecycle, 9);
        P70 settingsBinding = new P70(settingsProvider, 16);
        A60 lifecycleSettings = new A60(lifecycle, 12);
        // Sized (0, 2): both entries go through i.
        ka0 builderJ = hs0.a(0, 2);
        builderJ.i(settingsBinding);
        builderJ.i(lifecycleSettings);
        hs0 keysJ = builderJ.m();
        lifecycleSettingsSet = as0.b(new m50(keysJ, 13));
        lifecycleState = new A60(lifecycle, 0);
        defaultBinding = new B60();
        lifecycleWatcher = new A60(lifecycle, 3);
        // host is wrapped by p70 three times, with codes 0, 1 and 2.
        hostObserver = new p70(host, 0);
        settingsTracker = new P70(settingsProvider, 14);
        lifecycleReporter = new A60(lifecycle, 6);
        presetFlags = new gR(false, 19);
        lifecycleNotifier = new A60(lifecycle, 15);
        lifecycleDispatcher = new A60(lifecycle, 7);
        bannerObserver = new P70(bannerProvider, 20);
        hostCallback = new p70(host, 2);
        A60 lifecycleCallbackBinding = new A60(lifecycle, 8);
        // Sized (0, 1): its only entry, built from lifecycle code 8, goes through i.
        ka0 builderK = hs0.a(0, 1);
        builderK.i(lifecycleCallbackBinding);
        hs0 keysK = builderK.m();
        lifecycleCallbackSet = as0.b(new m50(keysK, 7));
        presetState = new gR(false, 22);
        presetConfig = new gR(false, 20);
    }
}
