package com.netease.nimlib.sdk.team.model;

public interface Team extends java.io.Serializable {
}
