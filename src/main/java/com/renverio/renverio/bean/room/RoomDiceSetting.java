/*
 * A rule set for a dice game: flags for which plays are allowed, mode strings, a boxed callPointCD
 * and a RoomDicePunishSetting. Two factory methods build preset rule sets. isCalssicsSetting and
 * isSub1Setting compare the current fields with a freshly built preset through sameRules.
 */
package com.renverio.renverio.bean.room;

import android.text.TextUtils;
import java.util.Objects;

public class RoomDiceSetting {
    private boolean canPi;
    private boolean canFanPi;
    private boolean canPiJing;
    private boolean canRevertCall;
    private boolean canAssignCall;
    private String pureMode;
    private String nextCountWhenNotPure;
    private boolean weiDicePlus1;
    private boolean quanDicePlus2;
    private String nextCountWhenPure;
    /**
     * A boxed Integer, so it can be null, and null counts as different from the preset value 30 in
     * sameRules.
     */
    private Integer callPointCD;
    private boolean canMultiOpen;
    private boolean canReShakeDice;
    private String diceCallOrder;
    /**
     * Neither the presets nor sameRules touch this field, so the punish setup never affects which
     * preset matches.
     */
    private RoomDicePunishSetting dicePunish;

    public boolean getCanPi() {
        return canPi;
    }

    public void setCanPi(boolean canPi) {
        this.canPi = canPi;
    }

    public boolean getCanFanPi() {
        return canFanPi;
    }

    public void setCanFanPi(boolean canFanPi) {
        this.canFanPi = canFanPi;
    }

    public boolean getCanPiJing() {
        return canPiJing;
    }

    public void setCanPiJing(boolean canPiJing) {
        this.canPiJing = canPiJing;
    }

    public boolean getCanRevertCall() {
        return canRevertCall;
    }

    public void setCanRevertCall(boolean canRevertCall) {
        this.canRevertCall = canRevertCall;
    }

    public boolean getCanAssignCall() {
        return canAssignCall;
    }

    public void setCanAssignCall(boolean canAssignCall) {
        this.canAssignCall = canAssignCall;
    }

    public String getPureMode() {
        return pureMode;
    }

    public void setPureMode(String pureMode) {
        this.pureMode = pureMode;
    }

    public String getNextCountWhenNotPure() {
        return nextCountWhenNotPure;
    }

    public void setNextCountWhenNotPure(String nextCountWhenNotPure) {
        this.nextCountWhenNotPure = nextCountWhenNotPure;
    }

    public boolean getWeiDicePlus1() {
        return weiDicePlus1;
    }

    public void setWeiDicePlus1(boolean weiDicePlus1) {
        this.weiDicePlus1 = weiDicePlus1;
    }

    public boolean getQuanDicePlus2() {
        return quanDicePlus2;
    }

    public void setQuanDicePlus2(boolean quanDicePlus2) {
        this.quanDicePlus2 = quanDicePlus2;
    }

    public String getNextCountWhenPure() {
        return nextCountWhenPure;
    }

    public void setNextCountWhenPure(String nextCountWhenPure) {
        this.nextCountWhenPure = nextCountWhenPure;
    }

    public Integer getCallPointCD() {
        return callPointCD;
    }

    public void setCallPointCD(Integer callPointCD) {
        this.callPointCD = callPointCD;
    }

    public boolean getCanMultiOpen() {
        return canMultiOpen;
    }

    public void setCanMultiOpen(boolean canMultiOpen) {
        this.canMultiOpen = canMultiOpen;
    }

    public boolean getCanReShakeDice() {
        return canReShakeDice;
    }

    public void setCanReShakeDice(boolean canReShakeDice) {
        this.canReShakeDice = canReShakeDice;
    }

    public String getDiceCallOrder() {
        return diceCallOrder;
    }

    public void setDiceCallOrder(String diceCallOrder) {
        this.diceCallOrder = diceCallOrder;
    }

    public RoomDicePunishSetting getDicePunish() {
        return dicePunish;
    }

    public void setDicePunish(RoomDicePunishSetting dicePunish) {
        this.dicePunish = dicePunish;
    }

    /**
     * Starts from a new object and sets every field that sameRules compares. callPointCD is 30.
     * canRevertCall, canAssignCall, canMultiOpen, canReShakeDice, weiDicePlus1 and quanDicePlus2
     * are false, while canPi, canFanPi and canPiJing are true. The strings are pureMode "1",
     * nextCountWhenPure "ping", nextCountWhenNotPure "userCount" and diceCallOrder "loser".
     * dicePunish stays null.
     */
    public static RoomDiceSetting buildClassicsSetting() {
        RoomDiceSetting setting = new RoomDiceSetting();
        setting.callPointCD = 30;
        setting.canRevertCall = false;
        setting.canAssignCall = false;
        setting.canMultiOpen = false;
        setting.canReShakeDice = false;
        setting.pureMode = "1";
        setting.nextCountWhenPure = "ping";
        setting.nextCountWhenNotPure = "userCount";
        setting.diceCallOrder = "loser";
        setting.weiDicePlus1 = false;
        setting.quanDicePlus2 = false;
        setting.canPi = true;
        setting.canFanPi = true;
        setting.canPiJing = true;
        return setting;
    }

    /**
     * Copies the classic preset and changes only nextCountWhenPure, to "sub1" instead of "ping",
     * so no setting can match both presets.
     */
    public static RoomDiceSetting buildSub1Setting() {
        RoomDiceSetting setting = buildClassicsSetting();
        setting.nextCountWhenPure = "sub1";
        return setting;
    }

    /**
     * Builds a new classic preset on each call and compares against it. For example, a setting
     * equal to the classic preset except for nextCountWhenPure "sub1" returns false here and true
     * from isSub1Setting.
     */
    public boolean isCalssicsSetting() {
        return sameRules(buildClassicsSetting());
    }

    public boolean isSub1Setting() {
        return sameRules(buildSub1Setting());
    }

    /**
     * Compares the fourteen rule fields, which is every field except dicePunish. Objects.equals
     * and TextUtils.equals treat two nulls as equal and do not throw on a null. For example,
     * callPointCD null against 30 gives false, while pureMode null against null gives true.
     */
    private boolean sameRules(RoomDiceSetting other) {
        return Objects.equals(callPointCD, other.callPointCD)
                && canRevertCall == other.canRevertCall
                && canAssignCall == other.canAssignCall
                && canMultiOpen == other.canMultiOpen
                && canReShakeDice == other.canReShakeDice
                && TextUtils.equals(pureMode, other.pureMode)
                && TextUtils.equals(nextCountWhenPure, other.nextCountWhenPure)
                && TextUtils.equals(nextCountWhenNotPure, other.nextCountWhenNotPure)
                && TextUtils.equals(diceCallOrder, other.diceCallOrder)
                && weiDicePlus1 == other.weiDicePlus1
                && quanDicePlus2 == other.quanDicePlus2
                && canPi == other.canPi
                && canFanPi == other.canFanPi
                && canPiJing == other.canPiJing;
    }
}
