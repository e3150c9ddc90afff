package com.renverio.renverio.bean.room;

public class RoomCmdSetting {
}
