package com.renverio.renverio.bean.solromex;

public class IdentifyVoiceBean {
}
