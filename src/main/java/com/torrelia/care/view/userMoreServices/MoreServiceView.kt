/*
 * Shows a paged grid of "more" service tabs. loadData splits the tab list into chunks of eight,
 * gives each chunk to its own MoreServiceFragment, and puts those fragments in a ViewPager2 with a
 * page indicator. The pager and indicator are looked up once at construction and reused by every
 * loadData call. A tap on a tab in any fragment comes back through onClick, which opens that tab's
 * url through WebLinkRouter.
 */
package com.torrelia.care.view.userMoreServices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.torrelia.care.network.bean.MenusMoreTab
import com.torrelia.care.view.userMoreServices.adapter.MoreServiceViewpagerAdapter
import com.torrelia.care.view.userMoreServices.fragment.MoreServiceFragment
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.utils.WebLinkRouter
import com.torrelia.hubiotmodule.view.banner.indicator.Vp2IndicatorView
import kotlin.jvm.JvmOverloads
import ui.listener.OnClickListener

class MoreServiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), OnClickListener<MenusMoreTab> {

    private var viewPager2: ViewPager2? = null
    private var indicator: Vp2IndicatorView? = null

    init {
        // Inflated with attachToRoot false so initView can find the children before the root is
        // added as this view's only child.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.more_service_view_layout, this, false)
        setBackgroundResource(com.torrelia.care.R.drawable.rounded_corner_ffffff_shape)
        initView(inflate)
        addView(inflate)
    }

    private fun initView(inflate: View) {
        viewPager2 = inflate.findViewById(R.id.view_pager2)
        indicator = inflate.findViewById(R.id.indicator)
    }

    fun loadData(data: List<MenusMoreTab>) {
        val list: MutableList<MenusMoreTab> = mutableListOf()
        val fragments: MutableList<MoreServiceFragment> = mutableListOf()
        var moreServiceFragment: MoreServiceFragment? = null
        // Each page shows eight tabs, one fragment per page
        data.forEachIndexed { index, menusMoreTab ->
            val i = index % 8
            // A new page starts at indexes 0, 8, 16 and so on, and the finished chunk goes to the
            // previous fragment before the list is cleared, so 19 tabs give pages of 8, 8 and 3.
            if (i == 0) {
                moreServiceFragment?.setData(list)
                list.clear()
                moreServiceFragment = MoreServiceFragment()
                moreServiceFragment?.setOnItemClickListener(this)
                fragments.add(moreServiceFragment!!)
            }
            list.add(menusMoreTab)

        }
        // The last chunk is never followed by an index divisible by 8, so it is handed over here;
        // with empty data no fragment exists and nothing is set.
        moreServiceFragment?.setData(list)
        if (context is AppCompatActivity) {
            val moreServiceViewpagerAdapter = MoreServiceViewpagerAdapter(
                (context as AppCompatActivity).supportFragmentManager,
                (context as AppCompatActivity).lifecycle,
                fragments
            )
            // Keeps every page alive, and is coerced to 1 because ViewPager2 rejects a limit of 0,
            // which an empty list would give.
            viewPager2?.offscreenPageLimit = fragments.size.coerceAtLeast(1)
            viewPager2?.adapter = moreServiceViewpagerAdapter
            viewPager2?.layoutDirection = LAYOUT_DIRECTION_LTR
            viewPager2?.let { indicator?.bindViewPager(it) }
        }
        // Eight tabs or fewer fit on one page, so the indicator is hidden.
        if (data.size < 9) {
            indicator?.visibility = GONE
        }
    }

    override fun onClick(t: MenusMoreTab) {
        WebLinkRouter.openUrl(context, t.url)
    }
}
