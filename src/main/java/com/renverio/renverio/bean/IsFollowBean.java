package com.renverio.renverio.bean;

public class IsFollowBean extends ResponseBean {
}
