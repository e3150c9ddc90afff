package com.renverio.renverio.bean.luckyzodiac;

public class LuckyZodiacRecordBean {
}
