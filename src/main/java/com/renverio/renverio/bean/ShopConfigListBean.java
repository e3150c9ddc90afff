package com.renverio.renverio.bean;

public class ShopConfigListBean extends ResponseBean {
}
