/*
 * Turns a list of SettingActionInfo rows into settings-screen views of several kinds in a
 * multi-type list adapter. The init block registers a layout for each type key, and convert picks
 * one bind method per row from uiType. The switch, next, text and radio binders then call
 * applyItemBackground to set padding, top margin and a background that matches the row's place in
 * its group. Taps on those rows pass the bound SettingActionInfo to the one BusEventListener given
 * through setListener. Before reporting, switch and radio taps first write the new checked state
 * into isOpen.
 */
package com.torrelia.care.viewer.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import app.util.LogUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.hm.base.BaseApplication
import com.hm.bus.adapter.BaseActionViewHolder
import com.hm.bus.bean.BusEventListener
import com.hm.bus.bean.SettingActionInfo
import com.hm.hrouter.utils.TextUtils
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.ActionBottomStubBinding
import com.torrelia.care.viewer.databinding.ItemActionNextLayoutBinding
import com.torrelia.care.viewer.databinding.ItemActionRadioLayoutBinding
import com.torrelia.care.viewer.databinding.ItemActionSwitchBinding
import com.torrelia.care.viewer.databinding.ItemActionTopStubBinding
import com.torrelia.care.viewer.databinding.ItemActionUnknowStubBinding
import com.torrelia.framwork.tools.DensityUtils

/**
 * @className SettingActionAdapter
 * @description: 设置项列表
 */
class SettingActionAdapter(private var verticalPaddingDp: Float = 15f) :
        BaseMultiItemQuickAdapter<SettingActionInfo, BaseActionViewHolder>() {
    /**
     * Left and right padding in pixels: 20dp, converted once in init and applied by
     * applyItemBackground to every styled row.
     */
    private var horizontalPadding = 0

    /**
     * Top and bottom padding in pixels, converted once from verticalPaddingDp (15dp by default).
     */
    private var verticalPadding = 0

    /**
     * Stays null until setListener is called, and every click handler uses ?. on it, so taps
     * before then are dropped.
     */
    private var listener: BusEventListener? = null

    /**
     * Runs before any row is bound, so both padding values are already in pixels when
     * applyItemBackground first reads them.
     */
    init {
        horizontalPadding = DensityUtils.dp2px(BaseApplication.getInstance(), 20f)

        verticalPadding = DensityUtils.dp2px(BaseApplication.getInstance(), verticalPaddingDp)

        // These keys mirror the uiType cases in convert; 17 and 18 share one layout because
        // bindNextItem and bindTextItem both bind ItemActionNextLayoutBinding.
        addItemType(0, R.layout.item_action_unknow_stub_layout)
        addItemType(1, R.layout.item_action_top_stub_layout)
        addItemType(2, R.layout.item_action_bottom_stub_layout)
        addItemType(16, R.layout.item_action_switch_layout)
        addItemType(17, R.layout.item_action_next_layout)
        addItemType(18, R.layout.item_action_next_layout)
        addItemType(19, R.layout.item_action_radio_layout)
    }

    /**
     * Stub rows only tag their root with itemId; they get no listener and no background styling.
     */
    private fun bindBottomItem(
            baseActionViewHolder: BaseActionViewHolder,
            baseActionInfo: SettingActionInfo
    ) {
        val viewBinding = ActionBottomStubBinding.bind(baseActionViewHolder.itemView)
        viewBinding.root.tag = baseActionInfo.itemId
    }

    /**
     * Navigation row: the tips text is always shown, its colour falls back to color_999999 and the
     * arrow falls back to next_grey when the matching resource field is -1.
     */
    private fun bindNextItem(
            baseActionViewHolder: BaseActionViewHolder,
            baseActionInfo: SettingActionInfo
    ) {
        val viewBinding = ItemActionNextLayoutBinding.bind(baseActionViewHolder.itemView)
        viewBinding.root.tag = baseActionInfo.itemId
        viewBinding.ianTitleTv.text = baseActionInfo.title.toString()

        viewBinding.ianTitleTv.typeface = Typeface.defaultFromStyle(baseActionInfo.titleStyle)
        // An empty subtitle is hidden with GONE so the row shrinks to the title alone.
        if (TextUtils.isEmpty(baseActionInfo.subTitle)) {
            viewBinding.ianSubTitleTv.visibility = View.GONE
        } else {
            viewBinding.ianSubTitleTv.visibility = View.VISIBLE
            viewBinding.ianSubTitleTv.text = baseActionInfo.subTitle.toString()
        }
        viewBinding.ianTipsTv.text = baseActionInfo.tips.toString()
        // -1 marks "no custom colour"; any other value is used as a colour resource id.
        if (baseActionInfo.tipsColorRes != -1) {
            viewBinding.ianTipsTv.setTextColor(
                    ContextCompat.getColor(
                            BaseApplication.getInstance(),
                            baseActionInfo.tipsColorRes
                    )
            )
        } else {
            viewBinding.ianTipsTv.setTextColor(
                    ContextCompat.getColor(
                            BaseApplication.getInstance(),
                            R.color.color_999999
                    )
            )
        }

        // The icon is set as the view's background, not as an image source, so it is stretched to
        // the view's bounds.
        if (baseActionInfo.nextIconRes != -1) {
            viewBinding.ianNextIcon.background = ContextCompat.getDrawable(
                    BaseApplication.getInstance(),
                    baseActionInfo.nextIconRes
            )
        } else {
            viewBinding.ianNextIcon.background = ContextCompat.getDrawable(
                    BaseApplication.getInstance(),
                    R.mipmap.next_grey
            )
        }
        // The whole row is the tap target, and the listener is read when the tap happens, so a
        // listener set after binding still receives it.
        viewBinding.root.setOnClickListener {
            listener?.onEvent(baseActionInfo)
        }
        applyItemBackground(baseActionInfo.bgType, viewBinding.root)
    }

    /**
     * Text-only row on the next-row layout: both subtitle and tips collapse when empty, and no
     * arrow is shown.
     */
    private fun bindTextItem(
            baseActionViewHolder: BaseActionViewHolder,
            baseActionInfo: SettingActionInfo
    ) {
        val viewBinding = ItemActionNextLayoutBinding.bind(baseActionViewHolder.itemView)
        viewBinding.root.tag = baseActionInfo.itemId
        viewBinding.ianTitleTv.text = baseActionInfo.title

        viewBinding.ianTitleTv.typeface = Typeface.defaultFromStyle(baseActionInfo.titleStyle)
        if (TextUtils.isEmpty(baseActionInfo.subTitle)) {
            viewBinding.ianSubTitleTv.visibility = View.GONE
        } else {
            viewBinding.ianSubTitleTv.visibility = View.VISIBLE
            viewBinding.ianSubTitleTv.text = baseActionInfo.subTitle.toString()
        }

        // Unlike bindNextItem, an empty tips value hides the view, and its text colour is not set
        // here.
        if (TextUtils.isEmpty(baseActionInfo.tips)) {
            viewBinding.ianTipsTv.visibility = View.GONE
        } else {
            viewBinding.ianTipsTv.visibility = View.VISIBLE
            viewBinding.ianTipsTv.text = baseActionInfo.tips.toString()
        }
        viewBinding.ianNextIcon.visibility = View.GONE
        viewBinding.root.setOnClickListener {
            listener?.onEvent(baseActionInfo)
        }
        applyItemBackground(baseActionInfo.bgType, viewBinding.root)
    }

    /**
     * Toggle row: the subtitle is always shown, even when empty, and isOpen drives the switch
     * state.
     */
    private fun bindSwitchItem(
            baseActionViewHolder: BaseActionViewHolder,
            baseActionInfo: SettingActionInfo
    ) {
        val viewBinding = ItemActionSwitchBinding.bind(baseActionViewHolder.itemView)
        viewBinding.root.tag = baseActionInfo.itemId
        viewBinding.iasTitle.text = baseActionInfo.title.toString()
        viewBinding.iasSubTitle.text = baseActionInfo.subTitle.toString()
        // Setting isChecked here does not call the click listener, so binding never reports an
        // event; only a user tap updates isOpen and notifies.
        viewBinding.iasSwitch.isChecked = baseActionInfo.isOpen
        viewBinding.iasTitle.typeface = Typeface.defaultFromStyle(baseActionInfo.titleStyle)
        // By the time onClick runs, the switch has already toggled, so isChecked holds the new
        // value that is copied into isOpen.
        viewBinding.iasSwitch.setOnClickListener { view ->
            LogUtil.instance.debug("SettingActionAdapter", "Switch onClick")
            baseActionInfo.isOpen = (view as SwitchCompat).isChecked
            listener?.onEvent(baseActionInfo)
        }
        // Logging only; it fires on user taps and also on the programmatic isChecked set during
        // binding.
        viewBinding.iasSwitch.setOnCheckedChangeListener { _, _ ->
            LogUtil.instance.debug("SettingActionAdapter", "Switch OnCheckedChange")
        }
        applyItemBackground(baseActionInfo.bgType, viewBinding.root)
    }

    /**
     * Checkbox row that follows the switch-row pattern: isOpen sets the box, and a tap writes the
     * toggled state back before notifying.
     */
    private fun bindRadioItem(
            baseActionViewHolder: BaseActionViewHolder,
            baseActionInfo: SettingActionInfo
    ) {
        val viewBinding = ItemActionRadioLayoutBinding.bind(baseActionViewHolder.itemView)
        viewBinding.root.tag = baseActionInfo.itemId
        viewBinding.ianTitleTv.text = baseActionInfo.title
        viewBinding.ianSubTitleTv.text = baseActionInfo.subTitle
        viewBinding.iaRadioCheckbox.isChecked = baseActionInfo.isOpen
        viewBinding.ianTitleTv.typeface = Typeface.defaultFromStyle(baseActionInfo.titleStyle)
        // The checkbox has already toggled when this runs, so a second tap on a checked box
        // reports isOpen = false.
        viewBinding.iaRadioCheckbox.setOnClickListener { view ->
            baseActionInfo.isOpen = (view as CheckBox).isChecked
            listener?.onEvent(baseActionInfo)
        }
        applyItemBackground(baseActionInfo.bgType, viewBinding.root)
    }

    /**
     * Top stub row: only its root is tagged with itemId.
     */
    private fun bindTopItem(
            baseActionViewHolder: BaseActionViewHolder,
            baseActionInfo: SettingActionInfo
    ) {
        val viewBinding = ItemActionTopStubBinding.bind(baseActionViewHolder.itemView)
        viewBinding.root.tag = baseActionInfo.itemId
    }

    /**
     * Fallback for any uiType not matched in convert; it only tags the root.
     */
    private fun bindUnknownItem(
            baseActionViewHolder: BaseActionViewHolder,
            baseActionInfo: SettingActionInfo
    ) {
        val viewBinding = ItemActionUnknowStubBinding.bind(baseActionViewHolder.itemView)
        viewBinding.root.tag = baseActionInfo.itemId
    }

    /**
     * bgType: 0 组内首项, 1 中间项, 2 末项, 其他为单独一项
     */
    private fun applyItemBackground(bgType: Int, layout: View) {
        // Safe as long as the root is attached through RecyclerView, whose LayoutParams extend
        // MarginLayoutParams.
        val params = layout.layoutParams as ViewGroup.MarginLayoutParams
        // All cases use the same padding and differ only in top margin and drawable. Example: rows
        // with bgType 0, 1, 2 get a 15dp gap above the first row only and top, middle and bottom
        // backgrounds, so they read as one block; a row with bgType 5 gets its own gap and a fully
        // rounded background.
        when (bgType) {
            0 -> {
                layout.setPadding(
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        verticalPadding
                )
                params.topMargin = DensityUtils.dp2px(BaseApplication.getInstance(), 15f)
                // Assigning the params back makes the view lay itself out again with the new
                // margin.
                layout.layoutParams = params

                layout.background = ContextCompat.getDrawable(
                        BaseApplication.getInstance(),
                        R.drawable.action_top_item_bg
                )
            }

            1 -> {
                layout.setPadding(
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        verticalPadding
                )
                // The margin is reset to 0 on purpose, because a recycled view may still carry the
                // 15dp from an earlier first or single row.
                params.topMargin = 0
                layout.layoutParams = params
                layout.background = ContextCompat.getDrawable(
                        BaseApplication.getInstance(),
                        R.drawable.action_middle_item_bg
                )
            }

            2 -> {
                layout.setPadding(
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        verticalPadding
                )
                params.topMargin = 0
                layout.layoutParams = params
                layout.background = ContextCompat.getDrawable(
                        BaseApplication.getInstance(),
                        R.drawable.action_bottom_item_bg
                )
            }

            else -> {
                layout.setPadding(
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        verticalPadding
                )
                // Any bgType other than 0, 1 or 2 is treated as a single row with a gap above it.
                params.topMargin = DensityUtils.dp2px(BaseApplication.getInstance(), 15f)
                layout.layoutParams = params
                layout.background = ContextCompat.getDrawable(
                        BaseApplication.getInstance(),
                        R.drawable.action_single_radius_15_item_bg
                )
            }
        }
    }

    /**
     * Replaces any earlier listener, and all existing rows use the new one on their next tap.
     */
    fun setListener(busEventListener: BusEventListener) {
        this.listener = busEventListener
    }

    /**
     * Dispatches on uiType; every value other than 1, 2, 16, 17, 18 and 19 goes to
     * bindUnknownItem.
     */
    override fun convert(
            baseViewHolder: BaseActionViewHolder,
            settingActionInfo: SettingActionInfo
    ) {
        when (settingActionInfo.uiType) {
            1 -> bindTopItem(baseViewHolder, settingActionInfo)
            2 -> bindBottomItem(baseViewHolder, settingActionInfo)
            16 -> bindSwitchItem(baseViewHolder, settingActionInfo)
            17 -> bindNextItem(baseViewHolder, settingActionInfo)
            18 -> bindTextItem(baseViewHolder, settingActionInfo)
            19 -> bindRadioItem(baseViewHolder, settingActionInfo)

            else -> bindUnknownItem(baseViewHolder, settingActionInfo)
        }
    }

    /**
     * Only delegates to super; it adds no cleanup of its own.
     */
    override fun onViewRecycled(holder: BaseActionViewHolder) {
        super.onViewRecycled(holder)
    }
}
