/*
 * Acts as one callback object that can play many roles: the integer type picks the role, and two
 * untyped slots, primary and secondary, hold the objects that role needs. Each constructor sets
 * type and fills the slots. The overridden interface methods cast the slots back to the concrete
 * types they expect, so a method only works on an instance built by the matching constructor;
 * otherwise the casts throw ClassCastException. Roles include stream collection, future chaining,
 * ad-mediation results, crash-report cleanup, cached permission checks, overlay touch and click
 * forwarding, and caption track setup. getInstance lazily builds one shared instance with both
 * slots null, and the permission checks later fill those slots with cached Booleans.
 */
package ir.tapsell.plus

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.DeadObjectException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.collection.ArrayMap
import androidx.datastore.core.DataStore

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterscrollerAd
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.ads.zzbun
import com.google.android.gms.internal.measurement.zzdj
import com.google.common.util.concurrent.ListenableFuture

import java.io.File
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONObject

/**
 * Implements many single-method interfaces at once. Only the overrides that match the constructor
 * used are meaningful; calling the other overrides on the same instance fails at their casts.
 */
open class CallbackHolder : RequestFactory, ConnectionListener, ValueStream, ConnectionFailureListener, ValueConsumer,
    InstanceSource, TouchForwarder, JsonSource, ClickPerformer, FailureHandler, MediationAdLoadCallback<Any?, Any?>,
    TaskContinuation, AdRequestSource, TaskCallback, TaskCleanup {

    companion object {
        @JvmField
        var singleInstance: CallbackHolder? = null

        /**
         * Synchronized so that concurrent first calls create only one instance. That instance has
         * type 0 and both slots null, which the two permission checks rely on to run their check
         * once and cache it.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): CallbackHolder? {
            if (singleInstance == null)
                singleInstance = CallbackHolder(0, false).apply {
                    primary = null
                    secondary = null
                }
            return singleInstance
        }

        /**
         * Shared by every instance built from a FileStore, which puts this pool in secondary.
         */
        @JvmField
        val pool: SimplePool = SimplePool(8)
    }

    // Selects which callback role this instance plays.
    @JvmField
    val type: Int

    /**
     * First payload slot. Its runtime type depends on the constructor, for example a Context for
     * type 4 or a cached wake-lock Boolean on the singleton.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second payload slot, cast back per role like primary. On the singleton it caches the
     * network-state permission result.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Argument order matters: o1 goes to secondary and o2 to primary, the reverse of the
     * four-argument constructor.
     */
    constructor(type: Int, o1: Any?, o2: Any?) {
        this.type = type
        this.secondary = o1
        this.primary = o2
    }

    /**
     * z is accepted but not stored, so only type and the slot order separate this from the
     * three-argument form.
     */
    constructor(type: Int, o1: Any?, z: Boolean, o2: Any?) {
        this.type = type
        this.primary = o1
        this.secondary = o2
    }

    /**
     * Leaves both slots null; getInstance uses this form.
     */
    constructor(type: Int, z: Boolean) {
        this.type = type
    }

    /**
     * Type 28 overlay role: the touch, JSON and click methods read the overlay from primary, and
     * performClick passes the ViewGroup in secondary as the clicked view.
     */
    constructor(e: AdOverlay, c: ViewGroup) {
        this.type = 28
        this.primary = e as OverlayHandle
        this.secondary = c
    }

    /**
     * Type 22: registration happens only when a service was obtained and the map is non-empty. A
     * RemoteException is logged, not thrown, so construction still completes.
     */
    constructor(j: TaggedPair) {
        this.type = 22
        val b = j.left as View
        this.primary = b
        val c = j.right as HashMap<*, *>
        val y = AdServices.obtain(b.context)
        this.secondary = y
        if (y != null && !c.isEmpty()) {
            try {
                y.register(zzbun(BinderWrapper(b), BinderWrapper(c)))
            } catch (e: RemoteException) {
                AdLog.logError("Failed to call remote method.")
            }
        }
    }

    /**
     * Type 15: secondary becomes a null-filled array of the list's length, which
     * applyCaptionTracks fills slot by slot.
     */
    constructor(b: List<*>) {
        this.type = 15
        this.primary = b
        this.secondary = arrayOfNulls<TrackSink>(b.size)
    }

    constructor(b: Context) {
        this.type = 4
        this.primary = b
        this.secondary = null
    }

    constructor(b: FileStore) {
        this.type = 1
        this.primary = b
        this.secondary = pool
    }

    constructor(b: ValueStream, si: StreamStep) {
        this.type = 6
        this.primary = b
        this.secondary = si as StepFunction
    }

    /**
     * Type 8 gets two fresh AtomicInteger counters; every other value gets two empty Rect objects.
     */
    constructor(i: Int) {
        this.type = i
        when (i) {
            8 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
            else -> {
                primary = Rect()
                secondary = Rect()
            }
        }
    }

    /**
     * Wraps the downstream collector together with the step so the step can end collection by
     * throwing AbortCollectionException. The owner is compared by identity, so an abort raised by
     * any other collector still propagates to the caller.
     */
    override suspend fun collect(collector: ValueCollector) {
        val d = StopAwareCollector(secondary as StepFunction as StreamStep, collector)
        try {
            (primary as ValueStream).collect(d)
        } catch (e: AbortCollectionException) {
            // Only an abort raised by our own collector ends collection quietly.
            if (e.owner !== d) {
                throw e
            }
        }
    }

    /**
     * Passes a null view to the listener, so the listener must not depend on its view argument.
     */
    override fun forwardTouch(motionEvent: MotionEvent) {
        (primary as OverlayHandle as View.OnTouchListener).onTouch(null, motionEvent)
    }

    /**
     * For type 26 the error is recorded on the sink first, and only then is a runner task queued
     * on the background executor. Every other type ignores errors.
     */
    override fun onError(th: Throwable?) {
        when (this.type) {
            26 -> {
                (primary as ResultSink).setError(th)
                val obj = secondary as TaskRunner
                AdExecutors.background.execute(RunnerTask(obj, 0))
            }
            else -> {
            }
        }
    }

    /**
     * Locks on the holder object itself, so other code touching inFlight must lock the same
     * object. The task argument is returned as is, which lets this sit in a continuation chain.
     */
    override fun removeEntry(b: PendingTask): Any {
        val h = primary as PendingRequests
        val h2 = secondary as Pair<*, *>

        synchronized(h) {
            (h.inFlight as ArrayMap<Any?, Any?>).remove(h2)
            return b
        }
    }

    override fun getJsonHeaders(): JSONObject {
        val h = primary as OverlayHandle
        return (h as AdOverlay).headersJson()
    }

    /**
     * Type 26 chains the list's futures on the runner's executor. Each step has a catch stage
     * before it that sends failures of the previous link to ErrorForwarder. With two futures A and
     * B the chain is done → catch → step(A) → catch → step(B), and a FutureListener is attached to
     * the last link. A null or empty list skips chaining and runs CompletionRunnable directly.
     */
    override fun accept(p0: Any?) {
        when (this.type) {
            26 -> {
                val list = (p0 as PendingWork).futures
                val p1 = primary as ResultSink
                val k40 = secondary as TaskRunner
                val k: Executor = k40.executor
                if (list != null && !list.isEmpty()) {
                    var h40: ListenableFuture<*> = ImmediateFutures.done
                    for (coming1 in list as List<ListenableFuture<*>>) {
                        val helperPStrategy = ErrorForwarder(p1, 5)
                        var coming = FutureChains.catching(h40, Throwable::class.java, helperPStrategy, k)
                        val arg1 = FutureStep(
                            k40,
                            0,
                            p1,
                            coming1
                        )
                        coming = FutureChains.chain(coming, arg1, k)
                        h40 = coming
                    }
                    val helperPStrategy = TaggedPair(18, k40, false, p1)
                    h40.addListener(FutureListener(0, h40, helperPStrategy), k)
                    return
                }
                k.execute(CompletionRunnable(p1, 0))
            }
            else -> {
                // Other types dispatch an event named by primary, carrying the payload in
                // secondary, to the given target.
                return (p0 as EventTarget).dispatch(primary as String, secondary as EventPayload)
            }
        }
    }

    /**
     * Wraps and immediately unwraps the activity held in primary. It then enqueues an
     * activity-event task carrying secondary as a String and the activity's package name.
     */
    override fun dispatchRequest(j20: RequestTarget?) {
        val p2 = primary as Activity
        val wrapper = BinderWrapper(p2)
        val str = p2.packageName
        val client = j20 as MeasurementClient
        val activity = BinderWrapper.unwrap(wrapper) as Activity
        val holder = client.holder
        val zzdj1 = zzdj.c(activity)
        val p1 = holder.queue as MeasurementQueue
        p1.enqueue(ActivityEventTask(p1, zzdj1, secondary as String, str))
    }

    /**
     * Checks once and caches the result in primary, so later calls ignore con. A denied result is
     * logged at debug level on every call, not only the first.
     */
    fun hasWakeLockPermission(con: Context): Boolean {
        val h2 = primary
        if (h2 == null) {
            val i = con.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED
            primary = i
        }
        if (!(primary as Boolean) && Log.isLoggable(
                "FirebaseInstanceId",
                Log.DEBUG
            )
        ) {
            Log.d(
                "FirebaseInstanceId",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return primary as Boolean
    }

    /**
     * Same caching scheme as the wake-lock check, but stored in secondary.
     */
    fun hasNetworkStatePermission(con: Context): Boolean {
        val h2 = secondary
        if (h2 == null) {
            val i = con.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED
            secondary = i
        }
        if (!(secondary as Boolean) && Log.isLoggable(
                "FirebaseInstanceId",
                Log.DEBUG
            )
        ) {
            Log.d(
                "FirebaseInstanceId",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return secondary as Boolean
    }

    override fun getJsonBody(): JSONObject {
        val h = primary as OverlayHandle
        return (h as AdOverlay).bodyJson()
    }

    /**
     * Type 7 builds context-bound settings from the held value and provider. Every other type
     * builds a DataStore-backed repository, so the slot contents must match the branch that type
     * selects.
     */
    override fun get(): Any {
        when (this.type) {
            7 -> {
                return ContextSettings((primary as ValueHolder).value as Context, ((secondary as SettingsProvider).get() as Settings))
            }
            else -> {
                return DataStoreRepository((primary as RepositoryModule).repositoryContext as RepositoryContext, (secondary as DataStoreProvider).get() as DataStore<*>)
            }
        }
    }

    /**
     * With false, it deletes cached report files, completes unsentReports with null and returns an
     * already-completed task. With true, it opens the collection gate and schedules a ReportSender
     * after the task held in primary.
     */
    override fun then(o1: Any?): PendingTask {
        val b = o1 as Boolean
        val booleanValue = b
        val c = secondary as CrashController
        if (!booleanValue) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val r = CrashController.reportFilter
            // Only files in the root directory that pass reportFilter are removed here; the delete
            // results are not checked.
            for (file in FileStore.asList((c.fileStore.rootDir as File).listFiles(r)) as List<File>) {
                file.delete()
            }
            val b1 = (c.reportManager.store as ReportStore).files
            // Unlike the root directory, the reports, archived and pending directories are emptied
            // without a filter.
            ReportStore.deleteAll(FileStore.asList((b1.reportsDir as File).listFiles()))
            ReportStore.deleteAll(FileStore.asList((b1.archivedDir as File).listFiles()))
            ReportStore.deleteAll(FileStore.asList((b1.pendingDir as File).listFiles()))
            // Completing unsentReports lets anything waiting on it continue once deletion is done.
            c.unsentReports.complete(null)
            return TaskUtil.completed(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val booleanValue1 = b
        val b1 = c.collectionGate
        if (!booleanValue1) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (b1.grantSource as CompletionSource).complete(null)
        val b2 = c.worker.executor as WorkerExecutor
        val q = ReportSender(this, 5)
        // The sender runs on the worker executor only after the task in primary finishes.
        return (primary as PendingTask).thenRun(b2, q)
    }

    /**
     * A suspension counts as a failure: the future fails with a RuntimeException whose message
     * includes the cause code.
     */
    override fun onSuspended(p0: Int) {
        val x = RuntimeException(Texts.prefixed(p0, "onConnectionSuspended: "))
        (primary as ServiceConnectionFuture).fail(x)
    }

    /**
     * Completes the future with the remote service. A DeadObjectException, raised when the remote
     * process has died, fails the future instead.
     */
    override fun onConnected(bundle: Bundle?) {
        try {
            val h = primary as ServiceConnectionFuture
            val h2 = secondary as ClientHolder
            h.succeed((h2.client as ServiceClient).getService() as RemoteService)
        } catch (e: DeadObjectException) {
            val h = primary as ServiceConnectionFuture
            h.fail(e)
        }
    }

    /**
     * Each call returns a new one-element set binding the listener to the main executor.
     */
    fun getSingletonSet(b: ListenerComponent): Set<*> {
        val f = AdExecutors.main
        return Collections.singleton(ExecutorBoundListener(b, f))
    }

    /**
     * Same result as getSingletonSet: a fresh one-element set with the listener bound to the main
     * executor.
     */
    fun getListenerSet(b: ListenerComponent): Set<*> {
        val f = AdExecutors.main
        return Collections.singleton(ExecutorBoundListener(b, f))
    }

    /**
     * Fails the future while holding the connection state's lock, so it cannot interleave with
     * other code using that lock.
     */
    override fun onConnectionFailed(p0: ConnectionResult) {
        synchronized((secondary as ConnectionState).lock) {
            (primary as ResultFuture).fail(RuntimeException("Connection failed."))
        }
    }

    /**
     * Type 20 logs the adapter's class name with the error code, message and domain, then reports
     * to the listener three times. A RemoteException from any report skips the remaining reports
     * and is only logged.
     */
    override fun onFailure(er: AdError) {
        when (this.type) {
            20 -> {
                val h2 = primary as MediationListener
                try {
                    val h3 = secondary as NativeMediationAdapter

                    val h4 = h3.adapter.javaClass.canonicalName

                    val h5 = er.code
                    val h6 = er.message
                    val h7 = er.domain
                    AdLog.logInfo(
                        "${h4}failed to load mediation ad: ErrorCode = $h5. ErrorMessage = $h6. ErrorDomain = $h7"
                    )
                    h2.reportAdError(er.zza())
                    h2.reportFailure(er.code, er.message)
                    h2.reportFailureCode(er.code)
                } catch (e: RemoteException) {
                    AdLog.logThrowable("", e)
                }
            }
            else -> {
                val p1 = primary as InterscrollerListener
                try {
                    p1.reportError(er.zza())
                } catch (e: RemoteException) {
                    AdLog.logThrowable("", e)
                }
            }
        }
    }

    /**
     * Turns a bare message into an AdError with code 0 and domain "undefined". The AdError
     * overload then picks the branch by type.
     */
    override fun onFailure(s: String) {
        when (this.type) {
            20 -> onFailure(AdError(0, s, "undefined"))
            else -> onFailure(AdError(0, s, "undefined"))
        }
    }

    /**
     * Type 20 stores the mapper on the adapter before signalling the load, so the listener can
     * already reach it. It returns a ListenerCallback whether or not the listener call threw.
     */
    override fun onSuccess(unifiedNativeAdMapper: Any?): Any? {
        when (this.type) {
            20 -> {
                val p1 = primary as MediationListener
                val googleMediationAdapter = this

                try {
                    val p2 = secondary as NativeMediationAdapter
                    val uadmap = unifiedNativeAdMapper as UnifiedNativeAdMapper
                    p2.nativeMapper = uadmap
                    p1.onAdLoaded()
                } catch (unused: RemoteException) {
                    AdLog.logThrowable("", unused)
                }
                val helperPStrategy = ListenerCallback(
                    googleMediationAdapter.primary as MediationListener,
                    17
                )

                return helperPStrategy
            }
            else -> {
                // A null ad is reported as a failure and yields null. A non-null ad is delivered
                // wrapped and yields a ValueHolder over secondary.
                val mediationInterscrollerAd = unifiedNativeAdMapper as MediationInterscrollerAd?
                val h = primary as InterscrollerListener
                val result: ValueHolder?

                if (mediationInterscrollerAd == null) {
                    AdLog.logWarning("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    result = null
                    try {
                        h.reportFailureMessage("Adapter returned null.")
                    } catch (e: RemoteException) {
                        AdLog.logThrowable("", e)
                    }
                } else {
                    try {
                        h.deliverAd(InterscrollerAdWrapper(mediationInterscrollerAd))
                    } catch (e: RemoteException) {
                        AdLog.logThrowable("", e)
                    }
                    result = ValueHolder(
                        secondary as MediationListener,
                        15
                    )
                }
                return result
            }
        }
    }

    /**
     * Builds the base request from the source in secondary, then wraps it with the config's
     * context, name and code plus a ConfigCallback over the config.
     */
    override fun createAdRequest(): AdRequest {
        val h = primary as AdRequestConfig
        val h2 = secondary as AdRequestSource
        var eo0 = h2.createAdRequest()

        val h4 = ConfigCallback(h, 15)
        return ConfiguredAdRequest(
            h.context,
            eo0,
            h.requestName,
            h.requestCode,
            h,
            h4
        )
    }

    /**
     * Removes the entry keyed by the completion source in primary, whatever task is passed in.
     */
    override fun unregister(b: PendingTask): Unit {
        val h = primary as CompletionSource
        val h2 = secondary as TaskRegistry

        (h2.entries as MutableMap<Any?, Any?>).remove(h)
    }

    /**
     * Puts the parameter, keyed by the string in secondary, into the object returned by copy() and
     * returns that object.
     */
    override fun createRequest(binded: RequestParam): RequestBuilder {
        val h = primary as RequestBuilder
        val wz = h.copy()
        wz.put(secondary as String, binded)
        return wz
    }

    /**
     * Scans the asset names in order and fires a single click as soon as any name has a non-null
     * entry. No click happens when the map is null or no name matches.
     */
    override fun performClick() {
        val r = ClickTargets.assetNames
        val h = primary as OverlayHandle
        val map = (h as AdOverlay).clickableAssets()
        if (map != null) {
            var i = 0
            val d = r.count
            while (i < d) {
                val arrOfs = map[r.get(i) as String]
                if (arrOfs != null) {
                    (h as View.OnClickListener).onClick(secondary as ViewGroup)
                    break
                }
                i++
            }
        }
    }

    // Creates one closed-caption track per configured format and stores it in the track array.
    fun applyCaptionTracks(dl: TrackOutput, o1: TrackIdCounter) {
        // The loop runs over the track array, which the type-15 constructor sized to match the
        // format list, so format i fills slot i.
        val primitiveList = primary as List<TrackFormat>
        val primitiveArray = secondary as Array<TrackSink?>
        for (view in primitiveArray.indices) {
            // The counter advances before each track is created, so every caption track gets a new
            // id.
            o1.advance()
            o1.ensureReady()
            val track = dl.track(o1.trackId, 3)
            val format = primitiveList[view] as TrackFormat
            val semText = format.mimeType
            val mimeNeeded =
                "application/cea-608" == semText || "application/cea-708" == semText
            // verify receives the message and whether the MIME type is CEA-608 or CEA-708.
            Checks.verify(
                "Invalid closed caption MIME type provided: $semText",
                mimeNeeded
            )
            var v = format.id
            // A format without its own id takes the counter's current format id instead.
            if (v == null) {
                o1.ensureReady()
                v = o1.formatId
            }
            // The rebuilt format copies only id, MIME type, flags, language, channel and extra
            // data; no other field is carried over.
            val nn = TrackFormatBuilder()
            nn.id = v
            nn.mimeType = semText
            nn.flags = format.flags
            nn.language = format.language
            nn.channel = format.channel
            nn.extraData = format.extraData
            val nN = TrackFormat(nn)
            track.setFormat(
                nN
            )
            primitiveArray[view] = track
        }
    }

    /**
     * Receives a throwable and does nothing with it.
     */
    private fun swallow(th: Throwable) {

    }
}
