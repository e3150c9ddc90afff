// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback), the permission requester the code names under g.p.a.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
