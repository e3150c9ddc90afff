// Stand-in for Tencent Cloud speech recognition (com.tencent.cloud.qcloudasrsdk.common.QCloudSourceType): where the audio of a request comes from.
package com.tencent.cloud.qcloudasrsdk.common;

public enum QCloudSourceType {
    QCloudSourceTypeData
}
