/*
 * Shows purchasable payment packages as selectable cards and tracks which one is chosen. The
 * constructor copies the given packages into an internal list. onBindViewHolder fills each card's
 * name, billing-cycle caption, currency, price and tag texts, and gives the chosen card a
 * different background. If nothing has been chosen yet, the package bound at position 0 becomes
 * the choice. Tapping any card makes it the choice, tells the registered listener and redraws
 * every row so the backgrounds follow the new choice.
 */
package app.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.hm.base.BaseApplication
import com.torrelia.framwork.network.model.PayInfoBean
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.view.StrikeThroughTextView
import com.torrelia.pay.modle.GooglePayManager
import ui.listener.OnItemClickListener

/**
 * @Description 支付套餐适配器
 */
class PayPackageAdapter(payPackages: List<PayInfoBean>?) :
    RecyclerView.Adapter<PayPackageAdapter.PayPackageViewHolder>() {

    /**
     * Internal copy of the packages; it stays empty when the constructor receives null or an empty
     * list.
     */
    private val packages: MutableList<PayInfoBean> = ArrayList()
    private var clickListener: OnItemClickListener<PayInfoBean>? = null
    /**
     * The currently chosen package, public so callers can read or preset it; it is compared with
     * equals against each item as that item is bound.
     */
    var selectedBean: PayInfoBean? = null

    init {
        // The entries are copied into the adapter's own list, so later additions or removals in
        // the caller's list do not change what is shown.
        if (payPackages != null && payPackages.isNotEmpty()) {
            packages.clear()
            packages.addAll(payPackages)
        }
    }

    /**
     * 处理点击事件
     */
    private fun handleItemClick(model: PayInfoBean, position: Int, view: View) {
        // The choice is stored before the listener runs, so a listener that reads selectedBean
        // already sees the tapped package.
        selectedBean = model
        clickListener?.onItemClick(model, position)
        // A full refresh is needed because the previously chosen card, possibly elsewhere in the
        // list, must also lose its highlight.
        notifyDataSetChanged()
    }

    /**
     * 创建ViewHolder实例
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayPackageViewHolder {
        val binding = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_item_cloud_package_layout, parent, false
        )
        return PayPackageViewHolder(binding)
    }

    /**
     * 绑定数据
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PayPackageViewHolder, position: Int) {
        val item = packages[position]
        if (!android.text.TextUtils.isEmpty(item.name)) {
            holder.cloudPackageNameTv.text = item.name
        }
        // Default choice: when no package has been chosen, the item at position 0 is chosen as it
        // is bound, and the check below then paints it as selected.
        if (position == 0 && selectedBean == null) {
            selectedBean = item
        }
        if (selectedBean == item) {
            holder.itemView.setBackgroundResource(R.drawable.select_cloud_package_bg)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.nomal_cloud_package_bg)
        }

        // showServiceCycle picks the caption: 1 builds it from subscription and number, 2 shows
        // serviceCycleName as given, and any other value hides the caption while keeping its space
        // (INVISIBLE).
        if (item.showServiceCycle == 1) {
            // When the string form of subscription equals GooglePayManager.valueOne, number fills
            // the unit_month format; for example, number 3 produces that string with 3
            // substituted.
            if (item.subscription.toString() == GooglePayManager.valueOne) {
                val purchaseType =
                    String.format(BaseApplication.getInstance().getString(R.string.unit_month), item.number)
                holder.purchaseTypeTv.text = purchaseType
            } else {
                // Otherwise a 12-month item (number 12, unit "MONTH") gets the yearly renewal
                // text; number 6 with unit "MONTH" falls through to the generic renewal text.
                if (item.number == 12 && item.unit == "MONTH") {
                    holder.purchaseTypeTv.setText(BaseApplication.getInstance().getString(R.string.service_auto_renewal_year))
                } else {
                    holder.purchaseTypeTv.setText(BaseApplication.getInstance().getString(R.string.service_auto_renewal))
                }
            }
        } else if (item.showServiceCycle == 2) {
            holder.purchaseTypeTv.visibility = View.VISIBLE
            holder.purchaseTypeTv.text = item.serviceCycleName
        } else {
            holder.purchaseTypeTv.visibility = View.INVISIBLE
        }

        holder.currencySymbolTv.setText(item.currency_symbol)
        holder.currentPriceTv.setText(item.price)
        // tag may be null, so it is read with safe calls, and each tag text is set only when it is
        // non-empty.
        if (!TextUtils.isEmpty(item.tag?.type2)){
            holder.originalPriceTv.setText(item.tag?.type2)
        }
        if (!TextUtils.isEmpty(item.tag?.type3)){
            holder.howMuchPerDayTv.setText(item.tag?.type3)
        }

        holder.currentPriceTv.run {
        }

        // The lambda captures the position from this bind, so the listener receives the position
        // the row had when it was last bound.
        holder.itemView.setOnClickListener { v: View ->
            handleItemClick(item, position, v)
        }
    }

    /**
     * The listener receives the tapped package and its position, after selectedBean has been
     * updated.
     */
    fun setItemClickListener(listener: OnItemClickListener<PayInfoBean>) {
        clickListener = listener
    }

    /**
     * 获取数据数量
     */
    override fun getItemCount(): Int {
        return packages.size
    }

    /**
     * ViewHolder实例
     */
    class PayPackageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every later bind.
         */
        val originalPriceTv: StrikeThroughTextView = itemView.findViewById(R.id.original_price_tv)
        val currentPriceTv: AppCompatTextView = itemView.findViewById(R.id.current_price_tv)
        val howMuchPerDayTv: AppCompatTextView = itemView.findViewById(R.id.how_much_per_day)
        val cloudPackageNameTv: AppCompatTextView = itemView.findViewById(R.id.cloud_package_name_tv)
        val purchaseTypeTv: AppCompatTextView = itemView.findViewById(R.id.purchase_type_tv)
        val currencySymbolTv: AppCompatTextView = itemView.findViewById(R.id.currency_symbol_tv)

    }
}
