/*
 * Draws a cruise's tasks as one horizontal row of icons inside a scroll view. Every constructor
 * runs initView to create that row. setCruisingTask clears the row and walks the tasks:
 * setCruiseTask chooses a drawable by IoT type, and getImageView inflates the bound item. Arrow
 * items go between neighbours, and lists of more than four tasks are shortened with an ellipsis.
 */
package com.torrelia.care.viewer.preset

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.evlevio.smarthome.viewer.bean.output.OutputBean
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.CruisingTaskLayoutBinding
import com.torrelia.care.viewer.preset.model.IntelligentCruiseModel
import com.torrelia.care.viewer.preset.viewmodle.CruisingTaskViewModel
import com.torrelia.framwork.tools.DensityUtils

open class CruisingTaskScrollingView : ScrollView {
    private var linearlayout : LinearLayout?=null

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Inflates a fresh binding with no parent, binds the view model and the whole cruise model,
     * and sets the given drawable as the radio button's background; the arrow items between tasks
     * are built the same way.
     */
    private fun getImageView(viewModel: CruisingTaskViewModel? , drawableResId: Int , outputModel: IntelligentCruiseModel) : View {
        val cruisingTaskLayoutBinding = DataBindingUtil.inflate<CruisingTaskLayoutBinding>(LayoutInflater.from(context),R.layout.cruising_task_layout,null,false)
        cruisingTaskLayoutBinding.viewModel = viewModel
        cruisingTaskLayoutBinding.intelligentCruiseModel = outputModel
        cruisingTaskLayoutBinding.taskRadioButton.setBackgroundResource(drawableResId)
        return cruisingTaskLayoutBinding.root

    }

    /**
     * Only the garrison and capture types add an icon; any other type adds nothing here.
     */
    private fun setCruiseTask(outputBean: OutputBean , viewModel: CruisingTaskViewModel?,model:IntelligentCruiseModel) {
        // 添加ImageView
        if(outputBean.getIoTType() == AIIoTTypeEnum.PTZ_CRUISE_GARRISON.intValue()) {
            linearlayout?.addView(getImageView(viewModel, R.drawable.cruising_task_selector,model))
        } else if(outputBean.getIoTType() == AIIoTTypeEnum.PTZ_CRUISE_CAPTURE.intValue() ) {
            linearlayout?.addView(getImageView(viewModel, R.drawable.cruising_take_photo_task_selector,model))
        }
    }


     fun initView(context: Context?) {
        linearlayout =  LinearLayout(context)
        linearlayout?.setGravity( Gravity.CENTER_VERTICAL)
        linearlayout?.orientation = LinearLayout.HORIZONTAL
        // ScrollView takes a single direct child, so every item goes into this row.
        addView(linearlayout)
    }

    fun setCruisingTask(viewModel: CruisingTaskViewModel?,model: IntelligentCruiseModel) {
        // Clearing first lets the same view be bound again, as when a list row is reused, without
        // piling up old items.
        if((linearlayout?.childCount ?:0 )>0){
            linearlayout?.removeAllViews()
        }
        val outputs = model.tasks
        for ((index,value) in outputs.withIndex()) {
            // With more than four tasks the row shows the first three, an ellipsis, then the last:
            // for six tasks, index 3 adds the ellipsis and index 4 adds tasks[5] and breaks,
            // giving t0 → t1 → t2 → ··· → t5.
            if (outputs.size > 4) {
                when {
                    index == 3 -> {
                        val textView = TextView(context)
                        textView.text = "···"
                        textView.textSize = 10f
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_888888))
                        linearlayout?.addView(textView)
                    }

                    index >= 3 -> {
                        setCruiseTask(outputs[outputs.size - 1], viewModel,model)
                        break
                    }

                    else -> {
                        setCruiseTask(value, viewModel,model)
                    }
                }
            } else {
                setCruiseTask(value, viewModel,model)
            }
            // 最后一次不添加
            if (index != outputs.size - 1) {
                // The break at index 4 skips this step, so the shortened row also ends on the last
                // task with no trailing arrow.
                linearlayout?.addView(getImageView(viewModel, R.drawable.next_task,model))
            }
        }
    }
}
