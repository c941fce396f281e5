/*
 * A RecyclerView adapter that renders send-log models as data-bound rows and answers questions
 * about which of them are selected. It keeps the list reference passed to its constructor, and the
 * activity that supplies the context. Each model's viewType decides whether a row shows its two
 * text views. Its selectStatus decides the checkbox background. The selection getters and the
 * device-id lookup scan that same list in order.
 */
package sendlog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hm.base.BaseApplication
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.model.SendLogListModel
import com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog.SendLogActivity
import com.torrelia.hubiotmodule.databinding.SendLogItemBinding

class SendLogAdapter(activity: SendLogActivity?, models: List<SendLogListModel>?) : RecyclerView.Adapter<SendLogViewHolder>() {
    private var models: List<SendLogListModel>? = null
    private var context: Context? = null
    private var activity: SendLogActivity? = null
    private var inflater: LayoutInflater? = null
    /**
     * Overwritten by every onCreateViewHolder call, so it holds only the most recently inflated
     * row; binding code reads each row's binding from its view holder instead.
     */
    private var binding: SendLogItemBinding? = null

    init {
        this.models = models
        context = activity
        this.activity = activity
        // Rows are inflated through the application instance, while the activity only serves as
        // the context for string lookups and as a binding variable.
        inflater = LayoutInflater.from(BaseApplication.getInstance())
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so RecyclerView never asks for a position in it.
        return if (this.models != null) this.models!!.size else 0
    }

    override fun onBindViewHolder(viewHolder: SendLogViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val model = models!![position]
        val binding: SendLogItemBinding = viewHolder.binding
        // A type-0 row hides both text views. Any other type shows them again, because a recycled
        // row may have been hidden earlier.
        if (viewType == 0) {
            binding.tertiaryTextView.visibility = View.GONE
            binding.primaryTextView.visibility = View.GONE
        } else {
            // Both views are always toggled together, so the tertiary view's visibility stands for
            // the pair.
            if (binding.tertiaryTextView
                    .visibility == View.GONE
            ) {
                binding.tertiaryTextView.visibility = View.VISIBLE
                binding.primaryTextView.visibility = View.VISIBLE
            }
        }
        binding.setSendLogListModel(model)
        binding.setSendLogActivity(activity)
        // The background follows the model's selection, for example selected gives
        // oem_confirm_download and unselected gives sendlog_shape_nomal.
        binding.selectCheckBox.setBackgroundResource(
            backgroundFor(
                model.isSelectStatus()
            )
        )
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SendLogViewHolder {
        binding = DataBindingUtil.inflate<SendLogItemBinding>(
            inflater!!,
            R.layout.send_log_item_layout,
            viewGroup,
            false
        )
        return SendLogViewHolder(binding!!)
    }

    /**
     * Returns the model's own viewType value unchanged, which onBindViewHolder then compares with
     * 0.
     */
    override fun getItemViewType(position: Int): Int {
        return models!![position].viewType
    }

    private fun backgroundFor(selected: Boolean): Int {
        return if (selected) R.drawable.oem_confirm_download else R.drawable.sendlog_shape_nomal
    }

    /**
     * True as soon as any model is selected; an empty list yields false.
     */
    val isHasSelect: Boolean
        get() {
            for (sendLogListModel in models!!) {
                if (sendLogListModel.isSelectStatus()) {
                    return true
                }
            }
            return false
        }
    /**
     * True only when some selected model's downloadStatus equals the localized success string. A
     * selected row whose status is anything else, or an unselected successful row, does not count.
     */
    val isHasDownloadSelect: Boolean
        get() {
            for (sendLogListModel in models!!) {
                if (sendLogListModel.isSelectStatus()) {
                    if (context!!.getString(R.string.success) == sendLogListModel.downloadStatus) {
                        return true
                    }
                }
            }
            return false
        }

    /**
     * Returns the first model whose non-null deviceId equals deviceID. Models with a null deviceId
     * are skipped, and null means no match was found.
     */
    fun findByDeviceId(deviceID: String): SendLogListModel? {
        for (sendLogListModel in models!!) {
            if (sendLogListModel.deviceId != null && sendLogListModel.deviceId == deviceID) {
                return sendLogListModel
            }
        }
        return null
    }
}

/** One send-log row; keeps its data binding so the adapter can reach the row's views. */
class SendLogViewHolder(val binding: SendLogItemBinding) : RecyclerView.ViewHolder(binding.root)
