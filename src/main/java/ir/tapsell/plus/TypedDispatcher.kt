/*
 * Puts many single-method callback interfaces in one class, with the kind value set at
 * construction deciding what several of them do. The companion holds one shared instance for each
 * kind from 1 to 29. The methods cover media extractor lookup, blocking String reads from a
 * background worker, JSON point and float parsing, ad listener dispatch, executor-backed
 * dispatcher lookup and task result unwrapping. The class also carries Activity, Context and View
 * extension helpers for theme colors, drawables, padding and inflation.
 */
package ir.tapsell.plus

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.internal.client.zza
import com.google.android.gms.ads.internal.overlay.zzo
import com.google.android.gms.ads.rewarded.OnAdMetadataChangedListener
import com.google.firebase.iid.Registrar
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.concurrent.Executor

/**
 * onBus, load, dispatch, request and onKeyPress branch on kind; provide,
 * getFlacExtractorConstructor and noOp ignore it.
 */
class TypedDispatcher(@JvmField val kind: Int) :
    ExtractorsSource,
    ExtractorConstructorSource,
    ComponentCreator,
    JsonValueParser,
    EventCallback,
    ValueProvider,
    ListenerInvoker,
    DispatchTarget,
    ResponseHandler {

    /**
     * Ignores both arguments and returns a new primary and secondary extractor pair on every call.
     */
    override fun provide(uri: Uri, sections: Map<*, *>): Array<ContainerExtractor> {
        // Read for its class-initialization side effect
        ServiceConfig.counter
        return arrayOf(PrimaryExtractor(), SecondaryExtractor())
    }

    /**
     * Finds the FLAC decoder by reflection and returns null when FlacLibrary.isAvailable() yields
     * anything but true; a missing class throws ClassNotFoundException from Class.forName instead.
     */
    override fun getFlacExtractorConstructor(): Constructor<out ContainerExtractor>? {
        val flacLibraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
        val isAvailable = flacLibraryClass.getMethod("isAvailable").invoke(null)
        // Comparing true == isAvailable works on the boxed Any? result, so null or a non-Boolean
        // counts as unavailable.
        if (true == isAvailable) {
            // Returns the constructor that takes one primitive int, not an instance, so callers
            // must pass that argument.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(ContainerExtractor::class.java).getConstructor(Int::class.javaPrimitiveType)
        }
        return null
    }

    /**
     * Posts a WorkerTask to the owner's BackgroundWorker, waits through
     * BlockingResult.await(500L), and keeps the result only when castOrNull gives a String.
     */
    override fun onBus(journal: ComponentSource): Any? {
        // Kind 20 tries task 3, then task 4 if the result is null, and finally falls back to an
        // empty string, so it never returns null; every other kind makes one attempt with task 0
        // and may return null.
        return if (kind == 20) {
            val source = journal as WorkerComponentSource
            val worker = source.owner.worker as BackgroundWorker
            val pending = BlockingResult()
            worker.post(WorkerTask(worker, pending, 3))
            var result = BlockingResult.castOrNull(String::class.java, pending.await(500L)) as String?
            if (result == null) {
                // The worker is read again from source.owner, so the retry goes to whichever
                // worker the owner holds at that point.
                val retryWorker = source.owner.worker as BackgroundWorker
                val retryPending = BlockingResult()
                retryWorker.post(WorkerTask(retryWorker, retryPending, 4))
                result = BlockingResult.castOrNull(String::class.java, retryPending.await(500L)) as String?
                if (result == null) {
                    result = ""
                }
            }
            result
        } else {
            val worker = (journal as WorkerComponentSource).owner.worker as BackgroundWorker
            val pending = BlockingResult()
            worker.post(WorkerTask(worker, pending, 0))
            BlockingResult.castOrNull(String::class.java, pending.await(500L)) as String?
        }
    }

    /**
     * Kind 7 reads one float and every other kind reads a PointF; both are multiplied by scale.
     */
    override fun load(stream: JsonTokenReader, scale: Float): Any {
        if (kind != 7) {
            // peek does not consume the token, so each branch reads the whole value itself.
            return when (val token = stream.peek()) {
                JsonToken.BEGIN_ARRAY -> {
                    JsonValues.readPoint(stream, scale)
                }

                JsonToken.BEGIN_OBJECT -> {
                    JsonValues.readPoint(stream, scale)
                }

                // A bare run of numbers is read as x then y: for example 2, 3 with scale 1.5 gives
                // PointF(3.0, 4.5). Any values after those two are skipped, so the reader ends
                // past them.
                JsonToken.NUMBER -> {
                    val x = stream.nextDouble().toFloat() * scale
                    val y = stream.nextDouble().toFloat() * scale
                    while (stream.hasNext()) {
                        stream.skipValue()
                    }
                    PointF(x, y)
                }

                else -> throw IllegalArgumentException("Cannot convert json to point. Next token is $token")
            }
        }
        // Reached only when kind is 7.
        return JsonValues.nextFloatValue(stream) * scale
    }

    override fun noOp() {
        // no op
    }

    /**
     * Kinds 23 to 28 each call one listener method, and every other kind casts to zzo and calls
     * zzbw. A listener of the wrong type throws ClassCastException.
     */
    override fun dispatch(listener: Any?) {
        when (kind) {
            23 -> (listener as zza).onAdClicked()
            24 -> (listener as ErrorReceiver).onError(ErrorFactory.create(11, null, null))
            25 -> (listener as AdLifecycleListener).onPause()
            26 -> (listener as AdLifecycleListener).onResume()
            27 -> (listener as AdLifecycleListener).onStart()
            28 -> (listener as OnAdMetadataChangedListener).onAdMetadataChanged()
            else -> (listener as zzo).zzbw()
        }
    }

    /**
     * Kinds 3 to 6 fetch the Executor registered under a particular qualifier and wrap it in a new
     * ExecutorDispatcher; every other kind hands the lookup to Registrar's static getComponents
     * lambda.
     */
    override fun request(url: ComponentLookup): Any? {
        return when (kind) {
            3 -> {
                // The qualifier class and Executor together form the lookup key, so each kind gets
                // a different executor even though the type is the same.
                val executor = url.get(QualifiedType(BackgroundQualifier::class.java, Executor::class.java)) as Executor
                ExecutorDispatcher(executor)
            }

            4 -> {
                val executor = url.get(QualifiedType(LightweightQualifier::class.java, Executor::class.java)) as Executor
                ExecutorDispatcher(executor)
            }

            5 -> {
                val executor = url.get(QualifiedType(BlockingQualifier::class.java, Executor::class.java)) as Executor
                ExecutorDispatcher(executor)
            }

            6 -> {
                val executor = url.get(QualifiedType(UiThreadQualifier::class.java, Executor::class.java)) as Executor
                ExecutorDispatcher(executor)
            }

            else -> Registrar.`_lambda$getComponents$0$Registrar`(url)
        }
    }

    /**
     * Kind 13 returns the value held by the ResultWrapper result. Other kinds return the result as
     * a Bundle on success, and otherwise throw IOException SERVICE_NOT_AVAILABLE with the task's
     * exception as its cause.
     */
    override fun onKeyPress(width: PendingTask): Any? {
        return when (kind) {
            13 -> {
                val wrapper = width.result as ResultWrapper
                wrapper.value
            }

            else -> {
                if (width.isSuccessful) {
                    // A successful task can still yield a null Bundle, which is passed through.
                    width.result as Bundle?
                } else {
                    // The message is logged only when the Rpc tag is loggable at that level, but
                    // the exception is thrown either way.
                    if (Log.isLoggable("Rpc", 3)) {
                        Log.d("Rpc", "Error making request: ${width.exception}")
                    }
                    throw IOException("SERVICE_NOT_AVAILABLE", width.exception)
                }
            }
        }
    }

    /**
     * Builds a color list in which unchecked-and-unfocused uses the normal color and checked or
     * focused uses the active color. A zero argument means resolve from the theme: for example,
     * normalColor 0 falls back to colorControlNormal.
     */
    fun Activity.createColorStateList(
        normalColor: Int = 0,
        activeColor: Int = 0
    ): ColorStateList {

        val activeResolved =
            if (activeColor != 0) activeColor else resolveColor(themeAttr = com.afollestad.materialdialogs.R.attr.colorControlActivated)

        // Android matches state sets in order, and a negative entry means that state must be
        // absent, so the first set applies only when the view is neither checked nor focused.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_focused)
        )
        val colors = intArrayOf(
            if (normalColor != 0) normalColor else resolveColor(themeAttr = com.afollestad.materialdialogs.R.attr.colorControlNormal),
            activeResolved,
            activeResolved
        )
        return ColorStateList(states, colors)
    }

    /**
     * Uses themeAttr when it is given; without it, the colorRes resource is read.
     */
    fun Context.resolveColor(
        colorRes: Int? = null,
        themeAttr: Int? = null,
        default: Invokable? = null
    ): Int {
        // The return inside let leaves resolveColor, so the resource lookup below runs only when
        // themeAttr is null.
        themeAttr?.let {
            with(theme.obtainStyledAttributes(intArrayOf(it))) {
                try {
                    // Transparent marks an unset color, so a theme color that really is
                    // transparent also switches to default when one is supplied.
                    val color = getColor(0, Color.TRANSPARENT)
                    if (color != Color.TRANSPARENT || default == null) {
                        return color
                    } else {
                        // default must return a Number, or the cast throws.
                        return (default.invoke() as Number).toInt()
                    }
                } finally {
                    // The finally block recycles the TypedArray even when default.invoke throws.
                    recycle()
                }
            }
        }
        return ContextCompat.getColor(this, colorRes ?: Color.TRANSPARENT)
    }

    /**
     * Kind is the only state, so one instance per kind can be shared.
     */
    companion object {
        @JvmField
        val KIND_1 = TypedDispatcher(kind = 1)

        @JvmField
        val KIND_2 = TypedDispatcher(kind = 2)

        @JvmField
        val KIND_3 = TypedDispatcher(kind = 3)

        @JvmField
        val KIND_4 = TypedDispatcher(kind = 4)

        @JvmField
        val KIND_5 = TypedDispatcher(kind = 5)

        @JvmField
        val KIND_6 = TypedDispatcher(kind = 6)

        @JvmField
        val KIND_7 = TypedDispatcher(kind = 7)

        @JvmField
        val KIND_8 = TypedDispatcher(kind = 8)

        @JvmField
        val KIND_9 = TypedDispatcher(kind = 9)

        @JvmField
        val KIND_10 = TypedDispatcher(kind = 10)

        @JvmField
        val KIND_11 = TypedDispatcher(kind = 11)

        @JvmField
        val KIND_12 = TypedDispatcher(kind = 12)

        @JvmField
        val KIND_13 = TypedDispatcher(kind = 13)

        @JvmField
        val KIND_14 = TypedDispatcher(kind = 14)

        @JvmField
        val KIND_15 = TypedDispatcher(kind = 15)

        @JvmField
        val KIND_16 = TypedDispatcher(kind = 16)

        @JvmField
        val KIND_17 = TypedDispatcher(kind = 17)

        @JvmField
        val KIND_18 = TypedDispatcher(kind = 18)

        @JvmField
        val KIND_19 = TypedDispatcher(kind = 19)

        @JvmField
        val KIND_20 = TypedDispatcher(kind = 20)

        @JvmField
        val KIND_21 = TypedDispatcher(kind = 21)

        @JvmField
        val KIND_22 = TypedDispatcher(kind = 22)

        @JvmField
        val KIND_23 = TypedDispatcher(kind = 23)

        @JvmField
        val KIND_24 = TypedDispatcher(kind = 24)

        @JvmField
        val KIND_25 = TypedDispatcher(kind = 25)

        @JvmField
        val KIND_26 = TypedDispatcher(kind = 26)

        @JvmField
        val KIND_27 = TypedDispatcher(kind = 27)

        @JvmField
        val KIND_28 = TypedDispatcher(kind = 28)

        @JvmField
        val KIND_29 = TypedDispatcher(kind = 29)

        @JvmStatic
        fun ViewGroup.dimenPx(dimenRes: Int): Int {
            // Converts the dimension to whole pixels with getDimensionPixelSize.
            return context.resources.getDimensionPixelSize(dimenRes)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <R : View> Activity.inflate(group: ViewGroup?, layoutRes: Int): R {
            // Inflates with attachToRoot false, so group only supplies layout params and the view
            // comes back unattached; the cast to R is unchecked and fails where the result is used
            // if the type is wrong.
            return LayoutInflater.from(this).inflate(layoutRes, group, false) as R
        }

        @JvmStatic
        fun TextView?.applyTextColor(context: Activity, themeAttr: Int?) {
            // Does nothing for a null view or null attribute, and a transparent resolved color
            // leaves the text color unchanged.
            if (this != null && themeAttr != null) {
                // KIND_9 only brings the member extension resolveColor into scope; any instance
                // would work.
                val color = with(KIND_9) { context.resolveColor(themeAttr = themeAttr) }
                if (color != Color.TRANSPARENT) {
                    this.setTextColor(color)
                }
            }
        }

        /**
         * Each default copies the current padding, so only the sides passed in change. setPadding
         * is called only when at least one side differs.
         */
        @JvmStatic
        fun <T> T?.applyPadding(
            left: Int = this?.paddingLeft ?: 0,
            top: Int = this?.paddingTop ?: 0,
            right: Int = this?.paddingRight ?: 0,
            bottom: Int = this?.paddingBottom ?: 0,
        ) where T : View {
            if (this != null && (paddingLeft != left || paddingTop != top || paddingRight != right || paddingBottom != bottom)) {
                setPadding(left, top, right, bottom)
            }
        }

        @JvmStatic
        fun Context.resolveDrawable(themeAttr: Int?): Drawable? {
            // themeAttr is forced non-null, so null throws NullPointerException; the TypedArray is
            // recycled after getDrawable returns.
            with(theme.obtainStyledAttributes(intArrayOf(themeAttr!!))) {
                try {
                    return getDrawable(0)
                } finally {
                    recycle()
                }
            }
        }
    }
}
