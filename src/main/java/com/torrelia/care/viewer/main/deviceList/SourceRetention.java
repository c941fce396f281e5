/*
 * Marker annotation kept only in source for both Java and Kotlin, so compiled classes never carry
 * it.
 */
package com.torrelia.care.viewer.main.deviceList;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface SourceRetention {
}
