package com.renverio.renverio.bean.game;

public class GameWolfApply4Commander {
}
