// Stand-in for the NetEase UIKit's UIKitOptions: the chat UI switches the app sets at start.
package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.media.record.RecordType;

public class UIKitOptions {

    public String appCacheDir;

    public boolean aitEnable = true;

    public boolean aitTeamMember = true;

    public boolean aitIMRobot = false;

    public boolean shouldHandleReceipt = true;

    public RecordType audioRecordType = RecordType.AAC;

    public int audioRecordMaxTime = 60;

    public int messageLeftBackground;

    public int messageRightBackground;
}
