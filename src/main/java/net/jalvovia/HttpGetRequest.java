/*
 * Builds and runs one HTTPS GET request. execute appends the encoded parameters to the URL, opens
 * a connection with the headers added beforehand, and reads the whole body as UTF-8 text. It
 * returns that body with the status code in an HttpResponse. addHeader and addHeaderEntry return
 * this, so headers can be chained before execute.
 */
package net.jalvovia;

import com.google.firebase.crashlytics.internal.f_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {

    private static final String GET_METHOD = "GET";
    private static final int TIMEOUT_MS = 10 * 1000;
    private static final int BUFFER_SIZE = 0x2000;

    final private String url;
    final private Map<String, String> headers;
    /**
     * Must not be null, because encodeParams iterates it; the factory passes an empty map when
     * there are no parameters.
     */
    final private Map<String, String> params;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }


    /**
     * Joins entries as key=value with '&' in the map's iteration order. Only values are
     * URL-encoded as UTF-8, and a null value gives an empty value, so {q: "a b", x: null} becomes
     * q=a+b&x=.
     */
    private String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder paramString = new StringBuilder();
        Iterator<Map.Entry<String, String>> paramIterator = params.entrySet().iterator();
        if (!paramIterator.hasNext()) {
            return "";
        }
        Map.Entry<String, String> e = paramIterator.next();

        paramString.append(e.getKey()).append("=")
                .append(e.getValue() != null ? URLEncoder.encode(e.getValue(), "UTF-8") : "");

        while (paramIterator.hasNext()) {
            e = paramIterator.next();
            paramString.append("&").append(e.getKey()).append("=")
                    .append(e.getValue() != null ? URLEncoder.encode(e.getValue(), "UTF-8") : "");
        }
        return paramString.toString();
    }

    /**
     * Uses '?' when the URL has no query yet, otherwise '&' unless the URL already ends with one.
     * With q=1, /p becomes /p?q=1 and /p?a=1 becomes /p?a=1&q=1.
     */
    private String appendParams(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String encodedParams = encodeParams(params);
        if (encodedParams.isEmpty())
            return url;

        if (!url.contains("?")) {
            return url + "?" + encodedParams;
        } else {
            return url + (url.endsWith("&") ? encodedParams : "&" + encodedParams);
        }
    }

    /**
     * Reads up to 8192 chars per pass until read returns -1; execute closes the stream, not this
     * method.
     */
    private String readStream(InputStream stream) throws IOException {
        Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        char[] buffer = new char[BUFFER_SIZE];
        StringBuilder content = new StringBuilder();
        for (int readSize = reader.read(buffer); readSize != -1; readSize = reader.read(buffer)) {
            content.append(buffer, 0, readSize);
        }
        return content.toString();
    }

    public HttpResponse execute() throws IOException {
        String response = null;
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        int reply;

        try {
            String urlWithParams = appendParams(url, params);
            f_2.f().k("GET Request URL: " + urlWithParams);
            // The cast requires an https URL, since other schemes give a different connection
            // class.
            connection = (HttpsURLConnection) new URL(urlWithParams).openConnection();
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setRequestMethod(GET_METHOD);
            for (Map.Entry<String, String> e : headers.entrySet()) {
                connection.addRequestProperty(e.getKey(), e.getValue());
            }
            connection.connect();
            reply = connection.getResponseCode();
            // For an error status, getInputStream throws IOException, so execute propagates it
            // instead of returning.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                response = readStream(inputStream);
            }
        } finally {
            // Runs whether reading succeeded or threw, closing the stream before disconnecting.
            if (inputStream != null)
                inputStream.close();
            if (connection != null)
                connection.disconnect();
        }
        return new HttpResponse(reply, response);
    }

    public HttpGetRequest addHeader(String name, String value) {
        // Adding the same name again replaces the earlier value.
        headers.put(name, value);
        return this;
    }

    public HttpGetRequest addHeaderEntry(Map.Entry<String, String> entry) {
        return addHeader(entry.getKey(), entry.getValue());
    }
}
