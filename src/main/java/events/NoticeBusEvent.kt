package events

import com.evlevio.smarthome.viewer.bean.config.SystemNoticeBean

/**
 * A system notice posted on the bus for the screen in front to show as a prompt; noticeType
 * says which prompt ("systemNoticeDeduction").
 */
class NoticeBusEvent(val noticeType: String, val notice: SystemNoticeBean?) {
    /** The notice, under the name the prompt's click listener reads; a shown prompt always has one. */
    val noticeInfo: SystemNoticeBean
        get() = notice!!
}
