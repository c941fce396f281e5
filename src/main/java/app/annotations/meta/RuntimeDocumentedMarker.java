/*
 * Member-less runtime marker shown in generated Javadoc; no target restriction, so any declaration
 * may carry it.
 */
package app.annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeDocumentedMarker {
}
