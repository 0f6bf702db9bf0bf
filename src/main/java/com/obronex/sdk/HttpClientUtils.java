/*
 * Posts a JSON string to a URL on a background thread and reports the result to a callback.
 * process wraps the URL, payload, request code, handler and context in a DataDispatcher and starts
 * a new thread whose run calls dispatch. dispatch opens a connection wrapped by Firebase
 * Performance instrumentation and sets it up as a chunked POST with JSON headers and 30-second
 * timeouts. It then writes the payload and reads the reply line by line. On HTTP 200 it calls
 * handleResponse; on other codes and on I/O errors it calls handleError, passing requestCode and
 * context back unchanged.
 */
package com.obronex.sdk;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClientUtils {

// ------------------------------ FIELDS ------------------------------

    private static final String DEBUG_TAG = "HttpClientUtils";
    /**
     * Timeouts are in milliseconds: 30 * 1000 = 30000 ms, applied to connecting and to each read
     * in dispatch.
     */
    private static final int CONN_TIMEOUT = 30 * 1000; // 30 secs
    private static final int READ_TIMEOUT = 30 * 1000; // 30 secs

// -------------------------- OTHER METHODS --------------------------
    public void process(String url, String data, int requestCode, HttpResponseHandler responseHandler, Object context) {
        // Each call starts its own thread, so handler callbacks run on that thread, not the
        // caller's, and this method returns before the request is sent.
        new Thread(new DataDispatcher(url, data, requestCode, responseHandler, context)).start();
    }

    /**
     * Inner class, so each instance is tied to an HttpClientUtils object; it carries one request's
     * inputs from process to the worker thread.
     */
    public class DataDispatcher implements Runnable {

    // ------------------------------ FIELDS ------------------------------

        private String url;
        private String data;
        private String op;
        private int requestCode;
        /**
         * Handed back to the handler with requestCode so the caller can match a callback to its
         * request.
         */
        private Object context;
        private HttpResponseHandler handler;

    // --------------------------- CONSTRUCTORS ---------------------------

        public DataDispatcher(String url, String data, int requestCode, HttpResponseHandler handler, Object context) {
            this.url = url;
            this.data = data;
            this.handler = handler;
            this.requestCode = requestCode;
            this.context = context;
        }

    // ------------------------ CANONICAL METHODS ------------------------

        @Override
        public void run() {
            dispatch();
        }

        public final void dispatch() {
            try {
                URL endPoint = new URL(this.url);
                HttpURLConnection httpUrlConnection = null;
                if(this.url.contains("https")) {
                    httpUrlConnection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(endPoint.openConnection());
                }else {
                    httpUrlConnection  = (HttpURLConnection)FirebasePerfUrlConnection.instrument(endPoint.openConnection());
                }
                httpUrlConnection.setDoInput(true);
                httpUrlConnection.setDoOutput(true);
                httpUrlConnection.setAllowUserInteraction(false);
                httpUrlConnection.setInstanceFollowRedirects(true);
                httpUrlConnection.setUseCaches(false);
                httpUrlConnection.setConnectTimeout(CONN_TIMEOUT);
                httpUrlConnection.setReadTimeout(READ_TIMEOUT);
                httpUrlConnection.setRequestMethod("POST");
                httpUrlConnection.setRequestProperty("Content-Type", "application/json");
                httpUrlConnection.setRequestProperty("Accept", "application/json");
                // A chunk length of 0 selects the default chunk size, so the body is streamed
                // without first computing a Content-Length.
                httpUrlConnection.setChunkedStreamingMode(0);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // getBytes uses the platform default charset to encode the JSON.
                byte[] inputInBytes = data.getBytes();
                baos.write(inputInBytes);
                OutputStream outputStream = httpUrlConnection.getOutputStream();
                outputStream.write(baos.toByteArray());
                outputStream.flush();
                // Blocks until the status line arrives or the read timeout expires.
                int statuscode = httpUrlConnection.getResponseCode();
                String statusMsg = httpUrlConnection.getResponseMessage();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpUrlConnection.getInputStream()));
                StringBuffer response = new StringBuffer();
                String decodedString;
                // readLine drops line terminators, so a body "{\n\"a\":1}" is joined as
                // "{\"a\":1}".
                while ((decodedString = bufferedReader.readLine()) != null) {
                    response.append(decodedString);
                }
                String respJson = response.toString();
                // Only exactly 200 counts as success; for example 201 goes to handleError with a
                // null exception.
                if (statuscode == HttpURLConnection.HTTP_OK) {
                    this.handler.handleResponse(respJson, this.requestCode, this.context);
                } else {
                    this.handler.handleError(null, "Error, could not reach server", this.requestCode, this.context);
                }
            } catch (UnsupportedEncodingException uee) {
                this.handler.handleError(uee, "Error while attempting to encode input JSON data: ", this.requestCode, this.context);
            } catch (IOException ioe) {
                this.handler.handleError(ioe, "Error while posting data: ", this.requestCode, this.context);
            }
        }
    }
}
