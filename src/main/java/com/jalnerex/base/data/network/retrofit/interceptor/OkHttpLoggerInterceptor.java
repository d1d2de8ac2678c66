/*
 * Logs each request and its response, with timing. POST requests show content type, length and
 * form fields; all other methods show the URL, connection and headers. The response body is peeked
 * at up to 1 MiB and pretty-printed as JSON with an indent of 2. The response is returned
 * unchanged.
 */
package com.jalnerex.base.data.network.retrofit.interceptor;

import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpLoggerInterceptor implements INetInterceptor {

    @Override
    public Interceptor getInterceptor() {
        return chain -> {
            Request request = chain.request();
            // The clock starts before the request is logged, so the elapsed time includes that
            // logging as well as the network call.
            long startTime = System.nanoTime();
            printRequestLog(request.method(), request, chain);
            Response response = chain.proceed(request);
            printResponseLog(response, request, startTime);
            return response;
        };
    }


    /**
     * 打印响应值
     */
    private void printResponseLog(Response response, Request request, Long startTime) {
        String responseBody = "";
        long endTime = System.nanoTime();
        try {
            // Peeking leaves the body readable downstream. A body that is not a JSON object, or is
            // over 1 MiB, throws here and logs with an empty body.
            JSONObject jsonObject = new JSONObject(response.peekBody(1024 * 1024).string());
            responseBody = jsonObject.toString(2);
        } catch (JSONException | IOException e) {
            Logger.t("BCYX_NetWork").e(e.getMessage());
        } finally {
            // The finally block logs the status line even when parsing fails. The duration is
            // nanoseconds divided by 1e6: 12,345,678 ns prints as 12.3ms.
            Logger.t("BCYX_NetWork").d("<-- %s %s [%s] %n响应时间(%.1fms)  %n%s %n返回json:%n%s",
                    response.code(),
                    request.method(),
                    response.request().url(),
                    (endTime - startTime) / 1e6d,
                    response.headers(),
                    responseBody
            );
        }
    }

    /**
     * 打印请求信息
     */
    private void printRequestLog(String method, Request request, Interceptor.Chain chain) {
        // Every method other than POST, such as PUT or DELETE, goes through printGet, which never
        // logs a body.
        if ("POST".equals(method)) {
            printPost(request);
        } else {
            printGet(request, chain);
        }
    }

    private void printGet(Request request, Interceptor.Chain chain) {
        Logger.t("BCYX_NetWork").d(String.format("--> %s %s on %s%n%s", request.method(),
                request.url(), chain.connection(), request.headers()));
    }

    private void printPost(Request request) {

        // These prefixes are logged bare when the body or its media type is null.
        String contentType = "Content-Type : ";
        String contentLength = "Content-Length : ";
        StringBuilder stringBuilder = new StringBuilder();
        try {
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    contentType += mediaType.toString();
                }
                // contentLength returns -1 when the length is unknown, which prints as
                // "Content-Length : -1".
                contentLength += requestBody.contentLength();
            }

            // Only FormBody parameters are listed, in their encoded form. JSON or multipart bodies
            // leave the parameter section empty.
            if (request.body() instanceof FormBody) {
                FormBody formBody = (FormBody) request.body();
                for (int i = 0; i < formBody.size(); i++) {
                    stringBuilder.append(formBody.encodedName(i)).append(" = ").append(formBody.encodedValue(i)).append("\n");
                }

                // drop the trailing line break, if any
                if (stringBuilder.length() > 0) {
                    // Removes the final "\n" appended by the loop.
                    stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                }
            }

        } catch (IOException | NullPointerException e) {
            Logger.t("BCYX_NetWork").e(e.getMessage());
        } finally {
            Logger.t("BCYX_NetWork").d("--> %s [%s] %n请求头 %n%s %n%s %n%s %n请求参数:%n%s", request.method()
                    , request.url(), contentType, contentLength, request.headers(), stringBuilder.toString());
        }
        Logger.t("BCYX_NetWork").d("--> %s [%s] %n请求头包括 %n%s %n%s %n%s %n请求参数:%n%s", request.method()
                , request.url(), contentType, contentLength, request.headers(), stringBuilder.toString());
    }
}
