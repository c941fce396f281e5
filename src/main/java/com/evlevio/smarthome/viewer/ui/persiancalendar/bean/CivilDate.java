package com.evlevio.smarthome.viewer.ui.persiancalendar.bean;

public class CivilDate {


}
