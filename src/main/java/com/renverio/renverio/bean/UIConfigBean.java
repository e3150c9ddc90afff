package com.renverio.renverio.bean;

public class UIConfigBean {
}
