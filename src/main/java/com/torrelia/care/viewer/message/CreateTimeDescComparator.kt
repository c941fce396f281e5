/*
 * Orders EventBean items newest first by comparing createTime with the two arguments swapped.
 */
package com.torrelia.care.viewer.message

import com.evlevio.smarthome.viewer.bean.config.EventBean

class CreateTimeDescComparator : Comparator<EventBean> {
    override fun compare(o1: EventBean, o2: EventBean): Int {
        return compareValues(o2.createTime, o1.createTime)
    }
}
