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
     * Unknown units return an empty string, so the cycle text is blank, not hidden.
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

    override fun convert(holder: BaseViewHolder, item: PayInfoBean) {
        val binding = ItemCloudPlanBinding.bind(holder.itemView)
        val layoutParams =
            binding.root.layoutParams as ViewGroup.MarginLayoutParams
        var size = 0
        // With several plans each card wraps its content and only the first gets a 5dp left
        // margin; the rest use size, which stays 0.
        if (itemCount > 1) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.leftMargin =
                if (holder.bindingAdapterPosition == 0) ScreenUtils.dpToPx(
                    BaseApplication.getInstance(),
                    5f
                ) else size
            layoutParams.rightMargin = 0
            // Margins are set again on every bind because recycled views keep the last item's
            // layout.
            binding.root.layoutParams = layoutParams
        } else {
            // A single plan is fixed at dp_330 and centred: on a 1080px screen with a 990px card
            // the left margin is (1080 - 990) / 2 = 45px.
            var itemWidth =
                BaseApplication.getInstance().resources.getDimension(R.dimen.dp_330).toInt()
            layoutParams.width = itemWidth
            layoutParams.leftMargin =
                (ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - itemWidth) / 2
            layoutParams.rightMargin = 0
            binding.root.layoutParams = layoutParams
        }
        binding.nameTv.text = item.name
        binding.currencyTv.text = item.currency_symbol
        binding.priceTv.text = item.show_price
        val layoutParams1 =
            binding.currencyTv.layoutParams as ViewGroup.MarginLayoutParams
        // Mode 1 builds the text from unit and number and needs both to be valid; mode 2 shows the
        // server-given name.
        if (item.showServiceCycle == 1 && !TextUtils.isEmpty(item.unit) && item.number > 0) {
            binding.cycleTv.text = formatCycle(item.unit, item.number)
            binding.cycleTv.visibility = View.VISIBLE
        } else if (item.showServiceCycle == 2) {
            binding.cycleTv.text = item.serviceCycleName
            binding.cycleTv.visibility = View.VISIBLE
        } else {
            // INVISIBLE, not GONE, so the price row keeps its height when there is no cycle text.
            binding.cycleTv.visibility = View.INVISIBLE
        }
        binding.currencyTv.layoutParams = layoutParams1
        val leftSubscript = item.tag?.leftSubscript
        // A null tag or an empty subscript both hide the corner label.
        if (leftSubscript.isNullOrEmpty()) {
            binding.subscriptTv.visibility = View.GONE
        } else {
            binding.subscriptTv.visibility = View.VISIBLE
            binding.subscriptTv.text = leftSubscript
        }
        val type2 = item.tag?.type2
        // The currency, type text and background show or hide together so none is left visible
        // alone.
        if (!TextUtils.isEmpty(type2)) {
            binding.tagCurrencyTv.visibility = View.VISIBLE
            binding.tagTypeTv.visibility = View.VISIBLE
            binding.tagBg.visibility = View.VISIBLE
            binding.tagCurrencyTv.text = item.currency_symbol
            binding.tagTypeTv.text = type2
        } else {
            binding.tagCurrencyTv.visibility = View.GONE
            binding.tagTypeTv.visibility = View.GONE
            binding.tagBg.visibility = View.GONE
        }
        // The listener is reset on each bind so the click passes the item now bound, not one left
        // over from recycling.
        binding.buyBtn.setOnClickListener { view: View ->
            this.onPlanClick(
                this,
                item,
                view
            )
        }
    }
}
