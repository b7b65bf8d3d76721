package unnamed;

/** Answer of a PermissionRequester request: all granted, or the descriptions of those refused. */
public interface PermissionCallback {
    void onGranted();

    void onDenied(String description);
}
