package com.torrelia.framwork.network.model

import androidx.annotation.Keep

/**
 * The device's configuration sent with a package query; a query that is not for a device (the
 * album's price plans) sends it empty.
 */
@Keep
class DevCfg
