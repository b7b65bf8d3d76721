/*
 * Answers the sandbox engine's package queries from the device's own PackageManager, reached
 * through the Context that init stores. Every userId argument is accepted but never used, so all
 * users see the same packages, components and permissions. Lookups that the PackageManager reports
 * as unknown (NameNotFoundException) come back as null instead of throwing. The query methods
 * first run the intent through typed, so that an explicit resolvedType takes the place of the
 * intent's own type. Component state has no source outside the engine and is always null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.List;

/**
 * Stand-in for the engine's package center (the sandbox's package manager): it answers from the
 * device's own PackageManager, for every user alike.
 */
public class PackageCenterHolder extends PackageCenter.Stub {
    private static final PackageCenterHolder INSTANCE = new PackageCenterHolder();
    /**
     * Set only by init; until then it is null and every method that reaches pm() throws
     * NullPointerException.
     */
    private Context context;

    public static PackageCenterHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before the first query, since pm() and checkPermission read this context.
     */
    public void init(Context context) {
        this.context = context;
    }

    private PackageManager pm() {
        return context.getPackageManager();
    }

    /**
     * userId is ignored: the answer is this process's or the binder caller's grant,
     * PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    @Override
    public int checkPermission(String permission, int userId) {
        return context.checkCallingOrSelfPermission(permission);
    }

    @Override
    public boolean canHandleIntent(ComponentName componentName, Intent intent, String resolvedType) {
        // Works on a copy so the caller's intent is untouched; the copy gets the intent's data
        // with resolvedType as its type and is pinned to componentName. A null resolvedType leaves
        // the copy with no type.
        Intent query = new Intent(intent).setDataAndType(intent.getData(), resolvedType).setComponent(componentName);
        // True when at least one activity matches the pinned query.
        return !pm().queryIntentActivities(query, 0).isEmpty();
    }

    @Override
    public String[] getPackagesForUid(int uid) {
        return pm().getPackagesForUid(uid);
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags, int userId) {
        // An unknown package is reported as null rather than as NameNotFoundException; the
        // component lookups below follow the same rule.
        try {
            return pm().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) {
        try {
            return pm().getActivityInfo(componentName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) {
        try {
            return pm().getReceiverInfo(componentName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public ServiceInfo getServiceInfo(ComponentName serviceName, int flags, int userId) {
        try {
            return pm().getServiceInfo(serviceName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public ProviderInfo getProviderInfoForComponent(ComponentName componentName, int flags, int userId) {
        try {
            return pm().getProviderInfo(componentName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) {
        // Only activities are considered, since this just forwards to resolveActivity.
        return resolveActivity(intent, resolvedType, flags, userId);
    }

    @Override
    public List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        return pm().queryIntentServices(typed(intent, resolvedType), flags);
    }

    @Override
    public List<ResolveInfo> queryBroadcastReceivers(Intent intent, String resolvedType, int flags, int userId) {
        return pm().queryBroadcastReceivers(typed(intent, resolvedType), flags);
    }

    @Override
    public ResolveInfo resolveActivity(Intent intent, String resolvedType, int flags, int userId) {
        return pm().resolveActivity(typed(intent, resolvedType), flags);
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) {
        return pm().queryIntentActivities(typed(intent, resolvedType), flags);
    }

    @Override
    public List<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) {
        return pm().queryIntentContentProviders(typed(intent, resolvedType), flags);
    }

    private static Intent typed(Intent intent, String resolvedType) {
        return resolvedType == null ? intent : new Intent(intent).setDataAndType(intent.getData(), resolvedType);
    }

    /** Components have no ids outside the engine, so no state is known for one. */
    @Override
    public ParcelableState getComponentState(int id, int userId) {
        return null;
    }

    @Override
    public ParcelableState getComponentStateById(int id, int userId) {
        return null;
    }

    @Override
    public PermissionInfo getPermissionInfo(String permission, int flags) {
        try {
            return pm().getPermissionInfo(permission, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public List<PermissionInfo> queryPermissionsByGroup(String group, int flags) {
        try {
            return pm().queryPermissionsByGroup(group, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String group, int flags) {
        try {
            return pm().getPermissionGroupInfo(group, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public List<PermissionGroupInfo> queryPermissionGroups(int flags) {
        // Asks the device for every permission group; flags pass straight through.
        return pm().getAllPermissionGroups(flags);
    }

    @Override
    public ProviderInfo getProviderInfo(String authority, int flags, int userId) {
        // Null when no provider on the device claims the authority.
        return pm().resolveContentProvider(authority, flags);
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) {
        try {
            return pm().getApplicationInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The package's enabled setting on the device, or null when it is not installed. */
    @Override
    public ParcelableState getPackageState(String packageName, int flags, int userId) {
        try {
            // Wraps the enabled-setting int, for example COMPONENT_ENABLED_STATE_DEFAULT (0), in
            // the parcelable form that the engine interface returns.
            return new ParcelableState(pm().getApplicationEnabledSetting(packageName));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String getNameForUid(int uid) {
        return pm().getNameForUid(uid);
    }
}
