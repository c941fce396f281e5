package callback;

/**
 * The answer to a permission request: granted, or denied.
 */
public interface PermissionResultListener {
    void onGranted();

    void onDenied();
}
