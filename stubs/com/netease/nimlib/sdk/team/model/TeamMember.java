package com.netease.nimlib.sdk.team.model;

public interface TeamMember extends java.io.Serializable {
}
