package com.renverio.renverio.bean.peldanex;

public class PeldaNexLogListBean {
}
