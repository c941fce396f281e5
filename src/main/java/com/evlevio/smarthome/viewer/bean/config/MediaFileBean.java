/*
 * Holds a single file path string, stored and returned as given.
 */
package com.evlevio.smarthome.viewer.bean.config;

public class MediaFileBean {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
