package com.renverio.renverio.bean.room;

public class RoomCmdBlackUsersBean extends RoomCmdBaseBean {
}
