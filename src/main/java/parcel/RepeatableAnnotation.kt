/*
 * A marker annotation usable repeatedly on classes and properties, kept only in source.
 */
package parcel

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class RepeatableAnnotation
