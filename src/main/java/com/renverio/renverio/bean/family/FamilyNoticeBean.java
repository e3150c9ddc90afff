package com.renverio.renverio.bean.family;

public class FamilyNoticeBean {
}
