/*
 * Value callback for a new label name: it writes the name onto the given label's bean, then drops
 * from the fragment's list every entry whose faceLabelID matches a selected label, and redraws.
 */
package com.torrelia.face_manage.fragment

import ui.listener.ValueCallback
import com.torrelia.face_manage.model.FaceLabelModel

class RenameLabelCallback(
    private val labelModel: FaceLabelModel?,
    private val fragment: EditFaceManagerFragment,
    private val selectedLabels: ArrayList<FaceLabelModel>
) : ValueCallback<String> {

    override fun callback(newName: String) {
        // A null labelModel or bean skips the rename, but the pruning below still runs.
        labelModel?.bean?.faceLabelName = newName

        val iterator = fragment.lists.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // This lambda parameter shadows the labelModel field and stands for each selected
            // label in turn.
            selectedLabels.forEach { labelModel ->
                if (item.bean.faceLabelID == labelModel.bean.faceLabelID) {
                    iterator.remove()
                }
            }
        }
        fragment.adapter.notifyDataSetChanged()
    }
}
