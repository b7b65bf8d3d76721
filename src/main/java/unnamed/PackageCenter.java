/*
 * Defines a Binder IPC contract for lookups that return Android package, component, permission and
 * intent-resolution records, together with both ends of its transport. A caller turns an IBinder
 * into this interface with Stub.asInterface. Inside the same process that yields the serving
 * object itself; across processes it yields a Proxy that writes an interface token, the arguments
 * and a transaction code into a Parcel, calls transact, rethrows any reported exception and
 * decodes the reply. On the serving side, a concrete subclass of Stub receives onTransact, checks
 * the token, reads the same arguments in the same order, calls its own implementation and writes
 * the result back. ParcelUtils holds the null-marking rules that keep both parcel layouts in step,
 * and Default answers every call locally with null, 0 or false.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method declared below throws RemoteException because a Proxy implementation forwards it
 * across processes. Callers in the same process reach the implementation directly through
 * asInterface, with no parceling.
 */
public interface PackageCenter extends IInterface {
    /**
     * Written as the first item of every Proxy request and checked by Stub.onTransact. It is also
     * the key under which the Stub constructor registers itself for queryLocalInterface, so client
     * and server must use the identical string.
     */
    String DESCRIPTOR = "com.welnovia.lib.interfaces.IPackageCenter";

    /**
     * Serving base class. A concrete subclass implements the interface methods and is handed out
     * as an IBinder. Calls from other processes arrive through onTransact on a Binder thread,
     * while same-process callers get the subclass itself from asInterface.
     */
    abstract class Stub extends Binder implements PackageCenter {
        /**
         * Both sides must agree on every number, because the code alone selects the switch branch
         * in onTransact and so the argument layout read from the parcel. The 24 constants take
         * each value from 1 to 24 once. All of them lie inside
         * FIRST_CALL_TRANSACTION..LAST_CALL_TRANSACTION, so each is subject to the interface-token
         * check.
         */
        static final int TRANSACTION_canHandleIntent = 5;
        static final int TRANSACTION_checkPermission = 1;
        static final int TRANSACTION_getActivityInfo = 4;
        static final int TRANSACTION_getApplicationInfo = 22;
        static final int TRANSACTION_getComponentState = 15;
        static final int TRANSACTION_getComponentStateById = 16;
        static final int TRANSACTION_getNameForUid = 24;
        static final int TRANSACTION_getPackageInfo = 3;
        static final int TRANSACTION_getPackageState = 23;
        static final int TRANSACTION_getPackagesForUid = 2;
        static final int TRANSACTION_getPermissionGroupInfo = 19;
        static final int TRANSACTION_getPermissionInfo = 17;
        static final int TRANSACTION_getProviderInfo = 21;
        static final int TRANSACTION_getProviderInfoForComponent = 8;
        static final int TRANSACTION_getReceiverInfo = 6;
        static final int TRANSACTION_getServiceInfo = 7;
        static final int TRANSACTION_queryBroadcastReceivers = 11;
        static final int TRANSACTION_queryIntentActivities = 13;
        static final int TRANSACTION_queryIntentContentProviders = 14;
        static final int TRANSACTION_queryIntentServices = 10;
        static final int TRANSACTION_queryPermissionGroups = 20;
        static final int TRANSACTION_queryPermissionsByGroup = 18;
        static final int TRANSACTION_resolveActivity = 12;
        static final int TRANSACTION_resolveIntent = 9;

        /**
         * Returns null for a null binder. When the binder lives in this process,
         * queryLocalInterface returns the Stub registered under DESCRIPTOR, and it is used
         * directly. Otherwise the result is a new Proxy that sends each call through transact. A
         * local object registered under this descriptor that does not implement PackageCenter also
         * gets wrapped in a Proxy.
         */
        public static PackageCenter asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return localInterface instanceof PackageCenter ? (PackageCenter) localInterface : new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming call. It reads the arguments in exactly the order the matching
         * Proxy method wrote them, calls the implementation, then writes writeNoException followed
         * by the result. Returning true marks the code as handled. An exception thrown by an
         * implementation leaves this method before writeNoException is written.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Calls in the user transaction range must carry the interface token
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                // enforceInterface throws SecurityException when the token is missing or
                // different, so a parcel meant for another interface never reaches the argument
                // reads below.
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case TRANSACTION_checkPermission:
                    // The permission string is read first, then userId, matching
                    // Proxy.checkPermission. The int result is written back unchanged.
                    int permissionResult = checkPermission(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(permissionResult);
                    return true;
                case TRANSACTION_getPackagesForUid:
                    String[] packagesForUid = getPackagesForUid(data.readInt());
                    reply.writeNoException();
                    reply.writeStringArray(packagesForUid);
                    return true;
                case TRANSACTION_getPackageInfo:
                    String packageName = data.readString();
                    // Java evaluates call arguments left to right, so the first readInt is flags
                    // and the second is userId, the order Proxy.getPackageInfo writes them.
                    // Swapping the reads would silently swap the two values rather than fail.
                    PackageInfo packageInfo = getPackageInfo(packageName, data.readInt(), data.readInt());
                    reply.writeNoException();
                    // The reply flag PARCELABLE_WRITE_RETURN_VALUE tells
                    // writeToParcel that this object is a return value. The leading presence int
                    // lets a null result reach the caller as null.
                    ParcelUtils.writeNullableParcelable(reply, packageInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_getActivityInfo:
                    // A leading int of 0 means the caller sent null; any other value is followed
                    // by the ComponentName itself. This is the layout
                    // ParcelUtils.writeNullableParcelable produces on the Proxy side.
                    ComponentName activityName = data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null;
                    ActivityInfo activityInfo = getActivityInfo(activityName, data.readInt(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeNullableParcelable(reply, activityInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_canHandleIntent:
                    // This request holds two nullable parcelables in a row, component first and
                    // then intent, each behind its own presence int, followed by the resolved type
                    // string.
                    ComponentName component = data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null;
                    Intent intent;
                    if (data.readInt() != 0) {
                        intent = Intent.CREATOR.createFromParcel(data);
                    } else {
                        intent = null;
                    }
                    // The boolean goes back as 1 or 0, and Proxy.canHandleIntent treats any
                    // nonzero int as true.
                    int handled = canHandleIntent(component, intent, data.readString()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(handled);
                    return true;
                case TRANSACTION_getReceiverInfo:
                    ComponentName receiverName = data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null;
                    // Receivers are described by ActivityInfo, so this branch differs from
                    // getActivityInfo only in its code and in the implementation method it calls.
                    ActivityInfo receiverInfo = getReceiverInfo(receiverName, data.readInt(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeNullableParcelable(reply, receiverInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_getServiceInfo:
                    ComponentName serviceName = data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null;
                    ServiceInfo serviceInfo = getServiceInfo(serviceName, data.readInt(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeNullableParcelable(reply, serviceInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_getProviderInfoForComponent:
                    ComponentName providerName = data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null;
                    ProviderInfo providerInfoForComponent = getProviderInfoForComponent(providerName, data.readInt(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeNullableParcelable(reply, providerInfoForComponent, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_resolveIntent:
                    Intent intentToResolve;
                    if (data.readInt() != 0) {
                        intentToResolve = Intent.CREATOR.createFromParcel(data);
                    } else {
                        intentToResolve = null;
                    }
                    // Shared layout for the intent lookups: presence int and Intent, resolved type
                    // string (possibly null), flags, then userId. Codes 9 through 14 all use it.
                    // The reply is either one nullable ResolveInfo or a list.
                    ResolveInfo resolveInfo = resolveIntent(intentToResolve, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeNullableParcelable(reply, resolveInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_queryIntentServices:
                    Intent serviceIntent;
                    if (data.readInt() != 0) {
                        serviceIntent = Intent.CREATOR.createFromParcel(data);
                    } else {
                        serviceIntent = null;
                    }
                    List<ResolveInfo> services = queryIntentServices(serviceIntent, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    // writeTypedList writes the size, or -1 for a null list, and then each element
                    // behind its own presence int, which is what Parcel.createTypedArrayList reads
                    // in Proxy. For example, two results become 2, 1, first record, 1, second
                    // record, while a null list becomes a lone -1 and arrives as null.
                    ParcelUtils.writeTypedList(reply, services, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_queryBroadcastReceivers:
                    Intent broadcastIntent;
                    if (data.readInt() != 0) {
                        broadcastIntent = Intent.CREATOR.createFromParcel(data);
                    } else {
                        broadcastIntent = null;
                    }
                    List<ResolveInfo> receivers = queryBroadcastReceivers(broadcastIntent, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeTypedList(reply, receivers, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_resolveActivity:
                    Intent activityIntent;
                    if (data.readInt() != 0) {
                        activityIntent = Intent.CREATOR.createFromParcel(data);
                    } else {
                        activityIntent = null;
                    }
                    ResolveInfo activityResolveInfo = resolveActivity(activityIntent, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeNullableParcelable(reply, activityResolveInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_queryIntentActivities:
                    Intent queryActivityIntent;
                    if (data.readInt() != 0) {
                        queryActivityIntent = Intent.CREATOR.createFromParcel(data);
                    } else {
                        queryActivityIntent = null;
                    }
                    List<ResolveInfo> activities = queryIntentActivities(queryActivityIntent, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeTypedList(reply, activities, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_queryIntentContentProviders:
                    Intent providerIntent;
                    if (data.readInt() != 0) {
                        providerIntent = Intent.CREATOR.createFromParcel(data);
                    } else {
                        providerIntent = null;
                    }
                    List<ResolveInfo> providers = queryIntentContentProviders(providerIntent, data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeTypedList(reply, providers, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_getComponentState:
                    // getComponentState and getComponentStateById both read two ints, id and then
                    // userId. Only the transaction code decides which implementation answers.
                    ParcelableState componentState = getComponentState(data.readInt(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeNullableParcelable(reply, componentState, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_getComponentStateById:
                    ParcelableState componentStateById = getComponentStateById(data.readInt(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeNullableParcelable(reply, componentStateById, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_getPermissionInfo /*17*/:
                    PermissionInfo permissionInfo = getPermissionInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeNullableParcelable(reply, permissionInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_queryPermissionsByGroup /*18*/:
                    List<PermissionInfo> permissions = queryPermissionsByGroup(data.readString(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeTypedList(reply, permissions, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_getPermissionGroupInfo /*19*/:
                    PermissionGroupInfo permissionGroupInfo = getPermissionGroupInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeNullableParcelable(reply, permissionGroupInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_queryPermissionGroups /*20*/:
                    // The only lookup whose request holds a single flags int, with no name and no
                    // userId.
                    List<PermissionGroupInfo> permissionGroups = queryPermissionGroups(data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeTypedList(reply, permissionGroups, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_getProviderInfo /*21*/:
                    ProviderInfo providerInfo = getProviderInfo(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeNullableParcelable(reply, providerInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_getApplicationInfo /*22*/:
                    ApplicationInfo applicationInfo = getApplicationInfo(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeNullableParcelable(reply, applicationInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_getPackageState /*23*/:
                    // Proxy.getPackageState decodes this with ParcelableState.CREATOR, so that
                    // type's writeToParcel and createFromParcel must read and write the same
                    // fields in the same order for the reply to decode.
                    ParcelableState packageState = getPackageState(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    ParcelUtils.writeNullableParcelable(reply, packageState, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_getNameForUid /*24*/:
                    // writeString carries a null name as a null string, and Proxy.getNameForUid
                    // reads it back as null.
                    String nameForUid = getNameForUid(data.readInt());
                    reply.writeNoException();
                    reply.writeString(nameForUid);
                    return true;
                // With INTERFACE_TRANSACTION a peer asks for the
                // descriptor. It is answered without an interface token check and without
                // writeNoException.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes outside this switch go to Binder.onTransact, which handles the
                    // framework's own codes and returns false for unknown ones. This includes
                    // numbers in the call range that no case matches, and those have already
                    // passed the token check above.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public Stub() {
            // Registering the Stub under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find this object for callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Client side for a binder in another process. Each method obtains request and reply
         * parcels, writes the token and arguments, and calls transact with flags 0 so the call
         * blocks until the reply arrives. It then calls readException, decodes the result, and
         * recycles both parcels in finally, even when transact or decoding throws.
         */
        private static class Proxy implements PackageCenter {
            /**
             * The remote binder that every call is sent through. asBinder also returns it, so the
             * Proxy and the raw binder identify the same remote object.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Not part of the interface; it reports the same descriptor the Stub checks.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Arguments are written with flags 0, unlike the Stub's replies, because they
                    // are not return values. A null intent is sent as a lone 0 int.
                    ParcelUtils.writeNullableParcelable(data, intent, 0);
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_resolveIntent, data, reply, 0);
                    // readException must come before any result read. It consumes the status
                    // header written by writeNoException, or throws the exception the server side
                    // reported there.
                    reply.readException();
                    // A leading 0 in the reply yields null, which is how a null result from the
                    // implementation reaches this caller.
                    return ParcelUtils.readNullableParcelable(reply, ResolveInfo.CREATOR);
                } finally {
                    // Recycling in finally returns both pooled parcels even when transact throws.
                    // Nothing may read reply after this point.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeNullableParcelable(data, intent, 0);
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_queryIntentServices, data, reply, 0);
                    reply.readException();
                    // createTypedArrayList reads the count written by ParcelUtils.writeTypedList.
                    // A count of -1 gives null, and an element whose presence int is 0 becomes a
                    // null entry.
                    return reply.createTypedArrayList(ResolveInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<ResolveInfo> queryBroadcastReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeNullableParcelable(data, intent, 0);
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_queryBroadcastReceivers, data, reply, 0);
                    reply.readException();
                    // Same request layout and list decoding as queryIntentServices, sent under
                    // code 11.
                    return reply.createTypedArrayList(ResolveInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeNullableParcelable(data, intent, 0);
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_queryIntentActivities, data, reply, 0);
                    reply.readException();
                    // Same request layout and list decoding as queryIntentServices, sent under
                    // code 13.
                    return reply.createTypedArrayList(ResolveInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeNullableParcelable(data, intent, 0);
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_queryIntentContentProviders, data, reply, 0);
                    reply.readException();
                    // Same request layout and list decoding as queryIntentServices, sent under
                    // code 14.
                    return reply.createTypedArrayList(ResolveInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ResolveInfo resolveActivity(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeNullableParcelable(data, intent, 0);
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_resolveActivity, data, reply, 0);
                    reply.readException();
                    // Single nullable result, decoded the same way as resolveIntent but sent under
                    // code 12.
                    return ParcelUtils.readNullableParcelable(reply, ResolveInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ServiceInfo getServiceInfo(ComponentName serviceName, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Request layout matches the getServiceInfo case in onTransact: presence int
                    // and ComponentName, then flags, then userId.
                    ParcelUtils.writeNullableParcelable(data, serviceName, 0);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_getServiceInfo, data, reply, 0);
                    reply.readException();
                    return ParcelUtils.readNullableParcelable(reply, ServiceInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeNullableParcelable(data, componentName, 0);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_getReceiverInfo, data, reply, 0);
                    reply.readException();
                    // Decoded with ActivityInfo.CREATOR, the same record type that getActivityInfo
                    // returns.
                    return ParcelUtils.readNullableParcelable(reply, ActivityInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int checkPermission(String permission, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(permission);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_checkPermission, data, reply, 0);
                    reply.readException();
                    // The int comes back exactly as the implementation returned it.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PermissionInfo getPermissionInfo(String permission, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Permission lookups carry no userId; only the name and flags are written,
                    // matching the two reads in the Stub.
                    data.writeString(permission);
                    data.writeInt(flags);
                    this.mRemote.transact(Stub.TRANSACTION_getPermissionInfo, data, reply, 0);
                    reply.readException();
                    return ParcelUtils.readNullableParcelable(reply, PermissionInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParcelableState getComponentState(int id, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // id and userId go as plain ints in this order. getComponentStateById below
                    // writes the identical layout under code 16.
                    data.writeInt(id);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_getComponentState, data, reply, 0);
                    reply.readException();
                    return ParcelUtils.readNullableParcelable(reply, ParcelableState.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParcelableState getComponentStateById(int id, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_getComponentStateById, data, reply, 0);
                    reply.readException();
                    return ParcelUtils.readNullableParcelable(reply, ParcelableState.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<PermissionInfo> queryPermissionsByGroup(String group, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(group);
                    data.writeInt(flags);
                    this.mRemote.transact(Stub.TRANSACTION_queryPermissionsByGroup, data, reply, 0);
                    reply.readException();
                    // A null list and null elements both come back as null, following the -1 and
                    // presence-int rules of writeTypedList.
                    return reply.createTypedArrayList(PermissionInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PermissionGroupInfo getPermissionGroupInfo(String group, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(group);
                    data.writeInt(flags);
                    this.mRemote.transact(Stub.TRANSACTION_getPermissionGroupInfo, data, reply, 0);
                    reply.readException();
                    return ParcelUtils.readNullableParcelable(reply, PermissionGroupInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<PermissionGroupInfo> queryPermissionGroups(int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only flags is sent, matching the single readInt in the Stub case for code
                    // 20.
                    data.writeInt(flags);
                    this.mRemote.transact(Stub.TRANSACTION_queryPermissionGroups, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(PermissionGroupInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ProviderInfo getProviderInfo(String authority, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Keyed by a string, unlike getProviderInfoForComponent, which sends a
                    // nullable ComponentName under code 8.
                    data.writeString(authority);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_getProviderInfo, data, reply, 0);
                    reply.readException();
                    return ParcelUtils.readNullableParcelable(reply, ProviderInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ProviderInfo getProviderInfoForComponent(ComponentName componentName, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeNullableParcelable(data, componentName, 0);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_getProviderInfoForComponent, data, reply, 0);
                    reply.readException();
                    return ParcelUtils.readNullableParcelable(reply, ProviderInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null packageName is written as a null string and read back as null by the
                    // Stub before it calls the implementation.
                    data.writeString(packageName);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_getApplicationInfo, data, reply, 0);
                    reply.readException();
                    return ParcelUtils.readNullableParcelable(reply, ApplicationInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParcelableState getPackageState(String packageName, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_getPackageState, data, reply, 0);
                    reply.readException();
                    // ParcelableState.CREATOR must read exactly what the server's writeToParcel
                    // wrote with PARCELABLE_WRITE_RETURN_VALUE set.
                    return ParcelUtils.readNullableParcelable(reply, ParcelableState.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PackageInfo getPackageInfo(String packageName, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_getPackageInfo, data, reply, 0);
                    reply.readException();
                    return ParcelUtils.readNullableParcelable(reply, PackageInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String[] getPackagesForUid(int uid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(uid);
                    this.mRemote.transact(Stub.TRANSACTION_getPackagesForUid, data, reply, 0);
                    reply.readException();
                    // createStringArray returns null when the server wrote a null array, so
                    // callers see null, an empty array, or names.
                    return reply.createStringArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getNameForUid(int uid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(uid);
                    this.mRemote.transact(Stub.TRANSACTION_getNameForUid, data, reply, 0);
                    reply.readException();
                    // readString returns null when the server passed null to writeString.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same layout as getReceiverInfo and getServiceInfo; only the code, 4,
                    // differs.
                    ParcelUtils.writeNullableParcelable(data, componentName, 0);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    this.mRemote.transact(Stub.TRANSACTION_getActivityInfo, data, reply, 0);
                    reply.readException();
                    return ParcelUtils.readNullableParcelable(reply, ActivityInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean canHandleIntent(ComponentName componentName, Intent intent, String resolvedType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeNullableParcelable(data, componentName, 0);
                    // Both parcelables are written in the order the Stub reads them. Swapping
                    // these two lines would make the server decode the Intent's bytes as a
                    // ComponentName.
                    ParcelUtils.writeNullableParcelable(data, intent, 0);
                    data.writeString(resolvedType);
                    this.mRemote.transact(Stub.TRANSACTION_canHandleIntent, data, reply, 0);
                    reply.readException();
                    // Any nonzero int counts as true, although the Stub writes only 1 or 0.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Encoding helpers shared by Stub and Proxy. The methods are private, but Java lets every type
     * nested inside PackageCenter call them because they share one top-level declaration.
     */
    class ParcelUtils {
        // A leading int flag tells whether a parcelable follows
        private static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            // Any nonzero int counts as present. A 0 yields null without calling the creator, so
            // nothing more is consumed from the parcel.
            int present = parcel.readInt();
            return present != 0 ? creator.createFromParcel(parcel) : null;
        }

        /**
         * Writes 1 followed by the object's own writeToParcel output, or a single 0 for null. The
         * flags pass straight through, so replies carry PARCELABLE_WRITE_RETURN_VALUE and requests
         * carry 0.
         */
        private static <T extends Parcelable> void writeNullableParcelable(Parcel parcel, T parcelable, int flags) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }

        private static <T extends Parcelable> void writeTypedList(Parcel parcel, List<T> list, int flags) {
            // -1 separates a null list from an empty one, which is written as size 0 with no
            // elements following.
            if (list == null) {
                parcel.writeInt(-1);
                return;
            }
            int size = list.size();
            parcel.writeInt(size);
            for (int index = 0; index < size; index++) {
                // Each element gets its own presence int, so a null entry inside the list is kept
                // as null on the reading side.
                writeNullableParcelable(parcel, list.get(index), flags);
            }
        }
    }

    /**
     * Answers every call locally without any IPC: object results are null, checkPermission gives 0
     * and canHandleIntent gives false. asBinder returns null, so there is no binder to pass to
     * another process.
     */
    class Default implements PackageCenter {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public List<PermissionInfo> queryPermissionsByGroup(String group, int flags) throws RemoteException {
            return null;
        }

        @Override
        public ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public ResolveInfo resolveActivity(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public List<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public ProviderInfo getProviderInfo(String authority, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public ParcelableState getComponentStateById(int id, int userId) throws RemoteException {
            return null;
        }

        @Override
        public List<PermissionGroupInfo> queryPermissionGroups(int flags) throws RemoteException {
            return null;
        }

        @Override
        public String getNameForUid(int uid) throws RemoteException {
            return null;
        }

        @Override
        public ServiceInfo getServiceInfo(ComponentName serviceName, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public int checkPermission(String permission, int userId) throws RemoteException {
            return 0;
        }

        @Override
        public PermissionInfo getPermissionInfo(String permission, int flags) throws RemoteException {
            return null;
        }

        @Override
        public ParcelableState getComponentState(int id, int userId) throws RemoteException {
            return null;
        }

        @Override
        public ParcelableState getPackageState(String packageName, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public PackageInfo getPackageInfo(String packageName, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public List<ResolveInfo> queryBroadcastReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public PermissionGroupInfo getPermissionGroupInfo(String group, int flags) throws RemoteException {
            return null;
        }

        @Override
        public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public ProviderInfo getProviderInfoForComponent(ComponentName componentName, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            return null;
        }

        @Override
        public boolean canHandleIntent(ComponentName componentName, Intent intent, String resolvedType) throws RemoteException {
            return false;
        }

        @Override
        public String[] getPackagesForUid(int uid) throws RemoteException {
            return null;
        }
    }

    /**
     * Sent as code 1 with the permission string and userId; the int result crosses unchanged.
     */
    int checkPermission(String permission, int userId) throws RemoteException;

    /**
     * Sent as code 5. The component and the intent may each be null and are encoded with separate
     * presence ints.
     */
    boolean canHandleIntent(ComponentName componentName, Intent intent, String resolvedType) throws RemoteException;

    /**
     * Sent as code 2. A null array from the implementation reaches the caller as null.
     */
    String[] getPackagesForUid(int uid) throws RemoteException;

    PackageInfo getPackageInfo(String packageName, int flags, int userId) throws RemoteException;

    ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    ServiceInfo getServiceInfo(ComponentName serviceName, int flags, int userId) throws RemoteException;

    ProviderInfo getProviderInfoForComponent(ComponentName componentName, int flags, int userId) throws RemoteException;

    /**
     * The intent lookups from here through queryIntentContentProviders share one request layout:
     * nullable Intent, resolved type, flags, userId.
     */
    ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    List<ResolveInfo> queryBroadcastReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ResolveInfo resolveActivity(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    List<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    /**
     * Identical signature and wire layout to getComponentStateById; only the transaction code, 15
     * versus 16, tells them apart.
     */
    ParcelableState getComponentState(int id, int userId) throws RemoteException;

    ParcelableState getComponentStateById(int id, int userId) throws RemoteException;

    /**
     * Permission and permission-group lookups take flags but no userId.
     */
    PermissionInfo getPermissionInfo(String permission, int flags) throws RemoteException;

    List<PermissionInfo> queryPermissionsByGroup(String group, int flags) throws RemoteException;

    PermissionGroupInfo getPermissionGroupInfo(String group, int flags) throws RemoteException;

    List<PermissionGroupInfo> queryPermissionGroups(int flags) throws RemoteException;

    ProviderInfo getProviderInfo(String authority, int flags, int userId) throws RemoteException;

    ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) throws RemoteException;

    ParcelableState getPackageState(String packageName, int flags, int userId) throws RemoteException;

    /**
     * Sent as code 24 with only the uid; a null result arrives as null.
     */
    String getNameForUid(int uid) throws RemoteException;
}
