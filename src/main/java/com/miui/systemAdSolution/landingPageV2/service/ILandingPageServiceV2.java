/*
 * Binder interface with one call. Stub.asInterface returns the local Stub when the binder lives in
 * this process and a Proxy otherwise. The Proxy sends the interface token and three strings and
 * reads back an exception marker and an int; Stub.onTransact reads them in the same order and
 * writes the reply in that shape.
 */
package com.miui.systemAdSolution.landingPageV2.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface of the system ad app's landing-page service, in the form an .aidl file
 * compiles to; only handleDeeplinkViaMsa is used.
 */
public interface ILandingPageServiceV2 extends IInterface {
    /** Opens the app at the deeplink after checking the validation info; true when it did. */
    boolean handleDeeplinkViaMsa(String validationInfo, String packageName, String deeplink) throws RemoteException;

    /** The service side. */
    abstract class Stub extends Binder implements ILandingPageServiceV2 {
        private static final String DESCRIPTOR = "com.miui.systemAdSolution.landingPageV2.service.ILandingPageServiceV2";
        /**
         * Both Stub and Proxy use this code, so they always match each other.
         */
        static final int TRANSACTION_HANDLE_DEEPLINK_VIA_MSA = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface can find it
            // within the process.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in this process, else a proxy that calls across the binder. */
        public static ILandingPageServiceV2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILandingPageServiceV2) {
                return (ILandingPageServiceV2) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_HANDLE_DEEPLINK_VIA_MSA) {
                // Throws SecurityException when the caller's token differs from DESCRIPTOR, before
                // any argument is read.
                data.enforceInterface(DESCRIPTOR);
                boolean result = handleDeeplinkViaMsa(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                // The boolean crosses as an int, 1 or 0; the Proxy treats any non-zero value as
                // true.
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            // Any other code, including the platform's built-in transactions, goes to Binder's own
            // handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements ILandingPageServiceV2 {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean handleDeeplinkViaMsa(String validationInfo, String packageName, String deeplink) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The write order must match the read order in onTransact: validation info,
                    // package name, deeplink.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(validationInfo);
                    data.writeString(packageName);
                    data.writeString(deeplink);
                    remote.transact(TRANSACTION_HANDLE_DEEPLINK_VIA_MSA, data, reply, 0);
                    // Rethrows any exception the service side wrote, before the result is read.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels come from the pool and go back on every path, including a
                    // thrown RemoteException.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
