package com.renverio.renverio.bean.room;

public class RoomCmdShutUpUsersBean extends RoomCmdBaseBean {
}
