// Stand-in for the app's own backend, which can't be had: a local HTTP and WebSocket server (okhttp's MockWebServer)
// on a free port of this machine. It answers the app's API paths (/api/..., form posts) from a JSON data file and from
// what the app writes, kept in memory (Store); each area's paths are in a file of their own (AccountHandlers, ...).
// It also keeps the app's file store (app.cdn.url: PUT stores, GET and HEAD read, a file beside the data file is
// served too, the config files under config/ among them: app.config.url) and upgrades the room and game sockets.
// Paid orders stay unpaid. Started by StartApp and the tests before the App is created; it points the app at itself
// through the settings the app reads (app.api.url, app.cdn.url, app.config.url).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendServer extends Dispatcher {

    /** Answers one API path. */
    public interface Handler {
        JsonObject handle(Call call) throws Exception;
    }

    /** Makes the listener of one socket a client opens. */
    public interface SocketHandler {
        WebSocketListener open(Call call);
    }

    /** The file store's address below the server's. */
    public static final String CDN = "/cdn";

    private static BackendServer instance;

    private final MockWebServer web = new MockWebServer();
    private final Store store;
    private final File dataDir;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, SocketHandler> sockets = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastActivity = System.currentTimeMillis();

    private BackendServer(File data) throws IOException {
        store = new Store(data == null ? new JsonObject()
                : JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        dataDir = data == null ? null : data.getAbsoluteFile().getParentFile();
        AccountHandlers.register(this);
        RoomHandlers.register(this);
        RoomMusicHandlers.register(this);
        RoomSocket.register(this);
        GameSocket.register(this);
        TrendHandlers.register(this);
        FamilyHandlers.register(this);
        WalletHandlers.register(this);
        web.setDispatcher(this);
        web.start();
    }

    /**
     * Starts the server once in this JVM, from the data file (null: empty), and points the app's settings at it.
     * Returns its address.
     */
    public static synchronized String start(String dataFile) throws IOException {
        if (instance == null) {
            instance = new BackendServer(dataFile == null || dataFile.isEmpty() ? null : new File(dataFile));
            System.setProperty("app.api.url", instance.url());
            System.setProperty("app.cdn.url", instance.url() + CDN);
            System.setProperty("app.config.url", instance.url() + CDN);
            instance.log("started at " + instance.url() + (dataFile == null ? "" : " on " + dataFile));
        }
        return instance.url();
    }

    public static BackendServer get() {
        return instance;
    }

    public String url() {
        String url = web.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    public Store store() {
        return store;
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public void socket(String path, SocketHandler handler) {
        sockets.put(path, handler);
    }

    /** Writes a line to the server's log (standard output), as a server's console would show it. */
    public void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    public List<String> logLines() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** A new session token for a user, as a login hands out. */
    public String signIn(String userId) {
        String token = Store.newId();
        tokens.put(token, userId);
        return token;
    }

    public void signOut(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    public String userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Marks the socket or request traffic that a client is waiting on. */
    public void touch() {
        lastActivity = System.currentTimeMillis();
    }

    /** True when no request is being answered and nothing came or went for quietMillis. */
    public boolean isQuiet(long quietMillis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastActivity >= quietMillis;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        inFlight.incrementAndGet();
        touch();
        try {
            HttpUrl url = request.getRequestUrl();
            String path = url.encodedPath();
            if (path.startsWith(CDN + "/")) {
                return file(request, path.substring(CDN.length()));
            }
            Call call = new Call(this, request);
            SocketHandler socket = sockets.get(path);
            if (socket != null) {
                log("socket " + path + " " + call.params);
                return new MockResponse().withWebSocketUpgrade(socket.open(call));
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                log("not answered: " + request.getMethod() + " " + path);
                return new MockResponse().setResponseCode(404);
            }
            JsonObject answer;
            synchronized (store) {
                answer = handler.handle(call);
            }
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(answer.toString());
        } catch (Exception e) {
            log("failed: " + request.getPath() + " " + e);
            return new MockResponse().setResponseCode(500);
        } finally {
            touch();
            inFlight.decrementAndGet();
        }
    }

    private MockResponse file(RecordedRequest request, String key) throws IOException {
        if ("PUT".equals(request.getMethod())) {
            files.put(key, request.getBody().readByteArray());
            log("file stored: " + key);
            return new MockResponse();
        }
        byte[] bytes = files.get(key);
        File onDisk = dataDir == null ? null : new File(dataDir, key);
        if (bytes == null && onDisk != null && onDisk.isFile() && onDisk.getCanonicalPath().startsWith(dataDir.getCanonicalPath())) {
            bytes = Files.readAllBytes(onDisk.toPath());
        }
        if (bytes == null) {
            return new MockResponse().setResponseCode(404);
        }
        MockResponse response = new MockResponse().setHeader("Content-Length", bytes.length);
        return "HEAD".equals(request.getMethod()) ? response : response.setBody(new Buffer().write(bytes));
    }

    /** An answer with code 0 and the given fields. */
    public static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        return answer;
    }

    public static JsonObject ok(String key, JsonElement value) {
        JsonObject answer = ok();
        answer.add(key, value);
        return answer;
    }

    /** The fields of an object, with code 0. */
    public static JsonObject okWith(JsonObject fields) {
        JsonObject answer = fields.deepCopy();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        return answer;
    }

    /** An error answer, with the code and message the app shows. */
    public static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** One request: its form fields and query, and who sent it. */
    public static final class Call {
        public final BackendServer server;
        public final String path;
        public final String token;
        public final Map<String, String> params = new LinkedHashMap<>();

        Call(BackendServer server, RecordedRequest request) {
            this.server = server;
            HttpUrl url = request.getRequestUrl();
            this.path = url.encodedPath();
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
            String type = request.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : request.getBody().readUtf8().split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            String header = request.getHeader("Authorization");
            this.token = header != null ? header : params.get("token");
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (Exception e) {
                return fallback;
            }
        }

        /** The signed-in user's id, or null. */
        public String userId() {
            return server.userOf(token);
        }

        /** The signed-in user's record, or null. */
        public JsonObject user() {
            String id = userId();
            return id == null ? null : server.store.find("users", "_id", id);
        }
    }
}
