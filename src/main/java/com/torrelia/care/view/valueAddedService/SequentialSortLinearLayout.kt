/*
 * Lays out at most four top-service entries side by side in one row, each a quarter of the
 * available width. loadData rebuilds the children from the tab list, binding an icon, an optional
 * tag badge and a name, and stores each tab as its child's tag so the click handler can route to
 * the tab's url. onMeasure gives every child the same fixed width and height, and onLayout then
 * places the children left to right by index using those measured widths.
 */
package com.torrelia.care.view.valueAddedService

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.hm.base.BaseApplication
import com.torrelia.care.network.bean.MenusTopTab
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.utils.WebLinkRouter
import kotlin.jvm.JvmOverloads
import kotlin.math.max

class SequentialSortLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    init {
        setBackgroundResource(com.torrelia.care.R.color.trans)
    }

    /**
     * Caps how many tabs are shown and also divides the width in onMeasure, so fewer tabs still
     * each get a quarter and leave the rest of the row empty.
     */
    private val count = 4
    fun loadData(topMenus: List<MenusTopTab>) {
        // Clears earlier entries so repeated calls replace the row rather than append to it.
        removeAllViews()
        var list: List<MenusTopTab>
        if (topMenus.size > count) {
            list = topMenus.subList(0, 4)
        } else {
            list = topMenus
        }
        if (null == context) return
        list.forEach {
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.sequential_sort_item_layout, this, false)
            inflate.tag = it
            inflate.setOnClickListener {
                val tag = it.tag
                if (tag is MenusTopTab) {
                    onItemClick(tag)
                }

            }
            val bigIcon = inflate.findViewById<AppCompatImageView>(R.id.service_icon)
            val serviceName = inflate.findViewById<AppCompatTextView>(R.id.service_name)
            val prompt = inflate.findViewById<ImageView>(R.id.prompt_iv)
            Glide.with(context).load(it.colorful_pic).into(bigIcon)
            // The badge is shown and loaded only when tags_pic is non-empty.
            if (it.tags_pic.isNullOrEmpty()) {
                prompt.visibility = GONE
            } else {
                prompt.visibility = VISIBLE
                Glide.with(context).load(it.tags_pic).into(prompt)
            }
            serviceName.text = it.name
            addView(inflate)
        }
        requestLayout()
    }


    fun onItemClick(bean:MenusTopTab){
        WebLinkRouter.openUrl(context,bean.url)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val height = height
        val childCount = childCount
        // Child i spans measuredWidth*i to measuredWidth*(i+1), so with 250 px children the third
        // sits at 500..750; a GONE child is skipped but still keeps its slot, and left padding is
        // not applied.
        for (index in 0 until childCount) {
            val childAt = getChildAt(index)
            if (childAt.visibility != GONE) {
                childAt.layout(
                    childAt.measuredWidth * index, paddingTop,
                    childAt.measuredWidth * (index + 1), height - paddingBottom
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (0 == childCount) return
        var maxHeight = 0
        var maxWidth = 0
        val modeW = MeasureSpec.getMode(widthMeasureSpec)
        val modeH = MeasureSpec.getMode(heightMeasureSpec)
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        val pH = paddingTop + paddingBottom
        val childCount = childCount
        for (index in 0 until childCount) {
            val childAt = getChildAt(index)
            val widthSpec = MeasureSpec.makeMeasureSpec(
                (w/ count),
                MeasureSpec.EXACTLY
            )
            // Every child gets the same exact height: the dp_50 and sp_11 dimensions added
            // together, then truncated to whole pixels.
            val childHeight = BaseApplication.getInstance().resources.getDimension(com.torrelia.care.R.dimen.dp_50)+ BaseApplication.getInstance().resources.getDimension(com.torrelia.care.R.dimen.sp_11)
            val heightSpec = MeasureSpec.makeMeasureSpec(
                childHeight.toInt(), MeasureSpec.EXACTLY
            )
            childAt.measure(widthSpec, heightSpec)
            val measuredWidth = childAt.measuredWidth
            maxHeight = childAt.measuredHeight
            maxWidth = max(maxWidth, measuredWidth)
        }
        // Width is always the spec size; height is the spec size when it is exact, otherwise the
        // last measured child's height plus the vertical padding.
        setMeasuredDimension(w, if (modeH == MeasureSpec.EXACTLY) h else maxHeight + pH)
    }
}
