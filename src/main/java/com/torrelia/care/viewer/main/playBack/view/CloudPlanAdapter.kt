/*
 * Binds each PayInfoBean into an item_cloud_plan card showing the plan name, currency symbol and
 * price, an optional service-cycle line, an optional corner tag and an optional original price.
 * Card sizing depends on how many plans the list holds. With several plans each card wraps its
 * content and only the first gets a 5dp left margin. A lone plan gets a fixed dp_330 width and a
 * left margin of half the leftover screen width. Pressing a card's subscribe button hands that
 * card's plan to the Listener supplied at construction.
 */
package com.torrelia.care.viewer.main.playBack.view

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.ItemCloudPlanBinding
import com.torrelia.carepro.tools.ScreenUtils
import com.torrelia.framwork.network.model.PayInfoBean

/**
 * 云套餐适配器
 */
class CloudPlanAdapter(private val listener: Listener) :
    BaseQuickAdapter<PayInfoBean, BaseViewHolder>(R.layout.item_cloud_plan) {

    interface Listener {
        fun onPlanSelected(payInfo: PayInfoBean)
    }
    private fun onPlanClick(adapter: CloudPlanAdapter, item: PayInfoBean, view: View) {
        adapter.listener.onPlanSelected(item)
    }
    /**
     * Turns a unit code and count into display text, for example "MONTH" and 3 give "3" followed
     * by the calender_m_num string. "DAY" instead fills the count into the unit_day format string.
     * Any other unit code yields an empty string.
     */
    private fun formatCycle(cycle: String, cycleDesc: Int): String {
        when (cycle) {
            "DAY" -> return String.format(
                BaseApplication.getInstance().getString(R.string.unit_day),
                cycleDesc.toString()
            )

            "YEAR" -> return cycleDesc.toString() + BaseApplication.getInstance()
                .getString(R.string.calender_y)

            "MONTH" -> return cycleDesc.toString() + BaseApplication.getInstance()
                .getString(R.string.calender_m_num)
        }
        return ""
    }

    /**
     * Views are rebound with ItemCloudPlanBinding.bind on every call, so every field and
     * visibility below is set on each pass and nothing left over from a recycled item survives.
     */
    override fun convert(holder: BaseViewHolder, item: PayInfoBean) {
        val binding = ItemCloudPlanBinding.bind(holder.itemView)
        val layoutParams =
            binding.root.layoutParams as ViewGroup.MarginLayoutParams
        var size = 0
        // itemCount is the whole adapter's size, so every card's width depends on how many plans
        // are shown, not only on this item.
        if (itemCount > 1) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.leftMargin =
                if (holder.bindingAdapterPosition == 0) ScreenUtils.dpToPx(
                    BaseApplication.getInstance(),
                    5f
                ) else size
            layoutParams.rightMargin = 0
            binding.root.layoutParams = layoutParams
        } else {
            // Example: on a 1080px-wide screen where dp_330 resolves to 990px, the left margin is
            // (1080 - 990) / 2 = 45px.
            var itemWidth =
                BaseApplication.getInstance().resources.getDimension(R.dimen.dp_330).toInt()
            layoutParams.width = itemWidth
            layoutParams.leftMargin =
                (ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - itemWidth) / 2
            layoutParams.rightMargin = 0
            binding.root.layoutParams = layoutParams
        }
        binding.cloudPlanTitleTv.text = item.name
        binding.paySymbolTv.text = item.currency_symbol
        binding.payPriceTv.text = item.show_price
        val layoutParams1 =
            binding.paySymbolTv.layoutParams as ViewGroup.MarginLayoutParams
        // Mode 1 needs both a non-empty unit and a positive number, otherwise it falls to the last
        // branch. Mode 2 shows serviceCycleName as given. INVISIBLE keeps the line's space, so
        // cards keep the same height.
        if (item.showServiceCycle == 1 && !TextUtils.isEmpty(item.unit) && item.number > 0) {
            binding.cloudPlanInfoTv.text = formatCycle(item.unit, item.number)
            binding.cloudPlanInfoTv.visibility = View.VISIBLE
        } else if (item.showServiceCycle == 2) {
            binding.cloudPlanInfoTv.text = item.serviceCycleName
            binding.cloudPlanInfoTv.visibility = View.VISIBLE
        } else {
            binding.cloudPlanInfoTv.visibility = View.INVISIBLE
        }
        binding.paySymbolTv.layoutParams = layoutParams1
        // tag may be null, and both a null and an empty leftSubscript hide the tip.
        val leftSubscript = item.tag?.leftSubscript
        if (leftSubscript.isNullOrEmpty()) {
            binding.cloudPlanTipTv.visibility = View.GONE
        } else {
            binding.cloudPlanTipTv.visibility = View.VISIBLE
            binding.cloudPlanTipTv.text = leftSubscript
        }
        // A non-empty type2 shows the original price, its currency symbol and the line drawn over
        // it, all three together; otherwise all three are removed.
        val type2 = item.tag?.type2
        if (!TextUtils.isEmpty(type2)) {
            binding.payOriSymbolTv.visibility = View.VISIBLE
            binding.payOriPriceTv.visibility = View.VISIBLE
            binding.oriPriceLine.visibility = View.VISIBLE
            binding.payOriSymbolTv.text = item.currency_symbol
            binding.payOriPriceTv.text = type2
        } else {
            binding.payOriSymbolTv.visibility = View.GONE
            binding.payOriPriceTv.visibility = View.GONE
            binding.oriPriceLine.visibility = View.GONE
        }
        // A new listener is set on each bind and captures this item, replacing whatever a recycled
        // view held before.
        binding.subscribeCloudBtn.setOnClickListener { view: View ->
            this.onPlanClick(
                this,
                item,
                view
            )
        }
    }
}
