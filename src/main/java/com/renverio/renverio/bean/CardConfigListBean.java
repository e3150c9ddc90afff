package com.renverio.renverio.bean;

public class CardConfigListBean extends ResponseBean {
}
