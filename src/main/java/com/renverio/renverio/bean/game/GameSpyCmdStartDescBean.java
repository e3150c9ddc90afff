package com.renverio.renverio.bean.game;

public class GameSpyCmdStartDescBean {
}
