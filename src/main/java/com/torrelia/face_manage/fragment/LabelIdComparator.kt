/*
 * Orders label models in ascending sortKey via compareValues, and equal keys compare as zero.
 */
package com.torrelia.face_manage.fragment

import com.torrelia.face_manage.model.FaceLabelModel

class LabelIdComparator : Comparator<FaceLabelModel> {
    override fun compare(left: FaceLabelModel, right: FaceLabelModel): Int {
        return compareValues(left.sortKey, right.sortKey)
    }
}
