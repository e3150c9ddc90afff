package com.renverio.renverio.bean.family;

public class FamilyTagBean {
}
