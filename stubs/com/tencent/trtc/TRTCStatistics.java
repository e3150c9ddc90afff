// Stand-in for Tencent TRTC (com.tencent.trtc.TRTCStatistics): the network figures handed to onStatistics.
package com.tencent.trtc;

public class TRTCStatistics {
    public int rtt;
}
