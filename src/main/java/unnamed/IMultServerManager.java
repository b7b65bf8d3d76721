/*
 * A caller wraps a binder with Stub.asInterface and gets the Stub itself when it lives in the same
 * process, or a Proxy otherwise. Each Proxy call writes the interface token and its code, then
 * reads back either a strong binder or an int flag. On the serving side, onTransact checks the
 * token, sends codes 1-11 to the matching center getter and code 12 to waitForReady, and writes a
 * no-exception header before the result. Parcels are obtained for each call and recycled by
 * whichever method reads the reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the engine's server manager, which hands out one binder per center. The
 * caller-side Proxy and the serving Stub agree on the descriptor and the transaction codes.
 */
public interface IMultServerManager extends IInterface {
    /**
     * Proxy writes this string as the interface token and enforceInterface checks it on arrival,
     * so both sides must use exactly the same value.
     */
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IMultServerManager";

    abstract class Stub extends Binder implements IMultServerManager {
        /**
         * Codes run without gaps from 1 to 12, starting at the first call code a binder allows.
         * The range check in onTransact and the default branch in center both rely on this, so any
         * new code must extend the range and the switch.
         */
        static final int TRANSACTION_getPackageCenter = 1;
        static final int TRANSACTION_getActivityCenter = 2;
        static final int TRANSACTION_getPendingIntentCenter = 3;
        static final int TRANSACTION_getProcessCenter = 4;
        static final int TRANSACTION_getServiceCenter = 5;
        static final int TRANSACTION_getOtherCenter = 6;
        static final int TRANSACTION_getUserCenter = 7;
        static final int TRANSACTION_getAppCenter = 8;
        static final int TRANSACTION_getNotificationCenter = 9;
        static final int TRANSACTION_getAccountCenter = 10;
        static final int TRANSACTION_getJobCenter = 11;
        static final int TRANSACTION_waitForReady = 12;

        /**
         * Registers this object under the descriptor so queryLocalInterface finds it when the
         * caller is in the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMultServerManager asInterface(IBinder iBinder) {
            // A null binder yields null instead of a Proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local Stub is returned as it is, so same-process calls skip parceling; a remote
            // binder gets a new Proxy on each call.
            return (queryLocalInterface instanceof IMultServerManager) ? (IMultServerManager) queryLocalInterface : new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor query is answered before any token check, because this transaction
            // carries no token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside 1-12 are left to Binder's own handling, which keeps center from being
            // asked for an unknown code.
            if (code < TRANSACTION_getPackageCenter || code > TRANSACTION_waitForReady) {
                return super.onTransact(code, data, reply, flags);
            }
            // Rejects a request whose token is not this descriptor before any center is touched.
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_waitForReady) {
                boolean ready = waitForReady();
                reply.writeNoException();
                // The boolean crosses as an int, 1 for true and 0 for false; Proxy reads any
                // non-zero value as true.
                reply.writeInt(ready ? 1 : 0);
                return true;
            }
            // For example, code 3 reaches getPendingIntentCenter and the binder it returns is
            // written to the reply.
            IBinder center = center(code);
            reply.writeNoException();
            reply.writeStrongBinder(center);
            return true;
        }

        private IBinder center(int code) throws RemoteException {
            switch (code) {
                case TRANSACTION_getPackageCenter: return getPackageCenter();
                case TRANSACTION_getActivityCenter: return getActivityCenter();
                case TRANSACTION_getPendingIntentCenter: return getPendingIntentCenter();
                case TRANSACTION_getProcessCenter: return getProcessCenter();
                case TRANSACTION_getServiceCenter: return getServiceCenter();
                case TRANSACTION_getOtherCenter: return getOtherCenter();
                case TRANSACTION_getUserCenter: return getUserCenter();
                case TRANSACTION_getAppCenter: return getAppCenter();
                case TRANSACTION_getNotificationCenter: return getNotificationCenter();
                case TRANSACTION_getAccountCenter: return getAccountCenter();
                // Only code 11 can reach this branch: 12 was handled earlier, 1-10 match above,
                // and the range check excludes the rest.
                default: return getJobCenter();
            }
        }

        private static class Proxy implements IMultServerManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Sends the token and code and returns the reply unread, after readException has
             * rethrown any exception the server wrote. The caller must recycle the returned reply.
             * On failure the reply is recycled here, and the request parcel is recycled on every
             * path.
             */
            private Parcel call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private IBinder binder(int code) throws RemoteException {
                Parcel reply = call(code);
                try {
                    // A null center written by the server reads back as null.
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                }
            }

            /**
             * Each getter below sends only the token and its code, and returns the binder the
             * server wrote back.
             */
            @Override
            public IBinder getPackageCenter() throws RemoteException {
                return binder(TRANSACTION_getPackageCenter);
            }

            @Override
            public IBinder getActivityCenter() throws RemoteException {
                return binder(TRANSACTION_getActivityCenter);
            }

            @Override
            public IBinder getPendingIntentCenter() throws RemoteException {
                return binder(TRANSACTION_getPendingIntentCenter);
            }

            @Override
            public IBinder getProcessCenter() throws RemoteException {
                return binder(TRANSACTION_getProcessCenter);
            }

            @Override
            public IBinder getServiceCenter() throws RemoteException {
                return binder(TRANSACTION_getServiceCenter);
            }

            @Override
            public IBinder getOtherCenter() throws RemoteException {
                return binder(TRANSACTION_getOtherCenter);
            }

            @Override
            public IBinder getUserCenter() throws RemoteException {
                return binder(TRANSACTION_getUserCenter);
            }

            @Override
            public IBinder getAppCenter() throws RemoteException {
                return binder(TRANSACTION_getAppCenter);
            }

            @Override
            public IBinder getNotificationCenter() throws RemoteException {
                return binder(TRANSACTION_getNotificationCenter);
            }

            @Override
            public IBinder getAccountCenter() throws RemoteException {
                return binder(TRANSACTION_getAccountCenter);
            }

            @Override
            public IBinder getJobCenter() throws RemoteException {
                return binder(TRANSACTION_getJobCenter);
            }

            @Override
            public boolean waitForReady() throws RemoteException {
                // The reply holds only the no-exception header and one int.
                Parcel reply = call(TRANSACTION_waitForReady);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }
        }
    }

    /**
     * Each getter returns the binder of one center; over a Proxy, a failed transaction surfaces as
     * a RemoteException.
     */
    IBinder getPackageCenter() throws RemoteException;

    IBinder getActivityCenter() throws RemoteException;

    IBinder getPendingIntentCenter() throws RemoteException;

    IBinder getProcessCenter() throws RemoteException;

    IBinder getServiceCenter() throws RemoteException;

    IBinder getOtherCenter() throws RemoteException;

    IBinder getUserCenter() throws RemoteException;

    IBinder getAppCenter() throws RemoteException;

    IBinder getNotificationCenter() throws RemoteException;

    IBinder getAccountCenter() throws RemoteException;

    IBinder getJobCenter() throws RemoteException;

    /**
     * The Stub sends the answer as an int, so only true or false can cross.
     */
    boolean waitForReady() throws RemoteException;
}
