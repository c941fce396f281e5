/*
 * Stand-in for Google Play services' KeepForSdk marker (Play services are stand-ins here, see
 * ApiException beside it): marks an element that the SDK keeps; it carries no behaviour.
 */
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;

@Documented
public @interface KeepForSdk {
}
