// The dialog title view is internal to the dialogs library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.tapsell.plus

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.google.android.gms.ads.admanager.AppEventListener
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import ir.tapsell.plus.gdprPackage.adGdprManagers.Implementation.AdmobGdprManager
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Library members that were merged into LocalizedDialog: Volley's request queue and cache directory,
 * Firebase Installations' cross-process lock, Google Mobile Ads (ad web view events, consent form,
 * app events, dependency wiring), Play services' advertising-id client, ExoPlayer stats, Material
 * Components (ExtendedFloatingActionButton sizes), Gson instance creation and Kotlin coroutines
 * flow catching. Not app code: the real libraries do this work, so this file is left out of the
 * build. The members use primary and secondary as LocalizedDialog declares them.
 */
open class LocalizedDialogLibrary : Bindable, Fetchable, Runnable2, Callback3, Listener4, Handler5, Wrapper6,
        Holder7, ResponseHandler, DataSource, Emitter {

    companion object {
        @JvmField
        var instance: LocalizedDialog? = null

        /**
         * Lazy process-wide instance created under the class lock. Only the first caller's context
         * is stored; later calls get the same instance and their context is ignored.
         */
        @JvmStatic
        fun getInstance(context: Context): LocalizedDialog {
            // The null check, the assignment and the return all happen while the class monitor is
            // held, so two threads calling at once receive the same instance.
            synchronized(LocalizedDialog::class.java) {
                if (instance == null) {
                    val helper = LocalizedDialog()
                    helper.secondary = context
                    instance = helper
                }
                return instance as LocalizedDialog
            }
        }

        /**
         * lock() blocks until this process holds the exclusive lock on the file. On success the
         * channel goes into primary and the lock into secondary, the order releaseLock expects. On
         * failure it logs and returns null.
         */
        @JvmStatic
        fun acquireProcessLock(context: Context): LocalizedDialog? {
            // Both handles start as null, so the cleanup below can tell how far the attempt got. A
            // failure while opening the file leaves both null; a failure inside lock() leaves only
            // the channel set.
            var lock: FileLock? = null
            var channel: FileChannel? = null
            var error: Throwable? = null
            try {
                // The lock file sits in the app's private files directory, so every process of the
                // app opens the same path.
                val file = File(context.filesDir, "generatefid.lock")
                // "rw" creates the file if it does not exist, and FileChannel.lock() needs a
                // writable channel.
                val raf = RandomAccessFile(file, "rw")
                channel = raf.channel
                // A second lock attempt from this same process throws OverlappingFileLockException
                // instead of waiting, and the third catch handles that case.
                lock = channel.lock()
                // Returning from inside try skips the cleanup below, so on success the caller owns
                // both handles until releaseLock.
                return LocalizedDialog(channel, lock)
            } catch (e: IOException) {
                error = e
            } catch (e: Error) {
                // Error is caught as well, so even a VM error raised here ends in a logged null
                // result rather than propagating.
                error = e
            } catch (e: OverlappingFileLockException) {
                error = e
            }
            // The Throwable goes to Log.e, so its stack trace is logged together with the message.
            Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    error
            )
            // Only reached after a failure. Either handle may still be null, and each close
            // swallows its own IOException so the other still runs.
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            // Closing the channel also closes the RandomAccessFile it came from, so raf needs no
            // close of its own.
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }
    }

    /**
     * The request, selector and default providers are shared between the loader in primary and the
     * session in secondary.
     */
    constructor(component: AdsComponent, context: Context, str: String) {
        // The context is wrapped once, and that same wrapper feeds the indexed, request and
        // session factories.
        val contextFactory = ValueFactory.of(context)
        val clientProvider = component.clientProvider
        val indexedFactory = IndexedFactory(contextFactory, clientProvider, component.optionsProvider, 5)
        // Each shared provider is wrapped once, and that one wrapped reference goes to both the
        // loader and the session factories.
        val selectorProvider = CachedProvider.wrap(SelectorFactory(clientProvider, 8))
        val defaultProvider = CachedProvider.wrap(SimpleFactories.emptyFactory)
        val requestProvider = CachedProvider.wrap(
                RequestFactory(
                        contextFactory,
                        component.appProvider,
                        component.clockProvider,
                        indexedFactory,
                        selectorProvider,
                        defaultProvider
                )
        )
        this.primary = CachedProvider.wrap(LoaderFactory(requestProvider, selectorProvider, defaultProvider, 2))
        // str may be null.
        val idFactory = ValueFactory.ofNullable(str)
        this.secondary =
                CachedProvider.wrap(
                        SessionFactory(
                                idFactory,
                                requestProvider,
                                contextFactory,
                                selectorProvider,
                                defaultProvider,
                                component.executorProvider,
                                component.configProvider,
                                component.loggerProvider
                        )
                )
    }

    /**
     * i == 12 keeps only the context and leaves primary null. Any other value builds the client
     * and shares a single store.
     */
    constructor(context: Context, i: Int) {
        when (i) {
            12 -> {
                this.secondary = context
                this.primary = null
            }
            else -> {
                this.primary = IdInfoClient(context, ClientOptions.defaults)
                // Locked so concurrent constructors create at most one store. It is built from the
                // application context, not the passed one.
                synchronized(IdInfoStore::class.java) {
                    // The store lives in a static field, so instances built with different
                    // contexts still end up holding the same store in secondary.
                    if (IdInfoStore.instance == null) {
                        IdInfoStore.instance = IdInfoStore(context.applicationContext)
                    }
                    this.secondary = IdInfoStore.instance
                }
            }
        }
    }

    /**
     * Leaves both slots null, so the members that cast primary or secondary need them assigned
     * through the fields first.
     */
    constructor()

    /**
     * Stores both values as given. Each member below casts them to its own types, so the pair must
     * suit the member that will be called.
     */
    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The playback info travels inside a DispatchTask tagged 12, which Handler.post runs on the
     * handler's thread rather than the caller's.
     */
    fun postOnHandler(info: PlaybackInfo) {
        // Here primary is a Handler; when it is null nothing is posted.
        if (primary as Handler? != null) (primary as Handler).post(DispatchTask(12, this, info))
    }

    fun dispatchScreenInfo(
            width: Int,
            height: Int,
            maxSizeWidth: Int,
            maxSizeHeight: Int,
            density: Float,
            rotation: Int
    ) {
        try {
            val json = JSONObject()
                    .put("width", width)
                    .put("height", height)
                    .put("maxSizeWidth", maxSizeWidth)
                    .put("maxSizeHeight", maxSizeHeight)
                    .put("density", density.toDouble())
                    .put("rotation", rotation)
            val fb = primary as AdWebView
            fb.dispatchEvent(json, "onScreenInfoChanged")
        } catch (e: JSONException) {
            AdLog.warn("Error occurred while obtaining screen information.", e)
        }
    }

    /**
     * Both slots must be providers whose get() returns a ServiceHandle.
     */
    override fun get(): Any {
        // Both providers are asked on every call, and the two handles are combined in slot order,
        // primary first.
        val provider1 = (primary as InstanceProvider).get() as ServiceHandle
        val provider2 = (secondary as InstanceProvider).get() as ServiceHandle
        return CombinedService(provider1, provider2)
    }

    /**
     * The application comes from the module in primary and the component from the provider in
     * secondary. The background runner is checked before it is passed to the factory together with
     * them and 15.
     */
    override fun build(): AdTaskFactory {
        val module = primary as ApplicationModule
        val application = module.application as Application
        val provider = secondary as ComponentProvider
        val component = provider.build() as AdComponent
        val runner = ThreadUtils.backgroundRunner
        Checks.checkNotNull(runner)
        return AdTaskFactory(application, 15, component, runner)
    }

    /**
     * Follows the same pattern as dispatchScreenInfo, sending the four box values as
     * onSizeChanged; int values are never rejected by put.
     */
    fun dispatchSizeChange(x: Int, y: Int, width: Int, height: Int) {
        try {
            val json =
                    JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
            val fb = primary as AdWebView
            fb.dispatchEvent(json, "onSizeChanged")
        } catch (e: JSONException) {
            AdLog.warn("Error occurred while dispatching size change.", e)
        }
    }

    /**
     * Any failure is rethrown unchecked with the class name, keeping the original exception as the
     * cause.
     */
    override fun createInstance(): Any {
        // secondary holds the class to build and primary the helper that instantiates it. $clazz
        // prints through Class.toString, so the message reads "Unable to create instance of class
        // Foo." for a class Foo. Only Exception is caught, so an Error from the helper passes
        // through unwrapped.
        val clazz = secondary as Class<*>
        return try {
            (primary as CommonUtils).newInstance(clazz)
        } catch (e: Exception) {
            throw RuntimeException(
                    "Unable to create instance of $clazz. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                    e
            )
        }
    }

    fun addToQueue(request: QueuedRequest) {
        // The queue is created lazily from the Context in secondary; after that primary holds the
        // queue, not the context.
        if (primary as RequestDispatchQueue? == null) {
            primary = VolleyFactory.newRequestQueue(secondary as Context)
        }
        request.requestQueue = (primary as RequestDispatchQueue)
        // The request is registered with the queue before it gets its sequence number and before
        // it is placed on either dispatch queue.
        synchronized((primary as RequestDispatchQueue).currentRequests) {
            (primary as RequestDispatchQueue).currentRequests.add(request)
        }
        // Each call takes the next value from the queue's shared generator, so two requests added
        // one after the other get consecutive numbers.
        request.sequence = (primary as RequestDispatchQueue).sequenceGenerator.incrementAndGet()
        request.addMarker("add-to-queue")
        (primary as RequestDispatchQueue).notifyAdded()
        // Requests that skip the cache go straight to the network queue.
        if (!request.shouldCache) {
            (primary as RequestDispatchQueue).networkQueue.add(request)
        } else {
            (primary as RequestDispatchQueue).cacheQueue.add(request)
        }
    }

    /**
     * requestInfo starts the lookup; the returned handle completes with whatever the TaskStep,
     * tagged 3 and given this instance, makes of the finished task.
     */
    override fun fetchAsync(): TaskHandle {
        val client = primary as IdInfoClient
        val task = client.requestInfo()
        val step = TaskStep(
                this,
                3
        )
        // The continuation runs on the shared executor, not on the thread that completes the task.
        return task.continueWith(SharedExecutors.executor, step)
    }

    fun postCallback(stats: DecoderStats) {
        // The empty block acquires and releases the monitor on stats, so this waits for any thread
        // that holds it and sees that thread's writes before the stats are posted.
        synchronized(stats) {}
        // As in postOnHandler, nothing is posted while primary is null; otherwise a DispatchTask
        // tagged 13 carries the stats to the handler's thread.
        if (primary as Handler? != null) (primary as Handler).post(
                DispatchTask(
                        13,
                        this,
                        stats
                )
        )
    }

    /**
     * The File is cached in primary on the first call. Constructing it does not create the
     * directory on disk.
     */
    fun getVolleyCacheDir(): File? {
        // Once primary holds a File, secondary is no longer read, so a different context in
        // secondary afterwards does not move the directory.
        if (primary as File? == null) {
            primary = File((secondary as Context).cacheDir, "volley")
        }
        return (primary as File?)
    }

    // Collects the upstream flow and hands any caught error to the stored action.
    override suspend fun collect(collector: ValueCollector) {
        val error = FlowCatcher.catchErrors(primary as Callback3, collector)
        // A null result from catchErrors means nothing further happens; otherwise the action
        // receives the same collector and the caught error.
        if (error != null) {
            (secondary as ErrorAction).invoke(collector, error)
        }
    }

    /**
     * secondary is a one-element array holding the write offset into the buffer in primary. For
     * example, offset 0 and length 10 leave the offset at 10.
     */
    @Throws(IOException::class)
    override fun readFully(reader: ChunkReader, length: Int) {
        val readIntArray = secondary as IntArray
        val readAr = (primary as ByteArray)
        try {
            // Each read starts at the current offset, so successive calls fill the buffer back to
            // back: reads of 10 and then 15 bytes leave the offset at 10 and then 25.
            reader.read(readAr, readIntArray.get(0), length)
            // The offset advances only if read returned without throwing.
            readIntArray.set(0, readIntArray.get(0) + length)
        } finally {
            // The reader is closed on every path, so each call consumes one reader.
            reader.close()
        }
    }

    /**
     * originalHeight of -1 (MATCH_PARENT) means: fill the parent. That is the parent's height
     * minus its vertical padding and the button's vertical margins, e.g. 200 − (4+4) − (8+8) =
     * 176.
     */
    override fun getHeight(): Int {
        val emptyHeight = (secondary as ExtendedFloatingActionButton)
        // originalHeight comes from the button in secondary, while measuredHeight is taken from
        // the view inside primary's spec.
        var initialHeight: Int = emptyHeight.originalHeight
        val target = (primary as SizeSpec).view as ExtendedFloatingActionButton
        var heightVal = 0
        if (initialHeight == -1) {
            val parent = emptyHeight.parent
            // Falls back to the measured height when there is no View parent or the parent wraps
            // its content (-2 is WRAP_CONTENT).
            if (parent !is View) return target.measuredHeight
            val lp = parent.layoutParams
            if (lp != null && lp.height == -2) return target.measuredHeight
            val padding = parent.paddingTop + parent.paddingBottom
            val margin = emptyHeight.layoutParams as? ViewGroup.MarginLayoutParams
            if (margin != null) {
                heightVal = margin.topMargin + margin.bottomMargin
            }
            // The result can drop below zero when padding and margins exceed the parent's height;
            // for example, 20 − (4+4) − (8+8) gives −4.
            val value = parent.height - heightVal - padding
            return value
        }
        initialHeight = emptyHeight.originalHeight
        // An explicit height wins; 0 or WRAP_CONTENT falls back to the measured height.
        if (initialHeight != 0 && initialHeight != -2) return emptyHeight.originalHeight
        return target.measuredHeight
    }

    /**
     * Width always matches the parent; a stored height of 0 becomes WRAP_CONTENT.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        // For example, an originalHeight of 48 gives MATCH_PARENT × 48, and an originalHeight of
        // −1 passes through as MATCH_PARENT.
        val emptyHeight = (secondary as ExtendedFloatingActionButton)
        return ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (emptyHeight.originalHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT
                else emptyHeight.originalHeight
        )
    }

    /**
     * Both padding getters read the button in secondary, not the spec in primary.
     */
    override fun getPaddingEnd(): Int {
        return (secondary as ExtendedFloatingActionButton).extendedPaddingEnd
    }

    override fun getPaddingStart(): Int {
        return (secondary as ExtendedFloatingActionButton).extendedPaddingStart
    }

    /**
     * Horizontal counterpart of getHeight. A wrapping or non-View parent defers to the spec width;
     * otherwise the parent width minus its horizontal padding and the button's side margins is
     * used.
     */
    override fun getWidth(): Int {
        val v = (secondary as ExtendedFloatingActionButton)
        val spec = (primary as SizeSpec)
        if (v.parent is View) {
            val v1 = v.parent as View
            val lp = v1.layoutParams
            if (lp != null && lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return spec.getWidth()
            }
            val leftRightPadding = v1.paddingLeft + v1.paddingRight
            val lp2 = v.layoutParams as? ViewGroup.MarginLayoutParams
            val lpEndMargins = if (lp2 != null) (lp2.leftMargin + lp2.rightMargin) else 0
            // For example, a 400-wide parent with 16+16 padding and 8+8 margins gives 400 − 16 −
            // 32 = 352.
            return v1.width - lpEndMargins - leftRightPadding
        }
        return spec.getWidth()
    }

    /**
     * Reads secondary under this instance's monitor.
     */
    @Synchronized
    fun getAction(): String? {
        // A null secondary yields null; any value that is not a String throws ClassCastException.
        return secondary as String?
    }

    /**
     * Errors passed here are dropped.
     */
    override fun ignoreError(error: Throwable?) {
    }

    fun dispatchStateChange(state: String?) {
        try {
            // For a null state, org.json's put removes the key, so the event then carries an empty
            // object.
            val json = JSONObject().put("state", state)
            val fb = primary as AdWebView
            fb.dispatchEvent(json, "onStateChanged")
        } catch (e: JSONException) {
            AdLog.warn("Error occurred while dispatching state change.", e)
        }
    }

    override fun notifyValidatorLoaded(loaded: Boolean, code: Int, message: String?, extra: String?) {
        // Only the message type and the id from the map in secondary are posted. primary must be
        // non-null, or the !! throws.
        val adapter = primary as ValidatorBridge?
        val map = HashMap<String, String?>()
        map["messageType"] = "validatorHtmlLoaded"
        // A map without an "id" entry puts null under "id" instead of failing.
        map["id"] = (secondary as Map<*, *>)["id"] as String?
        adapter!!.messenger.postMessage(map)
    }

    /**
     * Counterpart of acquireProcessLock: secondary is the lock, primary the channel. IOExceptions
     * are logged, not thrown.
     */
    fun releaseLock() {
        // The lock is released before its channel is closed, the reverse of the order in which
        // acquireProcessLock obtained them.
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    override fun showConsentForm(form: ConsentFormController?) {
        // Must run on the main thread.
        ThreadUtils.checkMainThread()
        // compareAndSet makes showing one-shot. A later call reports error 3 and returns, with a
        // message that depends on whether privacy options are loading.
        val alreadyShown = !form!!.showCalled.compareAndSet(false, true)
        val listener = secondary as FormDismissListener?
        if (alreadyShown) {
            val runErr =
                    ConsentError(
                            3,
                            if (form.loadingPrivacyOptions) "Privacy options form is being loading. Please try again later."
                            else "ConsentForm#show can only be invoked once."
                    )
            AdmobGdprManager.reportError(runErr.toFormError())
            return
        }
        val activity = primary as Activity
        // The lifecycle callbacks and the activity are attached to the form before the dialog is
        // created.
        val callbacks = FormLifecycleCallbacks(form, activity)
        // Registering on the application delivers lifecycle events for every activity. The same
        // callbacks object is also stored on the form.
        form.application.registerActivityLifecycleCallbacks(callbacks)
        form.lifecycleCallbacks.set(callbacks)
        form.activityHolder.activity = activity
        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(form.formView)
        // Not cancelable, so only the form itself can dismiss the dialog.
        dialog.setCancelable(false)
        val window = dialog.window
        if (window == null) {
            val runErr = ConsentError(3, "Activity with null windows is passed in.")
            AdmobGdprManager.reportError(runErr.toFormError())
            return
        }
        // Full-screen, transparent window so the form view supplies all visible content.
        window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
        )
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Passing FLAG_HARDWARE_ACCELERATED as both value and mask turns on only that flag and
        // leaves the window's other flags unchanged.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        // The listener is set before show() so a dismissal can reach it.
        form.dismissListener.set(listener)
        dialog.show()
        form.dialog = dialog
        // Sent only after the dialog is shown and stored on the form.
        form.formView.notifyEvent("UMP_messagePresented", "")
    }

    fun dispatchErrorEvent(message: String) {
        try {
            // The action comes from secondary; when secondary is null, put drops the "action" key,
            // so only "message" is sent.
            val json =
                    JSONObject().put("message", message).put("action", secondary as String?).also {
                        // Dispatched only when an AdWebView is present; otherwise the JSON is
                        // built and discarded.
                        val fb: JsEventTarget? = primary as AdWebView?
                        if (fb != null) {
                            fb.dispatchEvent(it, "onError")
                        }
                    }
        } catch (e: JSONException) {
            AdLog.warn("Error occurred while dispatching error event.", e)
        }
    }

    override fun dispatchAppEvent(target: Any?) {
        val listener = target as AppEventListener
        // Both slots must hold Strings; primary is passed first.
        listener.onAppEvent(primary as String, secondary as String)
    }

    override fun bindCallbacks(i: Any?) {
        val fb = i as AdWebView
        // The configuration in primary and the session in secondary are bound together; a target
        // that is not an AdWebView throws ClassCastException before bind runs.
        fb.bind(primary as AdConfiguration, secondary as AdSession)
    }

}
