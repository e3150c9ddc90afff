package com.renverio.renverio.bean.room.wedding;

public class WeddingHallListBean {
}
