package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualmeta.QualifierMarker;
import qualmeta.QualifierParents;

/**
 * Source-only qualifier that cannot be written on any program element.
 */
@QualifierMarker
@Target({})
@Retention(RetentionPolicy.SOURCE)
@Documented
@QualifierParents({})
public @interface SourceOnlyMarker {}
