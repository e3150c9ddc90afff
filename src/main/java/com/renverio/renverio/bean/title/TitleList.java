package com.renverio.renverio.bean.title;

public class TitleList {
}
