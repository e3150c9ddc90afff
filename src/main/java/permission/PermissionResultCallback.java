package permission;

/**
 * The answer to a runtime permission request.
 */
public interface PermissionResultCallback extends com.yhao.floatwindow.PermissionListener {

    void onSuccess();

    void onDenied();

    @Override
    default void onFail() {
        onDenied();
    }
}
