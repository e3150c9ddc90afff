package app.room.socket;

import app.session.AppLogger;
import com.common.log.Logger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONObject;

/**
 * Only the socket the manager currently holds is served; frames arriving on any other socket close
 * that socket.
 */
public class RoomSocketListener extends WebSocketListener {
    public final RoomWebSocket socketManager;

    public RoomSocketListener(RoomWebSocket socketManager) {
        this.socketManager = socketManager;
    }


    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        // Closing and closed only clear the flag that onOpen sets to true; only onFailure
        // schedules a reconnect.
        RoomWebSocket.setClosed(this.socketManager, false);

        Logger.debug("onClosed:" + code);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        RoomWebSocket.setClosed(this.socketManager, false);

        Logger.debug("onClosing:" + code);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);

        t.printStackTrace();

        // With no HTTP response the logged detail is an empty string.
        AppLogger.getInstance().log(String.format("%s(%s:onFailure)", "RoomSocket", RoomWebSocket.getRoomId(this.socketManager)),
                null != response ? response.message() : "");

        RoomWebSocket.setClosed(this.socketManager, false);
        RoomWebSocket.scheduleReconnect(this.socketManager);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        // A message from a stale socket is answered by closing it with normal-closure code 1000.
        if (webSocket == RoomWebSocket.getWebSocket(this.socketManager)) {
            // Parsing and dispatch are handed to runAsync rather than done inside the socket
            // callback.
            RoomWebSocket.runAsync(this.socketManager, () -> {
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    if (!jsonObject.isNull("cmd")) {
                        String command = jsonObject.optString("cmd");

                        AppLogger.getInstance().log(String.format("%s(%s)(%s:接收:%s)", "RoomSocket", webSocket, RoomWebSocket.getRoomId(this.socketManager), command), text);

                        // The default listener always sees the command first; the optional
                        // listener only when one is set.
                        RoomWebSocket.getDefaultListener(this.socketManager).onStateChange(command, text);

                        if (null != RoomWebSocket.getListener(this.socketManager)) {
                            RoomWebSocket.getListener(this.socketManager).onStateChange(command, text);
                        }
                    }

                } catch (Exception ex) {
                    // Any exception is logged and dropped, so one bad message does not stop later
                    // ones.
                    ex.printStackTrace();
                    AppLogger.getInstance().logError(String.format("%s(%s)(%s:接收)", "RoomSocket", webSocket, RoomWebSocket.getRoomId(this.socketManager)), "Exception", ex);
                }
            });
        } else {
            webSocket.close(1000, "");
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);

        AppLogger.getInstance().log(String.format("%s(%s)(%s)(%s)", "RoomSocket", this.socketManager, webSocket, RoomWebSocket.getRoomId(this.socketManager)), "onOpen..");

        // Reset the retry count and cancel any pending reconnect before adopting the new socket.
        RoomWebSocket.setReconnectCount(this.socketManager, 0);
        RoomWebSocket.cancelReconnect(this.socketManager);
        RoomWebSocket.setClosed(this.socketManager, true);
        // Only one socket stays live: a different previous socket is closed before this one
        // replaces it.
        if (RoomWebSocket.getWebSocket(this.socketManager) != null && RoomWebSocket.getWebSocket(this.socketManager) != webSocket) {
            RoomWebSocket.getWebSocket(this.socketManager).close(1000, "");
        }
        RoomWebSocket.setWebSocket(this.socketManager, webSocket);

        if (RoomWebSocket.getBooleanCallback(this.socketManager) != null) {
            // The callback hears of the open only after the socket is stored.
            RoomWebSocket.getBooleanCallback(this.socketManager).onValue(true);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        // Binary frames are only logged, never dispatched.
        Logger.debug("onMessage:" + bytes);
    }
}
