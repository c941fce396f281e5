/*
 * Orders face samples by their bean's createTime, newest first, by swapping the operands passed to
 * compareValues.
 */
package com.torrelia.face_manage.fragment

import com.torrelia.face_manage.model.FaceSampleModel

class CreateTimeDescComparator : Comparator<FaceSampleModel> {
    override fun compare(left: FaceSampleModel, right: FaceSampleModel): Int {
        return compareValues(right.bean.createTime, left.bean.createTime)
    }
}
