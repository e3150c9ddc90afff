package com.renverio.renverio.bean.identify;

public class IdentifyRecentListBean {
}
