package permission;

/**
 * The answer to a runtime permission request.
 */
public interface PermissionResultCallback {

    void onSuccess();

    void onDenied();
}
