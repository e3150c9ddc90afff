package com.renverio.renverio.bean;

public class MusicBean_ {
}
