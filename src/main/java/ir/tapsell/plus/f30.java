/*
 * Builds, in one constructor, a large graph of factory objects from the parent c30 component and
 * the constructor arguments, then exposes three accessors over the result. Each statement uses
 * only objects created above it or held by the parent, so the order of the body follows the order
 * of dependency. Intermediate pieces are gathered into hs0 sets and into ds0 or es0 maps keyed by
 * Zf0 values or strings, and those feed larger composites. The last composite, the t30 held in B0,
 * is what zzb returns. zzf and zzg read straight through the lifecycle and application context
 * arguments.
 */
package ir.tapsell.plus;

import java.util.LinkedHashMap;

/**
 * Component wiring the providers used to load and render app-open interstitial ads.
 */
public final class f30 extends a40 {
    /**
     * Set by its field initializer, which runs before the constructor body, so the reference is
     * already in place when the body later passes it to cs0.a for the self bindings.
     */
    public final f30 d = this;
    public final c30 c;
    public final g50 a;
    public final x60 b;
    public final h50 e;
    public final as0 f;
    public final as0 g;
    public final as0 h;
    public final Q80 i;
    public final T20 j;
    public final as0 k;
    public final as0 l;
    public final as0 m;
    public final as0 n;
    public final as0 o;
    public final f00 p;
    public final as0 q;
    public final as0 r;
    public final T20 s;
    public final f00 t;
    public final as0 u;
    public final as0 v;
    public final rd0 w;
    public final cs0 x;
    public final as0 y;
    public final as0 z;
    public final as0 A;
    public final as0 B;
    public final as0 C;
    public final P70 D;
    public final A60 E;
    public final as0 F;
    public final P70 G;
    public final P70 H;
    public final as0 I;
    public final as0 J;
    public final rd0 K;
    public final as0 L;
    public final R40 M;
    public final T70 N;
    public final b40 O;
    public final T40 P;
    public final f00 Q;
    public final C80 R;
    public final rd0 S;
    public final vd0 T;
    public final A30 U;
    public final T20 V;
    public final V30 W;
    public final U20 X;
    public final V30 Y;
    public final T20 Z;
    public final rd0 a0;
    public final V30 b0;
    public final T20 c0;
    public final N70 d0;
    public final W20 e0;
    public final N70 f0;
    public final rd0 g0;
    public final rd0 h0;
    public final as0 i0;
    public final T70 j0;
    public final T20 k0;
    public final U20 l0;
    public final Gc0 m0;
    public final V30 n0;
    public final rd0 o0;
    public final as0 p0;
    public final e50 q0;
    public final as0 r0;
    public final as0 s0;
    public final as0 t0;
    public final b40 u0;
    public final as0 v0;
    public final yc0 w0;
    public final as0 x0;
    public final cs0 y0;
    public final A30 z0;
    public final T30 A0;
    public final as0 B0;
    public final P70 C0;
    public final gR D0;
    public final O20 E0;
    public final P70 F0;
    public final A60 G0;
    public final h50 H0;
    public final O20 I0;
    public final as0 J0;
    public final P70 K0;
    public final A60 L0;
    public final A60 M0;
    public final O20 N0;
    public final as0 O0;
    public final P70 P0;
    public final A60 Q0;
    public final gR R0;
    public final gR S0;
    public final A60 T0;
    public final as0 U0;
    public final as0 V0;
    public final as0 W0;
    public final as0 X0;
    public final P70 Y0;
    public final A60 Z0;
    public final gR a1;
    public final as0 b1;
    public final as0 c1;
    public final A60 d1;
    public final B60 e1;
    public final A60 f1;
    public final as0 g1;
    public final gR h1;
    public final gR i1;

    /**
     * The arguments are used without checks. The component supplies the shared providers read
     * throughout the body. webViewFactory and cookieStore enter the graph only through cs0.b
     * wrappers, and connector only through the loader stored in v.
     */
    public f30(c30 component, x60 lifecycle, g50 applicationContext, gQ connector, We0 webViewFactory, Me0 cookieStore) {
        this.c = component;
        this.a = applicationContext;
        this.b = lifecycle;
        // e is created first because g, h, i and most later bindings take it. h50 is also built
        // from the same context with 0, 1, 2 and 4, and each of those is a separate instance.
        this.e = new h50(applicationContext, 3);
        as0 rootProvider = component.r;
        this.f = as0.b(new vd0(rootProvider, 2));
        this.g = as0.b(new p40(this.e, 3));
        // This one Uq.d instance is shared by h, i, the single-element set, j0, n0 and the store
        // binding.
        gR emptyFactory = Uq.d;
        h50 contextFactory = this.e;
        this.h = as0.b(new T30(component.p, component.L, contextFactory, this.g, emptyFactory));
        as0 coreProvider = this.h;
        V20 sourceFactory;
        P20 baseFactory;
        // The assignments inside the argument list capture component.d and component.e into
        // locals, and the next lines reuse those locals for j and l. Like e and j, i is kept as
        // built rather than passed through as0.b.
        i = new Q80(component.z, baseFactory = component.d, sourceFactory = component.e, contextFactory, emptyFactory, this.f, coreProvider);
        this.j = new T20(baseFactory, 8);
        this.k = as0.b(TX.g);
        gR defaultFactory = vl.c;
        as0 singletonProvider;
        // k is captured into singletonProvider here so that m can take the same object later.
        this.l = as0.b(new T30(baseFactory, this.j, sourceFactory, defaultFactory, singletonProvider = this.k));
        as0 signalsProvider = as0.b(Sc.d);
        as0 rendererProvider = as0.b(Yk.f);
        int mapFactoryCount = ds0.b;
        // The map is sized for two entries and receives exactly two, SIGNALS then RENDERER.
        // LinkedHashMap keeps that insertion order when ds0 receives it. Each key and provider is
        // passed to gC.p with a label naming it before it is put.
        LinkedHashMap keyedProviders = TX.n(2);
        Zf0 signalsKey = Zf0.SIGNALS;
        gC.p(signalsKey, "key");
        gC.p(signalsProvider, "provider");
        keyedProviders.put(signalsKey, signalsProvider);
        Zf0 rendererKey = Zf0.RENDERER;
        gC.p(rendererKey, "key");
        gC.p(rendererProvider, "provider");
        keyedProviders.put(rendererKey, rendererProvider);
        ds0 keyedFactory = new ds0(keyedProviders);
        f00 keyedLookup = new f00(this.l, keyedFactory, 13);
        as0 keyedProvider = as0.b(new A30(keyedLookup, 16));
        // Each hs0.a(x, y) in this constructor is followed by exactly x calls to l and y calls to
        // i before m() builds the set. Here that is two l calls, for AH.f and sI.i. The binding
        // set further down shows the scale: hs0.a(37, 1) is followed by thirty-seven l calls and
        // one i call.
        ka0 firstSetBuilder = hs0.a(2, 0);
        firstSetBuilder.l(AH.f);
        firstSetBuilder.l(sI.i);
        hs0 firstSet = firstSetBuilder.m();
        as0 sharedProvider = this.c.j;
        as0 firstSetProvider = as0.b(new V30(coreProvider, firstSet, sharedProvider, 12, false));
        ka0 secondSetBuilder = hs0.a(1, 0);
        secondSetBuilder.l(G40.k);
        hs0 secondSet = secondSetBuilder.m();
        // m is kept in a field because B reuses it. It has to be assigned before the f00 on the
        // next line reads it.
        this.m = as0.b(new P70(singletonProvider, 25));
        as0 secondSetProvider = as0.b(new f00(secondSet, this.m, 20));
        as0 combinedProvider = as0.b(new U30(firstSetProvider, secondSetProvider, 25));
        c30 parent = this.c;
        as0 listenerProvider = parent.M;
        this.n = as0.b(new VZ(listenerProvider, parent.z, 2));
        P70 stateFactory = new P70(this.n, 19);
        this.o = as0.b(Nt0.f);
        T20 baseWrapper = new T20(parent.d, 11);
        this.p = new f00(baseWrapper, parent.i, 21);
        f00 chainedFactory = new f00(this.p, parent.N, 23);
        f00 outerFactory = new f00(this.o, chainedFactory, 24);
        as0 outerProvider = as0.b(new A30(outerFactory, 20));
        // Two i entries and two l entries, interleaved, which matches hs0.a(2, 2).
        ka0 mixedSetBuilder = hs0.a(2, 2);
        mixedSetBuilder.i(keyedProvider);
        mixedSetBuilder.l(combinedProvider);
        mixedSetBuilder.i(stateFactory);
        mixedSetBuilder.l(outerProvider);
        hs0 mixedSet = mixedSetBuilder.m();
        m50 mixedFactory = new m50(mixedSet, 22);
        c30 host = this.c;
        as0 storeProvider = host.f;
        // q is built from the parent store f and the mixed-set factory. It is the dispatch
        // provider taken by J, q0, the RTB and third-party renderers, w0, the store reader, the
        // loader binding and B0, so it must exist before any of them.
        this.q = as0.b(new dg0(storeProvider, mixedFactory, 0));
        A30 npaHandler = new A30(host.U, 1);
        O20 inspectorServerDataHandler = new O20(host.x, 9);
        // These are two string-keyed handlers. The nine-entry builder below holds the rest, and t
        // joins both maps. No name appears in both maps, so there are eleven names in all.
        LinkedHashMap stringHandlers = TX.n(2);
        stringHandlers.put("setAppMeasurementNPA", npaHandler);
        stringHandlers.put("setInspectorServerData", inspectorServerDataHandler);
        ds0 firstHandlerMap = new ds0(stringHandlers);
        c30 outer = this.c;
        P20 outerBase = outer.d;
        // r pairs the application context with the parent's d. It feeds the cookie handler here
        // and later H, I, J, S, j0, the store binding, the self bindings, t0 and the network
        // context.
        this.r = as0.b(new f00(applicationContext, outerBase, 5));
        O20 cookieHandler = new O20(this.r, 11);
        O20 renderInBrowserHandler = new O20(outer.T, 10);
        O20 settingsFactory;
        // settingsFactory captures outer.N so that the vertical opt-out handler on the next line
        // takes the same object.
        as0 urlOptOutProvider = as0.b(new w30(settingsFactory = outer.N, 0));
        w30 verticalOptOutHandler = new w30(settingsFactory, 1);
        P20 consentBase;
        T20 consentConfigHandler = new T20(consentBase = outer.d, 5);
        as0 inspectorProvider;
        O20 inspectorGestureHandler = new O20(inspectorProvider = outer.x, 8);
        O20 testModeHandler = new O20(inspectorProvider, 12);
        js0 privacyConsentHandler = is0.a(ul.c);
        // s is kept in a field because the settings binding further down takes it as well as the
        // topics handler.
        this.s = new T20(consentBase, 14);
        A30 topicsHandler = new A30(this.s, 0);
        // Zg0 is sized for nine and gets exactly nine e calls, and g() yields a ds0 just as the
        // two-entry map above does.
        Zg0 handlerMapBuilder = new Zg0(9);
        handlerMapBuilder.e("setCookie", cookieHandler);
        handlerMapBuilder.e("setRenderInBrowser", renderInBrowserHandler);
        handlerMapBuilder.e("contentUrlOptedOutSetting", urlOptOutProvider);
        handlerMapBuilder.e("contentVerticalOptedOutSetting", verticalOptOutHandler);
        handlerMapBuilder.e("setAppMeasurementConsentConfig", consentConfigHandler);
        handlerMapBuilder.e("setInspectorGesture", inspectorGestureHandler);
        handlerMapBuilder.e("setTestMode", testModeHandler);
        handlerMapBuilder.e("setPrivacyPreservingApiConsent", privacyConsentHandler);
        handlerMapBuilder.e("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        ds0 secondHandlerMap = handlerMapBuilder.g();
        this.t = new f00(firstHandlerMap, secondHandlerMap, 1);
        c30 graph = this.c;
        as0 upstreamProvider = graph.V;
        x70 combinedSource;
        as0 commonProvider;
        combinedSource = new x70(upstreamProvider, graph.k, graph.D, commonProvider = graph.g, 2);
        as0 localProvider = this.g;
        u = as0.b(new f00(applicationContext, localProvider, 4));
        as0 mainProvider;
        // v combines the connector with the upstream sources and u. It is read again by t0, by the
        // recursive renderer, and by w0 as its loaderProvider.
        this.v = as0.b(new T30(connector, mainProvider = graph.j, combinedSource, u, graph.C, 12));
        P20 graphFactory;
        O20 lookupFactory;
        as0 lookupProvider = as0.b(new f00(graphFactory = graph.d, lookupFactory = graph.L, 29));
        this.w = new rd0(lookupProvider, 9);
        // cs0.b wraps the webViewFactory argument. y then joins it to l, and every web-view
        // binding below (z, the web set, the web-view adapter, J0, O0 and W0) reads y rather than
        // x.
        this.x = cs0.b(webViewFactory);
        this.y = as0.b(new VZ(this.l, this.x, 1));
        z = as0.b(new P70(this.y, 4));
        as0 coreRef = this.h;
        A = as0.b(new U30(coreRef, graph.p, 21));
        O20 lookupAlias;
        // lookupAlias keeps graph.L from the lookup step above. A and B are reused as a pair three
        // times, with U30 tags 23, 22 and 24, for C, the paired adapter and X0.
        B = as0.b(new V30(this.m, commonProvider, lookupAlias = lookupFactory, 16, false));
        C = as0.b(new U30(A, B, 23));
        D = new P70(this.n, 12);
        E = new A60(lifecycle, 2);
        h50 contextRef = this.e;
        F = as0.b(new V30(graph.x, contextRef, localProvider, 14, false));
        G = new P70(F, 22);
        as0 contextBound = this.r;
        H = new P70(contextBound, 23);
        I = as0.b(new f00(contextBound, H, 16));
        J = as0.b(new U30(this.q, contextBound, 28));
        // K through P and the bindings after them feed the binding set. L, a U30 over graph.j and
        // a lookup built on it, is also read by M, N, the web set and the lookup fields near the
        // end.
        K = new rd0(graph.f, 3);
        as0 mainLookupProvider = as0.b(new V30(mainProvider, lookupAlias, contextRef, 4, false));
        L = as0.b(new U30(mainProvider, mainLookupProvider, 6));
        M = new R40(L, 13);
        P20 graphFactoryAlias;
        N = new T70(graphFactoryAlias = graphFactory, M, graph.o, L, lookupProvider, contextRef, coreRef, graph.P);
        O = new b40(graph.Q, contextRef, graphFactoryAlias, graph.K);
        P = new T40(mainProvider, contextRef, 1);
        // This one-element set holds only the shared Uq.d instance and is given to Q and T.
        ka0 singleSetBuilder = hs0.a(1, 0);
        singleSetBuilder.l(emptyFactory);
        hs0 singleSet = singleSetBuilder.m();
        c30 module = this.c;
        P20 moduleFactory = module.d;
        Q = new f00(moduleFactory, singleSet, 27);
        as0 moduleProvider;
        R = new C80(moduleProvider = module.l, module.s, module.R, 1);
        as0 boundProvider = this.r;
        S = new rd0(boundProvider, 4);
        T = new vd0(singleSet, 0);
        h50 appContextFactory = new h50(applicationContext, 0);
        U = new A30(appContextFactory, 21);
        P20 moduleBase;
        V = new T20(moduleBase = module.d, 18);
        W = new V30(H, I, moduleBase, 21);
        X = new U20(this.x, 4);
        h50 moduleContext;
        V20 moduleSource;
        Y = new V30(moduleContext = this.e, moduleSource = module.e, module.L, 17, false);
        Z = new T20(moduleBase, 16);
        as0 attachedProvider = as0.b(new W20(module.A, moduleBase, 2));
        this.a0 = new rd0(attachedProvider, 0);
        P20 baseAlias;
        this.b0 = new V30(baseAlias = moduleBase, moduleSource, module.w, 23, false);
        c0 = new T20(baseAlias, 21);
        d0 = new N70(26);
        e0 = new W20(module.t, baseAlias, 6);
        f0 = new N70(25);
        g0 = new rd0(module.T, 6);
        as0 keyProvider;
        h0 = new rd0(keyProvider = module.K, 1);
        i0 = as0.b(new P70(moduleProvider, 28));
        as0 moduleStore;
        // i0 is built just before j0 because j0 and, later, the owner binding both take it.
        j0 = new T70(moduleStore = module.f, emptyFactory, module.n, boundProvider, moduleContext, i0, moduleProvider, module.q);
        k0 = new T20(baseAlias, 19);
        // The cookieStore argument enters the graph only here, through cs0.b and then the U20
        // stored in l0.
        cs0 cookieInstance = cs0.b(cookieStore);
        l0 = new U20(cookieInstance, 3);
        m0 = new Gc0(this.k, this.g, 1);
        n0 = new V30(module.u, moduleContext, emptyFactory, 18, false);
        o0 = new rd0(module.x, 5);
        as0 storeAlias;
        h50 contextAlias;
        T30 storeBinding = new T30(storeAlias = moduleStore, emptyFactory, boundProvider, contextAlias = moduleContext, module.z);
        p40 contextBinding = new p40(contextAlias, 4);
        ET keyBinding = new ET(baseAlias, keyProvider, storeAlias, 1);
        T40 contextLink = new T40(contextAlias, module.I);
        T20 baseBinding = new T20(baseAlias, 15);
        V30 sourceBinding = new V30(baseAlias, contextAlias, moduleSource);
        N70 constantBinding = new N70(23);
        T30 settingsBinding = new T30(module.N, baseAlias, storeAlias, this.s, contextAlias, 16);
        // Thirty-seven l calls and one i call (for K) match hs0.a(37, 1). Two of the entries, c.Q
        // and c.S, come straight from the parent rather than from this constructor.
        ka0 bindingSetBuilder = hs0.a(37, 1);
        bindingSetBuilder.i(K);
        bindingSetBuilder.l(N);
        bindingSetBuilder.l(O);
        bindingSetBuilder.l(P);
        bindingSetBuilder.l(Q);
        bindingSetBuilder.l(R);
        bindingSetBuilder.l(S);
        bindingSetBuilder.l(T);
        bindingSetBuilder.l(U);
        bindingSetBuilder.l(V);
        bindingSetBuilder.l(W);
        bindingSetBuilder.l(X);
        bindingSetBuilder.l(Y);
        bindingSetBuilder.l(Z);
        bindingSetBuilder.l(this.a0);
        bindingSetBuilder.l(this.b0);
        bindingSetBuilder.l(this.c.Q);
        bindingSetBuilder.l(c0);
        bindingSetBuilder.l(this.c.S);
        bindingSetBuilder.l(d0);
        bindingSetBuilder.l(e0);
        bindingSetBuilder.l(f0);
        bindingSetBuilder.l(g0);
        bindingSetBuilder.l(h0);
        bindingSetBuilder.l(j0);
        bindingSetBuilder.l(k0);
        bindingSetBuilder.l(l0);
        bindingSetBuilder.l(m0);
        bindingSetBuilder.l(n0);
        bindingSetBuilder.l(o0);
        bindingSetBuilder.l(storeBinding);
        bindingSetBuilder.l(contextBinding);
        bindingSetBuilder.l(keyBinding);
        bindingSetBuilder.l(contextLink);
        bindingSetBuilder.l(baseBinding);
        bindingSetBuilder.l(sourceBinding);
        bindingSetBuilder.l(constantBinding);
        bindingSetBuilder.l(settingsBinding);
        hs0 bindingSet = bindingSetBuilder.m();
        c30 scope = this.c;
        P20 scopeFactory = scope.d;
        // bindingFactory carries the whole binding set into q0 below, so every entry above has to
        // be built first.
        b40 bindingFactory = new b40(scopeFactory, bindingSet, this.f, scope.D, 19);
        p0 = as0.b(new b40(scope.j, scope.P, this.e, this.g, 4));
        as0 wrappedProvider = as0.b(new O20(p0, 29));
        ka0 wrappedSetBuilder = hs0.a(0, 1);
        wrappedSetBuilder.i(wrappedProvider);
        hs0 wrappedSet = wrappedSetBuilder.m();
        as0 wrappedSetProvider = as0.b(new m50(wrappedSet, 15));
        c30 container = this.c;
        V20 containerSource = container.e;
        O20 containerSettings;
        // q0 takes eleven inputs, among them q, H, I, J, k, e and the binding factory. r0 and its
        // query provider derive from q0, and B0 also takes it directly.
        q0 = new e50(this.q, containerSource, H, this.j, I, J, containerSettings = container.N, this.k, bindingFactory, this.e, wrappedSetProvider);
        T30 queryFactory = new T30(container.d, q0, this.o, this.p, containerSettings, 9);
        r0 = as0.b(new f00(queryFactory, containerSettings, 22));
        as0 queryProvider = as0.b(new P70(r0, 26));
        // Five l entries and two i entries, which matches hs0.a(5, 2). s0 then binds this set to
        // the lifecycle.
        ka0 listenerSetBuilder = hs0.a(5, 2);
        listenerSetBuilder.l(this.w);
        listenerSetBuilder.l(z);
        listenerSetBuilder.l(C);
        listenerSetBuilder.i(D);
        listenerSetBuilder.i(E);
        listenerSetBuilder.l(G);
        listenerSetBuilder.l(queryProvider);
        hs0 listenerSet = listenerSetBuilder.m();
        s0 = as0.b(new f00(lifecycle, listenerSet, 7));
        h50 secondaryContextFactory = new h50(applicationContext, 2);
        as0 fixedProvider = as0.b(Kb.f);
        c30 root = this.c;
        V20 rootSource = root.e;
        this.t0 = as0.b(new X40(this.v, rootSource, M, root.o, this.r, secondaryContextFactory, fixedProvider, root.j, root.A, 5));
        // cs0.a wraps this component itself, through d. That lets the self bindings used by the
        // RTB, first-party and third-party renderers reach it.
        cs0 selfInstance = cs0.a(this.d);
        as0 selfBound = this.r;
        VZ selfBinding = new VZ(selfBound, selfInstance, 4);
        c30 owner = this.c;
        as0 ownerProvider = owner.l;
        Gc0 ownerBinding = new Gc0(i0, ownerProvider, 0);
        as0 dispatchProvider = this.q;
        as0 ownerOptions;
        this.u0 = new b40(dispatchProvider, ownerOptions = owner.O, selfBinding, ownerBinding, 0);
        v0 = as0.b(new ET(owner.d, owner.f, this.f, 0));
        A30 ownerExtra = new A30(owner.e0, 7);
        as0 firstPartyProvider = as0.b(new Q80(selfBound, owner.A, v0, owner.e, this.l, ownerExtra, owner.E));
        as0 selfBoundAlias;
        Pb0 firstPartyRenderer = new Pb0(selfInstance, selfBoundAlias = selfBound, owner.h, firstPartyProvider, this.e, owner.e, owner.E);
        h50 recursiveContextFactory = new h50(applicationContext, 4);
        A60 recursiveLifecycleFactory = new A60(lifecycle, 14);
        T30 recursiveRenderer = new T30(owner.z, recursiveContextFactory, recursiveLifecycleFactory, this.v, u, 11);
        VZ thirdPartyBinding = new VZ(selfBoundAlias, selfInstance, 3);
        b40 thirdPartyRenderer = new b40(dispatchProvider, ownerOptions, owner.W, thirdPartyBinding, 15);
        // Four renderer entries keyed by name, and only the RTB entry goes through gC.p first.
        // rendererSelector wraps the resulting map, and both rendererBinding and w0 take it
        // together with v and t0.
        LinkedHashMap rendererMap = TX.n(4);
        b40 rtbRenderer = this.u0;
        gC.p(rtbRenderer, "provider");
        rendererMap.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererMap.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererMap.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        ds0 rendererMapFactory = new ds0(rendererMap);
        as0 rendererSelector = as0.b(new A30(rendererMapFactory, 6));
        c30 enclosing = this.c;
        as0 enclosingStore = enclosing.f;
        as0 loaderProvider = this.v;
        as0 stateProvider = this.t0;
        x70 rendererBinding = new x70(enclosingStore, rendererSelector, loaderProvider, stateProvider, 1);
        w0 = new yc0(enclosing.d, this.q, loaderProvider, s0, stateProvider, enclosing.C, rendererSelector, enclosing.f, u, this.f, rendererBinding);
        O20 lookupBinding = new O20(L, 27);
        as0 webViewBinding = as0.b(new P70(this.y, 6));
        ka0 webSetBuilder = hs0.a(2, 0);
        webSetBuilder.l(lookupBinding);
        webSetBuilder.l(webViewBinding);
        hs0 webSet = webSetBuilder.m();
        x0 = as0.b(new m50(webSet, 14));
        // This reads the static field b of cs0, which is separate from the cs0.b(...) calls that
        // wrap arguments elsewhere.
        y0 = cs0.b;
        c30 upstream = this.c;
        P20 upstreamFactory = upstream.d;
        T20 upstreamBinding = new T20(upstreamFactory, 10);
        z0 = new A30(upstream.Y, 19);
        P20 upstreamBase;
        T30 networkChain = new T30(upstreamBase = upstream.d, upstream.X, z0, upstream.Z, upstream.r, 8);
        T30 networkChainAlias;
        A0 = new T30(upstreamBinding, networkChainAlias = networkChain, upstream.r, upstreamBase, upstream.e, 7);
        P70 networkContext = new P70(this.r, 24);
        f00 networkBinding = new f00(networkContext, networkChainAlias, 15);
        H30 networkAdapter = new H30(upstreamBase, this.e, networkBinding, upstream.f, this.o, this.f);
        // A single Network entry goes into an es0 map, which the mediation factory then combines
        // with the eight-entry adapter set.
        LinkedHashMap adapterMap = TX.n(1);
        adapterMap.put("Network", networkAdapter);
        es0 adapterMapFactory = new es0(adapterMap);
        O20 lookupAdapter = new O20(L, 26);
        as0 webViewAdapter = as0.b(new P70(this.y, 8));
        c30 holder = this.c;
        // From here on, the holder's base factory is fetched through the static c30.d(...),
        // whereas earlier steps read the parent's d field directly.
        P20 holderFactory = c30.d(holder);
        O20 holderSettings = holder.N;
        as0 holderProvider = holder.s;
        as0 holderAdapter = as0.b(new H30(holderFactory, this.e, holder.e, holderSettings, holderProvider, holder.r));
        as0 holderAdapterProvider = as0.b(new R40(holderAdapter, 11));
        as0 pairedProvider = as0.b(new U30(A, B, 22));
        P70 listenerAdapter = new P70(this.n, 15);
        A60 lifecycleAdapter = new A60(lifecycle, 11);
        P70 contextAdapter = new P70(F, 21);
        P20 holderBase = c30.d(holder);
        as0 holderStream = holder.t;
        W20 streamAdapter = new W20(holderBase, holderStream, 3);
        as0 streamAdapterProvider = as0.b(new A30(streamAdapter, 17));
        ka0 adapterSetBuilder = hs0.a(6, 2);
        adapterSetBuilder.l(lookupAdapter);
        adapterSetBuilder.l(webViewAdapter);
        adapterSetBuilder.l(holderAdapterProvider);
        adapterSetBuilder.l(pairedProvider);
        adapterSetBuilder.i(listenerAdapter);
        adapterSetBuilder.i(lifecycleAdapter);
        adapterSetBuilder.l(contextAdapter);
        adapterSetBuilder.l(streamAdapterProvider);
        hs0 adapterSet = adapterSetBuilder.m();
        m50 adapterSetFactory = new m50(adapterSet, 10);
        f00 mediationFactory = new f00(adapterMapFactory, adapterSetFactory, 17);
        c30 graphRoot = this.c;
        P20 rootFactory = c30.d(graphRoot);
        as0 rootStore;
        // The reader and the writer both sit on graphRoot.f. The writer is paired with the
        // parent's a0 and b0 bindings and z0, and then joined with the adapter set and dispatch
        // inside the loader binding.
        W20 storeReader = new W20(rootFactory, rootStore = graphRoot.f, 5);
        A30 storeReaderFactory = new A30(storeReader, 18);
        as0 dispatch = this.q;
        f00 dispatchReader = new f00(storeReaderFactory, dispatch, 19);
        P20 writerFactory = c30.d(graphRoot);
        W20 storeWriter = new W20(writerFactory, rootStore, 4);
        P20 pairFactory = c30.d(graphRoot);
        b30 firstBinding = graphRoot.a0;
        b30 secondBinding = graphRoot.b0;
        b40 pairedBindings = new b40(pairFactory, firstBinding, secondBinding, z0, 11);
        f00 writerBinding = new f00(storeWriter, pairedBindings, 18);
        h50 rootContext = this.e;
        P20 loaderFactory = c30.d(graphRoot);
        T70 loaderBinding = new T70(adapterSetFactory, writerBinding, dispatch, rootContext, graphRoot.e, graphRoot.r, this.f, loaderFactory);
        // B0 collects thirteen inputs, among them i, t, w0, x0, y0, A0, q0, the mediation factory
        // and the loader binding. It is the provider zzb reads, so it has to come after all of
        // them.
        B0 = as0.b(new t30(i, rootContext, dispatch, this.t, w0, x0, y0, A0, q0, mediationFactory, u, dispatchReader, loaderBinding));
        // The remaining fields come from four sources, n, L, y and lifecycle, each with its own
        // trailing integer, plus standalone gR instances.
        as0 listenerSource = this.n;
        C0 = new P70(listenerSource, 13);
        D0 = new gR(18);
        as0 lookupSource = L;
        E0 = new O20(lookupSource, 23);
        F0 = new P70(listenerSource, 11);
        G0 = new A60(lifecycle, 5);
        H0 = new h50(applicationContext, 1);
        I0 = new O20(lookupSource, 24);
        as0 webViewSource = this.y;
        J0 = as0.b(new P70(webViewSource, 5));
        K0 = new P70(listenerSource, 18);
        L0 = new A60(lifecycle, 4);
        M0 = new A60(lifecycle, 10);
        N0 = new O20(lookupSource, 22);
        O0 = as0.b(new P70(webViewSource, 3));
        P0 = new P70(listenerSource, 17);
        Q0 = new A60(lifecycle, 1);
        R0 = new gR(21);
        S0 = new gR(23);
        T0 = new A60(lifecycle, 13);
        U0 = as0.b(new O20(lookupSource, 25));
        V0 = as0.b(new O20(p0, 28));
        W0 = as0.b(new P70(webViewSource, 7));
        X0 = as0.b(new U30(A, B, 24));
        Y0 = new P70(listenerSource, 14);
        Z0 = new A60(lifecycle, 6);
        this.a1 = new gR(19);
        this.b1 = as0.b(new P70(r0, 27));
        P70 listenerEntry = new P70(listenerSource, 16);
        A60 lifecycleEntry = new A60(lifecycle, 12);
        // Two i entries and no l entries, which matches hs0.a(0, 2). The set is wrapped into c1,
        // and the one-entry set below is built the same way for g1.
        ka0 entrySetBuilder = hs0.a(0, 2);
        entrySetBuilder.i(listenerEntry);
        entrySetBuilder.i(lifecycleEntry);
        hs0 entrySet = entrySetBuilder.m();
        this.c1 = as0.b(new m50(entrySet, 13));
        this.d1 = new A60(lifecycle, 0);
        this.e1 = new B60();
        this.f1 = new A60(lifecycle, 3);
        A60 lifecycleOnly = new A60(lifecycle, 8);
        ka0 singleEntryBuilder = hs0.a(0, 1);
        singleEntryBuilder.i(lifecycleOnly);
        hs0 singleEntrySet = singleEntryBuilder.m();
        this.g1 = as0.b(new m50(singleEntrySet, 7));
        this.h1 = new gR(22);
        i1 = new gR(20);
    }

    /**
     * Reads the B0 provider and casts its result to N40. A result of any other type throws
     * ClassCastException.
     */
    @Override
    public final N40 zzb() {
        return (N40) B0.zzb();
    }

    /**
     * Returns field o of the lifecycle argument, which is kept in b.
     */
    @Override
    public final Se0 zzf() {
        return b.o;
    }

    /**
     * Reads b from the application context kept in a and passes it to gC.s before returning that
     * same reference.
     */
    @Override
    public final tf0 zzg() {
        tf0 context = a.b;
        gC.s(context);
        return context;
    }
}
