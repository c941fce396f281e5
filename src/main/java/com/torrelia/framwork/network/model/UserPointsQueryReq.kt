package com.torrelia.framwork.network.model

import androidx.annotation.Keep

/** The query for a user's points: a sequence id and, in BODY, the user. */
@Keep
class UserPointsQueryReq {
    var SEQID: String? = null
    var BODY: Body? = null

    /** The user whose points are asked for. */
    @Keep
    inner class Body {
        var uid: String? = null
    }
}
