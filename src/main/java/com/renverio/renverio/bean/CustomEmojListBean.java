package com.renverio.renverio.bean;

public class CustomEmojListBean extends ResponseBean {
}
