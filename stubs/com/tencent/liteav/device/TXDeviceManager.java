// Stand-in for Tencent LiteAV (com.tencent.liteav.device.TXDeviceManager): keeps the camera side and system volume type the app sets; there is no device.
package com.tencent.liteav.device;

public class TXDeviceManager {
    public enum TXSystemVolumeType {
        TXSystemVolumeTypeAuto,
        TXSystemVolumeTypeMedia,
        TXSystemVolumeTypeVOIP
    }

    public boolean frontCamera = true;
    public TXSystemVolumeType systemVolumeType = TXSystemVolumeType.TXSystemVolumeTypeAuto;

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }

    public int setSystemVolumeType(TXSystemVolumeType type) {
        this.systemVolumeType = type;
        return 0;
    }
}
