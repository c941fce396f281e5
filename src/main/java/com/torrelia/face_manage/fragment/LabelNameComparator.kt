/*
 * Orders label models in ascending sortKey, the same ordering that LabelIdComparator uses.
 */
package com.torrelia.face_manage.fragment

import com.torrelia.face_manage.model.FaceLabelModel

class LabelNameComparator : Comparator<FaceLabelModel> {
    override fun compare(left: FaceLabelModel, right: FaceLabelModel): Int {
        return compareValues(left.sortKey, right.sortKey)
    }
}
