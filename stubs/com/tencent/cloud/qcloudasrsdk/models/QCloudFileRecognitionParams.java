// Stand-in for Tencent Cloud speech recognition (com.tencent.cloud.qcloudasrsdk.models.QCloudFileRecognitionParams): the settings of one file recognition request.
package com.tencent.cloud.qcloudasrsdk.models;

import com.tencent.cloud.qcloudasrsdk.common.QCloudSourceType;

public class QCloudFileRecognitionParams {
    public byte[] data;
    public QCloudSourceType sourceType = QCloudSourceType.QCloudSourceTypeData;
    public int filterDirty;
    public int filterModal;
    public int convertNumMode;

    public static QCloudFileRecognitionParams defaultRequestParams() {
        return new QCloudFileRecognitionParams();
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setSourceType(QCloudSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setFilterDirty(int filterDirty) {
        this.filterDirty = filterDirty;
    }

    public void setFilterModal(int filterModal) {
        this.filterModal = filterModal;
    }

    public void setConvertNumMode(int convertNumMode) {
        this.convertNumMode = convertNumMode;
    }
}
