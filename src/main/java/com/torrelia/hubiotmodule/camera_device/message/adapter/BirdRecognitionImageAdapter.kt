/*
 * Shows bird thumbnails in a RecyclerView and keeps one of them highlighted with a 2 dp border.
 * setData swaps in a new list and moves the highlight back to position 0. A tap runs selectImage,
 * which reports the model to the listener and redraws only the old and new rows through string
 * payloads. The payload bind reads those strings to set the border, while a bind without payloads
 * sets the image, click handler and border from selectedPosition.
 */
package com.torrelia.hubiotmodule.camera_device.message.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hm.base.BaseApplication
import com.torrelia.framwork.tools.DensityUtils
import com.torrelia.framwork.view.RoundImageView
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.message.bean.BirdRecognitionModel
import ui.listener.BroadcastTaskSwitchListener

class BirdRecognitionImageAdapter : RecyclerView.Adapter<BirdRecognitionImageAdapter.BirdImageViewHolder>() {

    private val models = mutableListOf<BirdRecognitionModel>()
    private var onItemClickListener: BroadcastTaskSwitchListener<BirdRecognitionModel>? = null
    /**
     * Position of the highlighted row; setData resets it to 0, so the first item starts
     * highlighted.
     */
    private var selectedPosition = 0

    /**
     * The listener is called before the highlight moves. The old row gets payload "first", which
     * clears its border, and the new row gets "next", which draws it.
     */
    private fun selectImage(model: BirdRecognitionModel, position: Int, view: View?) {
        onItemClickListener?.onBind(model)
        notifyItemChanged(selectedPosition, "first")
        selectedPosition = position
        notifyItemChanged(selectedPosition, "next")
    }

    override fun onBindViewHolder(holder: BirdImageViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = models[position]
        holder.imageView.setImageBitmap(model.bitmap)
        holder.itemView.setOnClickListener {
            selectImage(model, position, it)
        }
        if (selectedPosition == position) {
            holder.imageView.setBorderWidth(
                DensityUtils.dpToPx(
                    BaseApplication.getInstance(),
                    2f
                )
            )
        } else {
            holder.imageView.setBorderWidth(0)
        }
    }

    override fun onBindViewHolder(
        holder: BirdImageViewHolder,
        @SuppressLint("RecyclerView") position: Int,
        payloads: MutableList<Any>
    ) {
        val model = models[position]
        holder.imageView.setImageBitmap(model.bitmap)
        // Payload binds only change the image and border, so the click handler set by an earlier
        // full bind stays in place.
        if (payloads.size > 0) {
            for (payload in payloads) {
                // Every payload must be a String or the cast throws. Any tag other than "first"
                // draws the border.
                val tag = payload as String
                if ("first" == tag) {
                    holder.imageView.setBorderWidth(0)
                } else {
                    holder.imageView.setBorderWidth(
                        DensityUtils.dpToPx(
                            BaseApplication.getInstance(),
                            2f
                        )
                    )
                }
            }
        } else {
            // Without payloads the row is bound in full, the same way as the two-argument bind
            // above.
            holder.itemView.setOnClickListener {
                selectImage(model, position, it)
            }
            if (selectedPosition == position) {
                holder.imageView.setBorderWidth(
                    DensityUtils.dpToPx(
                        BaseApplication.getInstance(),
                        2f
                    )
                )
            } else {
                holder.imageView.setBorderWidth(0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BirdImageViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(
                R.layout.bird_recognition_image_layout,
                parent,
                false
            )
        return BirdImageViewHolder(root)
    }

    fun setOnItemClickListener(itemClickListener: BroadcastTaskSwitchListener<BirdRecognitionModel>) {
        onItemClickListener = itemClickListener
    }

    /**
     * Copies the elements so later changes to data don't reach the adapter, then redraws every
     * row.
     */
    fun setData(data: List<BirdRecognitionModel>) {
        this.models.clear()
        this.models.addAll(data)
        selectedPosition = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return models.size
    }

    class BirdImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: RoundImageView = itemView.findViewById(R.id.round_image_view1)
    }
}
