package com.renverio.renverio.bean.gift;

public class BackpackGiftListBean {
}
