package com.norvalia.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the S3 storage that the app uploads its photos and signatures to (Amazon S3 can't be
 * had here): path-style objects (/bucket/key) kept in memory. A PUT stores the body (unwrapping a
 * signed aws-chunked stream) and answers its ETag, the hex MD5 that the S3 client checks; a GET
 * gives the stored body back. Point the app at it with -Dtracknext.s3.url=http://127.0.0.1:PORT
 */
public class S3StandIn {

    /** The stored objects by path, "/bucket/key". */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private HttpServer http;

    /** Starts serving on the loopback port (0: a free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return http.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] answer = new byte[0];
        int status = 200;
        if ("PUT".equals(exchange.getRequestMethod())) {
            byte[] body = StubServer.readAll(exchange.getRequestBody());
            String hash = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
            if (hash != null && hash.startsWith("STREAMING-")) body = unchunk(body);
            objects.put(path, body);
            exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
        } else if ("GET".equals(exchange.getRequestMethod()) && objects.containsKey(path)) {
            answer = objects.get(path);
        } else {
            status = 404;
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    // The aws-chunked body of a signed stream: "<hex size>;chunk-signature=...\r\n<data>\r\n", up
    // to a chunk of size 0
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int end = at;
            while (body[end] != '\r') end++;
            String header = new String(body, at, end - at, java.nio.charset.StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0], 16);
            if (size == 0) break;
            data.write(body, end + 2, size);
            at = end + 2 + size + 2;
        }
        return data.toByteArray();
    }

    private static String md5(byte[] body) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
