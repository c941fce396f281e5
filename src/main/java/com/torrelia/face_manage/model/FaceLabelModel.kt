package com.torrelia.face_manage.model

import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean

/**
 * A face label as the face manager lists it: the SDK's label, the key the list is sorted by and
 * whether the label is selected for editing.
 */
class FaceLabelModel(val bean: FaceLabelBean) {
    var sortKey: String? = null
    var isChecked: Boolean = false

    fun faceInfo(): FaceLabelBean = bean
}
