/*
 * Gathers, in one nested class, callbacks that implement many interfaces at once. Each method
 * picks its behaviour from kind, which is fixed at construction, and casts target to the type it
 * expects. The constructors decide target: the int constructor makes a HashMap for kind 9 and a
 * ConcurrentHashMap for every other kind, the Inflater constructor sets kind 2, the container
 * constructor sets kind 24, and the int-and-boolean constructor leaves target null. Static
 * accessors lazily create shared instances of kinds 0, 1 and 9 and two Registry objects.
 * Connection tracking maps each ServiceConnection to itself, so unbindTracked can find the
 * instance that was bound first.
 */
package ir.tapsell.plus;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.util.zzca;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.internal.ads.zzbwa;
import com.google.common.util.concurrent.ListenableFuture;

import ir.norsanex.activity.LauncherActivity;
import ir.norsanex.activity.LoginActivity;
import ir.norsanex.activity.Support;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.ZoneModelTracker;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Library members that were merged into CallbackHub: Google Mobile Ads (service binding, mediation
 * initialisation, signals), Play services (connection tracking, telemetry, Tasks), Firebase
 * (component registry, Crashlytics), Tapsell Plus zone selection, kotlinx.serialization visitors,
 * Tink/JCE engine lookup and ViewPump inflation. Not app code: the real libraries do this work, so
 * this file is left out of the build. They stay in a nested class of the old name, with its kind
 * and target.
 */
final class CallbackHubLibrary {
public static final class CallbackHub implements TaskListener, ResultCallback, ChannelHandler, MessageSender, EventSink, Emitter, ValueProvider, InitializationCompleteCallback, DataSource, Monitor, RequestFactory, Lifecycle, Signer {
    /**
     * Set once in every constructor. Methods that switch on it use it to pick a case; the others
     * ignore it and rely on target's type alone.
     */
    public final int kind;
    /**
     * Not final, because startAsync replaces it; that write and the read in getComponent happen
     * under this object's monitor.
     */
    public Object target;

    /**
     * Filled by getPrimaryInstance, which is synchronized on the class.
     */
    public static CallbackHub instance;
    /**
     * Volatile for the double-checked creation in getLazyInstance.
     */
    public static volatile CallbackHub lazyInstance;
    /**
     * Filled by getNinthInstance on its first call, without a lock.
     */
    public static CallbackHub ninthInstance;
    /**
     * Both registries are created lazily by their getters without a lock. pickZone and selectZone
     * call the getters only to make sure the registry exists.
     */
    public static Registry registryA;
    public static Registry registryB;
    public static final RootTelemetryConfiguration DEFAULT_TELEMETRY_CONFIG = new RootTelemetryConfiguration(false, 0, false, 0, 0);
    /**
     * Used only as the monitor for getLazyInstance's second check.
     */
    public static final Object lock = new Object();

    /**
     * The arguments are ignored. This refreshes the container and then its manager, so target must
     * be a Container, as the kind 24 constructor sets it.
     */
    @Override
    public void onStatusChanged(boolean z, int i, String s, String s2) {
        Container container = (Container) this.target;
        container.refresh();
        container.config.manager.refresh();
    }

    /**
     * Reads target under the same monitor that startAsync writes it under, so it returns the
     * latest component.
     */
    @Override
    public Object getComponent() {
        SessionComponent component;
        synchronized (this) {
            component = (SessionComponent) this.target;
        }
        return component;
    }

    public CallbackHub(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 10 does nothing and kind 14 stops the worker's executor. Other kinds only enter and
     * leave the ResultHolder monitor, which waits for any onResult in progress to finish.
     */
    @Override
    public void shutdown() {
        switch (this.kind) {
            case 10:
                break;
            case 14:
                ((Worker) this.target).executor.stop();
                break;
            default:
                synchronized ((ResultHolder) this.target) {
                    return;
                }
        }
    }

    /**
     * Named providers are tried in array order, and absent ones are skipped. A failure from a
     * named provider is swallowed and the next one is tried. Only the final default-provider call
     * lets its exception propagate.
     */
    @Override
    public Object getEngine(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // For example, with only AndroidOpenSSL installed, the first lookup gives null and is
        // skipped, so one provider is tried before the default.
        String[] strArr = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};
        List<Provider> arrayList = new ArrayList<>();
        // The bound must match the length of strArr; adding a provider name means changing both.
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(strArr[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        // Try each preferred provider first, then fall back to the default one
        for (Provider provider2 : arrayList) {
            try {
                // The first engine any listed provider produces is returned. Caught exceptions are
                // not kept, so if every attempt fails the caller sees only the default call's
                // error.
                return ((EngineFactory) this.target).get(str, provider2);
            } catch (Exception e) {
            }
        }
        return ((EngineFactory) this.target).get(str, null);
    }

    /**
     * Kind 18 hands the stored Payload to the consumer. Every other kind expects target to be a
     * KeyValue and passes its key and value.
     */
    @Override
    public void forward(Object obj) {
        switch (this.kind) {
            case 18:
                ((PayloadConsumer) obj).accept((Payload) this.target);
                return;
            default:
                EntryConsumer consumer = (EntryConsumer) obj;
                KeyValue pair = (KeyValue) this.target;
                // The key is cast to EntryKey; a pair whose key has another type throws
                // ClassCastException here.
                consumer.process((EntryKey) pair.key, pair.value);
                return;
        }
    }

    /**
     * Null name or context is rejected, although context is only checked and never passed on.
     */
    @Override
    public View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        NullChecks.checkParameter(str, "name");
        NullChecks.checkParameter(context, "context");
        return Inflater.createView((Inflater) this.target, view, str, attributeSet);
    }

    /**
     * Builds one sink with default capabilities and an empty processor chain. The returned array
     * holds the handler, which gets callback2, first and the stub, which gets callback, second.
     */
    public ServiceTask[] createServices(Handler handler, Callback callback, Callback callback2) {
        // The context comes from the ServiceConfig target; both returned tasks share it and the
        // handler.
        ServiceConfig serviceConfig = (ServiceConfig) this.target;
        Capabilities capabilities = Capabilities.DEFAULT;
        Processor[] processors = new Processor[0];
        Builder builder = new Builder();
        builder.capabilities = Capabilities.DEFAULT;
        if (capabilities == null && capabilities == null) {
            throw new NullPointerException("Both parameters are null");
        }
        builder.capabilities = capabilities;
        builder.processors = new ProcessorChain(processors);
        // The built flag allows each builder to be built only once.
        StateChecks.checkState(!builder.built);
        builder.built = true;
        if (builder.processors == null) {
            Processor[] emptyProcessors = new Processor[0];
            builder.processors = new ProcessorChain(emptyProcessors);
        }
        // options is not set above, so a new SinkOptions is made unless the Builder constructor
        // already supplied one.
        if (builder.options == null) {
            builder.options = new SinkOptions();
        }
        // Only the ServiceHandler receives the sink. The ServiceStub gets the context, the handler
        // and the first callback, but no sink.
        OutputSink sink = new OutputSink(builder);
        Context context = serviceConfig.context;
        return new ServiceTask[]{new ServiceHandler(context, handler, callback2, sink), new ServiceStub(context, handler, callback)};
    }

    /**
     * A RemoteException from the listener is logged and never rethrown.
     */
    @Override
    public void onInitializationFailed(String str) {
        // Kind is not checked here or in onInitializationSucceeded; for both callbacks target must
        // be a Listener.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((Listener) this.target).notifyFailed(str);
        } catch (RemoteException e) {
            LogHelper.warn("", e);
        }
    }

    /**
     * A RemoteException from the listener is logged and never rethrown.
     */
    @Override
    public void onInitializationSucceeded() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((Listener) this.target).notifySucceeded();
        } catch (RemoteException e) {
            LogHelper.warn("", e);
        }
    }

    @Override
    public void applyDisplay(ScreenBinding mediationHolder) {
        // The default display is read from the WindowManager target on every call and passed, with
        // the holder's helper cast to DisplayHelper, to DisplayHelper.adjust.
        Display defaultDisplay = ((WindowManager) this.target).getDefaultDisplay();
        DisplayHelper.adjust((DisplayHelper) mediationHolder.helper, defaultDisplay);
    }

    /**
     * Every serializer and event registration on the Dispatcher target passes true as its last
     * argument.
     */
    @Override
    public void linkSerializers(Visitor baseClass, Visitor actualClass, Serializer serializer) {
        ((Dispatcher) this.target).bindSerializers(baseClass, actualClass, serializer, true);
    }

    /**
     * The argument is ignored. Clearing the service and notifying under the monitor makes every
     * waiter wake and see null.
     */
    @Override
    public void clearCachedService(int i) {
        // Locks the connection's monitor object, not this hub, so it pairs with onBound, which
        // locks and notifies the same monitor.
        synchronized (((CacheConnection) this.target).monitor) {
            CacheConnection connection = (CacheConnection) this.target;
            connection.service = null;
            connection.monitor.notifyAll();
        }
    }

    /**
     * The value is stored and the result completed under the ResultHolder lock, the same lock that
     * shutdown enters.
     */
    @Override
    public void onResult(TaskResult result) {
        synchronized ((ResultHolder) this.target) {
            ((ResultHolder) this.target).lastValue = result.value;
            result.complete();
        }
    }

    @Override
    public void onEvent(Visitor baseClass, BinderRef provider) {
        ((Dispatcher) this.target).bindEvent(baseClass, provider, true);
    }

    /**
     * No preset component is passed, so startAsync builds a new one from the factory.
     */
    @Override
    public ListenableFuture createFuture(RequestData request, Factory factory) {
        return startAsync(request, factory, null);
    }

    /**
     * Returns false without binding when the target package carries the stopped flag; a package
     * that is not found counts as not stopped. Connections that are not WrappedConnection are
     * recorded in the map before binding and removed again if binding throws or returns false, so
     * the map holds only connections that bound. WrappedConnection instances bypass tracking.
     */
    public boolean bindTracked(Context context, String s, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        // Only an intent with an explicit component is checked for the stopped state; an intent
        // with none goes straight to binding.
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean stopped;
            // Refuse to bind to a package that is in the stopped state
            try {
                stopped = (PackageInspector.forContext(context).getApplicationInfo(0, packageName).flags & 0x200000) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                stopped = false;
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bindService;
        if (!(connection instanceof WrappedConnection)) {
            // target must be the ConcurrentHashMap that the int constructor gives kinds other than
            // 9; kind 9's HashMap fails this cast.
            ConcurrentHashMap connections = (ConcurrentHashMap) this.target;
            // The first registered instance is kept. A duplicate is logged only when a different
            // but equal connection was already stored, not when the same instance is passed again.
            ServiceConnection existing = (ServiceConnection) connections.putIfAbsent(connection, connection);
            if (existing != null && connection != existing) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, s,
                        intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload exists only from API 29; otherwise, or with no executor,
                // the plain overload is used.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bindService = context.bindService(intent, flags, executor, connection);
                } else {
                    bindService = context.bindService(intent, connection, flags);
                }
            } catch (Throwable e) {
                // Drop the registration so a failed bind leaves no entry, then rethrow the
                // exception unchanged.
                connections.remove(connection, connection);
                throw e;
            }
            // A false return also removes the entry. The two-argument remove deletes it only while
            // it still maps to this same instance.
            if (!bindService) {
                connections.remove(connection, connection);
                return false;
            }
        } else {
            // Wrapped connections bind the same way but never touch the map, so unbindTracked also
            // sends them straight to unbindService.
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bindService = context.bindService(intent, flags, executor, connection);
            } else {
                bindService = context.bindService(intent, connection, flags);
            }
        }
        return bindService;
    }

    /**
     * For a tracked connection, the stored instance is unbound and the entry is always removed,
     * even if unbinding throws. IllegalArgument, IllegalState and NoSuchElement exceptions from
     * unbinding are ignored on both paths.
     */
    public void unbindTracked(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof WrappedConnection)) {
            ConcurrentHashMap connections = (ConcurrentHashMap) this.target;
            // The stored instance is the one unbound. It can differ from the argument when an
            // equal connection was tracked first.
            if (connections.containsKey(serviceConnection)) {
                try {
                    ServiceConnection tracked = (ServiceConnection) connections.get(serviceConnection);
                    try {
                        context.unbindService(tracked);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    }
                } finally {
                    connections.remove(serviceConnection);
                }
                return;
            }
        }
        // Untracked and wrapped connections are unbound directly. A connection that was never
        // bound raises IllegalArgumentException, which is ignored.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
        }
    }

    /**
     * Returns the waterfall zone whose id equals str2 and logs its network name. Returns null when
     * the key is unknown, there is no tracker or waterfall, or nothing matches; a null str2 never
     * matches.
     */
    public ZoneModel pickZone(String str, String str2) {
        if (((HashMap) this.target).containsKey(str)) {
            // The registry is fetched only so that it exists; the returned value is discarded.
            getRegistryA();
            Tracker tracker = getTracker(str);
            WaterfallModel waterfallModel;
            if (tracker != null) {
                waterfallModel = tracker.waterfall;
            } else {
                waterfallModel = null;
            }
            List<ZoneModel> waterfall;
            if (waterfallModel != null) {
                waterfall = waterfallModel.getWaterfall();
            } else {
                waterfall = null;
            }
            if (waterfall != null) {
                // Zones are checked in waterfall order and the first match wins.
                for (ZoneModel model : waterfall) {
                    if (model.getZoneId().equals(str2)) {
                        String networkName = model.getName().name();
                        Logger.log(3, Logger.builder("AdNetwork is "), networkName, null);
                        return model;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The bundle is ignored. Waiters on the monitor are notified whether or not the service was
     * obtained, so they never block after a dead-object failure.
     */
    @Override
    public void onBound(Bundle bundle) {
        synchronized (((CacheConnection) this.target).monitor) {
            try {
                CacheConnection connection = (CacheConnection) this.target;
                ServiceClient serviceRef = connection.serviceRef;
                // With no serviceRef, service keeps its old value, and the waiters are still woken
                // below.
                if (serviceRef != null) {
                    connection.service = (CacheService) serviceRef.getService();
                }
            } catch (DeadObjectException e) {
                LogHelper.warn("Unable to obtain a cache service instance.", e);
                // handleDeadService runs while the monitor is still held, before notifyAll.
                CacheConnection.handleDeadService((CacheConnection) this.target);
            }
            ((CacheConnection) this.target).monitor.notifyAll();
        }
    }

    /**
     * The interrupt flag is restored before reporting so code further up the stack can still see
     * the interruption.
     */
    @Override
    public void onException(Exception exception) {
        Exec exec = (Exec) this.target;
        if (exception instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        ((Builder) exec.builder).report(2025, -1L, exception);
    }

    private final void clear() {}

    private final void onError(Throwable th) {}

    private final void onFailure(Throwable th) {}

    /**
     * Enables the client and then binds. Any bind failure is wrapped once and surfaces as a
     * ServiceException whose cause is the original throwable.
     */
    @Override
    public void bindRemote(boolean z, Context context, Config config) throws ServiceException {
        // setEnabled runs outside the inner try, so an exception from it escapes unwrapped; only
        // exceptions from bind are wrapped.
        Object client = ((Holder) this.target).client;
        try {
            ((Client) client).setEnabled(z);
            Client remoteClient = (Client) client;
            try {
                remoteClient.service.bind(new ServiceContext(context));
                return;
            } catch (Throwable e) {
                throw new ClientException(e);
            }
        } catch (ClientException clientException) {
            throw new ServiceException(clientException.getCause());
        }
    }

    /**
     * Kind 13 logs the error, kind 17 deactivates the session, and kinds 20 and 21 ignore it. All
     * others forward it to the remote service and log a RemoteException.
     */
    @Override
    public void reportError(Throwable th) {
        switch (this.kind) {
            case 13:
                zzt.zzo().h("DefaultGmsgHandlers.attributionReportingManager", th);
                return;
            // Kind 17 shares its Session target with handleResult: a result sets the manager
            // active, and an error sets it inactive.
            case 17:
                ((Session) this.target).manager.setActive(false);
                return;
            case 20:
            case 21:
                break;
            default:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((RemoteService) this.target).sendError(zzbb.zzb(th));
                } catch (RemoteException e) {
                    zze.zzb("Ad service can't call client", e);
                }
                break;
        }
    }

    /**
     * Picks the first tracker entry, in insertion order, that has both filled and tried to show.
     * With no such entry, pickZone gets null and so returns null.
     */
    public ZoneModel selectZone(String str) {
        boolean containsKey = ((HashMap) this.target).containsKey(str);
        String trackedZoneId = null;
        if (containsKey) {
            // selectZone uses registry B, while pickZone uses registry A; both getters only make
            // sure the registry exists.
            getRegistryB();
            Tracker tracker = getTracker(str);
            if (tracker != null) {
                LinkedHashMap zoneTrackers = tracker.zoneTrackers;
                if (zoneTrackers != null) {
                    // Find the first zone that has been filled and already tried to show
                    Iterator iterator = zoneTrackers.entrySet().iterator();
                    Map.Entry entry;
                    // Entries are fetched until one has both filled and tried to show; e.g.
                    // entries a (filled, not shown) and b (filled and shown) give b. Running out
                    // calls pickZone with the id still null, which matches nothing.
                    do {
                        if (!iterator.hasNext()) {
                            return pickZone(str, trackedZoneId);
                        }
                        entry = (Map.Entry) iterator.next();
                    } while (!((ZoneModelTracker) entry.getValue()).hasFilled()
                            || !((ZoneModelTracker) entry.getValue()).hasTriedToShow());
                    // Only the key is kept; pickZone looks the tracker up again by str.
                    trackedZoneId = (String) entry.getKey();
                }
            }
            // Reached when the tracker or its zone map is missing; the id is then still null, so
            // the result is null.
            return pickZone(str, trackedZoneId);
        }
        return null;
    }

    /**
     * Removes the binding through unbindEvent, the counterpart of onEvent's bindEvent.
     */
    @Override
    public void subscribeTo(Visitor baseClass, BinderRef provider) {
        ((Dispatcher) this.target).unbindEvent(baseClass, provider, true);
    }

    @Override
    public void subscribeWithVisitor(Visitor kClass, SerializerProvider provider) {
        // A null class is rejected before the provider is registered.
        NullChecks.checkNotNull(kClass, "kClass");
        TypedProvider typedProvider = new TypedProvider(provider);
        ((Dispatcher) this.target).addSerializer(kClass, typedProvider, true);
    }

    @Override
    public void serializeTo(Visitor kClass, Serializer serializer) {
        // A null serializer is rejected before it is wrapped.
        NullChecks.checkNotNull(serializer, "serializer");
        FixedProvider fixedProvider = new FixedProvider(serializer);
        ((Dispatcher) this.target).addSerializer(kClass, fixedProvider, true);
    }

    private final void logMessage(String str) {}

    /**
     * Uses the context's class name as the tag and passes no executor, so the plain bindService
     * overload is always used.
     */
    public boolean bindIntent(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return bindTracked(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    /**
     * Kind 9 has a HashMap target, which pickZone, selectZone and getTracker cast to. Instances of
     * other kinds hold a ConcurrentHashMap, which is not a HashMap.
     */
    public static CallbackHub getNinthInstance() {
        if (ninthInstance == null) {
            ninthInstance = new CallbackHub(9);
        }
        return ninthInstance;
    }

    public Tracker getTracker(String str) {
        // Gives null for an unknown key; a stored value of another type throws ClassCastException.
        return (Tracker) ((HashMap) this.target).get(str);
    }

    /**
     * The volatile field lets the unsynchronized first check see only a fully constructed
     * instance. Kind 1 gets the ConcurrentHashMap that bindTracked needs.
     */
    public static CallbackHub getLazyInstance() {
        if (lazyInstance == null) {
            synchronized (lock) {
                if (lazyInstance == null) {
                    lazyInstance = new CallbackHub(1);
                }
            }
        }
        // The volatile field is read once into a local, so the check and the return see the same
        // instance.
        CallbackHub current = lazyInstance;
        Checks.checkNotNull(current);
        return current;
    }

    /**
     * A passed component replaces target; otherwise a new one is built from the factory for the
     * request key. Being synchronized keeps this write consistent with getComponent.
     */
    public synchronized ListenableFuture startAsync(RequestData request, Factory factory, SessionComponent component) {
        if (component != null) {
            this.target = component;
        } else {
            this.target = (SessionComponent) factory.create((RequestKey) request.key).build();
        }
        // The session comes from the component just stored, and start receives the request the
        // session itself creates, so request is used only for its key.
        Session session = ((SessionComponent) this.target).getSession();
        return session.start(session.createRequest());
    }

    public static Registry getRegistryA() {
        // Lazy creation without a lock; getRegistryB follows the same pattern with its own field.
        if (registryA == null) {
            registryA = new Registry();
        }
        return registryA;
    }

    /**
     * Kind 0 built by this constructor leaves target null.
     */
    public static synchronized CallbackHub getPrimaryInstance() {
        if (instance == null) {
            instance = new CallbackHub(0, false);
        }
        return instance;
    }

    public static Registry getRegistryB() {
        if (registryB == null) {
            registryB = new Registry();
        }
        return registryB;
    }

    /**
     * Kind 13 sends the message through the bridge, kind 17 activates the session, kind 20 passes
     * the stored map to JavaScript and kind 21 dispatches the item. All other kinds send the
     * descriptor to the remote service.
     */
    @Override
    public void handleResult(Object obj) {
        switch (this.kind) {
            case 13:
                {
                    String message = (String) obj;
                    WebBridge bridge = (WebBridge) this.target;
                    new zzca(bridge.getContext(), bridge.getVersionInfo().version, message).zzb();
                    return;
                }
            case 17:
                {
                    zzbwa result = (zzbwa) obj;
                    ((Session) this.target).manager.setActive(true);
                    return;
                }
            case 20:
                ((WebBridge) obj).callJs("sendMessageToNativeJs", (Map) this.target);
                return;
            case 21:
                {
                    Item item = (Item) obj;
                    ((Delegate) this.target).channel.dispatch(item);
                    return;
                }
            default:
                {
                    // The default case expects a ParcelFileDescriptor result and a RemoteService
                    // target, the same target type that reportError's default case uses.
                    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((RemoteService) this.target).sendFile(descriptor);
                    } catch (RemoteException e) {
                        zze.zzb("Ad service can't call client", e);
                    }
                    return;
                }
        }
    }

    /**
     * Kind 9 gets a HashMap; every other kind gets a ConcurrentHashMap.
     */
    public CallbackHub(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                this.target = new HashMap<>();
                return;
            default:
                this.target = new ConcurrentHashMap<>();
                return;
        }
    }

    /**
     * A null inflater is rejected before it is stored.
     */
    public CallbackHub(Inflater b) {
        // Kind 2 is fixed here, and onCreateView is the method that reads this target.
        this.kind = 2;
        NullChecks.checkParameter(b, "inflater");
        this.target = b;
    }

    /**
     * The owner is not stored; only the container becomes target.
     */
    public CallbackHub(ContainerOwner owner, Container container) {
        this.kind = 24;
        this.target = container;
    }
}
}
