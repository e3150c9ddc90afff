package com.renverio.renverio.bean;

public class TrendBlockBean_ {
}
