package com.renverio.renverio.bean.voice;

public class HomeVoiceTagList {
}
