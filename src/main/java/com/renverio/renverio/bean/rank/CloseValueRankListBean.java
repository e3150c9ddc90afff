package com.renverio.renverio.bean.rank;

public class CloseValueRankListBean {
}
