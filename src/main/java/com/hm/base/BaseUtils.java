/*
 * Final holder with no members, so it has no behaviour.
 */
package com.hm.base;

public final class BaseUtils {
}
