package callback;

/**
 * Runs the action that waited for a permission once the permission is held.
 */
public interface ResultCallBack {
    void onAction();
}
