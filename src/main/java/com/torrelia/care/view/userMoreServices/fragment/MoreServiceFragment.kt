package com.torrelia.care.view.userMoreServices.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrelia.care.network.bean.MenusMoreTab
import com.torrelia.hubiotmodule.databinding.MoreServiceFragmentLayoutBinding
import com.torrelia.hubiotmodule.databinding.MoreServiceItemBinding
import ui.listener.OnClickListener

/**
 * One page of the user tab's "more services": up to eight services, four to a row, each with its
 * icon, name and "new" mark; a tap goes to the click listener (MoreServiceView opens its link).
 */
class MoreServiceFragment : Fragment() {
    private val data = mutableListOf<MenusMoreTab>()
    private var listener: OnClickListener<MenusMoreTab>? = null

    /** The page's services; the list is copied, as the caller reuses its list for the next page. */
    fun setData(list: List<MenusMoreTab>) {
        data.clear()
        data.addAll(list)
    }

    fun setOnItemClickListener(listener: OnClickListener<MenusMoreTab>) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MoreServiceFragmentLayoutBinding.inflate(inflater, container, false)
        binding.moreServiceList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.moreServiceList.adapter = ServiceAdapter()
        return binding.root
    }

    private inner class ServiceHolder(val binding: MoreServiceItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ServiceAdapter : RecyclerView.Adapter<ServiceHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHolder =
            ServiceHolder(MoreServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: ServiceHolder, position: Int) {
            val tab = data[position]
            holder.binding.serviceName.text = tab.name
            Glide.with(holder.binding.serviceIcon).load(tab.colorful_pic).into(holder.binding.serviceIcon)
            holder.binding.newIcon.visibility = if (tab.is_new == 1) View.VISIBLE else View.GONE
            holder.binding.root.setOnClickListener { listener?.onClick(tab) }
        }
    }
}
