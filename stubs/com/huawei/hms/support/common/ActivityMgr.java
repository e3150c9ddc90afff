// Stand-in for Huawei HMS (com.huawei.hms.support.common.ActivityMgr): HMS push isn't available here; init only
// remembers the application, and no HMS device is ever found.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    public Application application;

    public void init(Application application) {
        this.application = application;
    }
}
