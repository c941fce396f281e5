/*
 * Describes one pan-tilt cruise as a mutable bean: ids and int settings plus two lists, the stops
 * it visits and the output actions tied to it. Both lists start empty rather than null, so reading
 * code can loop over them at once, but each setter stores whatever list it receives, null
 * included, and each getter returns the stored list itself, so edits through it change this bean.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.bean.output.OutputBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A cruise of a pan-tilt camera: its stops, speed and whether it is on.
 */
public class CruiseBean {

    private int cruiseId;
    private String name;
    private int cruiseType;
    private int openFlag;
    private int speed;
    private int autohome;
    private int delayTime;
    /**
     * Each entry pairs a preset id with a stay time; the list keeps the order it was filled in.
     */
    private List<CruisePointBean> cruisePointList = new ArrayList<>();
    /**
     * Holds OutputBean entries, the same type EnergyModelBean uses for its actions.
     */
    private List<OutputBean> cruiseActionList = new ArrayList<>();

    public int getCruiseId() {
        return cruiseId;
    }

    public void setCruiseId(int cruiseId) {
        this.cruiseId = cruiseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCruiseType() {
        return cruiseType;
    }

    public void setCruiseType(int cruiseType) {
        this.cruiseType = cruiseType;
    }

    public int getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getAutohome() {
        return autohome;
    }

    public void setAutohome(int autohome) {
        this.autohome = autohome;
    }

    /** The wait at each stop of the cruise. */
    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public List<CruisePointBean> getCruisePointList() {
        return cruisePointList;
    }

    public void setCruisePointList(List<CruisePointBean> cruisePointList) {
        this.cruisePointList = cruisePointList;
    }

    public List<OutputBean> getCruiseActionList() {
        return cruiseActionList;
    }

    public void setCruiseActionList(List<OutputBean> cruiseActionList) {
        this.cruiseActionList = cruiseActionList;
    }

}
