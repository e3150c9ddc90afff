/*
 * OkHttp WebSocket listener that keeps one SocketClient's state in step with the connection.
 * Close, closing and message events are checked against owner.webSocket, so events from a replaced
 * socket neither change the flag nor deliver messages. onOpen adopts the new socket and closes the
 * one it replaces. Text frames are parsed as JSON, logged, and passed with their cmd to the
 * owner's raw callback on the listener thread and to messageDispatcher on the main thread. A
 * failure marks the owner disconnected and asks it to reconnect.
 */
package app.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.session.AppLogger;

import com.socks.library.KLog;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONObject;

public class SocketListener extends WebSocketListener {

    public final SocketClient owner;

    public SocketListener(SocketClient owner) {
        this.owner = owner;
    }

    @Override
    public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        super.onClosed(webSocket, code, reason);
        // Only the current socket clears the flag here; onClosing is the event that reports the
        // change to the owner.
        if (webSocket == owner.webSocket) {
            owner.connected = false;
        }
        KLog.e(owner.tag, "onClosed:" + code);
    }

    @Override
    public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        super.onClosing(webSocket, code, reason);
        if (webSocket == owner.webSocket) {
            owner.connected = false;
            owner.onConnectionChanged(false);
        }
        KLog.e(owner.tag, "onClosing:" + code);

    }

    @Override
    public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
        super.onFailure(webSocket, t, response);
        t.printStackTrace();
        AppLogger.getInstance().log(
                String.format("%s(%s:onFailure)", owner.tag, owner.channel),
                null != response ? response.message() : "");

        // A failure is handled for any socket. It clears the flag and asks for a reconnect, which
        // scheduleReconnect skips after close or while a retry is pending.
        owner.connected = false;
        owner.scheduleReconnect();
    }

    @Override
    public void onMessage(@NonNull WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        if (webSocket == owner.webSocket) {
            try {
                JSONObject message = new JSONObject(text);
                // Frames with no cmd field, or a null one, are dropped without dispatch. Text that
                // is not a JSON object throws and is logged below.
                if (!message.isNull("cmd")) {
                    String cmd = message.optString("cmd");
                    if (!TextUtils.equals(cmd, "draw")) {
                        AppLogger.getInstance().log(String.format("%s(%s:接收:%s)", owner.tag, owner.channel, cmd), text);
                    }
                    // 消息派发到主线程
                    owner.runOnMain(() -> {
                        if (null != owner.messageDispatcher) {
                            owner.messageDispatcher.onMessage(cmd, text);
                        }
                    });
                    // The raw callback runs on this listener thread and does not wait for the
                    // main-thread dispatch.
                    if (null != owner.callback) {
                        owner.callback.onMessage(cmd, text);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.getInstance().logError(String.format("%s(%s:接收)", owner.tag, owner.channel), "Exception", e);
            }
        } else {
            // A message from a socket that is no longer current closes that socket.
            webSocket.close(1000, "");
        }
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        super.onOpen(webSocket, response);
        AppLogger.getInstance().log(String.format("%s(%s)", owner.tag, owner.channel), "onOpen..");

        // 取消重连接
        owner.cancelRetryTask();

        // connected and webSocket are both set before onConnectionChanged, so a send made from
        // that hook goes out on the new socket.
        owner.connected = true;
        // 关闭旧连接
        if (owner.webSocket != null && owner.webSocket != webSocket) {
            owner.webSocket.close(1000, "");
        }
        owner.webSocket = webSocket;
        owner.onConnectionChanged(true);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        // Binary frames are only logged, never dispatched.
        KLog.e(owner.tag, "onMessage:" + bytes);
    }
}
