/*
 * Defines a Binder interface of twelve remote calls, with a Stub that unpacks incoming
 * transactions and a Proxy that packs outgoing ones. A caller gets an IServiceCenter through
 * Stub.asInterface, which returns the local object in-process or a Proxy otherwise. Each Proxy
 * method writes the interface token and its arguments into a Parcel, transacts with a fixed code,
 * then reads an exception marker and the result. onTransact checks the token, reads the arguments
 * in that same order, calls the implementation, and writes the marker and the result. ParcelHelper
 * frames nullable parcelables with a presence flag, and NoOpServiceCenter does nothing and returns
 * null, false or 0.
 */
package unnamed;

import android.app.IServiceConnection;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IServiceCenter extends IInterface {
    /**
     * Written as the interface token at the start of every Proxy request and checked by
     * onTransact. It is also the string answered for INTERFACE_TRANSACTION and the key asInterface
     * uses to find a local implementation.
     */
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IServiceCenter";

    public void forwardIntent(IBinder clientId, Intent intent, boolean inVirtualActivity, int script) throws RemoteException;

    public IBinder resolveService(Intent intent, String resolvedType, int script) throws RemoteException;

    public ComponentName startComponent(IBinder clientId, Intent intent, String resolvedType, int script) throws RemoteException;

    public boolean unbindService(IServiceConnection connection, int script) throws RemoteException;

    public void postNotification(ComponentName component, IBinder token, int id, Notification notification, boolean forStartForeground, int script) throws RemoteException;

    public int startTask(IBinder clientId, Intent intent, String resolvedType, int script) throws RemoteException;

    public int bindWithConnection(IBinder clientId, IBinder token, Intent intent, String resolvedType, IServiceConnection connection, int flags, int script) throws RemoteException;

    /**
     * Crosses Binder as an int, 1 or 0.
     */
    public boolean isRegistered(IBinder clientId) throws RemoteException;

    public void bindClient(IBinder clientId, Intent intent, IBinder token, int script) throws RemoteException;

    public boolean unregisterClient(ComponentName component, IBinder token, int pid, int script) throws RemoteException;

    public void reportState(IBinder clientId, int uid, int pid, int script, int state) throws RemoteException;

    /**
     * The returned session may be null; it travels behind a ParcelHelper presence flag and is
     * rebuilt with ParcelableState.CREATOR.
     */
    public ParcelableState obtainSession(int uid, int pid, int script) throws RemoteException;
    /**
     * A concrete subclass supplies the twelve methods, and onTransact routes each incoming code to
     * one of them.
     */
    static abstract class Stub extends Binder implements IServiceCenter {
        /**
         * isRegistered takes the base FIRST_CALL_TRANSACTION and the others count up from +1 to
         * +11, so the codes do not follow declaration order. Proxy and Stub share these constants,
         * and both ends of a connection must agree on every number and on each call's argument
         * order.
         */
        static final int TRANSACTION_startComponent = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_isRegistered = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_startTask = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unregisterClient = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_postNotification = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_bindWithConnection = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_unbindService = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_forwardIntent = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_reportState = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_resolveService = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_bindClient = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_obtainSession = IBinder.FIRST_CALL_TRANSACTION + 11;
        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface on this binder returns
            // it, which is what lets asInterface skip the Proxy within one process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from the same process returns the implementation itself, and calls then run
         * directly without parceling. A binder from another process has no local interface, so a
         * Proxy wraps it. A null binder gives null.
         */
        public static IServiceCenter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (iInterface instanceof IServiceCenter) {
                return (IServiceCenter) iInterface;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Only codes in the user call range carry the token. enforceInterface reads it and
            // throws SecurityException on a mismatch, and reading it moves the parcel position to
            // the first argument.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            // This code lies outside the call range, so it is answered unchecked, with the
            // descriptor alone and no exception marker.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Each case reads its arguments in exactly the order the matching Proxy method wrote
            // them; one mismatch shifts every later read. writeNoException goes before the result
            // so that the Proxy's readException finds the marker first.
            switch (code) {
                case TRANSACTION_startComponent -> {
                    IBinder clientId = data.readStrongBinder();
                    // Reads the presence flag written by ParcelHelper; a 0 flag gives a null
                    // Intent without calling the creator.
                    Intent intent = ParcelHelper.readParcelable(data, Intent.CREATOR);
                    String resolvedType = data.readString();
                    int script = data.readInt();
                    ComponentName component = startComponent(clientId, intent, resolvedType, script);
                    reply.writeNoException();
                    // PARCELABLE_WRITE_RETURN_VALUE marks this as a return value. A null component
                    // is sent as the 0 flag alone.
                    ParcelHelper.writeParcelable(reply, component, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_isRegistered -> {
                    IBinder clientId = data.readStrongBinder();
                    boolean registered = isRegistered(clientId);
                    reply.writeNoException();
                    // Booleans travel as ints, 1 for true and 0 for false; the Proxy treats any
                    // nonzero value as true.
                    reply.writeInt(registered ? 1 : 0);
                    return true;
                }
                case TRANSACTION_startTask -> {
                    IBinder clientId = data.readStrongBinder();
                    Intent intent = ParcelHelper.readParcelable(data, Intent.CREATOR);
                    String resolvedType = data.readString();
                    int script = data.readInt();
                    int result = startTask(clientId, intent, resolvedType, script);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_unregisterClient -> {
                    ComponentName component = ParcelHelper.readParcelable(data, ComponentName.CREATOR);
                    IBinder token = data.readStrongBinder();
                    int pid = data.readInt();
                    int script = data.readInt();
                    boolean result = unregisterClient(component, token, pid, script);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_postNotification -> {
                    ComponentName component = ParcelHelper.readParcelable(data, ComponentName.CREATOR);
                    IBinder token = data.readStrongBinder();
                    int id = data.readInt();
                    Notification notification = ParcelHelper.readParcelable(data, Notification.CREATOR);
                    // Any nonzero int counts as true, matching the 1 or 0 the Proxy writes.
                    boolean forStartForeground = data.readInt() != 0;
                    int script = data.readInt();
                    postNotification(component, token, id, notification, forStartForeground, script);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_bindWithConnection -> {
                    IBinder clientId = data.readStrongBinder();
                    IBinder token = data.readStrongBinder();
                    Intent intent = ParcelHelper.readParcelable(data, Intent.CREATOR);
                    String resolvedType = data.readString();
                    // Wraps the caller's connection binder so the implementation can call back
                    // into it. A null binder gives a null connection.
                    IServiceConnection connection = IServiceConnection.Stub.asInterface(data.readStrongBinder());
                    int connectionFlags = data.readInt();
                    int script = data.readInt();
                    int result = bindWithConnection(clientId, token, intent, resolvedType, connection, connectionFlags, script);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_unbindService -> {
                    IServiceConnection connection = IServiceConnection.Stub.asInterface(data.readStrongBinder());
                    int script = data.readInt();
                    boolean result = unbindService(connection, script);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_forwardIntent -> {
                    IBinder clientId = data.readStrongBinder();
                    Intent intent = ParcelHelper.readParcelable(data, Intent.CREATOR);
                    boolean inVirtualActivity = data.readInt() != 0;
                    int script = data.readInt();
                    forwardIntent(clientId, intent, inVirtualActivity, script);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reportState -> {
                    IBinder token = data.readStrongBinder();
                    int uid = data.readInt();
                    int pid = data.readInt();
                    int script = data.readInt();
                    int state = data.readInt();
                    reportState(token, uid, pid, script, state);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resolveService -> {
                    Intent intent = ParcelHelper.readParcelable(data, Intent.CREATOR);
                    String resolvedType = data.readString();
                    int script = data.readInt();
                    IBinder binder = resolveService(intent, resolvedType, script);
                    reply.writeNoException();
                    // A null binder from the implementation is written as null, and the Proxy's
                    // readStrongBinder then returns null.
                    reply.writeStrongBinder(binder);
                    return true;
                }
                case TRANSACTION_bindClient -> {
                    IBinder clientId = data.readStrongBinder();
                    Intent intent = ParcelHelper.readParcelable(data, Intent.CREATOR);
                    IBinder main = data.readStrongBinder();
                    int pid = data.readInt();
                    bindClient(clientId, intent, main, pid);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_obtainSession -> {
                    int uid = data.readInt();
                    int pid = data.readInt();
                    int script = data.readInt();
                    ParcelableState session = obtainSession(uid, pid, script);
                    reply.writeNoException();
                    // The session is written behind a presence flag, so a null result costs a
                    // single 0 int.
                    ParcelHelper.writeParcelable(reply, session, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
            }
            // Codes not matched above go to Binder.onTransact, which handles the system
            // transaction codes and returns false for any other.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side for a binder in another process. It holds only the remote binder, and each
         * method call is one synchronous transaction.
         */
        private static class Proxy implements IServiceCenter {

            /**
             * Set once in the constructor and used as the target of every transact.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Returns the remote binder, so handing this Proxy back across Binder sends the
             * original remote object and not a new wrapper.
             */
            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Not part of IServiceCenter; returns the same DESCRIPTOR that the Stub checks.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public void forwardIntent(IBinder clientId, Intent intent, boolean inVirtualActivity, int script) throws RemoteException {
                // Both Parcels come from the platform pool and are recycled in the finally block,
                // including when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Must be written first, because the Stub's enforceInterface reads it before
                    // any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(clientId);
                    ParcelHelper.writeParcelable(data, intent, 0);
                    data.writeInt(inVirtualActivity ? 1 : 0);
                    data.writeInt(script);
                    // Flags 0 make the call synchronous: transact returns once the Stub has filled
                    // the reply, so the reply can be read right after.
                    remote.transact(TRANSACTION_forwardIntent, data, reply, 0);
                    // Rethrows an exception that the remote side recorded in place of the
                    // no-exception marker; for void calls this is the only read.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder resolveService(Intent intent, String resolvedType, int script) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.writeParcelable(data, intent, 0);
                    data.writeString(resolvedType);
                    data.writeInt(script);
                    remote.transact(TRANSACTION_resolveService, data, reply, 0);
                    reply.readException();
                    // Read after the exception marker; it is null when the remote returned no
                    // binder.
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ComponentName startComponent(IBinder clientId, Intent intent, String resolvedType, int script) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(clientId);
                    ParcelHelper.writeParcelable(data, intent, 0);
                    data.writeString(resolvedType);
                    data.writeInt(script);
                    remote.transact(TRANSACTION_startComponent, data, reply, 0);
                    reply.readException();
                    // Returns null when the Stub wrote the 0 presence flag.
                    return ParcelHelper.readParcelable(reply, ComponentName.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean unbindService(IServiceConnection connection, int script) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeStrongInterface sends connection.asBinder(), or null for a null
                    // connection, and the Stub turns it back into an IServiceConnection.
                    data.writeStrongInterface(connection);
                    data.writeInt(script);
                    remote.transact(TRANSACTION_unbindService, data, reply, 0);
                    reply.readException();
                    // 0 means false; any other value means true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void postNotification(ComponentName component, IBinder token, int id, Notification notification, boolean forStartForeground, int script) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The component and the notification each get a presence flag, so either may
                    // be null.
                    ParcelHelper.writeParcelable(data, component, 0);
                    data.writeStrongBinder(token);
                    data.writeInt(id);
                    ParcelHelper.writeParcelable(data, notification, 0);
                    // The boolean goes as 1 or 0 just before script, where the Stub reads it.
                    data.writeInt(forStartForeground ? 1 : 0);
                    data.writeInt(script);
                    remote.transact(TRANSACTION_postNotification, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startTask(IBinder clientId, Intent intent, String resolvedType, int script) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(clientId);
                    ParcelHelper.writeParcelable(data, intent, 0);
                    data.writeString(resolvedType);
                    data.writeInt(script);
                    remote.transact(TRANSACTION_startTask, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int bindWithConnection(IBinder clientId, IBinder token, Intent intent, String resolvedType, IServiceConnection connection, int flags, int script) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // clientId and then token, both as binders, in the order the Stub reads them.
                    data.writeStrongBinder(clientId);
                    data.writeStrongBinder(token);
                    ParcelHelper.writeParcelable(data, intent, 0);
                    data.writeString(resolvedType);
                    // Must sit between resolvedType and flags, matching the Stub's read order.
                    data.writeStrongInterface(connection);
                    data.writeInt(flags);
                    data.writeInt(script);
                    remote.transact(TRANSACTION_bindWithConnection, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isRegistered(IBinder clientId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(clientId);
                    remote.transact(TRANSACTION_isRegistered, data, reply, 0);
                    reply.readException();
                    // The Stub writes 1 or 0; any nonzero value reads as true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void bindClient(IBinder clientId, Intent intent, IBinder main, int pid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(clientId);
                    ParcelHelper.writeParcelable(data, intent, 0);
                    data.writeStrongBinder(main);
                    data.writeInt(pid);
                    remote.transact(TRANSACTION_bindClient, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean unregisterClient(ComponentName component, IBinder token, int pid, int script) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.writeParcelable(data, component, 0);
                    data.writeStrongBinder(token);
                    data.writeInt(pid);
                    data.writeInt(script);
                    remote.transact(TRANSACTION_unregisterClient, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void reportState(IBinder clientId, int uid, int pid, int script, int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(clientId);
                    data.writeInt(uid);
                    data.writeInt(pid);
                    data.writeInt(script);
                    // state goes last, after script, matching the five reads in the Stub's
                    // reportState case.
                    data.writeInt(state);
                    remote.transact(TRANSACTION_reportState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParcelableState obtainSession(int uid, int pid, int script) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(uid);
                    data.writeInt(pid);
                    data.writeInt(script);
                    remote.transact(TRANSACTION_obtainSession, data, reply, 0);
                    reply.readException();
                    // Returns null when the Stub wrote the 0 presence flag for a missing session.
                    return ParcelHelper.readParcelable(reply, ParcelableState.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    // Nullable parcelables are preceded by a presence flag (1 = present, 0 = null).
    public static class ParcelHelper {
        /**
         * Reads the flag first and calls the creator only when it is nonzero, so the creator
         * consumes the object's fields that follow the flag. Data is misread if the writer did not
         * use writeParcelable.
         */
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) return creator.createFromParcel(parcel);
            else return null;
        }

        /**
         * A null Intent writes a single int 0; a non-null one writes 1 followed by what its
         * writeToParcel produces, with flags passed through (0 for arguments,
         * PARCELABLE_WRITE_RETURN_VALUE for results).
         */
        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T obj, int flags) {
            if (obj != null) {
                parcel.writeInt(1);
                obj.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }
    }

    /**
     * As a member class of an interface it is implicitly static. It extends no Binder, so
     * onTransact never reaches it; it only serves as an in-process IServiceCenter.
     */
    class NoOpServiceCenter implements IServiceCenter {

        @Override
        public void forwardIntent(IBinder clientId, Intent intent, boolean inVirtualActivity, int script) throws RemoteException {

        }

        @Override
        public IBinder resolveService(Intent intent, String resolvedType, int script) throws RemoteException {
            // A null result, like the one a Proxy returns for a remote null binder.
            return null;
        }

        @Override
        public ComponentName startComponent(IBinder clientId, Intent intent, String resolvedType, int script) throws RemoteException {
            return null;
        }

        @Override
        public boolean unbindService(IServiceConnection connection, int script) throws RemoteException {
            return false;
        }

        @Override
        public void postNotification(ComponentName component, IBinder token, int id, Notification notification, boolean forStartForeground, int script) throws RemoteException {

        }

        @Override
        public int startTask(IBinder clientId, Intent intent, String resolvedType, int script) throws RemoteException {
            return 0;
        }

        @Override
        public int bindWithConnection(IBinder clientId, IBinder token, Intent intent, String resolvedType, IServiceConnection connection, int flags, int script) throws RemoteException {
            return 0;
        }

        @Override
        public boolean isRegistered(IBinder clientId) throws RemoteException {
            return false;
        }

        @Override
        public void bindClient(IBinder clientId, Intent intent, IBinder main, int pid) throws RemoteException {

        }

        @Override
        public boolean unregisterClient(ComponentName component, IBinder token, int pid, int script) throws RemoteException {
            return false;
        }

        @Override
        public void reportState(IBinder clientId, int uid, int pid, int script, int state) throws RemoteException {

        }

        @Override
        public ParcelableState obtainSession(int uid, int pid, int script) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            // No Binder stands behind this object, so writing it where a binder is expected sends
            // null.
            return null;
        }
    }
}
