/*
 * Keeps two tables under the instance's lock: the set of registered client binders and one
 * reported state per process id. bindClient adds a client, reportState records a state,
 * obtainSession reads it back, and unregisterClient drops both entries. startComponent hands the
 * intent to the Context given by init, so init must run first. The other binder calls return null,
 * false or 0.
 */
package unnamed;

import android.app.IServiceConnection;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the engine's service center (the sandbox's service manager). It keeps the clients
 * that register and the states they report, and starts services through the device's Context;
 * binding, forwarding and notifications for sandboxed services are not done.
 */
public class ServiceCenterHolder extends IServiceCenter.Stub {
    /**
     * The single instance that getInstance returns.
     */
    private static final ServiceCenterHolder INSTANCE = new ServiceCenterHolder();
    private final Set<IBinder> clients = new HashSet<>();
    private final Map<Integer, Integer> states = new HashMap<>();
    /**
     * Set by init and null until then, so startComponent called before init throws
     * NullPointerException.
     */
    private Context context;

    public static ServiceCenterHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void forwardIntent(IBinder clientId, Intent intent, boolean inVirtualActivity, int script) {
    }

    @Override
    public IBinder resolveService(Intent intent, String resolvedType, int script) {
        return null;
    }

    @Override
    public ComponentName startComponent(IBinder clientId, Intent intent, String resolvedType, int script) {
        return context.startService(intent);
    }

    @Override
    public boolean unbindService(IServiceConnection connection, int script) {
        return false;
    }

    @Override
    public void postNotification(ComponentName component, IBinder token, int id, Notification notification, boolean forStartForeground, int script) {
    }

    @Override
    public int startTask(IBinder clientId, Intent intent, String resolvedType, int script) {
        return 0;
    }

    @Override
    public int bindWithConnection(IBinder clientId, IBinder token, Intent intent, String resolvedType, IServiceConnection connection, int flags, int script) {
        return 0;
    }

    @Override
    public synchronized boolean isRegistered(IBinder clientId) {
        return clients.contains(clientId);
    }

    @Override
    public synchronized void bindClient(IBinder clientId, Intent intent, IBinder token, int script) {
        clients.add(clientId);
    }

    /**
     * Clients are keyed by binder and states by pid. The token given here must be the same binder
     * that bindClient received as clientId, or the client stays registered.
     */
    @Override
    public synchronized boolean unregisterClient(ComponentName component, IBinder token, int pid, int script) {
        states.remove(pid);
        return clients.remove(token);
    }

    @Override
    public synchronized void reportState(IBinder clientId, int uid, int pid, int script, int state) {
        // A later report for the same pid replaces the earlier one. uid and script are not stored.
        states.put(pid, state);
    }

    /**
     * Example: after reportState with pid 1234 and state 3, obtainSession for pid 1234 wraps 3. A
     * pid that never reported, or one since unregistered, yields null.
     */
    @Override
    public synchronized ParcelableState obtainSession(int uid, int pid, int script) {
        Integer state = states.get(pid);
        return state == null ? null : new ParcelableState(state);
    }
}
