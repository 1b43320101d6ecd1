/*
 * Wires one component's object graph in a single constructor, reading shared inputs from a parent
 * mh5 instance and the constructor arguments and passing each built object into the constructors
 * of later ones. Related objects are grouped into string-keyed maps (r08, s08), an f27-keyed map
 * and counted sets from t08.a. The sets feed the two objects at the end of the chain,
 * rendererProvider and rendererPoolProvider. Every field is final and is assigned once, so
 * statement order inside the constructor follows the order in which inputs become available. Two
 * overrides return objects from those two providers. The other two create a new ai5 or pi5 bound
 * to the parent and to this instance.
 */
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds no mutable state after construction. a() and b() read from providers built in the
 * constructor, and c() and d() pass parent and self into new objects on every call.
 */
public final class RendererComponent extends fy5 {

   /**
    * Set by its field initializer, which runs before the constructor body, so self is already
    * non-null when the constructor wraps it with p08.a and when c() and d() pass it on.
    */
   public final RendererComponent self = this;
   /**
    * Many constructor steps read inputs from this parent, for example A, u, N, g_3, h, o_3, k and
    * O. Some locals below re-read the same parent fields under new names, so a parent field may
    * reach several objects.
    */
   public final mh5 parent;
   /**
    * Read by ey5 (uiProvider) and dy5 (bridgeFactory) as well as being stored here.
    */
   public final by5 config;
   /**
    * Built from the eventSource argument. It is then handed to more than a dozen later
    * constructors through the aliases data and data1 to data5, which all refer to this same er5.
    */
   public final er5 dataSource;
   public final v08 executorProvider;
   /**
    * Feeds renderPolicyProvider, httpProvider, scriptProvider and clockProvider. It must therefore
    * be assigned before any of them.
    */
   public final v08 fallbackProvider;
   public final v08 renderPolicyProvider;
   public final ia6 rendererHelper;
   public final q96 renderLoader;
   public final v08 bridgeProvider;
   public final v08 handlerProvider;
   public final v08 signalsProvider;
   public final v08 rendererSource;
   public final v08 webViewProvider;
   public final v08 rendererResolverProvider;
   /**
    * Single-entry t08 holding only xz0.h. Its one reader is sessionProvider.
    */
   public final t08 adapterSet;
   public final v08 jsProvider;
   public final v08 sessionProvider;
   public final v08 rendererPipeline;
   public final v08 loaderProvider;
   public final el5 wrapperLoader;
   public final v08 requestFactory;
   public final rd6 fetcher;
   public final vd6 cacheLoader;
   public final we6 clientProvider;
   public final df6 decoderProvider;
   public final v08 webViewFactory;
   /**
    * Wraps the four-entry set built from webViewProvider, rendererPipeline, wrapperLoader and
    * webViewFactory. measurementSessionProvider takes it as its third argument.
    */
   public final j27 rendererSet;
   public final v08 measurementSessionProvider;
   public final gk5 measurementProvider;
   public final ak5 inspectorProvider;
   public final r08 serverDataMap;
   public final v08 pluginProvider;
   public final mk5 cookieSetter;
   public final ek5 renderInBrowserSetter;
   public final v08 contentUrlOptedOutSetter;
   public final xj5 verticalOptedOutSetter;
   public final ck5 consentConfigSetter;
   public final iu5 inspectorGestureSetter;
   public final ok5 testModeSetter;
   /**
    * Joins the two-entry server-data map with the seven-entry setter map. It reaches
    * rendererProvider as gp5's fourth argument.
    */
   public final rj5 bridgeHandlers;
   public final rj6 appInfoProvider;
   public final v08 httpProvider;
   public final v08 adRendererProvider;
   public final v08 sessionOptionsProvider;
   public final up5 dispatcherProvider;
   public final p08 fxProvider;
   public final v08 webViewLoader;
   public final v08 webViewHolder;
   public final v08 adLoader;
   public final v08 adRequestProvider;
   public final v08 adResponseProvider;
   public final rq5 sessionStore;
   public final iu5 lifecycleProvider;
   public final v08 scriptProvider;
   public final ws5 scriptLoader;
   public final p96 stateProvider;
   public final v08 stateHolder;
   public final v08 gestureProvider;
   public final jw5 cookieProvider;
   public final u06 cookieHandler;
   public final uq6 dataHandler;
   public final dm5 consentProvider;
   public final ey5 uiProvider;
   public final iu5 uiSetter;
   public final uy5 featureProvider;
   public final v08 intentProvider;
   public final v08 activityProvider;
   public final cr5 tokenProvider;
   public final to6 webRequestProvider;
   public final vn6 cacheProvider;
   public final pp5 timerProvider;
   public final sn5 authProvider;
   public final bo6 fileProvider;
   public final sz5 threadPolicyProvider;
   public final j86 nonceProvider;
   public final ar5 uidProvider;
   public final ok5 accessibilityProvider;
   public final h65 intentResolver;
   public final mg5 scrollProvider;
   public final ek5 clipboardSetter;
   public final qn5 permissionProvider;
   public final qp5 keyProvider;
   public final v08 tabProvider;
   public final ws5 tabLoader;
   public final qn5 pageProvider;
   public final np5 pageLoader;
   public final ep6 sharedProvider;
   public final nl5 locationProvider;
   public final ok5 audioSetter;
   public final jw5 orientationProvider;
   public final lg5 networkInfoProvider;
   public final v08 sslProvider;
   public final r46 downloadProvider;
   public final sz5 printProvider;
   public final ep6 shareProvider;
   public final pp5 clockProvider;
   public final r56 storageProvider;
   public final vp5 vibrationProvider;
   /**
    * Receives nativeHandlers, which carries the 38-plus-1 handler set. It is read twice: once by
    * inAppFactory and once by rendererProvider.
    */
   public final uq5 renderContextProvider;
   public final v08 inAppProvider;
   public final v08 inAppHandler;
   /**
    * Built from bridgeHost and the seven-entry pool set. b() reads it, and adapterProvider also
    * takes it.
    */
   public final v08 rendererPoolProvider;
   public final v08 sdkProvider;
   public final v08 sessionManagerProvider;
   public final dy5 bridgeFactory;
   public final fr5 ackProvider;
   public final jv5 dialogProvider;
   public final r08 recursiveRendererMap;
   /**
    * Wraps self using p08.a; elsewhere in this class p08 instances come from p08.b. It is shared
    * by thirdPartyLoader, rtbLoader and firstPartyRenderer.
    */
   public final p08 selfReference;
   public final r08 thirdPartyRendererMap;
   public final v08 contextHolder;
   public final v08 dispatcherRef;
   public final v08 timeoutProvider;
   public final v08 rendererFactory;
   public final v08 cacheOpsProvider;
   public final v08 firstPartyRendererProvider;
   public final v08 spinnerProvider;
   public final v08 playerProvider;
   public final vj6 adapterProvider;
   public final v08 vastProvider;
   public final v08 vastListProvider;
   /**
    * Holds p08.b(null) and reaches rendererProvider as gp5's seventh argument.
    */
   public final p08 nullProvider;
   public final jd6 requestHelper;
   public final gb6 nativeRequestProvider;
   public final s08 networkMap;
   public final ip5 activityHandler;
   public final v08 webViewTaskProvider;
   public final v08 resourceProvider;
   public final v08 resourceLoader;
   public final v08 adRequestLoader;
   public final v08 locationLoader;
   public final ua6 bridgeAdapter;
   public final xb6 mediaProvider;
   /**
    * Final product of the constructor's main chain; a() returns what it yields.
    */
   public final v08 rendererProvider;
   public final o96 windowHistoryProvider;
   public final jw5 hostCookieProvider;
   public final hp5 activityResultHandler;
   public final h55 windowEventHandler;
   public final yi5 hostEventHandler;
   public final br5 eventReporter;
   public final lg5 activityNetworkHandler;
   public final v08 webViewPolicyProvider;
   public final ym5 windowMetricsHandler;
   public final dv5 hostVisibilityHandler;
   public final ng5 activityStateHandler;
   public final v08 webViewStateProvider;
   public final p66 windowLayoutHandler;
   public final xi5 hostTimeoutHandler;
   public final mk5 hostCookieSetter;
   public final dj5 hostContextHandler;
   public final rg5 hostVersionHandler;
   public final v08 activityHolder;
   public final v08 webViewTracker;
   public final v08 adRequestTracker;
   public final o66 loaderTracker;
   public final zf5 hostConfigHandler;
   public final vj5 hostOptOutHandler;
   public final v08 inAppTracker;
   public final v08 listenerProvider;
   public final cv5 hostContentHandler;
   public final lv5 mutexProvider;
   public final wi5 hostRendererHandler;
   public final kv5 storageSetter;
   public final jg5 hostPageHandler;
   public final vp5 scriptTracker;
   public final cj5 holderProvider;
   public final v08 observerProvider;

   /**
    * Most arguments are used only once. consentManager goes only into dm5, cache only into up5,
    * resources only into the resourceLoader jp5, surface only into wj6, fxHost only into
    * fxProvider, and env only into shareProvider. window, bridgeHost, buildInfo and eventSource
    * are each passed to many objects.
    */
   public RendererComponent(mh5 parent, cm5 consentManager, by5 config, bu3 buildInfo, c8 cache, cv0 resources, w8 window, bv5 bridgeHost, yq5 eventSource, su4 surface, fx6 fxHost, ew6 env) {
      this.parent = parent;
      this.config = config;
      this.dataSource = new er5(eventSource);
      // parent.A is reused by executorProvider, vc6, gb6, gq5 and bc6 under the locals
      // backgroundSource to backgroundSource5.
      v08 backgroundSource = parent.A;
      // ps5 is built twice in this constructor: here with parent.A and the trailing value 2, and
      // at the end for observerProvider with a set and 0. Only the inputs and that integer tell
      // the two instances apart.
      this.executorProvider = n08.b(new ps5(backgroundSource, 2));
      this.fallbackProvider = n08.b(g.h);
      v08 appContextSource = parent.u;
      ug5 clockSource = parent.a0;
      er5 data = this.dataSource;
      // The same t65.g_3 value is passed to renderPolicyProvider, rendererHelper, the feature set,
      // downloadProvider, storageProvider and the xr6 storage object. Changing it here changes all
      // of them.
      hy5 defaultPolicy = t65.g_3;
      // f56 is constructed again for handlerProvider with different inputs and trailing 0 instead
      // of 1.
      this.renderPolicyProvider = n08.b(new f56(appContextSource, clockSource, data, this.fallbackProvider, defaultPolicy, 1));
      p08 parentInstance = parent.N;
      gg5 context = parent.g_3;
      sg5 versionInfo = parent.h;
      // nl4.f is the first argument or a middle argument of many later objects, such as pp5, eq5,
      // ws5, jw5 and uy5. All of those share this one value.
      z56 mainExecutor = nl4.f;
      // Built directly rather than through n08.b. It is the first argument of gp5 in
      // rendererProvider.
      this.rendererHelper = new ia6(parentInstance, context, versionInfo, data, defaultPolicy, this.executorProvider, this.renderPolicyProvider);
      this.renderLoader = new q96(context);
      this.bridgeProvider = n08.b(uf1.g);
      gy5 handlerFactory = py.h;
      // handlerProvider is read later by typedHandler, webViewLoader, rendererFactory and the b26
      // first-party loader.
      this.handlerProvider = n08.b(new f56(context, this.renderLoader, versionInfo, handlerFactory, this.bridgeProvider, 0));
      this.signalsProvider = n08.b(ol4.h);
      this.rendererSource = n08.b(bu3.g);
      int mapMarker = r08.b;
      // This map gets exactly two entries keyed by f27 constants, SIGNALS then RENDERER.
      LinkedHashMap rendererTypeMap = ij.s(2);
      f27 signalsKey = f27.SIGNALS;
      v08 signals = this.signalsProvider;
      // LinkedHashMap accepts null keys and values, so these checks are what stop a null constant
      // or provider from being stored. They throw NullPointerException with the message "key" or
      // "provider" before put runs.
      if (signalsKey == null) {
         throw new NullPointerException("key");
      }
      if (signals == null) {
         throw new NullPointerException("provider");
      }
      // LinkedHashMap keeps insertion order, so iteration yields SIGNALS first and RENDERER
      // second. Swapping the two put blocks would swap that order.
      rendererTypeMap.put(signalsKey, signals);
      f27 rendererKey = f27.RENDERER;
      v08 renderer = this.rendererSource;
      if (rendererKey == null) {
         throw new NullPointerException("key");
      }
      if (renderer == null) {
         throw new NullPointerException("provider");
      }
      rendererTypeMap.put(rendererKey, renderer);
      // The map is wrapped in r08 and paired with handlerProvider in u56. That u56 is the middle
      // argument of webViewProvider's pp5.
      r08 rendererTypes = new r08(rendererTypeMap);
      u56 typedHandler = new u56(this.handlerProvider, rendererTypes);
      this.webViewProvider = n08.b(new pp5(mainExecutor, typedHandler, 2));
      int setMarker = t08.c;
      // Sized for the two resolvers added next. t08 receives this list plus an immutable empty
      // list from Collections.emptyList, so both entries come from the first list; adapterSet uses
      // the same shape with one entry.
      ArrayList resolverList = new ArrayList<>(2);
      List emptyResolverCollections = Collections.emptyList();
      y56 primaryResolver = g.g_3;
      resolverList.add(primaryResolver);
      z56 secondaryResolver = ij.j;
      resolverList.add(secondaryResolver);
      t08 resolverSet = new t08(resolverList, emptyResolverCollections);
      v08 settingsSource = parent.o_3;
      // Combines renderPolicyProvider, the two-entry resolver set and parent.o_3. rendererPipeline
      // then consumes the result.
      this.rendererResolverProvider = n08.b(new i66(this.renderPolicyProvider, resolverSet, settingsSource, 0));
      ArrayList adapterList = new ArrayList<>(1);
      List emptyAdapterCollections = Collections.emptyList();
      ks4 defaultAdapter = xz0.h;
      adapterList.add(defaultAdapter);
      this.adapterSet = new t08(adapterList, emptyAdapterCollections);
      // Starts a chain: bridgeProvider feeds jsProvider, jsProvider and adapterSet feed
      // sessionProvider, and sessionProvider with rendererResolverProvider and mainExecutor feeds
      // rendererPipeline. jsProvider is also read by adRequestProvider.
      this.jsProvider = n08.b(new j86(this.bridgeProvider, 1));
      this.sessionProvider = n08.b(new bq5(this.adapterSet, this.jsProvider, 4));
      this.rendererPipeline = n08.b(new eq5(this.rendererResolverProvider, mainExecutor, this.sessionProvider, 1));
      v08 loaderSource = parent.b0;
      // Built from parent.b0 and parent.N. It is then read by wrapperLoader, sessionStore and the
      // window objects near the end of the constructor through the local alias loader.
      this.loaderProvider = n08.b(new yp5(loaderSource, parentInstance, 1));
      this.wrapperLoader = new el5(window, this.loaderProvider);
      this.requestFactory = n08.b(uf1.h);
      // Starts a second chain: fetcher feeds cacheLoader, cacheLoader with parent.c0 feeds
      // clientProvider, and clientProvider with requestFactory feeds decoderProvider and then
      // webViewFactory. cacheLoader and requestFactory are reused later by inAppFactory.
      this.fetcher = new rd6(context);
      v08 networkSource = parent.n;
      this.cacheLoader = new vd6(this.fetcher, networkSource);
      yf5 adConfig = parent.c0;
      this.clientProvider = new we6(this.cacheLoader, adConfig);
      this.decoderProvider = new df6(this.requestFactory, this.clientProvider);
      this.webViewFactory = n08.b(new cx5(this.decoderProvider));
      // The two counts given to t08.a equal the c and b calls that follow. Here that is two c
      // calls (rendererPipeline, webViewFactory) and two b calls (webViewProvider, wrapperLoader).
      // Every t08.a below keeps the same pairing, so adding or removing an entry means updating
      // the matching count.
      bs3 rendererSetBuilder = t08.a(2, 2);
      rendererSetBuilder.b(this.webViewProvider);
      rendererSetBuilder.c(this.rendererPipeline);
      rendererSetBuilder.b(this.wrapperLoader);
      rendererSetBuilder.c(this.webViewFactory);
      t08 rendererEntries = rendererSetBuilder.d();
      this.rendererSet = new j27(rendererEntries);
      v08 executorSource = parent.k;
      // Needs rendererSet, which is why rendererSet is built first. This provider is later shared
      // by gestureProvider, renderContextProvider, both cl6 renderers, adapterProvider,
      // mediaProvider, nativeRenderer and rendererProvider.
      this.measurementSessionProvider = n08.b(new h14(mainExecutor, executorSource, this.rendererSet, 1));
      bj5 measurementSource = parent.i0;
      this.measurementProvider = new gk5(measurementSource, 0);
      v08 inspectorSource = parent.K;
      this.inspectorProvider = new ak5(inspectorSource, 0);
      LinkedHashMap serverDataEntries = ij.s(2);
      gk5 measurementEntry = this.measurementProvider;
      // Only the provider is checked here, because the key is a string literal and cannot be null.
      if (measurementEntry == null) {
         throw new NullPointerException("provider");
      }
      serverDataEntries.put("setAppMeasurementNPA", measurementEntry);
      ak5 inspectorEntry = this.inspectorProvider;
      if (inspectorEntry == null) {
         throw new NullPointerException("provider");
      }
      serverDataEntries.put("setInspectorServerData", inspectorEntry);
      this.serverDataMap = new r08(serverDataEntries);
      // Built from the eventSource argument and context. Under the aliases plugins to plugins4 it
      // reaches cookieSetter, the state objects, the feature, thread, download and storage
      // objects, the session manager, the third-party loaders and the first-party objects.
      this.pluginProvider = n08.b(new zq5(eventSource, context));
      this.cookieSetter = new mk5(this.pluginProvider, 0);
      v08 browserSource = parent.h0;
      this.renderInBrowserSetter = new ek5(browserSource, 0);
      this.contentUrlOptedOutSetter = n08.b(new vj5(adConfig, 0));
      this.verticalOptedOutSetter = new xj5(adConfig, 0);
      this.consentConfigSetter = new ck5(context, 0);
      this.inspectorGestureSetter = new iu5(inspectorSource, 1);
      this.testModeSetter = new ok5(inspectorSource, 0);
      // The q08 builder is sized 7 for the seven b calls that follow. e() then yields the r08
      // setter map.
      q08 setterMapBuilder = new q08(7);
      setterMapBuilder.b("setCookie", this.cookieSetter);
      setterMapBuilder.b("setRenderInBrowser", this.renderInBrowserSetter);
      setterMapBuilder.b("contentUrlOptedOutSetting", this.contentUrlOptedOutSetter);
      setterMapBuilder.b("contentVerticalOptedOutSetting", this.verticalOptedOutSetter);
      setterMapBuilder.b("setAppMeasurementConsentConfig", this.consentConfigSetter);
      setterMapBuilder.b("setInspectorGesture", this.inspectorGestureSetter);
      setterMapBuilder.b("setTestMode", this.testModeSetter);
      r08 setterMap = setterMapBuilder.e();
      // A lookup by a string such as "setCookie" finds cookieSetter, which is built from
      // pluginProvider. "setAppMeasurementNPA" instead lives in the separate two-entry server-data
      // map.
      this.bridgeHandlers = new rj5(this.serverDataMap, setterMap);
      v08 appInfoSource = parent.j0;
      v08 packageSource = parent.p;
      v08 deviceSource = parent.S;
      v08 flagsSource = parent.l;
      // Combines four parent sources: j0, p, S and l. Its one reader is adRendererProvider.
      this.appInfoProvider = new rj6(appInfoSource, packageSource, deviceSource, flagsSource);
      v08 fallback = this.fallbackProvider;
      // Built from eventSource and fallbackProvider. It is later shared by adRendererProvider, the
      // ej6 recursive renderer, adapterProvider and rendererProvider.
      this.httpProvider = n08.b(new zm5(eventSource, fallback, 1));
      v08 settingsSource2 = parent.o_3;
      v08 eventLogSource = parent.R;
      this.adRendererProvider = n08.b(new wj6(surface, settingsSource2, this.appInfoProvider, this.httpProvider, eventLogSource));
      this.sessionOptionsProvider = n08.b(new vp5(context, clockSource, 3));
      // cache reaches the graph only through this up5, which becomes an entry of the renderer pool
      // set.
      this.dispatcherProvider = new up5(cache, this.sessionOptionsProvider);
      this.fxProvider = p08.b(fxHost);
      // webViewLoader later backs webViewHolder, vastProvider, webViewTaskProvider,
      // webViewPolicyProvider, webViewStateProvider and webViewTracker.
      this.webViewLoader = n08.b(new ws5(this.handlerProvider, this.fxProvider, 1));
      this.webViewHolder = n08.b(new og5(this.webViewLoader));
      v08 appContextSource2 = parent.u;
      // adLoader and adRequestProvider feed adResponseProvider here, adRequestLoader in the bridge
      // set, and adRequestTracker near the end.
      this.adLoader = n08.b(new bq5(this.renderPolicyProvider, appContextSource2, 3));
      this.adRequestProvider = n08.b(new jl5(this.jsProvider, flagsSource, clockSource, 2));
      this.adResponseProvider = n08.b(new ol5(this.adLoader, mainExecutor, this.adRequestProvider, 2));
      this.sessionStore = new rq5(this.loaderProvider);
      this.lifecycleProvider = new iu5(bridgeHost, 5);
      er5 data1 = this.dataSource;
      this.scriptProvider = n08.b(new dw5(inspectorSource, data1, fallback, 1));
      this.scriptLoader = new ws5(this.scriptProvider, mainExecutor, 2);
      v08 plugins = this.pluginProvider;
      // stateProvider and stateHolder are used together again by scrollProvider and
      // renderContextProvider. stateHolder also feeds dataHandler.
      this.stateProvider = new p96(plugins);
      this.stateHolder = n08.b(new wo5(plugins, this.stateProvider, 2));
      this.gestureProvider = n08.b(new a86(this.measurementSessionProvider, plugins, 1));
      this.cookieProvider = new jw5(mainExecutor, 2);
      this.cookieHandler = new u06(this.cookieProvider, executorSource, 3);
      this.dataHandler = new uq6(data1, this.stateHolder, adConfig);
      this.consentProvider = new dm5(consentManager);
      this.uiProvider = new ey5(config);
      this.uiSetter = new iu5(this.uiProvider, 2);
      // Counts 1 and 1 match the single c call (defaultPolicy) and single b call (uiSetter).
      // featureEntries is shared by featureProvider, authProvider and nonceProvider.
      bs3 featureSetBuilder = t08.a(1, 1);
      featureSetBuilder.b(this.uiSetter);
      featureSetBuilder.c(defaultPolicy);
      t08 featureEntries = featureSetBuilder.d();
      v08 plugins2 = this.pluginProvider;
      this.featureProvider = new uy5(mainExecutor, this.consentProvider, plugins2, featureEntries, 1);
      er5 data2 = this.dataSource;
      // Starts a third chain: intentProvider feeds activityProvider, activityProvider feeds
      // tokenProvider, and tokenProvider feeds webRequestProvider. activityProvider is also the
      // source for the buildInfo-paired objects such as vastLoader, activityHandler and
      // activityStateHandler.
      this.intentProvider = n08.b(new kp5(settingsSource, clockSource, data2, 0));
      this.activityProvider = n08.b(new mp5(settingsSource, this.intentProvider, 0));
      this.tokenProvider = new cr5(this.activityProvider);
      v08 tokenSource = parent.t;
      this.webRequestProvider = new to6(this.tokenProvider, tokenSource, this.activityProvider, this.sessionOptionsProvider, data2, this.renderPolicyProvider);
      v08 cacheSource = parent.e0;
      v08 storageSource = parent.Z;
      this.cacheProvider = new vn6(cacheSource, data2, context, storageSource);
      this.timerProvider = new pp5(settingsSource, data2, 3);
      this.authProvider = new sn5(mainExecutor, context, featureEntries, 2);
      v08 fileSource = parent.q;
      v08 directorySource = parent.B;
      v08 fileConfigSource = parent.f0;
      this.fileProvider = new bo6(fileSource, directorySource, fileConfigSource);
      this.threadPolicyProvider = new sz5(plugins2, mainExecutor, 2);
      this.nonceProvider = new j86(featureEntries, 2);
      this.uidProvider = new ar5(eventSource);
      this.accessibilityProvider = new ok5(this.uidProvider, 4);
      this.intentResolver = new h65(context, mainExecutor, 2);
      this.scrollProvider = new mg5(this.stateProvider, this.stateHolder, 1);
      this.clipboardSetter = new ek5(this.fxProvider, 2);
      this.permissionProvider = new qn5(mainExecutor, data2, versionInfo, clockSource, 1);
      this.keyProvider = new qp5(mainExecutor, context, 1);
      v08 webViewSource = parent.O;
      this.tabProvider = n08.b(new o96(webViewSource, context, mainExecutor, 0));
      this.tabLoader = new ws5(this.tabProvider, mainExecutor, 4);
      kg5 pageConfig = parent.J;
      this.pageProvider = new qn5(mainExecutor, context, versionInfo, pageConfig, 2);
      this.pageLoader = new np5(mainExecutor, context, 3);
      this.sharedProvider = new ep6(mainExecutor, 1);
      v08 locationSource = parent.C;
      this.locationProvider = new nl5(locationSource, context, 2);
      this.audioSetter = new ok5(mainExecutor, 3);
      this.orientationProvider = new jw5(browserSource, 3);
      this.networkInfoProvider = new lg5(mainExecutor, storageSource, 3);
      this.sslProvider = n08.b(new ak5(fileSource, 1));
      v08 executorSource2 = parent.k;
      v08 downloadSource = parent.s;
      v08 fileSource2 = parent.q;
      v08 downloadConfigSource = parent.y;
      // r46 is also built for rendererFactory with entirely different inputs and trailing 0
      // instead of 2.
      this.downloadProvider = new r46(mainExecutor, executorSource2, defaultPolicy, downloadSource, plugins2, data2, this.sslProvider, fileSource2, downloadConfigSource, 2);
      this.printProvider = new sz5(mainExecutor, context, 3);
      p08 envInstance = p08.b(env);
      this.shareProvider = new ep6(envInstance, 0);
      this.clockProvider = new pp5(this.bridgeProvider, this.fallbackProvider, 4);
      // parentComponent and the later parentComponent2 to parentComponent9 all refer to
      // this.parent, so their fields are the same parent fields read earlier.
      mh5 parentComponent = this.parent;
      v08 persistenceSource = parentComponent.D;
      er5 data3 = this.dataSource;
      this.storageProvider = new r56(mainExecutor, persistenceSource, data3, defaultPolicy, 2);
      v08 inspectorSource2 = parentComponent.K;
      this.vibrationProvider = new vp5(mainExecutor, inspectorSource2, 2);
      v08 executorSource3 = parentComponent.k;
      p08 parentInstance2 = parentComponent.N;
      // The locals from here to databaseProvider are not stored in fields. Their only use is as
      // entries of the handler set below.
      xr6 locStorageProvider = new xr6(executorSource3, defaultPolicy, this.pluginProvider, data3, parentInstance2);
      mp5 sessionStorageProvider = new mp5(mainExecutor, data3, 3);
      gg5 context2 = parentComponent.g_3;
      v08 storageSource2 = parentComponent.Z;
      v08 executorSource4 = parentComponent.k;
      qo6 appCacheProvider = new qo6(context2, storageSource2, executorSource4);
      v08 historySource = parentComponent.Y;
      o96 historyProvider = new o96(mainExecutor, data3, historySource, 1);
      gk5 appMeasurementProvider = new gk5(context2, 2);
      sg5 versionInfo2 = parentComponent.h;
      a36 messageProvider = new a36(context2, mainExecutor, data3, versionInfo2, 2);
      ej5 databaseProvider = new ej5(mainExecutor, 4);
      // Counts 38 and 1 match the calls below: one b call (cookieHandler) and 38 c calls. Two of
      // the c entries, parent.e0 and parent.g0, are added directly from the parent, so parent.e0
      // is in the set both on its own and inside cacheProvider.
      bs3 handlerSetBuilder = t08.a(38, 1);
      handlerSetBuilder.b(this.cookieHandler);
      handlerSetBuilder.c(this.dataHandler);
      handlerSetBuilder.c(this.featureProvider);
      handlerSetBuilder.c(this.webRequestProvider);
      handlerSetBuilder.c(this.cacheProvider);
      handlerSetBuilder.c(this.timerProvider);
      handlerSetBuilder.c(this.authProvider);
      handlerSetBuilder.c(this.fileProvider);
      handlerSetBuilder.c(this.threadPolicyProvider);
      handlerSetBuilder.c(this.nonceProvider);
      handlerSetBuilder.c(this.accessibilityProvider);
      handlerSetBuilder.c(this.intentResolver);
      handlerSetBuilder.c(this.scrollProvider);
      handlerSetBuilder.c(this.clipboardSetter);
      handlerSetBuilder.c(this.permissionProvider);
      handlerSetBuilder.c(this.keyProvider);
      handlerSetBuilder.c(this.tabLoader);
      handlerSetBuilder.c(this.pageProvider);
      handlerSetBuilder.c(this.parent.e0);
      handlerSetBuilder.c(this.pageLoader);
      handlerSetBuilder.c(this.parent.g0);
      handlerSetBuilder.c(this.sharedProvider);
      handlerSetBuilder.c(this.locationProvider);
      handlerSetBuilder.c(this.audioSetter);
      handlerSetBuilder.c(this.orientationProvider);
      handlerSetBuilder.c(this.networkInfoProvider);
      handlerSetBuilder.c(this.downloadProvider);
      handlerSetBuilder.c(this.printProvider);
      handlerSetBuilder.c(this.shareProvider);
      handlerSetBuilder.c(this.clockProvider);
      handlerSetBuilder.c(this.storageProvider);
      handlerSetBuilder.c(this.vibrationProvider);
      handlerSetBuilder.c(locStorageProvider);
      handlerSetBuilder.c(sessionStorageProvider);
      handlerSetBuilder.c(appCacheProvider);
      handlerSetBuilder.c(historyProvider);
      handlerSetBuilder.c(appMeasurementProvider);
      handlerSetBuilder.c(messageProvider);
      handlerSetBuilder.c(databaseProvider);
      t08 handlerEntries = handlerSetBuilder.d();
      mh5 parentComponent2 = this.parent;
      gg5 context3 = parentComponent2.g_3;
      v08 deviceSource2 = parentComponent2.S;
      // Its only reader is renderContextProvider, so the handler set reaches the rest of the graph
      // only through it.
      ns6 nativeHandlers = new ns6(context3, handlerEntries, this.executorProvider, deviceSource2);
      sg5 versionInfo3 = parentComponent2.h;
      yf5 adConfig2 = parentComponent2.c0;
      this.renderContextProvider = new uq5(this.measurementSessionProvider, versionInfo3, this.stateProvider, this.renderLoader, this.stateHolder, this.gestureProvider, adConfig2, this.bridgeProvider, nativeHandlers, this.dataSource);
      gg5 context4 = parentComponent2.g_3;
      // inAppFactory feeds inAppProvider. inAppProvider then backs both inAppHandler, which enters
      // the pool set, and inAppTracker near the end.
      bf6 inAppFactory = new bf6(context4, this.renderContextProvider, this.requestFactory, this.cacheLoader, adConfig2);
      this.inAppProvider = n08.b(new h65(inAppFactory, adConfig2, 1));
      this.inAppHandler = n08.b(new u06(this.inAppProvider, mainExecutor, 2));
      // Counts 5 and 2 match five c calls and two b calls, the b calls being sessionStore and
      // lifecycleProvider. The resulting set and bridgeHost form rendererPoolProvider.
      bs3 poolSetBuilder = t08.a(5, 2);
      poolSetBuilder.c(this.dispatcherProvider);
      poolSetBuilder.c(this.webViewHolder);
      poolSetBuilder.c(this.adResponseProvider);
      poolSetBuilder.b(this.sessionStore);
      poolSetBuilder.b(this.lifecycleProvider);
      poolSetBuilder.c(this.scriptLoader);
      poolSetBuilder.c(this.inAppHandler);
      t08 poolEntries = poolSetBuilder.d();
      this.rendererPoolProvider = n08.b(new to5(bridgeHost, poolEntries));
      // This dr5 is built from eventSource and used only as an argument of sessionManagerProvider.
      dr5 eventReader = new dr5(eventSource);
      this.sdkProvider = n08.b(w8.j);
      v08 adRenderer = this.adRendererProvider;
      mh5 parentComponent3 = this.parent;
      sg5 versionInfo4 = parentComponent3.h;
      v08 tokenSource2 = parentComponent3.t;
      v08 settingsSource3 = parentComponent3.o_3;
      v08 webViewSource2 = parentComponent3.O;
      this.sessionManagerProvider = n08.b(new y37(adRenderer, versionInfo4, this.tokenProvider, tokenSource2, this.pluginProvider, eventReader, this.sdkProvider, settingsSource3, webViewSource2));
      // bridgeFactory, ackProvider and dialogProvider are shared by the ej6 recursive renderer and
      // by spinnerProvider.
      this.bridgeFactory = new dy5(config);
      this.ackProvider = new fr5(eventSource);
      this.dialogProvider = new jv5(bridgeHost);
      p08 parentInstance3 = parentComponent3.N;
      ej6 recursiveRenderer = new ej6(parentInstance3, this.bridgeFactory, this.ackProvider, this.dialogProvider, adRenderer, this.httpProvider);
      LinkedHashMap recursiveEntries = ij.s(1);
      recursiveEntries.put("RecursiveRendererNative", recursiveRenderer);
      this.recursiveRendererMap = new r08(recursiveEntries);
      this.selfReference = p08.a(this.self);
      v08 plugins3 = this.pluginProvider;
      mh5 parentComponent4 = this.parent;
      v08 metricsSource = parentComponent4.m;
      eq5 thirdPartyLoader = new eq5(plugins3, this.selfReference, metricsSource, 2);
      v08 measurementSession = this.measurementSessionProvider;
      v08 thirdPartySource = parentComponent4.l0;
      v08 rtbSource = parentComponent4.d0;
      // Both cl6 renderers share measurementSession and parent.d0 as their first two arguments.
      // They differ in their third argument (parent.l0 versus a wk6 wrapping sslProvider) and
      // their loader (eq5 versus w26).
      cl6 thirdPartyRenderer = new cl6(measurementSession, rtbSource, thirdPartySource, thirdPartyLoader);
      wk6 rtbSslWrapper = new wk6(this.sslProvider);
      sg5 versionInfo5 = parentComponent4.h;
      w26 rtbLoader = new w26(plugins3, this.selfReference, versionInfo5, 2);
      cl6 rtbRenderer = new cl6(measurementSession, rtbSource, rtbSslWrapper, rtbLoader);
      // The map gets two entries, so iteration yields "ThirdPartyRenderer" before
      // "RtbRendererNative".
      LinkedHashMap thirdPartyEntries = ij.s(2);
      thirdPartyEntries.put("ThirdPartyRenderer", thirdPartyRenderer);
      thirdPartyEntries.put("RtbRendererNative", rtbRenderer);
      this.thirdPartyRendererMap = new r08(thirdPartyEntries);
      mh5 parentComponent5 = this.parent;
      gg5 context5 = parentComponent5.g_3;
      // Wrapped with u08.a rather than n08.b. It feeds dispatcherRef, which then reaches the b26
      // first-party loader.
      this.contextHolder = u08.a(new dj5(context5, 0));
      v08 settingsSource4 = parentComponent5.o_3;
      this.dispatcherRef = u08.a(new j16(this.contextHolder, settingsSource4));
      v08 executorSource5 = parentComponent5.k;
      gg5 context6 = parentComponent5.g_3;
      xi5 timeoutConfig = parentComponent5.k0;
      this.timeoutProvider = n08.b(new im4(context6, executorSource5, timeoutConfig, this.executorProvider));
      jm5 queueSource = parentComponent5.u0;
      // parent.u0 enters the graph twice: wrapped here in pq5 for rendererFactory, and unwrapped
      // as queueSource2 for spinnerProvider.
      pq5 queueWrapper = new pq5(queueSource, 0);
      xg5 rendererDefaults = fj5.c;
      v08 plugins4 = this.pluginProvider;
      v08 webViewSource3 = parentComponent5.O;
      sg5 versionInfo6 = parentComponent5.h;
      wi5 rendererConfig = parentComponent5.P;
      v08 taskSource = parentComponent5.T;
      v08 handlers = this.handlerProvider;
      // Needs timeoutProvider, which is built just above. rendererFactory is then read by
      // firstPartyRendererProvider and by firstPartyLoader.
      this.rendererFactory = n08.b(new r46(rendererDefaults, plugins4, webViewSource3, this.timeoutProvider, versionInfo6, rendererConfig, handlers, queueWrapper, taskSource, 0));
      this.cacheOpsProvider = n08.b(s65.j);
      er5 data4 = this.dataSource;
      v08 metricsSource2 = parentComponent5.m;
      v08 deviceSource3 = parentComponent5.S;
      v08 flagsSource2 = parentComponent5.l;
      v08 eventLogSource2 = parentComponent5.R;
      v08 reportSource = parentComponent5.Q;
      this.firstPartyRendererProvider = n08.b(new p26(data4, metricsSource2, this.rendererFactory, plugins4, deviceSource3, flagsSource2, eventLogSource2, reportSource, this.cacheOpsProvider));
      v08 webViewSource4 = parentComponent5.O;
      v08 executorSource6 = parentComponent5.k;
      v08 deviceSource4 = parentComponent5.S;
      v08 flagsSource3 = parentComponent5.l;
      v08 eventLogSource3 = parentComponent5.R;
      v08 reportSource2 = parentComponent5.Q;
      v08 taskSource2 = parentComponent5.T;
      // A single b26 instance is shared: n16 receives it directly and also through the g26 that
      // wraps it.
      b26 firstPartyLoader = new b26(plugins4, this.dispatcherRef, webViewSource4, versionInfo6, rendererConfig, handlers, data4, this.firstPartyRendererProvider, this.rendererFactory, executorSource6, deviceSource4, flagsSource3, eventLogSource3, reportSource2, this.cacheOpsProvider, taskSource2);
      g26 firstPartyQueue = new g26(firstPartyLoader);
      n16 firstPartyNode = new n16(firstPartyLoader, firstPartyQueue);
      v08 nativeSource = parentComponent5.V;
      q86 firstPartyRenderer = new q86(this.selfReference, mainExecutor, firstPartyNode, nativeSource, this.cacheOpsProvider, 1);
      LinkedHashMap firstPartyEntries = ij.s(1);
      firstPartyEntries.put("FirstPartyRenderer", firstPartyRenderer);
      // This map is not stored in a field. playerProvider is its only reader.
      r08 firstPartyRendererMap = new r08(firstPartyEntries);
      mh5 parentComponent6 = this.parent;
      p08 parentInstance4 = parentComponent6.N;
      jm5 queueSource2 = parentComponent6.u0;
      v08 adRenderer2;
      // adRenderer2 and adRenderer3 both hold adRendererProvider. The first goes to
      // spinnerProvider and the second to adapterProvider.
      v08 adRenderer3 = adRenderer2 = this.adRendererProvider;
      this.spinnerProvider = n08.b(new iy5(parentInstance4, this.ackProvider, this.dialogProvider, this.bridgeFactory, queueSource2, adRenderer2));
      // Combines all three name-keyed renderer maps (recursive, third-party and first-party) with
      // spinnerProvider and uiProvider.
      this.playerProvider = n08.b(new lr5(this.recursiveRendererMap, this.thirdPartyRendererMap, firstPartyRendererMap, this.spinnerProvider, this.uiProvider));
      gg5 context7 = parentComponent6.g_3;
      v08 eventLogSource4 = parentComponent6.R;
      v08 executorSource7 = parentComponent6.k;
      this.adapterProvider = new vj6(context7, this.measurementSessionProvider, adRenderer3, this.rendererPoolProvider, this.sessionManagerProvider, eventLogSource4, this.playerProvider, executorSource7, this.httpProvider, this.executorProvider);
      jp5 vastLoader = new jp5(buildInfo, this.activityProvider, 0);
      this.vastProvider = n08.b(new jp5(this.webViewLoader));
      // Counts 2 and 0 match the two c calls and no b calls. The set combines the buildInfo-based
      // jp5 and vastProvider.
      bs3 vastSetBuilder = t08.a(2, 0);
      vastSetBuilder.c(vastLoader);
      vastSetBuilder.c(this.vastProvider);
      t08 vastEntries = vastSetBuilder.d();
      this.vastListProvider = n08.b(new us5(vastEntries, 1));
      this.nullProvider = p08.b(null);
      mh5 parentComponent7 = this.parent;
      gg5 context8 = parentComponent7.g_3;
      pa6 nativeAssets = new pa6(context8);
      yg5 nativeConfig = parentComponent7.n0;
      // requestHelper is shared by nativeViewFactory and imageLoader.
      this.requestHelper = new jd6(nativeConfig);
      gg5 context9 = parentComponent7.g_3;
      zg5 nativeDefaults = py.e;
      pg5 nativeSettings = parentComponent7.m0;
      v08 nativeFlagsSource = parentComponent7.o0;
      xg5 imageDefaults = w8.g_3;
      v08 backgroundSource2 = parentComponent7.A;
      // nativeViewFactory is shared by nativeRequestProvider and networkLoader.
      vc6 nativeViewFactory = new vc6(context9, nativeSettings, this.requestHelper, nativeFlagsSource, backgroundSource2);
      v08 backgroundSource3 = parentComponent7.A;
      sg5 versionInfo7 = parentComponent7.h;
      this.nativeRequestProvider = new gb6(nativeAssets, nativeViewFactory, backgroundSource3, context9, versionInfo7);
      r96 pluginWrapper = new r96(this.pluginProvider);
      l96 networkLoader = new l96(pluginWrapper, nativeViewFactory);
      v08 executorSource8 = parentComponent7.k;
      da6 networkRenderer = new da6(context9, this.dataSource, networkLoader, mainExecutor, executorSource8, this.requestFactory, this.executorProvider, 0);
      LinkedHashMap networkEntries = ij.s(1);
      networkEntries.put("Network", networkRenderer);
      // Uses s08 rather than r08, holding "Network" mapped to networkRenderer. bridgeAdapter
      // receives it.
      this.networkMap = new s08(networkEntries);
      this.activityHandler = new ip5(buildInfo, this.activityProvider, 0);
      this.webViewTaskProvider = n08.b(new mp5(this.webViewLoader, mainExecutor, 2));
      mh5 parentComponent8 = this.parent;
      gg5 context10 = parentComponent8.g_3;
      sg5 versionInfo8 = parentComponent8.h;
      yf5 adConfig3 = parentComponent8.c0;
      v08 directorySource2 = parentComponent8.B;
      v08 backgroundSource4 = parentComponent8.A;
      this.resourceProvider = n08.b(new gq5(context10, this.dataSource, versionInfo8, adConfig3, directorySource2, backgroundSource4));
      this.resourceLoader = n08.b(new jp5(resources, this.resourceProvider, 1));
      this.adRequestLoader = n08.b(new nl5(this.adLoader, this.adRequestProvider, 1));
      xp5 windowLoader = new xp5(window, this.loaderProvider, mainExecutor, 1);
      vn5 hostNotifier = new vn5(bridgeHost, 1);
      a86 scriptRunner = new a86(this.scriptProvider, mainExecutor, 0);
      v08 locationSource2 = parentComponent8.C;
      gg5 context11 = parentComponent8.g_3;
      ra6 locationReader = new ra6(context11, locationSource2);
      this.locationLoader = n08.b(new ws5(locationReader, mainExecutor, 3));
      // Counts 6 and 2 match six c calls and two b calls, the b calls being windowLoader and
      // hostNotifier.
      bs3 bridgeSetBuilder = t08.a(6, 2);
      bridgeSetBuilder.c(this.activityHandler);
      bridgeSetBuilder.c(this.webViewTaskProvider);
      bridgeSetBuilder.c(this.resourceLoader);
      bridgeSetBuilder.c(this.adRequestLoader);
      bridgeSetBuilder.b(windowLoader);
      bridgeSetBuilder.b(hostNotifier);
      bridgeSetBuilder.c(scriptRunner);
      bridgeSetBuilder.c(this.locationLoader);
      t08 bridgeEntries = bridgeSetBuilder.d();
      // bridgeListeners is shared by bridgeAdapter and nativeRenderer.
      gt5 bridgeListeners = new gt5(bridgeEntries);
      this.bridgeAdapter = new ua6(this.networkMap, bridgeListeners);
      mh5 parentComponent9 = this.parent;
      gg5 context12 = parentComponent9.g_3;
      v08 executorSource9 = parentComponent9.k;
      fc6 mediaFetcher = new fc6(context12, executorSource9);
      pb6 mediaLoader = new pb6(mediaFetcher);
      v08 measurementSession2 = this.measurementSessionProvider;
      this.mediaProvider = new xb6(mediaLoader, measurementSession2);
      gg5 context13 = parentComponent9.g_3;
      dc6 imageFetcher = new dc6(context13, executorSource9);
      kh5 imagePolicy = parentComponent9.p0;
      lh5 imageConfig = parentComponent9.q0;
      ad6 imageLoader = new ad6(context13, imagePolicy, imageConfig, imageDefaults, this.requestHelper, mainExecutor, nativeDefaults, 0);
      kb6 imageProvider = new kb6(imageFetcher, imageLoader);
      er5 data5 = this.dataSource;
      sg5 versionInfo9 = parentComponent9.h;
      v08 backgroundSource5 = parentComponent9.A;
      // nativeRenderer is built last because it needs bridgeListeners, imageProvider and
      // measurementSession2. It becomes the final gp5 argument.
      bc6 nativeRenderer = new bc6(bridgeListeners, imageProvider, measurementSession2, data5, versionInfo9, backgroundSource5, this.executorProvider, context13);
      // gp5 takes thirteen arguments here, gathering the results of almost every chain built
      // above. This is why it can only be built after all of them.
      this.rendererProvider = n08.b(new gp5(this.rendererHelper, data5, measurementSession2, this.bridgeHandlers, this.adapterProvider, this.vastListProvider, this.nullProvider, this.nativeRequestProvider, this.renderContextProvider, this.bridgeAdapter, this.httpProvider, this.mediaProvider, nativeRenderer));
      // loader, activities and webViews alias loaderProvider, activityProvider and webViewLoader
      // for the window, buildInfo and webView objects below.
      v08 loader = this.loaderProvider;
      this.windowHistoryProvider = new o96(window, loader);
      this.hostCookieProvider = new jw5(bridgeHost, 4);
      v08 activities = this.activityProvider;
      this.activityResultHandler = new hp5(buildInfo, activities, 0);
      this.windowEventHandler = new h55(window, loader);
      this.hostEventHandler = new yi5(bridgeHost, 1);
      this.eventReporter = new br5(eventSource);
      this.activityNetworkHandler = new lg5(buildInfo, activities);
      v08 webViews = this.webViewLoader;
      this.webViewPolicyProvider = n08.b(new sz5(webViews, mainExecutor, 1));
      this.windowMetricsHandler = new ym5(window, loader, 1);
      this.hostVisibilityHandler = new dv5(bridgeHost, 0);
      this.activityStateHandler = new ng5(buildInfo, activities, 1);
      this.webViewStateProvider = n08.b(new g56(webViews, 0));
      this.windowLayoutHandler = new p66(window, loader);
      this.hostTimeoutHandler = new xi5(bridgeHost, 1);
      this.hostCookieSetter = new mk5(bridgeHost, 2);
      this.hostContextHandler = new dj5(bridgeHost, 2);
      this.hostVersionHandler = new rg5(bridgeHost, 1);
      this.activityHolder = n08.b(new og5(buildInfo, activities, 1));
      this.webViewTracker = n08.b(new tg5(webViews, 1));
      this.adRequestTracker = n08.b(new dq5(this.adLoader, mainExecutor, this.adRequestProvider, 1));
      this.loaderTracker = new o66(loader);
      this.hostConfigHandler = new zf5(bridgeHost, 2);
      this.hostOptOutHandler = new vj5(bridgeHost, 1);
      this.inAppTracker = n08.b(new cq5(this.inAppProvider, mainExecutor, 2));
      dw5 windowListener = new dw5(window, loader);
      qg5 hostListener = new qg5(bridgeHost, 1);
      // Counts 0 and 2 match the two b calls, windowListener then hostListener.
      bs3 listenerSetBuilder = t08.a(0, 2);
      listenerSetBuilder.b(windowListener);
      listenerSetBuilder.b(hostListener);
      t08 listenerEntries = listenerSetBuilder.d();
      this.listenerProvider = n08.b(new cj5(listenerEntries, 1));
      this.hostContentHandler = new cv5(bridgeHost, 0);
      this.mutexProvider = new lv5();
      this.hostRendererHandler = new wi5(bridgeHost, 1);
      this.storageSetter = new kv5(bridgeHost);
      this.hostPageHandler = new jg5(bridgeHost, 1);
      this.scriptTracker = new vp5(this.scriptProvider, mainExecutor, 1);
      this.holderProvider = new cj5(bridgeHost, 2);
      iv5 hostObserver = new iv5(bridgeHost, 0);
      // Counts 0 and 1 match the single b call with hostObserver.
      bs3 observerSetBuilder = t08.a(0, 1);
      observerSetBuilder.b(hostObserver);
      t08 observerEntries = observerSetBuilder.d();
      this.observerProvider = n08.b(new ps5(observerEntries, 0));
   }

   /**
    * Each call delegates to rendererProvider.E() and casts to fp5. If E() returns an object of
    * another type, the cast throws ClassCastException.
    */
   @Override
   public final fp5 a() {
      return (fp5) this.rendererProvider.E();
   }

   /**
    * Delegates to rendererPoolProvider.E() and casts to or5, the same way a() does.
    */
   @Override
   public final or5 b() {
      return (or5) this.rendererPoolProvider.E();
   }

   /**
    * Builds a new ai5 on every call, with no caching. Each instance receives this.parent and
    * this.self ahead of the caller's three arguments.
    */
   @Override
   public final ai5 c(sm4 ad, kc8 pipeline, i04 adapter) {
      return new ai5(this.parent, this.self, ad, pipeline, adapter);
   }

   /**
    * Same shape as c(), but builds a pi5 and takes a c16 as its third argument instead of an i04.
    */
   @Override
   public final pi5 d(sm4 ad, kc8 pipeline, c16 renderableQueue) {
      return new pi5(this.parent, this.self, ad, pipeline, renderableQueue);
   }
}
