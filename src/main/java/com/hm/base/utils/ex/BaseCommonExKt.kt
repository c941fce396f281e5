/*
 * Calls notNullAction with the non-null receiver, otherwise nullAction, which defaults to doing
 * nothing.
 */
package com.hm.base.utils.ex

/***************空安全相关封装**********************/
inline fun <reified T> T?.notNull(notNullAction: (T) -> Unit, nullAction: () -> Unit = {}) {
    if (this != null) {
        notNullAction(this)
    } else {
        nullAction()
    }
}
