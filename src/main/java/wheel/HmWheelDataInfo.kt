/*
 * Supplies a wheel picker item's label: the index formatted into the tagRid string resource, or
 * the plain index when tagRid is 0.
 */
package wheel

import com.hm.base.BaseApplication
import picker.TextProvider

data class HmWheelDataInfo(var index: Int, var tagRid: Int, var multiple: Int = 1) : TextProvider {
    override fun text(): String {
        if (tagRid != 0) {
            return String.format(BaseApplication.getInstance().getString(tagRid), index)
        }
        return index.toString()
    }

}
