/*
 * Photo settings bean whose builder and timerPolicyList getter both add one built default
 * TimerPolicy when TimerPolicys is empty, so callers receive a non-empty list.
 */
package com.hm.bean

data class PhotoPropertie(
    var AlertConf: AlertConf = AlertConf(),
    var TimerPolicys: MutableList<TimerPolicy> = ArrayList(),
) {
    fun builder(): PhotoPropertie {
        if (TimerPolicys.size == 0) {
            timerPolicyList
        }
        return this;
    }
    val timerPolicyList: List<TimerPolicy>
        get() {
            if (TimerPolicys.size == 0) {
                TimerPolicys.add(TimerPolicy().builder())
            }
            return TimerPolicys;
        }
}
