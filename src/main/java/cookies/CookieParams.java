/*
 * Declares the string keys under which cookie settings are stored in HttpParams.
 */
package cookies;

@Deprecated
public interface CookieParams {

    public static final String COOKIE_DATE_PATTERNS  = "http.protocol.cookie-datepatterns";

    public static final String SINGLE_COOKIE_HEADER  = "http.protocol.single-cookie-header";

}
