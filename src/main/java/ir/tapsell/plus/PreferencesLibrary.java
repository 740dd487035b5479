/*
 * Preferences is one adapter class that stands in for many small callbacks. Each instance holds a
 * kind, fixed at construction, and a target object. Every interface method casts target to the
 * single type it needs and then forwards to it, counts it down or reads from it. Only release and
 * zza(Object) branch on kind. A caller therefore has to pair an instance with the methods that
 * match its target, or the cast throws ClassCastException. The constructors and fromBytes choose
 * target: a latch, a ValueStore, a HandlerPoster or a parsed value. Other targets are assigned
 * directly through the public field.
 */
package ir.tapsell.plus;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.common.util.concurrent.ListenableFuture;

import ir.norsanex.ApplicationLoader;
import ir.norsanex.activity.MainActivity;
import ir.norsanex.activity.Request;
import ir.norsanex.fragment.FreeOrders;
import ir.norsanex.fragment.Profile;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Library members that were merged into Preferences: Google Mobile Ads (mediation callbacks,
 * signals, interstitials), Firebase Crashlytics and Analytics (breadcrumbs, settings, deferred deep
 * links), Volley's response delivery, Play services task latches, Material Components
 * (ExtendedFloatingActionButton sizes), Gson (EnumSet), Protobuf and Lottie. Not app code: the real
 * libraries do this work, so this file is left out of the build. They stay in a nested class of
 * the old name, with its kind and target.
 */
final class PreferencesLibrary {
/**
 * No method checks target's type before casting it. For example, calling getWidth on an instance
 * whose target is a CountDownLatch throws ClassCastException.
 */
public static final class Preferences implements AnalyticsEventReceiver, BreadcrumbSource, CanceledListener, SuccessListener, FailureListener, FabSize, RequestListener, FontCallback, ValueProvider, ProtoUpdater, SignalsRequester, StateDelegateListener, MediationBannerAdCallback, MediationInterstitialAdCallback, MediationRewardedAdCallback, MediationNativeAdCallback, MediationAppOpenAdCallback, AdLoadListener, InstanceFactory, FrameSource, ClientSupplier, ReleaseCallback, zzf, ListenerInvoker, WebViewLoadListener {
    /**
     * Read only by release and zza(Object). The values set in this class are 12, 13 and 27, and
     * the constructor taking an int accepts any other value as well.
     */
    public final int kind;
    /**
     * Public and non-final. Apart from the constructors, the only writer in this class is
     * registerBreadcrumbHandler, so other targets come from outside code writing this field.
     */
    public Object target;

    /**
     * Builds {"name": eventName, "parameters": {...}} with one entry per bundle key. An empty
     * bundle gives an empty parameters object.
     */
    public static String bundleToEventJson(Bundle parameters, String eventName) throws JSONException {
        JSONObject eventObject = new JSONObject();
        JSONObject parametersObject = new JSONObject();
        // A null bundle throws NullPointerException here. onEvent catches only JSONException, so
        // that exception would reach its caller.
        for (String key : parameters.keySet()) {
            parametersObject.put(key, parameters.get(key));
        }
        eventObject.put("name", eventName);
        eventObject.put("parameters", parametersObject);
        return eventObject.toString();
    }

    /**
     * The parsed value becomes target, and 27 becomes kind.
     */
    public static Preferences fromBytes(byte[] buf) {
        return new Preferences(ByteParser.parse(buf), 27);
    }

    /**
     * target must be a HandlerPoster. Both request calls run on the caller's thread before
     * posting, and delivery runs on the handler's thread.
     */
    public void postResponse(NetworkRequest request, NetworkResponse response, CompletionRunnable runnable) {
        // The two request calls run on the calling thread, in this order, before any delivery is
        // queued.
        request.zzq();
        request.zzm("post-response");
        // The delivery bundles request, response and runnable. The next line posts it, and
        // Handler.post's boolean result is not checked, so a post to a quit looper is dropped
        // silently.
        ResponseDelivery delivery = new ResponseDelivery(request, 5, response, runnable);
        ((HandlerPoster) this.target).handler.post(delivery);
    }

    /**
     * Replaces target. onEvent drops events while no handler is set.
     */
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler migDeps) {
        // Passing null turns forwarding off again, because onEvent checks target for null before
        // doing anything.
        this.target = migDeps;
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Only 200, 204 or 304 with no exception counts as success. Any other outcome only logs a
     * warning.
     */
    @Override
    public void onResponse(int statusCode, IOException exception, byte[] responseBytes) {
        // The cast runs before the status check, so a wrong target fails even for an error
        // response.
        AnalyticsService service = (AnalyticsService) this.target;
        // For example, 304 with no exception succeeds, while 200 together with an IOException
        // falls through to the final warning.
        if ((statusCode == 200 || statusCode == 204 || statusCode == 304) && exception == null) {
            AnalyticsPrefs prefs = service.prefs;
            AnalyticsService.checkComponent(prefs);
            // The flag is set before the body is checked, so an empty or malformed response still
            // counts as fetched.
            prefs.deferredLinkFetched.set(true);
            AnalyticsLog log = service.log;
            // A null body and a zero-length body are treated the same way.
            if (responseBytes == null || responseBytes.length == 0) {
                AnalyticsService.checkInitialized(log);
                log.verboseLog.log("Deferred Deep Link response empty.");
                return;
            }
            // Decodes with the platform default charset.
            String responseBody = new String(responseBytes);
            // These locals are declared outside the try so that values parsed inside it are still
            // available after the catch.
            String deepLink;
            String gclid;
            String gbraid;
            String gadSource;
            double timestamp;
            Bundle bundle;
            AnalyticsUtils utils;
            try {
                // A body that is not a JSON object, such as plain text or an array, throws
                // JSONException and ends in the catch below.
                JSONObject jsonObject = new JSONObject(responseBody);
                deepLink = jsonObject.optString("deeplink", "");
                // An empty deep link stops here, before the other fields are read.
                if (TextUtils.isEmpty(deepLink)) {
                    AnalyticsService.checkInitialized(log);
                    log.verboseLog.log("Deferred Deep Link is empty.");
                    return;
                }
                // Missing fields default to empty strings and a timestamp of 0.0, so only deeplink
                // is required to go on.
                gclid = jsonObject.optString("gclid", "");
                gbraid = jsonObject.optString("gbraid", "");
                gadSource = jsonObject.optString("gad_source", "");
                timestamp = jsonObject.optDouble("timestamp", 0.0d);
                bundle = new Bundle();
                utils = service.utils;
                AnalyticsService.checkComponent(utils);
            } catch (JSONException e) {
                AnalyticsService.checkInitialized(log);
                log.errorLog.logWithValue(e, "Failed to parse the Deferred Deep Link response. exception");
                return;
            }
            // The context used for resolving and persisting the link, and the log for persistence
            // errors, come from utils.service rather than from service.
            AnalyticsService utilsOwner = (AnalyticsService) utils.service;
            // deepLink is non-empty at this point, because the empty case already returned inside
            // the try.
            if (!TextUtils.isEmpty(deepLink)) {
                Context context = utilsOwner.context;
                // The link is used only if some installed activity handles a VIEW intent for it.
                // Otherwise control falls through to the validation warning.
                List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                if (activities != null && !activities.isEmpty()) {
                    // gbraid and gad_source are added only when non-empty. gclid is always added,
                    // even when empty.
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(gadSource)) {
                        bundle.putString("gad_source", gadSource);
                    }
                    bundle.putString("gclid", gclid);
                    // Every logged campaign bundle carries _cis set to ddp alongside the click
                    // identifiers.
                    bundle.putString("_cis", "ddp");
                    // The campaign event is logged before the link is persisted, so it fires even
                    // if the commit below fails.
                    service.eventLogger.logEvent(bundle, "auto", "_cmp");
                    if (TextUtils.isEmpty(deepLink)) {
                        return;
                    }
                    try {
                        // Mode 0 is Context.MODE_PRIVATE.
                        SharedPreferences.Editor edit = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                        // The link and timestamp go into the dedicated prefs file under the keys
                        // deeplink and timestamp.
                        edit.putString("deeplink", deepLink);
                        // Stores the double's raw bit pattern in a long, so readers must use
                        // Double.longBitsToDouble.
                        edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                        // commit is synchronous, and the broadcast is sent only after the write
                        // succeeds.
                        if (!edit.commit()) {
                            return;
                        }
                    } catch (RuntimeException e) {
                        AnalyticsLog ownerLog = utilsOwner.log;
                        AnalyticsService.checkInitialized(ownerLog);
                        ownerLog.errorLog.logWithValue(e, "Failed to persist Deferred Deep Link. exception");
                        return;
                    }
                    // Only the action is set on this intent; no extras are attached here.
                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                    Context broadcastContext = utilsOwner.context;
                    // API 34 and later send with BroadcastOptions; earlier versions use the plain
                    // overload.
                    if (Build.VERSION.SDK_INT < 34) {
                        broadcastContext.sendBroadcast(intent);
                        return;
                    }
                    BroadcastCompat.sendBroadcastWithOptions(broadcastContext, intent,
                            BroadcastCompat.applyOptions(BroadcastOptions.makeBasic()).toBundle());
                    return;
                }
            }
            // Reached when no activity resolves the link. The warning records gclid, gbraid and
            // the link itself.
            AnalyticsService.checkInitialized(log);
            log.warningLog.logWithThreeValues(gclid, "Deferred Deep Link validation failed. gclid, gbraid, deep link", gbraid, deepLink);
            return;
        }
        // Any other status, or any exception, ends here. For example, 404 with no exception logs
        // 404 and null.
        AnalyticsLog log = service.log;
        AnalyticsService.checkInitialized(log);
        log.warningLog.logWithTwoValues("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(statusCode), exception);
    }

    /**
     * Cancel, success and failure all count the latch down, so a waiter wakes on any outcome.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).extendedPaddingEnd;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        // Invalidates only when the applier reports that the typeface was applied.
        TypefaceApplier applier = (TypefaceApplier) this.target;
        if (applier.applyTypeface(typeface)) {
            applier.invalidate(false);
        }
    }

    /**
     * Returns target uncast. For an instance built with kind 13, that is its ValueStore.
     */
    @Override
    public Object get() {
        return this.target;
    }

    /**
     * getMeasuredHeight is 0 until the button has been measured, so this value is meaningful only
     * after a layout pass.
     */
    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    /**
     * The width is derived from the measured width, so like getHeight it depends on a completed
     * measure.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.target;
        // Example: measured 200, collapsed padding 16, start 20 and end 24 give 200 - 32 + 44 =
        // 212.
        return fab.getMeasuredWidth() - fab.getCollapsedPadding() * 2 + fab.extendedPaddingStart + fab.extendedPaddingEnd;
    }

    /**
     * Sets the event on a fresh inner builder, then stores the built inner message on the outer
     * builder. copyOnWrite runs before each mutation of a builder's instance.
     */
    @Override
    public void update(OuterProtoBuilder builderParent) {
        InnerProtoBuilder bridge = (InnerProtoBuilder) ((OuterProto) builderParent.instance).getInner().toBuilder();
        TrackedEvent trackRequest = (TrackedEvent) this.target;
        bridge.copyOnWrite();
        // Only the event is replaced. The builder started from getInner(), so the inner message's
        // other fields keep their values.
        InnerProto.setEvent((InnerProto) bridge.instance, trackRequest);
        builderParent.copyOnWrite();
        OuterProto.setInner((OuterProto) builderParent.instance, (InnerProto) bridge.build());
    }

    /**
     * Events that arrive before a handler is registered are dropped. The write runs on the common
     * worker with wall-clock ms since the reporter's start. A JSON failure only logs a warning.
     */
    @Override
    public void onEvent(Bundle parameters, String eventName) {
        BreadcrumbHandler migDeps = (BreadcrumbHandler) this.target;
        if (migDeps != null) {
            try {
                // For example, event purchase with a bundle holding value=5 gives the message
                // $A$:{"name":"purchase","parameters":{"value":5}}.
                String message = "$A$:" + bundleToEventJson(parameters, eventName);
                CrashReporter reporter = migDeps.reporter;
                // For example, startTime 1000 and a current time of 4500 give 3500. Because the
                // clock is wall time, a clock change after start can make this negative.
                long elapsed = System.currentTimeMillis() - reporter.startTime;
                ((Worker) reporter.workers.commonWorker).submit(new LogWriteTask(reporter, elapsed, message, 0));
            } catch (JSONException ex) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).extendedPaddingStart;
    }

    @Override
    public ListenableFuture requestSignals(zzbwa request) {
        RemoteSignalsLoader loader = (RemoteSignalsLoader) this.target;
        FailedFuture failedFuture;
        // States 1 and 2 share one future: while connecting, calls return it as is, so the
        // listener is added once per connection start. Any other state gets a future already
        // failed with LoaderException(2).
        synchronized (loader.lock) {
            int state = loader.state;
            if (state == 1 || state == 2) {
                // connecting stays true after the first call, so repeated calls do not start a
                // second connection or add a second listener.
                if (loader.connecting) {
                    return loader.future;
                }
                // State, connecting and request are all written under loader.lock, so a concurrent
                // call sees either none or all of these updates.
                loader.state = 2;
                loader.connecting = true;
                loader.request = request;
                // The connect request is issued while loader.lock is still held.
                loader.client.checkAvailabilityAndConnect();
                // The runnable runs on AdExecutors.background once loader.future completes,
                // whether it completes with a value or with a failure.
                loader.future.addListener(new LoaderRunnable(loader, 0), AdExecutors.background);
                return loader.future;
            }
            // For example, state 0 or 3 gets this failed future instead of the shared one. It is
            // built inside the lock but returned after the lock is released.
            failedFuture = FutureHelpers.immediateFailedFuture(new LoaderException(2));
        }
        return failedFuture;
    }

    @Override
    public void onValueChanged(int xEnd) {
        ((StateDelegate) this.target).handleValueChanged(xEnd);
    }

    /**
     * A RemoteException from the listener is swallowed, so the callback never throws. The
     * forwarding methods below follow the same rule.
     */
    @Override
    public void onAdClosed() {
        try {
            ((MediationAdListener) this.target).zzf();
        } catch (RemoteException e) {
        }
    }

    /**
     * Logs the code, message and domain before forwarding.
     */
    @Override
    public void onAdFailedToShow(AdError mediationAdError) {
        try {
            // The AdError is read inside the try, but only RemoteException is caught, so a null
            // AdError throws NullPointerException to the caller.
            LogHelper.zzj("Mediated ad failed to show: Error Code = " + mediationAdError.getCode() + ". Error Message = " + mediationAdError.getMessage() + " Error Domain = " + mediationAdError.getDomain());
            ((MediationAdListener) this.target).onAdFailedToShowWithError(mediationAdError.zza());
        } catch (RemoteException ignore) {
        }
    }

    @Override
    public void onAdLeftApplication() {
        try {
            ((MediationAdListener) this.target).zzn();
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onAdOpened() {
        try {
            ((MediationAdListener) this.target).zzp();
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onTaskSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        try {
            ((MediationAdListener) this.target).onUserEarnedReward(new RewardItemWrapper(rewardItem));
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onVideoComplete() {
        try {
            ((MediationAdListener) this.target).zzv();
        } catch (RemoteException e) {
        }
    }

    /**
     * Mute changes are not forwarded to the listener.
     */
    @Override
    public void onVideoMute() {
    }

    @Override
    public void onVideoPause() {
        try {
            ((MediationAdListener) this.target).onVideoPause();
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onVideoPlay() {
        try {
            ((MediationAdListener) this.target).zzx();
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onVideoStart() {
        try {
            ((MediationAdListener) this.target).onVideoStart();
        } catch (RemoteException e) {
        }
    }

    /**
     * Unmute is dropped as well, in the same way as mute.
     */
    @Override
    public void onVideoUnmute() {
    }

    /**
     * Storing, optional listener hookup and show all run under the holder's lock, so release
     * cannot clear ad between them.
     */
    @Override
    public void onAdLoaded(LoadedAd interstitialAd) {
        synchronized ((InterstitialHolder) this.target) {
            ((InterstitialHolder) this.target).ad = (InterstitialAdImpl) interstitialAd;
            // The listener is attached only when the AdFlags flag is on.
            if (((Boolean) zzba.zzc().get(AdFlags.forwardInterstitialListener)).booleanValue()) {
                InterstitialAdImpl delegate = ((InterstitialHolder) this.target).ad;
                // The holder's listener becomes the wrapper's delegate. With the flag off, the ad
                // keeps whatever delegate its wrapper already had.
                delegate.adListenerWrapper.delegate = ((InterstitialHolder) this.target).listener;
            }
            ((InterstitialHolder) this.target).ad.show();
        }
    }

    /**
     * Only a parameterized type whose first argument is a Class works; for example, EnumSet<Color>
     * gives an empty EnumSet of Color. A raw type, a wildcard or a type variable throws.
     */
    @Override
    public Object construct() {
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            // Only the first type argument is read, since EnumSet takes exactly one.
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
            throw new TypeMismatchException("Invalid EnumSet type: " + type.toString());
        }
        // A raw Class such as EnumSet.class is not a ParameterizedType, so it lands here.
        throw new TypeMismatchException("Invalid EnumSet type: " + type.toString());
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void reportAdClicked() {
        try {
            ((MediationAdListener) this.target).zze();
        } catch (RemoteException e) {
        }
    }

    @Override
    public void reportAdImpression() {
        try {
            ((MediationAdListener) this.target).zzm();
        } catch (RemoteException e) {
        }
    }

    /**
     * The bundle is never read; refresh is called whether or not any state was saved.
     */
    @Override
    public void onStateReceived(Bundle savedInstanceState) {
        ((StateDelegate) this.target).refresh();
    }

    /**
     * Only version 3 uses SettingsSupport(11). Any other version logs an error and falls back to
     * defaults. A missing settings_version throws JSONException.
     */
    public AppSettingsData parseSettings(JSONObject json) throws JSONException {
        int settingsVersion = json.getInt("settings_version");
        SettingsTransform settingsJsonTransform;
        // For example, settings_version 2 and settings_version 4 both take the default path.
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
            settingsJsonTransform = new DefaultSettingsSupport(28);
        } else {
            settingsJsonTransform = new SettingsSupport(11);
        }
        // target must be a SettingsSupport. It is passed as the first argument to whichever
        // transform was chosen above.
        return settingsJsonTransform.buildFromJson((SettingsSupport) this.target, json);
    }

    /**
     * Only the first frame decides the animation type, so the list must not be empty.
     */
    @Override
    public FrameAnimation createAnimation() {
        ArrayList list = (ArrayList) this.target;
        // An empty list throws IndexOutOfBoundsException here.
        if (((FrameValue) list.get(0)).isStatic()) {
            // ListFrameAnimation receives the whole list, even though only the first frame was
            // checked.
            return new ListFrameAnimation(list, 1);
        }
        return new InterpolatedAnimation(list);
    }

    @Override
    public List getFrames() {
        // Returns the very list that target holds, not a copy, so changes to it are seen by this
        // instance too.
        return (ArrayList) this.target;
    }

    /**
     * Static only with exactly one frame that is itself static.
     */
    @Override
    public boolean isStatic() {
        ArrayList arrayList = (ArrayList) this.target;
        // For example, one static frame gives true and two static frames give false. An empty list
        // gives false without calling get, because && short-circuits.
        return arrayList.size() == 1 && ((FrameValue) arrayList.get(0)).isStatic();
    }

    /**
     * A RemoteException is rethrown as ClientException.
     */
    @Override
    public zzdq zza() throws ClientException {
        AdapterWrapper wrapper = (AdapterWrapper) this.target;
        try {
            return ((MediationAdapter) wrapper.adapter).zze();
        } catch (RemoteException e) {
            throw new ClientException(e);
        }
    }

    /**
     * kind 14 fails the pending result so its waiters get an exception. Other kinds clear the
     * holder's ad under the same lock that onAdLoaded uses.
     */
    @Override
    public void release() {
        switch (this.kind) {
            case 14: {
                zze.zza("Rejecting reference for JS Engine.");
                JsEngineReference reference = (JsEngineReference) this.target;
                ((SettableResult) reference.pendingResult).setException(new Exception());
                return;
            }
            default: {
                InterstitialHolder holder = (InterstitialHolder) this.target;
                synchronized (holder) {
                    ((InterstitialHolder) this.target).ad = null;
                }
            }
        }
    }

    @Override
    public void onAdFailedToShow(String error) {
        try {
            // A null error appears as the text null in this log line before it is forwarded.
            LogHelper.zzj("Mediated ad failed to show: " + error);
            ((MediationAdListener) this.target).onAdFailedToShowWithMessage(error);
        } catch (RemoteException ignore) {
        }
    }

    /**
     * kind 17 passes target to the listener as the error. Other kinds pass it as the loaded ad.
     */
    @Override
    public void zza(Object value) {
        switch (this.kind) {
            case 17: {
                AdErrorListener errorListener = (AdErrorListener) value;
                // Here value is the listener and target is the payload, the reverse of the
                // forwarding methods above.
                errorListener.onAdFailed((com.google.android.gms.ads.internal.client.zze) this.target);
                return;
            }
            default: {
                ((AdReadyListener) value).onAdReady((LoadedAd) this.target);
            }
        }
    }

    /**
     * On failure, the code, description and URL go into the message of an AdLoadError with code 1.
     */
    @Override
    public void zza(boolean loaded, int errorCode, String description, String failingUrl) {
        ImageLoadCallback callback = (ImageLoadCallback) this.target;
        if (loaded) {
            callback.onLoaded();
        } else {
            // For example, code -2, description timeout and URL x give the message "Image Web View
            // failed to load. Error code: -2, Description: timeout, Failing URL: x".
            callback.onFailed(new AdLoadError(1, "Image Web View failed to load. Error code: " + errorCode + ", Description: " + description + ", Failing URL: " + failingUrl));
        }
    }

    /**
     * These three methods are synchronized on this adapter and do nothing while no delegate is
     * set.
     */
    @Override
    public synchronized void zzb() {
        // target is read into a local once, so the null check and the call use the same reference.
        zzf delegate = (zzf) this.target;
        if (delegate != null) {
            delegate.zzb();
        }
    }

    @Override
    public synchronized void zzc() {
        zzf delegate = (zzf) this.target;
        if (delegate != null) {
            delegate.zzc();
        }
    }

    @Override
    public synchronized void zza(View view) {
        zzf delegate = (zzf) this.target;
        if (delegate != null) {
            delegate.zza(view);
        }
    }

    /**
     * kind 12 wraps the handler so postResponse can post to it.
     */
    public Preferences(Handler mainHandler) {
        // The handler passed in decides the delivery thread. A main-looper handler makes
        // postResponse deliver on the UI thread.
        this.kind = 12;
        this.target = new HandlerPoster(1, mainHandler);
    }

    /**
     * kind 13 gets a new ValueStore. Every other kind gets a latch of count 1, which the first
     * success, failure or cancel callback releases.
     */
    public Preferences(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.target = new ValueStore();
                return;
            default:
                // Later countDown calls on a latch already at zero do nothing, so any extra
                // outcomes after the first are harmless.
                this.target = new CountDownLatch(1);
                return;
        }
    }
}
}
