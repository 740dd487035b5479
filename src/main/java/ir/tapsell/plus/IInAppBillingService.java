/*
 * Binder interface for the store's in-app billing service, with a Stub for the receiving side and
 * a Proxy for the calling side. A caller passes the service's IBinder to Stub.asInterface and gets
 * either the in-process implementation or a Proxy. Each Proxy method writes the interface token,
 * apiVersion and its strings into a Parcel, sends it with the method's transaction code, and reads
 * back an int or a nullable Bundle. Stub.onTransact reads the same fields in the same order and
 * writes the reply in the matching form, so both sides must agree on codes and argument order.
 */
package ir.tapsell.plus;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Myket's in-app billing service (the IabHelper v3 protocol), written by hand as the AIDL tool would
 * generate it: the store's descriptor and the transaction codes in the protocol's order
 * (isBillingSupported, getSkuDetails, getBuyIntent, getPurchases, consumePurchase, getBuyIntentV2,
 * getPurchaseConfig). getSkuDetails is not used by the app, so only its code is kept.
 */
public interface IInAppBillingService extends IInterface {

    /**
     * The answer is a response code returned as a plain int, not wrapped in a Bundle.
     */
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    /** RESPONSE_CODE and, when 0, BUY_INTENT (a PendingIntent). */
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    /** RESPONSE_CODE, INAPP_PURCHASE_ITEM_LIST, INAPP_PURCHASE_DATA_LIST, INAPP_DATA_SIGNATURE_LIST, INAPP_CONTINUATION_TOKEN. */
    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException;

    /**
     * Consumes the purchase named by purchaseToken and, like isBillingSupported, answers with a
     * plain int code.
     */
    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    /** RESPONSE_CODE and, when 0, BUY_INTENT (an Intent). */
    Bundle getBuyIntentV2(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    /** INTENT_V2_SUPPORT tells whether getBuyIntentV2 may be used. */
    Bundle getPurchaseConfig(int apiVersion) throws RemoteException;

    /** The service side: a Binder that unpacks the transactions. */
    abstract class Stub extends Binder implements IInAppBillingService {
        /**
         * Every request starts with this descriptor as its interface token, and enforceInterface
         * checks it before any argument is read, so a caller using another descriptor is refused.
         */
        static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
        /**
         * Codes start at FIRST_CALL_TRANSACTION, which is 1, and follow the protocol's method
         * order. Proxy sends these same constants, so reordering one would shift every later
         * method on both sides.
         */
        static final int TRANSACTION_isBillingSupported = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getSkuDetails = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getBuyIntent = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getPurchases = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_consumePurchase = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getBuyIntentV2 = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getPurchaseConfig = IBinder.FIRST_CALL_TRANSACTION + 6;

        /**
         * attachInterface registers this object under DESCRIPTOR, which is what lets
         * queryLocalInterface find it when the caller runs in the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the service runs in this process, else a Proxy. */
        public static IInAppBillingService asInterface(IBinder binder) {
            // A null binder yields null instead of a Proxy wrapping nothing.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInAppBillingService) {
                return (IInAppBillingService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's descriptor query; answering with DESCRIPTOR
            // lets a caller confirm which interface this binder implements.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside the handled range, and the getSkuDetails code, have no handler here
            // and fall through to Binder's own onTransact.
            if (code < TRANSACTION_isBillingSupported || code > TRANSACTION_getPurchaseConfig
                    || code == TRANSACTION_getSkuDetails) {
                return super.onTransact(code, data, reply, flags);
            }
            // Each handled transaction begins with the interface token and then apiVersion,
            // matching what Proxy.write sends first.
            data.enforceInterface(DESCRIPTOR);
            int apiVersion = data.readInt();
            // getPurchaseConfig is the only call without string arguments, so it is answered
            // before any string is read.
            if (code == TRANSACTION_getPurchaseConfig) {
                reply.writeNoException();
                writeBundle(reply, getPurchaseConfig(apiVersion));
                return true;
            }
            // a carries the type for isBillingSupported and getPurchases, the purchase token for
            // consumePurchase, and the sku for both buy-intent calls.
            String packageName = data.readString();
            String a = data.readString();
            // These two calls return an int, which the Proxy's callInt reads right after
            // readException.
            if (code == TRANSACTION_isBillingSupported || code == TRANSACTION_consumePurchase) {
                int result = code == TRANSACTION_isBillingSupported
                        ? isBillingSupported(apiVersion, packageName, a)
                        : consumePurchase(apiVersion, packageName, a);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            // b is the continuation token for getPurchases and the type for the buy-intent calls;
            // only the buy-intent calls carry a fifth string, the developer payload.
            String b = data.readString();
            Bundle result;
            if (code == TRANSACTION_getPurchases) {
                result = getPurchases(apiVersion, packageName, a, b);
            } else {
                String payload = data.readString();
                result = code == TRANSACTION_getBuyIntent
                        ? getBuyIntent(apiVersion, packageName, a, b, payload)
                        : getBuyIntentV2(apiVersion, packageName, a, b, payload);
            }
            // writeNoException must come before the payload because the Proxy reads the exception
            // header first. An exception thrown by the implementation leaves onTransact before
            // reaching this point.
            reply.writeNoException();
            writeBundle(reply, result);
            return true;
        }

        /**
         * A leading int marks presence: 0 for a null Bundle, or 1 followed by the Bundle's
         * contents. callBundle reads the same marker, so a null result arrives as null on the
         * caller's side.
         */
        private static void writeBundle(Parcel reply, Bundle bundle) {
            if (bundle == null) {
                reply.writeInt(0);
            } else {
                reply.writeInt(1);
                bundle.writeToParcel(reply, 0);
            }
        }
    }

    /** The client side: each call is one Binder transaction to the store's process. */
    final class Proxy implements IInAppBillingService {
        /**
         * The binder of the service's process, as given to asInterface; every call goes through
         * it.
         */
        private final IBinder remote;

        /**
         * Package-private, so callers obtain a Proxy through Stub.asInterface.
         */
        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
            return callInt(Stub.TRANSACTION_isBillingSupported, apiVersion, packageName, type);
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
                throws RemoteException {
            // getBuyIntent and getBuyIntentV2 send the same five values and differ only in
            // transaction code, which is all Stub uses to tell them apart.
            return callBundle(Stub.TRANSACTION_getBuyIntent, apiVersion, packageName, sku, type, developerPayload);
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
                throws RemoteException {
            // continuationToken may be null; writeString records null, and Stub's readString gives
            // null back.
            return callBundle(Stub.TRANSACTION_getPurchases, apiVersion, packageName, type, continuationToken);
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException {
            return callInt(Stub.TRANSACTION_consumePurchase, apiVersion, packageName, purchaseToken);
        }

        @Override
        public Bundle getBuyIntentV2(int apiVersion, String packageName, String sku, String type, String developerPayload)
                throws RemoteException {
            return callBundle(Stub.TRANSACTION_getBuyIntentV2, apiVersion, packageName, sku, type, developerPayload);
        }

        @Override
        public Bundle getPurchaseConfig(int apiVersion) throws RemoteException {
            return callBundle(Stub.TRANSACTION_getPurchaseConfig, apiVersion);
        }

        /**
         * Both Parcels come from the framework's pool and return to it in the finally block,
         * including when transact or readException throws.
         */
        private int callInt(int code, int apiVersion, String... args) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                write(data, apiVersion, args);
                // Flag 0 makes the call two-way, so transact blocks until the service has written
                // its reply.
                remote.transact(code, data, reply, 0);
                // readException rethrows any exception the service wrote into the reply before the
                // result is read.
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        private Bundle callBundle(int code, int apiVersion, String... args) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                write(data, apiVersion, args);
                remote.transact(code, data, reply, 0);
                reply.readException();
                // The presence marker written by Stub.writeBundle decides between null and a
                // Bundle rebuilt from the rest of the reply.
                return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        /**
         * The layout is always token, then apiVersion, then the strings in the order given. For
         * getBuyIntent, for example, that is packageName, sku, type and developerPayload, which is
         * exactly the order onTransact reads them.
         */
        private static void write(Parcel data, int apiVersion, String[] args) {
            data.writeInterfaceToken(Stub.DESCRIPTOR);
            data.writeInt(apiVersion);
            for (String arg : args) {
                data.writeString(arg);
            }
        }
    }
}
