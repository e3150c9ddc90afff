// Stand-in for FloatWindow (com.yhao.floatwindow.PermissionListener), named under g.B.a: told whether the overlay may be shown.
package com.yhao.floatwindow;

public interface PermissionListener {

    void onSuccess();

    void onFail();
}
