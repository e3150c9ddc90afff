package com.renverio.renverio.bean;

public class SearchLocalBean_ {
}
