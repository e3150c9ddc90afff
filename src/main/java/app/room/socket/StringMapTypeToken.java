/*
 * Gson type token for Map<String, String> that also keeps a RoomRemoteManager reference.
 */
package app.room.socket;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class StringMapTypeToken extends TypeToken<Map<String, String>> {
    public final RoomRemoteManager controller;

    public StringMapTypeToken(RoomRemoteManager manager) {
        this.controller = manager;
    }
}
