package com.hm.base

/**
 * The lifecycle an application built on BaseApp reports through getHmLifecycle; BaseApp calls none
 * of its members.
 */
interface HmLifecycle
