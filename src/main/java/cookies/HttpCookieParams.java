/*
 * Writes cookie settings into the HttpParams given to the constructor, under the keys from
 * CookieParams. Each setter stores its value directly, so a later call replaces the earlier one.
 */
package cookies;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params.HttpAbstractParamBean;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.params.HttpParams;

import java.util.Collection;

@Deprecated
public class HttpCookieParams extends HttpAbstractParamBean {

    public HttpCookieParams(HttpParams params) {
        super(params);
    }

    public void setCookieDatePatterns(Collection<String> patterns) {
        params.setParameter(CookieParams.COOKIE_DATE_PATTERNS, patterns);
    }

    /**
     * Stored through the boolean setter rather than as an object.
     */
    public void setSingleCookieHeader(boolean singleHeader) {
        params.setBooleanParameter(CookieParams.SINGLE_COOKIE_HEADER,
                singleHeader);
    }

}
