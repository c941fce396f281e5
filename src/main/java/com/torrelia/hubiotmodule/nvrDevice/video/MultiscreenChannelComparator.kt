/*
 * Orders sub-device beans by ascending channelID through compareValues; beans with the same
 * channelID compare as equal.
 */
package com.torrelia.hubiotmodule.nvrDevice.video

import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean

class MultiscreenChannelComparator<T> : Comparator<NvrSubDevInfoBean> {
    override fun compare(o1: NvrSubDevInfoBean, o2: NvrSubDevInfoBean): Int {
        return compareValues(o1.channelID, o2.channelID)
    }
}
