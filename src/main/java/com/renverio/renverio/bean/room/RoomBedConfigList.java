package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;

public class RoomBedConfigList extends ResponseBean {
}
