package com.hm.bean

/**
 * The album video settings of one stream, as the device's album configuration holds them (the
 * app reads and writes them whole; it sets none of their values).
 */
class VideoPropertie
