/*
 * Binder interface in the usual AIDL layout, with one call, applyTheme. asInterface returns the
 * Stub itself when the binder is in this process, and otherwise a Proxy that marshals the call;
 * the Stub's onTransact unmarshals it on the service side. Both sides must keep the same order:
 * interface token, package name, theme id, then an exception header and an int result.
 */
package com.telbenex.launcher.theme.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The launcher's theme service interface, as bound by a theme app: apply the theme of a package.
 */
public interface ThemeServiceBinder extends IInterface {

    boolean applyTheme(String packageName, String themeId) throws RemoteException;

    abstract class Stub extends Binder implements ThemeServiceBinder {
        /**
         * The proxy writes this token first and enforceInterface checks it, so a parcel meant for
         * another interface is rejected.
         */
        private static final String DESCRIPTOR = "com.telbenex.launcher.theme.service.ThemeServiceBinder";
        /**
         * The one transaction code; the proxy and the stub must agree on it.
         */
        static final int TRANSACTION_APPLY_THEME = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ThemeServiceBinder asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // This finds an object only when the binder lives in this process; in that case calls
            // go straight to it without parceling.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ThemeServiceBinder) {
                return (ThemeServiceBinder) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            if (code == TRANSACTION_APPLY_THEME) {
                data.enforceInterface(DESCRIPTOR);
                // The strings are read in the order the proxy wrote them: package name first, then
                // theme id.
                boolean result = applyTheme(data.readString(), data.readString());
                reply.writeNoException();
                // The boolean travels as an int: 1 for true, 0 for false, read back by the proxy
                // as non-zero.
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements ThemeServiceBinder {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean applyTheme(String packageName, String themeId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(themeId);
                    remote.transact(TRANSACTION_APPLY_THEME, data, reply, 0);
                    // Rethrows any exception the service wrote in place of writeNoException.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Parcels come from a pool and go back in finally, even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
