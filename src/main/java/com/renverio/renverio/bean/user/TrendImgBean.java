package com.renverio.renverio.bean.user;

public class TrendImgBean {
}
