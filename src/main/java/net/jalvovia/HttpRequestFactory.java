package net.jalvovia;

import java.util.Collections;
import java.util.Map;

/** Creates a {@link HttpGetRequest} object. */
public class HttpRequestFactory {

  /**
   * Creates a new HttpGetRequest for the given http url string with no
   * parameters.
   */
  public HttpGetRequest newRequest(String url) {
    // An empty map leaves the request URL exactly as given, with no "?" added.
    return newRequestWithParams(url, Collections.emptyMap());
  }

  /**
   * Creates a new HttpGetRequest for the given http url string with the
   * given parameters.
   */
  public HttpGetRequest newRequestWithParams(
      String url, Map<String, String> parameters) {
    return new HttpGetRequest(url, parameters);
  }
}
