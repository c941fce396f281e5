/*
 * Fields declared in an annotation type are implicitly final, so these tags are constants.
 */
package logging;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Log tag names.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LogTags {

    public static String TRACE_TAG ="Trace";


    public static String NETWORK_TAG ="Network";

}
