package com.renverio.renverio.bean.egg;

public class RankBean {
}
