package com.renverio.renverio.bean;

public class LrcBean {
}
