/*
 * Holds the status code and body text from HttpGetRequest.execute; the body stays null if no
 * stream was read.
 */
package net.jalvovia;

/**
 * Simple class to wrap an Http response.
 */
public class HttpResponse {
    final private int statusCode;
    final private String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
