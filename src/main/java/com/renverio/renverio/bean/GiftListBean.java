package com.renverio.renverio.bean;

public class GiftListBean extends ResponseBean {
}
