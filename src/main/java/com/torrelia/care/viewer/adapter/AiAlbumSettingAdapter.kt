/*
 * Lists the album service options and styles each row by its pType. Values 1 to 4 each choose a
 * title, a description, an icon and a colour set. The album's openFlag then picks between an open
 * look and a locked look. Every row uses the single layout registered for type 0, and convert
 * hands each item to bindItem.
 */
package com.torrelia.care.viewer.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.adapter.holder.MediaViewHolder
import com.torrelia.care.viewer.databinding.ItemAiAlbumSettingBinding

/**
 * Starts with no data; items are supplied through the base adapter's data methods.
 */
class AiAlbumSettingAdapter : BaseMultiItemQuickAdapter<AiAlbumServiceInfo, MediaViewHolder>(null) {

    /**
     * Type 0 matches the fixed itemType of AiAlbumServiceInfo, so every item inflates this layout.
     */
    init {
        addItemType(0, R.layout.item_ai_album_setting_layout)
    }

    private fun bindItem(
        holder: MediaViewHolder,
        item: AiAlbumServiceInfo
    ) {
        // Binds to the holder's existing view rather than inflating, so each call restyles a view
        // that may be recycled.
        val binding = ItemAiAlbumSettingBinding.bind(holder.itemView)
        // Stores the pType on the root view, so code holding only the view can tell which option
        // it is.
        binding.root.tag = item.pType
        // A pType outside 1 to 4 matches no branch, so only the root tag is written and the
        // recycled view keeps its earlier text, icon and colours.
        when (item.pType) {
            1 -> {
                // Each branch builds the description the same way: an option-specific tip, a comma
                // and a line break, then the shared AI tip.
                binding.titleText.text =
                    BaseApplication.getInstance().getString(R.string.album_action_normal)
                binding.descText.text =
                    BaseApplication.getInstance().getString(R.string.album_normal_action_tips) + ",\n" + BaseApplication.getInstance()
                        .getString(R.string.album_action_ai_tips)
                binding.iconImage.setImageResource(R.mipmap.ai_action_left)
                // Compared as a string, so a null albumInfo or null openFlag fails the test and
                // the row is shown locked.
                if (item.albumInfo?.openFlag == "1") {
                    // The open look shows the tag with an option-coloured background and a
                    // bordered card, and hides the lock icon.
                    binding.tagText.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ai_album_tag_ff7c5e_bg)
                    binding.itemLayout.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ai_album_border_fff7f5_bg)
                    binding.lockImage.visibility = View.GONE
                    binding.tagText.visibility = View.VISIBLE
                } else {
                    binding.itemLayout.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ai_album_fff7f5_bg)
                    binding.lockImage.visibility = View.VISIBLE
                    binding.tagText.visibility = View.GONE
                }
            }

            2 -> {
                binding.titleText.text =
                    BaseApplication.getInstance().getString(R.string.album_action_old_man)
                binding.descText.text =
                    BaseApplication.getInstance()
                        .getString(R.string.album_old_man_action_tips) + ",\n" + BaseApplication.getInstance()
                        .getString(R.string.album_action_ai_tips)
                binding.iconImage.setImageResource(R.mipmap.ai_old_man_album)
                // Same open or locked choice as the first option, with this option's colours.
                if (item.albumInfo?.openFlag == "1") {
                    binding.tagText.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ai_album_tag_3978fb_bg)
                    binding.itemLayout.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ai_album_border_f0f5ff_bg)
                    binding.lockImage.visibility = View.GONE
                    binding.tagText.visibility = View.VISIBLE
                } else {
                    binding.itemLayout.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ai_album_f0f5ff_bg)
                    binding.lockImage.visibility = View.VISIBLE
                    binding.tagText.visibility = View.GONE
                }
            }

            3 -> {
                binding.titleText.text =
                    BaseApplication.getInstance().getString(R.string.album_action_kids)
                binding.descText.text =
                    BaseApplication.getInstance()
                        .getString(R.string.album_kids_action_tips) + ",\n" + BaseApplication.getInstance()
                        .getString(R.string.album_action_ai_tips)
                binding.iconImage.setImageResource(R.mipmap.ai_kids_album)
                // Same open or locked choice, with this option's colours.
                if (item.albumInfo?.openFlag == "1") {
                    binding.tagText.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ai_album_tag_fca754_bg)
                    binding.itemLayout.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ai_album_border_fff8f1_bg)
                    binding.lockImage.visibility = View.GONE
                    binding.tagText.visibility = View.VISIBLE
                } else {
                    binding.itemLayout.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ai_album_fff8f1_bg)
                    binding.lockImage.visibility = View.VISIBLE
                    binding.tagText.visibility = View.GONE
                }
            }

            4 -> {
                binding.titleText.text =
                    BaseApplication.getInstance().getString(R.string.album_action_pets)
                binding.descText.text =
                    BaseApplication.getInstance().getString(R.string.album_pets_action_tips) + ",\n" + BaseApplication.getInstance()
                        .getString(R.string.album_action_ai_tips)
                binding.iconImage.setImageResource(R.mipmap.ai_pet_album)
                // Same open or locked choice, with this option's colours.
                if (item.albumInfo?.openFlag == "1") {
                    binding.tagText.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ai_album_tag_62d3cc_bg)
                    binding.itemLayout.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ai_album_border_f4fffd_bg)
                    binding.lockImage.visibility = View.GONE
                    binding.tagText.visibility = View.VISIBLE
                } else {
                    binding.itemLayout.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.ai_album_f4fffd_bg)
                    binding.lockImage.visibility = View.VISIBLE
                    binding.tagText.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called by the base adapter for each visible row; all binding work is done in bindItem.
     */
    override fun convert(holder: MediaViewHolder, item: AiAlbumServiceInfo) {
        bindItem(holder, item)
    }
}
