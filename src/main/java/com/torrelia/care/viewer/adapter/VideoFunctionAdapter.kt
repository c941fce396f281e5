/*
 * Shows video function entries, each with an icon, a name, an optional countdown and a "new"
 * badge. replaceItems swaps the whole list and redraws it, while countdown ticks use the payload
 * bind, which only touches the countdown text. For FUN_AI_ALBUM, the badge follows a boolean
 * stored in shared preferences under mDeviceId, and tapping that function clears the flag.
 */
package com.torrelia.care.viewer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.hm.base.BaseApplication
import com.torrelia.care.modelBean.VideoFunctionBean
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.main.videoFun.viewModel.FunctionViewModel
import com.torrelia.framwork.utiles.EasySpHelper
import ui.listener.OnItemClickListener

/**
 * @className VideoFunctionAdapter
 * @description: 视频功能列表
 */
class VideoFunctionAdapter(var mDeviceId: String="") : RecyclerView.Adapter<VideoFunctionAdapter.VideoFunctionViewHolder>() {

    /**
     * Backing list read by getItemCount and both bind methods.
     */
    val items: MutableList<VideoFunctionBean> = mutableListOf()
    private var listener: OnItemClickListener<VideoFunctionBean>? = null

    override fun onBindViewHolder(holder: VideoFunctionViewHolder, position: Int) {
        val funBean = items[position]
        // A value of 0 means "no resource", and in that case the view is left unchanged.
        if (funBean.imgRes != 0) {
            holder.iconView.setImageResource(funBean.imgRes)
        }
        //name
        if (funBean.funNameRes != 0) {
            holder.titleView.setText(funBean.funNameRes)
        }
        //倒计时秒数
        if (funBean.isStartCountdown && funBean.functionId == FunctionViewModel.FUN_ONE_CLICK_ALARM) {
            holder.countdownView.text = "${funBean.countdown}s"
            holder.countdownView.visibility = View.VISIBLE
        } else {
            holder.countdownView.visibility = View.GONE
        }

        // Read from preferences on every full bind; the key is the device id and the default is
        // false.
        val isShowNewFun = EasySpHelper.getInstance(BaseApplication.getInstance()).getBoolean(mDeviceId, false)
        if(funBean.functionId == FunctionViewModel.FUN_AI_ALBUM && isShowNewFun){
            holder.newBadgeView.visibility = View.VISIBLE
        }else{
            holder.newBadgeView.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            if (funBean.functionId == FunctionViewModel.FUN_AI_ALBUM) {
                // Clears the flag, but the badge stays on screen until this row is bound again,
                // because nothing is notified here.
                EasySpHelper.getInstance(BaseApplication.getInstance()).putBoolean(mDeviceId, false)
            }
            // Reports the position captured at bind time.
            listener?.onItemClick(funBean, position)
        }
    }

    /**
     * 局刷更新
     */
    override fun onBindViewHolder(holder: VideoFunctionViewHolder, position: Int, payloads: MutableList<Any>) {
        // A non-empty payload updates only the countdown, and here any running bean shows it, not
        // just the alarm. An empty payload goes to super, which runs the full bind.
        if (payloads.isNotEmpty()) {
            val funBean: VideoFunctionBean = items[position]
            if (funBean.isStartCountdown) {
                holder.countdownView.text = "${funBean.countdown}s"
                holder.countdownView.visibility = View.VISIBLE
            } else {
                holder.countdownView.visibility = View.GONE
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoFunctionViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.function_item_layout, parent, false)
        return VideoFunctionViewHolder(view)
    }


    /**
     * Replaces all items and redraws the whole list.
     */
    fun replaceItems(funList: List<VideoFunctionBean>) {
        items.clear()
        items.addAll(funList)
        notifyDataSetChanged()
    }

    fun setListener(listener: OnItemClickListener<VideoFunctionBean>) {
        this.listener = listener
    }


    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Looks up the four child views once per holder so binds do not search again.
     */
    class VideoFunctionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView = itemView.findViewById<AppCompatImageView>(R.id.function_img)
        val titleView = itemView.findViewById<AppCompatTextView>(R.id.function_text)
        val countdownView = itemView.findViewById<AppCompatTextView>(R.id.countdown_textview)

        val newBadgeView = itemView.findViewById<AppCompatImageView>(R.id.ic_new_fun_iv)

    }
}
