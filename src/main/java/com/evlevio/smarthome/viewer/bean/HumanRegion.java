/*
 * Declares a class with no fields and no methods.
 */
package com.evlevio.smarthome.viewer.bean;

public class HumanRegion {


}
