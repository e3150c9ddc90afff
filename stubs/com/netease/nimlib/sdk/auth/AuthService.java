package com.netease.nimlib.sdk.auth;

public interface AuthService {
}
