/*
 * Declares an empty sealed class with no members or subclasses.
 */
package com.torrelia.care.viewer.main.multiScreen

sealed class MultiScreenUtils
