/*
 * Offers several ways to make an HTTP request and get back a string: a static GET on Apache
 * HttpClient, plus GET, form POST and cookie-capturing POST on HttpURLConnection. Each instance
 * method opens one connection with a 5-second connect timeout. A 200 body is read through
 * readStream; any other status becomes the numeric code behind a fixed prefix; most caught
 * exceptions become a fixed network-failure message. No state is kept between calls.
 */
package com.app.points;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpHelper {
    /**
     * Drains the stream in 1024-byte chunks into memory until read returns -1; the stream itself
     * is not closed here.
     */
    private String readStream(InputStream is) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
            int len = is.read(buffer);
            if (len == -1) {
                // Decodes with the platform default charset, not any charset the response
                // declares; an empty stream gives an empty string.
                return new String(baos.toByteArray());
            }
            baos.write(buffer, 0, len);
        }
    }

    /**
     * Uses a fresh DefaultHttpClient with no timeout set; a non-200 reply returns the full status
     * line after a fixed prefix, and any exception returns the failure message.
     */
    public static String httpGet(String url) {
        HttpGet get = new HttpGet(url);
        try {
            HttpResponse response = new DefaultHttpClient().execute(get);
            if (response.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK) {
                return EntityUtils.toString(response.getEntity());
            }
            return "连接错误：错误编码：" + response.getStatusLine().toString();
        } catch (Exception e) {
            return "网络连接故障";
        }
    }

    // Returns null when the connection cannot be opened or closed.
    public String get(String path) {
        // A malformed path leaves conn null, so the disconnect in the catch throws and becomes the
        // documented null.
        HttpURLConnection conn = null;
        String result;
        try {
            conn = (HttpURLConnection) new URL(path).openConnection();
            conn.setDoInput(true);
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("accept", "*/*");
            conn.connect();
            // Only the connect phase is bounded by the 5-second timeout; this call then waits for
            // the status line.
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                result = readStream(inputStream);
            } else {
                result = "返回码：" + responseCode;
            }
            // A failed disconnect here discards the result already read and returns null instead.
            try {
                conn.disconnect();
            } catch (Exception closeError) {
                return null;
            }
        } catch (Exception e) {
            result = "网络连接故障";
            try {
                conn.disconnect();
            } catch (Exception closeError) {
                return null;
            }
        } catch (Throwable throwable) {
            try {
                conn.disconnect();
            } catch (Exception closeError) {
                return null;
            }
            throw throwable;
        }
        return result;
    }

    public String post(String path, String params) {
        // Encoded before the try with the platform charset, so a null params throws to the caller;
        // Content-Length counts bytes, e.g. under UTF-8 'a=中' is 3 characters but 5 bytes.
        byte[] data = params.getBytes();
        HttpURLConnection conn = null;
        String result;
        try {
            conn = (HttpURLConnection) new URL(path).openConnection();
            conn.setConnectTimeout(5000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Length", String.valueOf(data.length));
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.connect();
            // The body must be written and the stream closed before getResponseCode, which
            // completes the exchange and reads the reply.
            DataOutputStream outStream = new DataOutputStream(conn.getOutputStream());
            outStream.write(data);
            outStream.flush();
            outStream.close();
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                result = readStream(inputStream);
            } else {
                result = "返回码：" + responseCode;
            }
            conn.disconnect();
            return result;
        } catch (Exception e) {
            result = "网络连接故障";
            conn.disconnect();
            return result;
        } catch (Throwable throwable) {
            conn.disconnect();
            throw throwable;
        }
    }

    /**
     * Same request as post, but returns two strings: [0] the body, status message or failure
     * message, and [1] the name=value part of a Set-Cookie header, or an empty string when none
     * was read.
     */
    public String[] postWithCookies(Context context, String path, String params) {
        String[] results = new String[2];
        byte[] data = params.getBytes();
        HttpURLConnection conn = null;
        String response = "";
        String cookieValue = "";
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Length", String.valueOf(data.length));
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.connect();
            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            dos.write(data);
            dos.flush();
            dos.close();
            if (conn != null) {
                String headerKey;
                String headerField;
                // Starts at 1 because implementations may report the status line at index 0 with a
                // null key, which would end the loop at once.
                for (int i = 1; (headerKey = conn.getHeaderFieldKey(i)) != null; i++) {
                    if (headerKey.equalsIgnoreCase("Set-Cookie")) {
                        // Lookup by name returns the last Set-Cookie value, so every match reads
                        // the same one; attributes are cut at the first semicolon, e.g. 'sid=abc;
                        // Path=/' becomes 'sid=abc'.
                        headerField = conn.getHeaderField(headerKey);
                        int semicolon = headerField.indexOf(";");
                        cookieValue = semicolon >= 0 ? headerField.substring(0, semicolon) : headerField;
                        Log.i("cookiesh", "Set-Cookie received");
                    }
                }
            }
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                response = readStream(is);
            } else {
                response = "返回码：" + responseCode;
            }
        } catch (Exception e) {
            response = "网络连接故障";
        } finally {
            // Runs on success and failure alike; the array is filled only after it.
            conn.disconnect();
        }
        results[0] = response;
        results[1] = cookieValue;
        return results;
    }
}
