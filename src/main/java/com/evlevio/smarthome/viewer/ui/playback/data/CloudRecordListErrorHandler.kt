package com.evlevio.smarthome.viewer.ui.playback.data

// Retries on every error.
internal suspend fun cloudRecordListErrorHandler(e: Throwable): Boolean {
    // Returning true for any Throwable means failures never end the retries.
    return true
}
