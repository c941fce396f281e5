package com.torrelia.face_manage.fragment

import com.torrelia.face_manage.model.FaceLabelModel

// Sorts face labels by creation time, newest first.
class FaceLabelCreateTimeComparator<T> : Comparator<FaceLabelModel> {
    override fun compare(o1: FaceLabelModel, o2: FaceLabelModel): Int {
        // Arguments are swapped so larger createTime values sort first; equal times compare as
        // zero.
        return compareValues(o2.faceInfo().createTime, o1.faceInfo().createTime)
    }

}
