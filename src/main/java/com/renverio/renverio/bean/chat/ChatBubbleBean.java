package com.renverio.renverio.bean.chat;

public class ChatBubbleBean {
}
