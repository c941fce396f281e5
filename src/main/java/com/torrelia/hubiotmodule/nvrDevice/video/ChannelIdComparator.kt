/*
 * Sorts sub-device beans by ascending channelID using compareValues, so beans with equal IDs
 * compare as 0.
 */
package com.torrelia.hubiotmodule.nvrDevice.video

import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean

class ChannelIdComparator<T> : Comparator<NvrSubDevInfoBean> {
    override fun compare(o1: NvrSubDevInfoBean, o2: NvrSubDevInfoBean): Int {
        return compareValues(o1.channelID, o2.channelID)
    }
}
