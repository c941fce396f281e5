/*
 * Empty final class with no fields, methods or behavior.
 */
package com.torrelia.care.viewer.main;

public final class ReservedMarkerO {
}
