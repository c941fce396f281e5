package com.torrelia.care.modelBean;

/**
 * The notice of a new app version, as NoticeManager keeps it beside the device version notice.
 * No screen reads its content yet, so it carries none.
 */
public class AppVersionNotice {
}
