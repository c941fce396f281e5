package meta;

import kotlin.annotation.AnnotationRetention;

/**
 * Names how long an annotation is kept, in Kotlin's terms (see SourceRetention).
 */
public @interface RetentionLevel {
    AnnotationRetention value();
}
