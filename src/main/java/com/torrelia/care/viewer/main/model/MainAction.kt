/*
 * User commands the main screen sends to MainViewModel.handleAction.
 */
package com.torrelia.care.viewer.main.model

/**
 * 定义所有用户交互事件/指令
 */
sealed class MainAction {
    data object RefreshDeviceList : MainAction()

}
