package com.renverio.renverio.bean.game;

public class GameCmdUserJoinBean {
}
