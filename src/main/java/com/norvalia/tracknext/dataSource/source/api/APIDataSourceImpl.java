/*
 * jsonObjectRequest and jsonArrayRequest differ only in the parser they hand to send. send builds
 * the OkHttp request with the stored token header and enqueues it. On OkHttp's thread it reads the
 * body, saves any token the server returns, then maps the failure or parses the body. answer then
 * posts either the parsed success or the APIError through mainHandler, and a JSONException thrown
 * by parsing or by onSuccess is turned into a ParseError.
 */
package com.norvalia.tracknext.dataSource.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.data.remote.api.APIService;
import com.norvalia.tracknext.repository.userRepository.UserRepository;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the callers' requests over the app's OkHttp client (the one APIService.Factory builds) to
 * the path joined to the base URL; a path that is already a full URL (APIConstants.FINAL_URL set)
 * is sent as it is. Every answer reaches the callback on the main thread. The callers show and
 * hide their own loaders, so isLoader changes nothing here, and the user repository and the
 * context that the module hands in are not needed.
 */
public class APIDataSourceImpl implements APIDataSource {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    // Session value the server hands out in a response header; sent back on every request
    private static final String TOKEN = "token";

    private final HttpUrl baseUrl;
    private final PreferencesManager preferencesManager;
    private final APIService apiService;
    /**
     * Bound to the main looper, so every Runnable posted by answer runs on the UI thread whatever
     * thread OkHttp calls back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public APIDataSourceImpl(String baseUrl, PreferencesManager preferencesManager, APIService apiService,
                             UserRepository userRepository, Context context) {
        // HttpUrl.get throws IllegalArgumentException for a malformed base URL, so a bad
        // configuration fails here at construction, not on the first request.
        this.baseUrl = HttpUrl.get(baseUrl);
        this.preferencesManager = preferencesManager;
        this.apiService = apiService;
    }

    public APIService getApiService() {
        return apiService;
    }

    /**
     * Builds a new map on each call; it is empty until a token has been stored, so the first
     * request goes out without the header.
     */
    public Map<String, String> getAuthHeadersFromSharedPreferences() {
        Map<String, String> headers = new HashMap<>();
        if (preferencesManager.containsKey(TOKEN)) {
            headers.put(TOKEN, preferencesManager.readString(TOKEN));
        }
        return headers;
    }

    @Override
    public void jsonObjectRequest(int method, boolean isLoader, String endPoint, String params, JsonCallBack jsonCallBack) {
        // The parser runs on OkHttp's thread and only builds the Success; onSuccess itself runs
        // later, when answer posts it to the main thread.
        send(method, endPoint, params, jsonCallBack, body -> {
            JSONObject response = new JSONObject(body);
            return () -> jsonCallBack.onSuccess(response);
        });
    }

    @Override
    public void jsonArrayRequest(int method, boolean isLoader, String endPoint, String params, JsonArrayCallBack jsonArrayCallBack) {
        send(method, endPoint, params, jsonArrayCallBack, body -> {
            JSONArray response = new JSONArray(body);
            return () -> jsonArrayCallBack.onSuccess(response);
        });
    }

    /**
     * Separating parsing from delivery lets a parse failure become a ParseError before anything is
     * posted, while the callback still runs on the main thread.
     */
    private interface Success {
        void run() throws JSONException;
    }

    private interface Parser {
        Success parse(String body) throws JSONException;
    }

    // The callers number the methods 1 GET, 2 POST, 3 PUT
    private void send(int method, String endPoint, String params, ErrorCallBack callBack, Parser parser) {
        // Method 1 gives GET and 3 gives PUT; every other value, including 2 and 0, gives POST.
        String verb = method == 1 ? "GET" : method == 3 ? "PUT" : "POST";
        // With a base ending in /api/, "orders" resolves under /api/ while "/orders" replaces that
        // path; a full URL replaces the base entirely, and resolve returns null for a reference it
        // cannot parse.
        Request.Builder request = new Request.Builder().url(baseUrl.resolve(endPoint))
                .method(verb, verb.equals("GET") ? null : RequestBody.create(params, JSON));
        for (Map.Entry<String, String> header : getAuthHeadersFromSharedPreferences().entrySet()) {
            // header() replaces any earlier value under the same name rather than adding a second
            // one.
            request.header(header.getKey(), header.getValue());
        }
        APIService.Factory.getOkHttpClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reached when no HTTP answer arrives, for example when the host cannot be
                // resolved, the connection fails or the call times out.
                answer(callBack, null, failure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check so that an error answer's message can
                // be taken from it; string() also closes the body.
                String body = response.body().string();
                String token = response.header(TOKEN);
                // The token is saved even from an error answer, so a token the server refreshes is
                // kept when the request itself fails.
                if (token != null) {
                    preferencesManager.writeString(TOKEN, token);
                }
                // isSuccessful covers codes 200 to 299; a 302 or a 404 both go to failure.
                if (!response.isSuccessful()) {
                    answer(callBack, null, failure(response.code(), messageOf(body)));
                    return;
                }
                try {
                    answer(callBack, parser.parse(body), null);
                } catch (JSONException e) {
                    answer(callBack, null, new APIError.ParseError(String.valueOf(e.getMessage())));
                }
            }
        });
    }

    private void answer(ErrorCallBack callBack, Success success, APIError error) {
        // A null success marks the error path, so a Parser that returned null would report the
        // error passed in, which is null on that path.
        mainHandler.post(() -> {
            if (success == null) {
                callBack.onError(error);
                return;
            }
            try {
                // Only JSONException is caught; any other exception thrown by onSuccess propagates
                // on the main thread.
                success.run();
            } catch (JSONException e) {
                callBack.onError(new APIError.ParseError(String.valueOf(e.getMessage())));
            }
        });
    }

    private static APIError failure(int status, String message) {
        // 401 maps to AuthFailureError and 403 to ResourceForbidden.
        if (status == HttpURLConnection.HTTP_UNAUTHORIZED) return new APIError.AuthFailureError(message);
        if (status == HttpURLConnection.HTTP_FORBIDDEN) return new APIError.ResourceForbidden(message);
        // Any status from 500 up, such as 500 or 503, becomes InternalServerError; other failures
        // such as 400 or 404 fall through to ServerError.
        if (status >= HttpURLConnection.HTTP_INTERNAL_ERROR) return new APIError.InternalServerError(message);
        return new APIError.ServerError(message);
    }

    private static APIError failure(IOException e) {
        String message = String.valueOf(e.getMessage());
        // UnknownHostException is checked first. SocketTimeoutException is an
        // InterruptedIOException, so timeouts become TimeoutError, and anything else, such as a
        // refused connection, becomes NoConnectionError.
        if (e instanceof java.net.UnknownHostException) return new APIError.UnknownHostException(message);
        if (e instanceof InterruptedIOException) return new APIError.TimeoutError(message);
        APIError.NoConnectionError error = new APIError.NoConnectionError();
        error.setMessage(message);
        return error;
    }

    // The server's own message from an error answer, else its text
    private static String messageOf(String body) {
        try {
            // getString throws when the body is not a JSON object or has no message key:
            // {"message":"Bad id"} gives "Bad id", while a plain-text or HTML body is returned
            // whole.
            return new JSONObject(body).getString("message");
        } catch (JSONException e) {
            return body;
        }
    }
}
