package com.renverio.renverio.bean.chat;

public class ChatBubbleConfig {
}
