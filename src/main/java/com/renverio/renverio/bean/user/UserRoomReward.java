package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;

public class UserRoomReward extends ResponseBean {
}
