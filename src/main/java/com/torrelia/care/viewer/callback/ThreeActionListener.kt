package com.torrelia.care.viewer.callback

/**
 * Three choices of a menu, in the order they are shown.
 */
interface ThreeActionListener {
    fun onFirstAction()

    fun onSecondAction()

    fun onThirdAction()
}
