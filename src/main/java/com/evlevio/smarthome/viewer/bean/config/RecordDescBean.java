/*
 * Declares an empty class with no fields or methods.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class RecordDescBean {


}
