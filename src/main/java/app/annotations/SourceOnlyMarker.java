package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * Source-only qualifier that cannot be written on any program element.
 */
@InvisibleQualifier
@Target({})
@Retention(RetentionPolicy.SOURCE)
@Documented
@SubtypeOf({})
public @interface SourceOnlyMarker {}
