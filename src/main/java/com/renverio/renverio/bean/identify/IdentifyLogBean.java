/*
 * Read-only log entry: type and logId strings, the IdentifyTestBean it refers to, a testType
 * string, and a long time.
 */
package com.renverio.renverio.bean.identify;

public class IdentifyLogBean {
    private String type;
    private String logId;
    private IdentifyTestBean testData;
    private String testType;
    private long time;

    public String getType() {
        return type;
    }

    public String getLogId() {
        return logId;
    }

    public IdentifyTestBean getTestData() {
        return testData;
    }

    public String getTestType() {
        return testType;
    }

    public long getTime() {
        return time;
    }
}
