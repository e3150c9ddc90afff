/*
 * Base for WebSocket channels built on OkHttp. Callers set a channel, a url and optionally a
 * callback, then call connect; a SocketListener sets the connected flag, hands messages back and
 * asks for reconnects. Outgoing data is turned to JSON with the app's Gson, logged unless its cmd
 * is draw, and written on an IO thread, and an optional callback runs afterwards whether or not
 * the write happened. A reconnect waits one second and reopens the socket unless close has set
 * released. Incoming messages reach the raw callback on the listener thread and onMessage on the
 * main thread through messageDispatcher. The Rx subscriptions made here live in one
 * CompositeDisposable that close disposes.
 */
package app.base;

import android.text.TextUtils;

import com.renverio.renverio.App;

import app.callback.VoidCallback;
import app.session.AppLogger;
import app.session.AppPrefs;

import com.socks.library.KLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONObject;

/**
 * 各种通道的 Socket 基类
 */
public abstract class SocketClient {
    /**
     * Set true by SocketListener.onOpen and false on close, closing or failure; sendInternal and
     * close check it.
     */
    public boolean connected;
    public String channel;
    public MessageCallback callback;
    public String url;
    /**
     * The pending one-second reconnect; when it is non-null and not disposed, a retry is already
     * queued.
     */
    public Disposable retryTask;
    public final OkHttpClient client;
    public final CompositeDisposable disposables;
    public WebSocket webSocket;
    /**
     * Once close sets this, scheduleReconnect does nothing; this class never sets it back.
     */
    public boolean released;
    /**
     * Defaults to onMessage, so a subclass receives main-thread messages by overriding onMessage.
     */
    public MessageCallback messageDispatcher;
    public WebSocketListener listener;
    public final String tag;

    /**
     * 创建 Client，并且监听消息
     */
    public SocketClient() {
        this.tag = this.getClass().getSimpleName();
        // The listener keeps this client and compares sockets with webSocket to ignore events from
        // replaced connections.
        this.listener = new SocketListener(this);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        client = builder.build();
        disposables = new CompositeDisposable();

        messageDispatcher = this::onMessage;
    }

    /**
     * 设置Socket通道标识
     *
     * @param aChannel socket 通道标识
     * @return 当前 SocketClient 对象
     */
    public SocketClient setChannel(String aChannel) {
        channel = aChannel;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * 设置 Socket 的服务器地址
     *
     * @param aUrl socket 的服务器地址
     * @return 当前 SocketClient 对象
     */
    public SocketClient setUrl(String aUrl) {
        url = aUrl;
        return this;
    }

    /**
     * 建立 Socket 连接
     */
    public void connect() {
        // The pending socket is kept so close can cancel it; sends fail until onOpen marks the
        // connection open.
        webSocket = client.newWebSocket(buildRequest(), listener);
    }

    public final Request buildRequest() {
        // The url must already carry a query string, since the token is joined with an ampersand.
        // For a url that starts with http and ends in ?ch=1, the result starts with ws and ends in
        // ?ch=1&token=<token>. https becomes wss, because only the first http is replaced.
        String aUrl = String.format("%s&token=%s", url, AppPrefs.getInstance().getToken());
        if (aUrl.startsWith("http")) {
            // http 转成 websocket
            aUrl = aUrl.replaceFirst("http", "ws");
        }
        // 日志中不输出 token
        KLog.e(tag, "buildRequest:" + url);

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(aUrl);
        return requestBuilder.build();
    }

    /**
     * 断开 Socket 连接，但是不重新连接
     */
    public void close() {
        // released is set first, so a scheduleReconnect reached from onFailure after the cancel
        // does nothing.
        released = true;
        if (webSocket != null) {
            // An open socket gets a normal close with code 1000, and one that is still connecting
            // is cancelled.
            if (connected) {
                webSocket.close(1000, "");
            } else {
                webSocket.cancel();
            }
        }

        if (disposables != null) {
            // Disposing also drops queued main-thread dispatches, pending sends and the retry.
            disposables.dispose();
        }
        cancelRetryTask();
        // After close, no raw callback receives messages.
        setCallback(null);
        connected = false;
    }

    /**
     * 设置接收消息的回调
     *
     * @param aCallback 接收消息的回调
     * @return 当前 SocketClient 对象
     */
    public SocketClient setCallback(MessageCallback aCallback) {
        this.callback = aCallback;
        return this;
    }

    /**
     * messageDispatcher 在主线程派发的消息回调
     */
    public void onMessage(String cmd, String message) {
    }

    /**
     * Posts the runnable to the Android main thread. Because it is held in disposables, close
     * discards it if it has not run yet.
     */
    public final void runOnMain(Runnable runnable) {
        disposables.add(
                Observable.just(runnable)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Runnable::run)
        );
    }

    public abstract void onConnectionChanged(boolean connected);

    public final void cancelRetryTask() {
        if (retryTask != null && !retryTask.isDisposed()) {
            retryTask.dispose();
        }
    }

    /**
     * The connection is checked twice: before serializing, and again on the IO thread just before
     * sending, since it may close in between. If the first check passes, the callback runs on the
     * IO thread whether or not the send happened. If the first check fails, the callback runs at
     * once on the caller's thread.
     */
    public void sendInternal(Object data, boolean log, VoidCallback callback) {
        if (webSocket != null && connected) {
            String content = App.getGson().toJson(data);
            disposables.add(
                    Observable.just(content)
                            .subscribeOn(Schedulers.io())
                            .map(payload -> {
                                if (webSocket != null && connected) {
                                    // A message with no cmd field, or a null one, is logged with
                                    // an empty command. Messages whose cmd is draw are sent
                                    // without logging.
                                    String command = "";
                                    JSONObject message = new JSONObject(payload);
                                    if (!message.isNull("cmd")) {
                                        command = message.optString("cmd");
                                    }

                                    if (log && !TextUtils.equals(command, "draw")) {
                                        AppLogger.getInstance().log(String.format("%s(%s:发送)", tag, channel), payload);
                                    }

                                    webSocket.send(payload);
                                    return true;
                                }

                                return false;
                            })
                            .subscribe((success) -> {
                                if (!success) {
                                    KLog.e(tag, "失去连接，发送失败");
                                }
                                if (null != callback) {
                                    callback.execute();
                                }
                            })
            );

        } else {
            KLog.e(tag, "失去连接，发送失败");
            if (null != callback) {
                callback.execute();
            }
        }
    }

    /**
     * 用 Gson 编码后发送数据，默认会打印log
     *
     * @param data 待发送的数据，内部会用 Gson 编码
     */
    public void send(Object data) {
        send(data, null);
    }

    /**
     * 用 Gson 编码后发送数据，默认会打印log
     *
     * @param data     待发送的数据，内部会用 Gson 编码
     * @param callback 发送结束后的回调
     */
    public void send(Object data, VoidCallback callback) {
        sendInternal(data, true, callback);
    }

    /**
     * Does nothing after close or while a previous retry is still pending, so repeated failures
     * queue one retry.
     */
    public final void scheduleReconnect() {
        if (released) {
            return;
        }
        if (null != retryTask) {
            if (!retryTask.isDisposed()) {
                return;
            }
        }

        AppLogger.getInstance().log(String.format("%s(%s)", getClass().getSimpleName(), channel), "onFailure..重连..");
        retryTask = Observable.just("")
                .delay(1, TimeUnit.SECONDS)
                .subscribe(s -> {
                    KLog.e(tag, "重试：" + channel);
                    if (TextUtils.isEmpty(channel)) {
                        return;
                    }
                    if (null != webSocket) {
                        // The old socket is closed and a new one opened with the same listener.
                        // onOpen later cancels the retry and marks the new socket as connected.
                        webSocket.close(1000, "");
                    }
                    webSocket = client.newWebSocket(buildRequest(), listener);
                }, KLog::e);
        disposables.add(retryTask);
    }

    /**
     * 收到消息时的回调
     */
    public interface MessageCallback {
        /**
         * 收到消息的时候回调
         *
         * @param cmd      消息指令
         * @param messages 消息内容
         */
        void onMessage(String cmd, String messages);
    }

}
