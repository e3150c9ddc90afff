// Stand-in for PermissionsDispatcher (permissions.dispatcher.PermissionRequest): goes on with or drops a permission request
// after its rationale has been shown.
package permissions.dispatcher;

public interface PermissionRequest {

    void proceed();

    void cancel();
}
