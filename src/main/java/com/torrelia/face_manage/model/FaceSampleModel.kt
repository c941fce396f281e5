package com.torrelia.face_manage.model

import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean

/**
 * A face sample (one captured face picture) as the face manager lists it, with its selection state.
 */
class FaceSampleModel(val bean: FaceSampleBean) {
    var isSelect: Boolean = false
}
