/*
 * Member-less marker for types, fields, methods and constructors, itself annotated with the Play
 * services KeepForSdk annotation.
 */
package app.annotations.marker;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@KeepForSdk
public @interface SdkKeepMarker {}
