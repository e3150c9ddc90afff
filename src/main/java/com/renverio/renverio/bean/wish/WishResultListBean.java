package com.renverio.renverio.bean.wish;

public class WishResultListBean {
}
