/*
 * Holds one event service's id, on/off state and buyTime; equals and hashCode use only eventId, so
 * beans differing in state still compare equal.
 */
package event.service

class EventServiceTypeBean {
    var eventId = 0//事件id
    var isOpen = false
    var buyTime:String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventServiceTypeBean) return false
        return this.eventId == other.eventId
    }

    override fun hashCode(): Int {
        var result = eventId
        return result
    }

    override fun toString(): String {
        return "EventServiceTypeBean(eventId=$eventId, isOpen=$isOpen, buyTime='$buyTime')"
    }

}
