/*
 * Shows one flat list of BluetoothDeviceModel entries as a mix of heading rows and device rows,
 * choosing the layout from each entry's isTitle flag. For device rows, the entry's addedStatus
 * decides which controls are visible, the status text and its color, and which action code a tap
 * passes to the item click listener. setData replaces the whole list and redraws every row.
 * Binding also writes back to the models, setting addedProgress to zero for every status except
 * adding and starting. Taps are silently dropped until a listener is set.
 */
package bluetooth.adddevice.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.hm.adbase.R
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.addDevice.modle.BluetoothDeviceModel
import com.torrelia.care.viewer.databinding.BluetoothAddItemBinding

import ui.listener.OnItemClickListener

class BluetoothDeviceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions index straight into this list. It is public and mutable, so a caller that edits it
     * directly must also call a notify method, or the rows will not match.
     */
    val devices = mutableListOf<BluetoothDeviceModel>()

    /**
     * Nullable. Every tap handler uses a safe call, so taps do nothing while this is null.
     */
    private var itemClickListener: OnItemClickListener<BluetoothDeviceModel>? = null

    fun setOnItemClickListener(callback: OnItemClickListener<BluetoothDeviceModel>) {
        itemClickListener = callback
    }

    /**
     * Clears first and then copies the element references. The argument must not be devices
     * itself, or clear would empty it before addAll. The models stay shared with the caller, so
     * changes made during binding are visible to the caller too.
     */
    fun setData(mutableList: List<BluetoothDeviceModel>) {
        devices.clear()
        devices.addAll(mutableList)
        notifyDataSetChanged()
    }

    /**
     * Title entries map to TYPE_TITLE (1) and all other entries to TYPE_ITEM (2). A position
     * outside devices throws.
     */
    override fun getItemViewType(position: Int): Int = if (devices[position].isTitle) TYPE_TITLE else TYPE_ITEM

    /**
     * Only viewType 1 gets the plain title layout. Any other value gets the data-bound device
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_TITLE) {
            TitleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(com.torrelia.care.viewer.R.layout.bluetooth_add_title_item_layout, parent, false)
            )
        } else {
            DeviceViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), com.torrelia.care.viewer.R.layout.bluetooth_add_item_layout, parent, false
                )
            )
        }
    }

    /**
     * Each branch checks the holder's class, so a holder of the wrong kind leaves the row unbound
     * instead of failing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = devices[position]
        when (getItemViewType(position)) {
            TYPE_TITLE -> {
                if (holder is TitleViewHolder) {
                    // For example, addedStatus 5 picks devices_ready_add and 2 picks
                    // device_added_success. Any other value, such as 1, falls to
                    // devices_being_added.
                    val titleFormat = when (item.addedStatus) {
                        STATUS_READY -> {
                            BaseApplication.getInstance().getString(R.string.devices_ready_add)
                        }
                        STATUS_ADDED -> {
                            BaseApplication.getInstance().getString(R.string.device_added_success)
                        }
                        else -> {
                            BaseApplication.getInstance().getString(R.string.devices_being_added)
                        }
                    }
                    // deviceNum fills the placeholder in the chosen format string, using the
                    // default locale.
                    holder.deviceNumTitle.text = String.format(titleFormat, item.deviceNum)
                }
            }
            TYPE_ITEM -> {
                if (holder is DeviceViewHolder) {
                    // Each branch sets all five visibilities because holders are recycled.
                    // Otherwise a row that had shown a failure could keep its addIcon. A status
                    // outside the listed values matches no branch, so the recycled views keep
                    // their old state and only the name and ID below change.
                    when (item.addedStatus) {
                        STATUS_ADDING, STATUS_ADD_STARTING -> {
                            // The integer progress is converted to Float for the countdown view.
                            holder.binding.countDownView.setProgress(item.addedProgress.toFloat())
                            holder.binding.container.visibility = View.VISIBLE
                            holder.binding.addButton.visibility = View.GONE
                            holder.binding.leftIcon.visibility = View.GONE
                            holder.binding.arrowIcon.visibility = View.GONE
                            holder.binding.addIcon.visibility = View.GONE
                            holder.binding.titleText.setText(if (item.addedStatus == STATUS_ADDING) R.string.adding_text else R.string.to_be_added)
                            holder.binding.titleText.setTextColor(
                                ContextCompat.getColor(
                                    BaseApplication.getInstance(),
                                    com.hm.base.R.color.color_999999
                                )
                            )
                            // Both adding (1) and starting (8) send ACTION_ADD (3).
                            holder.binding.container.setOnClickListener {
                                itemClickListener?.onItemClick(item, ACTION_ADD)
                            }
                        }
                        STATUS_ADDED -> {
                            // Writes to the shared model, so the progress read on the adding
                            // branch starts from zero again.
                            item.addedProgress = 0
                            holder.binding.container.visibility = View.GONE
                            holder.binding.addButton.visibility = View.GONE
                            // The edit icon appears only when the model asks for it. The arrow is
                            // shown but gets no handler here.
                            holder.binding.leftIcon.visibility =
                                if (item.isShowEdit) View.VISIBLE else View.GONE
                            holder.binding.arrowIcon.visibility = View.VISIBLE
                            holder.binding.addIcon.visibility = View.GONE
                            holder.binding.titleText.setText(R.string.add_success_tips)
                            holder.binding.titleText.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), com.hm.base.R.color.color_999999))
                            holder.binding.leftIcon.setOnClickListener {
                                itemClickListener?.onItemClick(item, ACTION_EDIT)
                            }
                        }
                        STATUS_ADD_FAILED, STATUS_ADD_FAILED_RETRY, STATUS_ADD_FAILED_LIMIT -> {
                            item.addedProgress = 0
                            holder.binding.container.visibility = View.GONE
                            holder.binding.addButton.visibility = View.GONE
                            holder.binding.leftIcon.visibility = View.GONE
                            holder.binding.arrowIcon.visibility = View.GONE
                            holder.binding.addIcon.visibility = View.VISIBLE
                            holder.binding.titleText.setText(R.string.add_failed_tips)
                            holder.binding.titleText.setTextColor(
                                ContextCompat.getColor(
                                    BaseApplication.getInstance(),
                                    R.color.FF3427
                                )
                            )
                            // The item is captured by reference and its status is read at tap
                            // time, not bind time. So 3 sends ACTION_RETRY (2), 6 sends
                            // ACTION_DELETE (5) and 7 sends ACTION_CANCEL (6). If the status has
                            // since left these three values, the tap sends nothing.
                            holder.binding.addIcon.setOnClickListener {
                                if (item.addedStatus == STATUS_ADD_FAILED) {
                                    itemClickListener?.onItemClick(item, ACTION_RETRY)
                                } else if (item.addedStatus == STATUS_ADD_FAILED_RETRY) {
                                    itemClickListener?.onItemClick(item, ACTION_DELETE)
                                } else if (item.addedStatus == STATUS_ADD_FAILED_LIMIT) {
                                    itemClickListener?.onItemClick(item, ACTION_CANCEL)
                                }
                            }
                        }
                        // Covers statuses 4 and 5. The add button sends ACTION_REMOVE (4).
                        STATUS_NOT_ADDED, STATUS_READY -> {
                            item.addedProgress = 0
                            holder.binding.container.visibility = View.GONE
                            holder.binding.addButton.visibility = View.VISIBLE
                            holder.binding.leftIcon.visibility = View.GONE
                            holder.binding.arrowIcon.visibility = View.GONE
                            holder.binding.addIcon.visibility = View.GONE
                            holder.binding.titleText.setText(R.string.not_added)
                            holder.binding.titleText.setTextColor(
                                ContextCompat.getColor(
                                    BaseApplication.getInstance(),
                                    com.hm.base.R.color.color_999999
                                )
                            )
                            holder.binding.addButton.setOnClickListener {
                                itemClickListener?.onItemClick(item, ACTION_REMOVE)
                            }
                        }
                    }
                    // Runs for every device row whatever its status, including statuses that
                    // matched no branch above.
                    holder.binding.descText.text = item.bluetoothName
                    holder.binding.subtitleText.text = "ID: ${item.lisence}"
                }
            }
        }
    }

    /**
     * Payloads are ignored, so a partial change notification still rebinds the whole row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }

    /**
     * Includes title rows, so this is more than the number of devices whenever headings are
     * present.
     */
    override fun getItemCount(): Int = devices.size

    /**
     * Holds the generated binding so that onBindViewHolder can reach each view by name.
     */
    class DeviceViewHolder(var binding: BluetoothAddItemBinding) : RecyclerView.ViewHolder(binding.root)

    internal class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, then reused on every bind.
         */
        var deviceNumTitle = itemView.findViewById<AppCompatTextView>(com.torrelia.care.viewer.R.id.device_num_title)
    }

    /**
     * Each group is its own code space, so equal numbers in different groups are unrelated, for
     * example TYPE_TITLE and STATUS_ADDING are both 1. Status values are compared directly against
     * addedStatus.
     */
    companion object {
        // View types
        val TYPE_TITLE = 1
        val TYPE_ITEM = 2
        val NONE = -1

        // Values of BluetoothDeviceModel.addedStatus
        val STATUS_ADDING = 1
        val STATUS_ADD_STARTING = 8
        val STATUS_ADDED = 2
        val STATUS_ADD_FAILED = 3
        val STATUS_NOT_ADDED = 4
        val STATUS_READY = 5
        val STATUS_ADD_FAILED_RETRY = 6
        val STATUS_ADD_FAILED_LIMIT = 7

        // Actions passed to the item click listener
        val ACTION_EDIT = 1
        val ACTION_RETRY = 2
        val ACTION_ADD = 3
        val ACTION_REMOVE = 4
        val ACTION_DELETE = 5
        val ACTION_CANCEL = 6
    }
}
