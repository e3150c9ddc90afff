/*
 * Handles the OkHttp callbacks for a RoomWebSocket and writes the results back into its public
 * fields. Most callbacks act only when the reporting socket is the one stored in webSocket, so
 * events from a replaced socket are ignored or that socket is closed. onOpen adopts the socket and
 * marks it connected. Text messages go to the room listeners, and failures mark the link
 * disconnected and schedule a reconnect.
 */
package app.room.socket;

import app.session.AppLogger;
import com.common.log.Logger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONObject;

public class RoomSocketListener extends WebSocketListener {
    public final RoomWebSocket socketManager;

    public RoomSocketListener(RoomWebSocket socketManager) {
        this.socketManager = socketManager;
    }


    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        // Closing and closed only clear the flag that onOpen sets to true, and only for the
        // current socket; only onFailure schedules a reconnect.
        if (webSocket == this.socketManager.webSocket) {
            this.socketManager.connected = false;
        }

        Logger.debug("onClosed:" + code);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        if (webSocket == this.socketManager.webSocket) {
            this.socketManager.connected = false;
        }

        Logger.debug("onClosing:" + code);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // Failure is not filtered by socket identity: a failure on any socket clears connected and
        // schedules a reconnect.
        super.onFailure(webSocket, t, response);

        t.printStackTrace();

        AppLogger.getInstance().log(String.format("%s(%s:onFailure)", "RoomSocket", this.socketManager.roomId),
                null != response ? response.message() : "");

        this.socketManager.connected = false;
        this.socketManager.scheduleReconnect();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        // Messages from any other socket are not processed, and that socket is closed with 1000,
        // the normal-closure code.
        if (webSocket == this.socketManager.webSocket) {
            // Parsing and dispatch run through runAsync rather than inside this callback. The
            // default listener runs first and the optional one second. An exception from either,
            // or from bad JSON, is logged here and not rethrown.
            this.socketManager.runAsync(() -> {
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    if (!jsonObject.isNull("cmd")) {
                        String command = jsonObject.optString("cmd");

                        AppLogger.getInstance().log(String.format("%s(%s)(%s:接收:%s)", "RoomSocket", webSocket, this.socketManager.roomId, command), text);

                        this.socketManager.defaultListener.onStateChange(command, text);

                        if (null != this.socketManager.listener) {
                            this.socketManager.listener.onStateChange(command, text);
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    AppLogger.getInstance().logError(String.format("%s(%s)(%s:接收)", "RoomSocket", webSocket, this.socketManager.roomId), "Exception", ex);
                }
            });
        } else {
            webSocket.close(1000, "");
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);

        AppLogger.getInstance().log(String.format("%s(%s)(%s)(%s)", "RoomSocket", this.socketManager, webSocket, this.socketManager.roomId), "onOpen..");

        // A successful open resets the retry count and cancels any pending reconnect before it
        // marks the link connected.
        this.socketManager.reconnectCount = 0;
        this.socketManager.cancelReconnect();
        this.socketManager.connected = true;
        // The old socket is closed before the field is switched. When its close callbacks come in
        // later, they no longer match webSocket and leave connected untouched.
        if (this.socketManager.webSocket != null && this.socketManager.webSocket != webSocket) {
            this.socketManager.webSocket.close(1000, "");
        }
        this.socketManager.webSocket = webSocket;

        // This class only ever passes true to this callback.
        if (this.socketManager.booleanCallback != null) {
            this.socketManager.booleanCallback.onValue(true);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames are only logged; nothing is dispatched.
        super.onMessage(webSocket, bytes);
        Logger.debug("onMessage:" + bytes);
    }
}
