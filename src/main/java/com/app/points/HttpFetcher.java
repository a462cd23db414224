/*
 * Performs one blocking GET through a fresh Apache HttpClient and returns one of four results: the
 * body as a string, a status-code message, a fixed network-failure message, or null.
 */
package com.app.points;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class HttpFetcher {
    public String fetch(String url) {
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpGet get = new HttpGet(url);
            // Both lines set the same 15-second connection timeout, once by raw parameter name and
            // once through HttpConnectionParams.
            httpClient.getParams().setIntParameter("http.connection.timeout", 15000);
            HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 15000);
            String result = "网络连接故障";
            try {
                HttpResponse response = httpClient.execute(get);
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode == HttpStatus.SC_OK) {
                    result = EntityUtils.toString(response.getEntity());
                } else {
                    result = "返回码：" + statusCode;
                }
                return result;
            } catch (Exception e) {
                result = "网络连接故障";
                return result;
            }
        } catch (Exception e) {
            // Failures while executing or reading the response yield the failure message; only a
            // failure building the client or request, such as an invalid URL, reaches here and
            // gives null.
            return null;
        }
    }
}
