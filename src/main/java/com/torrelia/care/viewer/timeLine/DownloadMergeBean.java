/*
 * Pairs a camera id with a media file for a download merge. Equality and hashing use only camId,
 * so two beans for the same camera with different files are equal, and a hash set or a contains
 * check keeps at most one per camera.
 */
package com.torrelia.care.viewer.timeLine;

import com.evlevio.smarthome.viewer.bean.config.MediaFileBean;

import java.util.Objects;

public class DownloadMergeBean {

    public DownloadMergeBean(int camId, MediaFileBean saveMediaFilePath) {
        this.camId = camId;
        this.saveMediaFilePath = saveMediaFilePath;
    }

    public int camId;
    public MediaFileBean saveMediaFilePath;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof DownloadMergeBean)) return false;
        DownloadMergeBean that = (DownloadMergeBean) o;
        return camId == that.camId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(camId);
    }

    @Override
    public String toString() {
        return "DownloadMergeBean{" +
               "camId=" + camId +
               ", saveMediaFilePath=" + saveMediaFilePath +
               '}';
    }
}
