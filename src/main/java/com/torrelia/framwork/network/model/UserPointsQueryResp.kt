package com.torrelia.framwork.network.model

import androidx.annotation.Keep

/** The cloud's answer with a user's points, in BODY. */
@Keep
data class UserPointsQueryResp(
    val BODY: Body? = null
) {
    /** The user's points. */
    @Keep
    data class Body(
        val points: Int = 0
    )
}
