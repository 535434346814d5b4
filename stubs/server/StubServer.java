// Stand-in for the app's server, which can't be had here: a small HTTP server on 127.0.0.1 that answers from a data folder.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keys each request by the last two segments of its path (Controller/method, whatever host and prefix
 * the app wrote) and answers with DATA/Controller/method.json; an endpoint without a file answers
 * {"code":"20000","msg":"成功"}; a test may set an answer of its own. Every request is recorded (path,
 * form fields in order, and the files of a multipart form).
 * Settings: the port (0 = a free one) and the data folder; `java server.StubServer [port] [dataDir]`.
 */
public class StubServer {

    public static final String OK = "{\"code\":\"20000\",\"msg\":\"成功\"}";

    /** One request as the app sent it. */
    public static class Request {
        public final String method;
        public final String key;
        public final String path;
        public final Map<String, String> fields;
        /** The files of a multipart form, in order. */
        public final List<byte[]> files;

        Request(String method, String key, String path, Map<String, String> fields, List<byte[]> files) {
            this.method = method;
            this.key = key;
            this.path = path;
            this.fields = fields;
            this.files = files;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + fields;
        }
    }

    private final HttpServer http;
    private final File dataDir;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private volatile long lastActivity;
    private final Map<String, String> answers = Collections.synchronizedMap(new LinkedHashMap<String, String>());

    public StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The origin to give the app's `courtapp.server` setting. */
    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Answers Controller/method with this text instead of its data file, until the server stops. */
    public void answer(String key, String json) {
        answers.put(key, json);
    }

    /** When a request last came in or an answer went out (System.nanoTime), or 0 before the first. */
    public long lastActivity() {
        return lastActivity;
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request to Controller/method, or null. */
    public Request last(String key) {
        List<Request> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).key.equals(key)) {
                return all.get(i);
            }
        }
        return null;
    }

    static String key(String path) {
        String[] parts = path.replaceAll("/+$", "").split("/");
        int n = parts.length;
        return n >= 2 ? parts[n - 2] + "/" + parts[n - 1] : parts[n - 1];
    }

    private void handle(HttpExchange exchange) throws IOException {
        lastActivity = System.nanoTime();
        String path = exchange.getRequestURI().getRawPath();
        String key = key(path);
        Map<String, String> fields = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), fields);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        List<byte[]> files = new ArrayList<>();
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), fields);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), fields, files);
        }
        requests.add(new Request(exchange.getRequestMethod(), key, path, fields, files));
        File file = new File(dataDir, key + ".json");
        String given = answers.get(key);
        byte[] answer = given != null ? given.getBytes(StandardCharsets.UTF_8)
                : file.isFile() ? Files.readAllBytes(file.toPath()) : OK.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
        lastActivity = System.nanoTime();
    }

    private static void parse(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** A multipart form's text parts into `fields`, its file parts (those with a filename) into `files`. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, List<byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.endsWith("\r\n")) {
                continue;
            }
            String headers = part.substring(0, head);
            byte[] content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            int name = headers.indexOf("name=\"") + 6;
            if (headers.contains("filename=\"")) {
                files.add(content);
            } else {
                fields.put(headers.substring(name, headers.indexOf('"', name)), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        StubServer server = new StubServer(port, data).start();
        System.out.println("stub server on " + server.origin() + " answering from " + data);
    }
}
