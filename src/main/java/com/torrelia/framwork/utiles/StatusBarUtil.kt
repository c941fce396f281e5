/*
 * Controls an Activity's status and navigation bars through system UI visibility flags, window
 * flags, bar colors and, on API 30 and up, the WindowInsetsController. The companion holds
 * one-shot helpers, including icon tinting by reflection that is chosen by PhoneUtils device
 * checks. An instance is a builder: its chainable setters only record drawer mode, color,
 * background, action-bar padding and dark icons in fields. Nothing touches the window until
 * apply() or init() runs. apply() first makes the bar transparent with content laid out beneath
 * it, then optionally tints it, adds a background view, fits drawer content and pads the content
 * frame, so every setter must be called before apply().
 */
package com.torrelia.framwork.utiles

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.util.PhoneUtils
import com.torrelia.framwork.R

/**
 * 状态栏工具类，用于实现状态栏透明、背景支持、图标深浅色模式等功能。
 */
class StatusBarUtil(private val mActivity: Activity) {
    /**
     * When true, apply() rebuilds views inside the DrawerLayout that is the first child of
     * android.R.id.content instead of padding the content frame.
     */
    private var drawerMode = false
    private var statusBarBackground: Drawable? = null
    /**
     * When true, apply() ends by padding the content frame by status-bar plus action-bar height,
     * replacing any top padding set earlier in the same pass.
     */
    private var paddingWithActionBar = false
    /**
     * Id of the drawer's main content view; it stays 0 until configureDrawer sets it and is read
     * only in drawer mode.
     */
    private var contentId = 0
    private var darkIcons = false

    companion object Utils {
        /** Shows the system navigation bar with the app's bottom tab bar and hides it without it. */
        @JvmField
        val tabBarHelper = TabBarHelper()

        /**
         * 创建StatusBarUtil对象
         */
        @JvmStatic
        fun create(activity: Activity): StatusBarUtil {
            // Each call returns a fresh builder with every field at its default, so settings from
            // an earlier instance are not carried over.
            return StatusBarUtil(activity)
        }

        /** create, and setStatusBarColor4, under the names other callers use. */
        @JvmStatic
        fun with(activity: Activity): StatusBarUtil = create(activity)

        /**
         * Delegates to setStatusBarColor4, so color is a color resource id, not an ARGB value.
         */
        @JvmStatic
        fun setStatusBarColor(activity: Activity, color: Int) = setStatusBarColor4(activity, color)

        /**
         * 设置状态栏透明并启用内容布局
         */
        @JvmStatic
        fun setTransparentStatusBar(activity: Activity) {
            // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
            // statusBarColor take effect; the layout flags are ORed in, so visibility bits already
            // set are kept.
            activity.window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                decorView.systemUiVisibility = decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                statusBarColor = Color.TRANSPARENT
            }
        }

        /** 获取状态栏的高度（资源文件方式） */
        fun getStatusBarHeightFromResources(context: Context): Int {
            // Reads the platform's status_bar_height dimension in pixels, found by name in the
            // android package.
            return context.resources.getDimensionPixelSize(
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            )
        }

        /** 获取状态栏的高度 */
        fun getStatusBarHeight(activity: Activity): Int {
            val identifier = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 for an unknown name, so the height falls back to 0 and any
            // padding or view sized by it adds nothing.
            val statusBarHeight  = if (identifier > 0) {
                activity.resources.getDimensionPixelSize(identifier)
            } else 0
            // Logs at error level on every call; a single apply() can call this several times.
            ZJLog.e("getStatusBarHeight","$statusBarHeight")
            return statusBarHeight
        }

        /** 获取ActionBar高度 */
        fun getActionBarHeight(context: Context): Int {
            val tv = TypedValue()
            // With resolveRefs true the theme's actionBarSize reference is followed;
            // complexToDimensionPixelSize then scales the packed value, e.g. 56dp at density 3.0
            // gives 168 px.
            context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
            return TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        }

        /** 按颜色资源设置状态栏颜色 */
        @JvmStatic
        fun setStatusBarColor4(activity: Activity, color: Int) {
            // Resources.getColor(int) looks the id up without a theme, so color must be an R.color
            // id rather than an ARGB int.
            activity.window.statusBarColor = activity.resources.getColor(color)
        }

        /**
         * A light background only makes the bar transparent and sets LIGHT_STATUS_BAR; otherwise a
         * default builder's apply() makes it transparent without that flag, since darkIcons, color
         * and background are all unset.
         */
        @JvmStatic
        fun setLightStatusBar(activity: Activity, lightBackground: Boolean) {
            if (lightBackground) {
                applyLightStatusBarFlags(activity, true)
            } else {
                create(activity).apply()
            }
        }

        /**
         * Assigns the whole visibility value instead of ORing, so flags set earlier, such as
         * hidden navigation, are dropped; window flags are not touched.
         */
        fun applyLightStatusBarFlags(activity: Activity, lightMode: Boolean) {
            activity.window.statusBarColor = Color.TRANSPARENT
            activity.window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    ) or (if (lightMode) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0)
        }

        /**
         * 状态栏和导航栏均透明，内容延伸到两者之下
         */
        fun setTransparentStatusAndNavigationBar(activity: Activity) {
            val window = activity.window
            val attributes = window.attributes
            // Clears only the translucent-navigation bit by ANDing with its inverse, then
            // reassigns the attributes so the window applies the change.
            attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION.inv()
            window.attributes = attributes
            // LAYOUT_HIDE_NAVIGATION lays content out behind the navigation bar without hiding it;
            // this assignment replaces every existing visibility flag.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }

        /**
         * 状态栏透明，内容延伸到状态栏之下
         */
        fun setFullscreenLayoutStatusBar(activity: Activity) {
            val window = activity.window
            // Same status-bar result as setTransparentStatusBar, except that visibility is
            // replaced rather than merged.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }

        /**
         * 应用状态栏的图标样式（仅影响状态栏本身，不影响状态栏位置）
         * @param activity 当前的Activity
         * @param statusLightLowAppearance 是否为浅色外观（浅色模式显示深色状态栏图标）
         */
        fun applyDarkStatusBar(activity: Activity, statusLightLowAppearance: Boolean) {
            // Device checks come before the API check, so on those devices the vendor method
            // decides alone; its Boolean result is not used here.
            if (PhoneUtils.instance.isXiaomi()) {
                setMiuiDarkIcons(activity, statusLightLowAppearance)
            } else if (PhoneUtils.instance.isMeizu()) {
                setMeizuDarkIcons(activity, statusLightLowAppearance)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val decorView = activity.window
                decorView.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                val flags = decorView.decorView.systemUiVisibility
                // Merges flags: light appearance sets the LIGHT_STATUS_BAR bit, otherwise only
                // that bit is cleared and all others are kept.
                decorView.decorView.systemUiVisibility = if (statusLightLowAppearance) {
                    flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 浅色状态栏模式
                } else {
                    flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }  else {
                // 更低版本无法切换图标颜色，改用灰色状态栏
                setStatusBarColor4(activity, R.color.color_989898)
            }
        }

        /** 设置状态栏颜色（兼容不同版本和设备） */
        @JvmStatic
        fun applyStatusBarWithIcons(activity: Activity, isDarkState: Boolean, colorId: Int) {
            // Any exception, such as an unknown color id, is logged and swallowed, so the bar can
            // be left partly configured.
            try {
                // Not dark: tint the bar and set visibility to LAYOUT_STABLE alone, which removes
                // LIGHT_STATUS_BAR and any fullscreen layout flags.
                if (!isDarkState) {
                    setStatusBarColor4(activity, colorId)
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }else{
                    setStatusBarColor4(activity, colorId)
                    val sdkInt = Build.VERSION.SDK_INT
                    // Same device-first order as applyDarkStatusBar, but the standard branch
                    // assigns LIGHT_STATUS_BAR alone instead of merging it.
                    if (PhoneUtils.instance.isXiaomi()) {
                        setMiuiDarkIcons(activity, isDarkState)
                    }
                    else if (PhoneUtils.instance.isMeizu()) {
                        setMeizuDarkIcons(activity, isDarkState)
                    }
                    else if (sdkInt >= Build.VERSION_CODES.M) {
                        val decorView = activity.window
                        decorView.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        decorView.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 浅色状态栏模式
                    }
                    else {
                        // 更低版本无法切换图标颜色，改用灰色状态栏
                        setStatusBarColor4(activity, R.color.color_989898)
                    }
                    // Runs after whichever branch above was taken, so on API 23 and up the final
                    // visibility is exactly LIGHT_STATUS_BAR.
                    if (sdkInt >= Build.VERSION_CODES.M) {
                        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
            } catch (e: Exception) {
                ZJLog.d("StatusBarUtil", "error = ${e.message}")
            }
        }

        /**
         * 调整MIUI设备的灰暗图标设置
         * @param activity 目标Activity
         * @param darkmode 是否为深色模式
         */
        private fun setMiuiDarkIcons(activity: Activity, darkmode: Boolean): Boolean {
            // Returns false when the window is null or the reflective step throws; otherwise true,
            // even if the later visibility step fails.
            val window = activity.window
            if (window != null) {
                val clazz = window.javaClass
                try {
                    var darkModeFlag = 0
                    // Reads the dark-mode bit from a static field of a class present only on that
                    // system; elsewhere Class.forName throws and the catch returns false.
                    val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                    val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                    darkModeFlag = field.getInt(layoutParams)
                    // setExtraFlags(value, mask) changes only bits in mask: dark passes the bit as
                    // both, light passes 0 with the same mask to clear it.
                    val extraFlagField = clazz.getMethod(
                        "setExtraFlags",
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    if (darkmode) {
                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
                    } else {
                        extraFlagField.invoke(window, 0, darkModeFlag)
                    }
                } catch (e: Exception) {
                    return false
                }
                try {
                    // On API 23 and up the choice is mirrored in the standard flag, replacing the
                    // whole visibility value, which becomes 0 in light mode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (darkmode) {
                            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        } else {
                            activity.window.decorView.systemUiVisibility = 0
                        }
                    }
                } catch (e: Exception) {
                    // 如果失败，不进行任何操作
                }
                return true
            }
            return false
        }

        /**
         * Toggles a bit in a reflected meizuFlags field of the window's LayoutParams; returns true
         * only once the field is written and setAttributes has been called.
         */
        private fun setMeizuDarkIcons(activity: Activity, darkmode: Boolean): Boolean {
            val window = activity.window
            var result = false
            if (window != null) {
                try {
                    val lp = window.attributes
                    val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                    val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                    darkFlag.setAccessible(true)
                    meizuFlags.setAccessible(true)
                    // getInt(null) reads the static bit; the instance field is then read, changed
                    // and written back on the same LayoutParams object.
                    val bit = darkFlag.getInt(null)
                    var value = meizuFlags.getInt(lp)
                    // E.g. with meizuFlags 0b0001 and bit 0b0100, dark gives 0b0101 and light
                    // gives 0b0001 again.
                    if ((darkmode)) {
                        value = value or bit
                    } else {
                        value = value and bit.inv()
                    }
                    meizuFlags.setInt(lp, value)
                    // Reassigning the params is what asks the window to apply the changed flag.
                    window.setAttributes(lp)
                    result = true
                } catch (e: Exception) {
                    // 如果失败，不进行任何操作
                }
            }
            return result
        }
    }

    /**
     * 移除ActionBar下的阴影
     */
    fun removeActionBarShadow(): StatusBarUtil {
        // The cast throws ClassCastException when the builder was made for an Activity that is not
        // an AppCompatActivity; a null action bar is skipped by the safe call.
        val toolbar = mActivity as AppCompatActivity
        toolbar.supportActionBar?.elevation = 0f
        return this
    }

    /**
     * 设置状态栏为全屏模式（支持沉浸式）
     */
    fun setFullScreen(activity: Activity) {
        // Acts on the activity argument, not mActivity. API 30 and up hides both bars through the
        // insets controller, where a swipe shows them briefly; older versions get the same
        // behaviour from immersive-sticky flags plus FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = activity.window.insetsController
            controller?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            controller?.setSystemBarsBehavior(
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            )
        } else {
            activity.window.decorView.systemUiVisibility =
                (
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        )
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * 设置进入沉浸式状态栏
     */
    fun setImmersiveMode(context: Activity) { //进入沉浸模式
        // Replaces every visibility flag; STICKY makes bars shown by a swipe hide again by
        // themselves, and LOW_PROFILE dims the system UI that remains.
        context.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
    }

    /**
     * getChildAt(0) is null on an empty content frame, which skips the block; fitsSystemWindows
     * makes that child take the window insets as padding, and on a DrawerLayout clipToPadding
     * false lets it still draw into that padding.
     */
    private fun fitContentToWindow(activity: Activity) {
        val framLayout = activity.findViewById<View>(android.R.id.content)
        val firstContentView = (framLayout as ViewGroup).getChildAt(0)
        firstContentView?.apply {
            fitsSystemWindows = true
            if (this is DrawerLayout) {
                clipToPadding = false
            }
        }
    }

    /**
     * 检查 `paddingWithActionBar` 属性
     */
    val isPaddingWithActionBar: Boolean
        get() = paddingWithActionBar

    /**
     * 获取当前使用的状态栏背景图
     */
    fun getStatusBarBackground(): Drawable? = statusBarBackground

    /**
     * 检查是否触发Drawer模式
     */
    val isDrawerMode: Boolean
        get() = drawerMode

    // Color.WHITE (-1) 表示未设置
    private var defaultStatusBarColor = Color.WHITE

    /**
     * 获取默认状态栏颜色
     */
    fun getDefaultStatusBarColor(): Int = defaultStatusBarColor

    /**
     * 应用状态栏透明
     */
    private fun applyTransparentStatusBar(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView
        // Only the darkIcons branch sets LIGHT_STATUS_BAR; it also adds immersive sticky mode and
        // hides the navigation bar.
        val visibility = if (darkIcons) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added for the
        // TRANSPARENT color to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        decorView.systemUiVisibility = visibility
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 应用状态栏颜色（支持 Drawer 模式）
     */
    private fun applyStatusBarColor(activity: Activity, color: Int) {
        // Drawer mode draws the bar color itself: a vertical LinearLayout holding a colored view
        // of status-bar height above the contentId view is inserted as child 0 of the
        // DrawerLayout. Content's first child must be a DrawerLayout, or the cast throws.
        if (drawerMode) {
            val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
            val originalContent = contentView.getChildAt(0)

            // 创建新的布局结构
            val parentView = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
            }

            // 为状态栏添加背景色
            val statusBar = View(activity)
            val statusBarParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity)
            )
            statusBar.setBackgroundColor(color)
            parentView.addView(statusBar, statusBarParams)

            // 将原有内容移动到新布局
            val drawerLayout = originalContent as DrawerLayout
            val mainContentLayer = activity.findViewById<View>(contentId)
            // The view leaves its parent before being re-added, because addView throws
            // IllegalStateException for a view that already has a parent.
            drawerLayout.removeView(mainContentLayer)
            parentView.addView(mainContentLayer, mainContentLayer.layoutParams)

            // 添加新布局到 DrawerLayout
            drawerLayout.addView(parentView, 0)
        } else {
            // Outside drawer mode the content frame is pushed down by the bar height and the real
            // bar is tinted; here color is an ARGB value, not a resource id.
            val contentLayer =
                mActivity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            contentLayer.setPadding(0, getStatusBarHeight(mActivity), 0, 0)
            activity.window.statusBarColor = color
        }
    }

    /**
     * 应用状态栏背景图（支持 Drawer 模式）
     */
    private fun applyStatusBarBackground(activity: Activity, background: Drawable) {
        // Same two paths as applyStatusBarColor, but the background is always drawn by an added
        // view, because the window's status bar color takes only a color.
        val statusView = View(activity)
        val statusViewParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            getStatusBarHeight(activity)
        )
        statusView.setBackground(background)
        if (drawerMode) {
            val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
            val parentView = contentView.getChildAt(0)
            val mainLayer = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
            }
            mainLayer.addView(statusView, statusViewParams)

            // 将原有内容移动到新布局中
            val drawerLayout = parentView as DrawerLayout
            val mainContentLayer = activity.findViewById<View>(contentId)
            (mainContentLayer.parent as? ViewGroup)?.removeView(mainContentLayer)
            mainLayer.addView(mainContentLayer, mainContentLayer.layoutParams)

            // 添加新布局到 DrawerLayout
            drawerLayout.addView(mainLayer, 0)
        } else {
            // The background view is added straight to the decor view and shows through the
            // transparent bar; the content frame's top padding keeps content below it.
            val rootView = mActivity.window.decorView as ViewGroup
            rootView.addView(statusView, statusViewParams)
            val contentLayer =
                mActivity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            contentLayer.setPadding(0, getStatusBarHeight(mActivity), 0, 0)
        }
    }

    /**
     * The transparent step runs first so later steps work with content already laid out under the
     * bar. Color.WHITE marks the color as unset, so an explicit white request is skipped and the
     * bar stays transparent.
     */
    fun apply() {
        applyTransparentStatusBar(mActivity)

        // 配置默认状态栏颜色和背景图
        defaultStatusBarColor.takeIf { it != Color.WHITE }
            ?.let { applyStatusBarColor(mActivity, it) }

        // A null background skips this step; a non-null one is applied even when a color step ran
        // above.
        statusBarBackground?.let { applyStatusBarBackground(mActivity, it) }

        // 如果启用了 Drawer 模式，调整内容布局
        if (drawerMode) {
            // Runs after any rebuild above, so inset padding goes to whatever is the first child
            // of the content frame at that point.
            fitContentToWindow(mActivity)
        }

        // 如果启用了 ActionBar 高度内边距
        if (paddingWithActionBar) {
            // Replaces the top padding set above; e.g. a 72 px status bar and a 168 px action bar
            // give 240 px.
            val contentLayer =
                mActivity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            contentLayer.setPadding(
                0, getStatusBarHeight(mActivity) + getActionBarHeight(mActivity),
                0, 0
            )
        }
    }

    // 配置 DrawerLayout 适配模式
    fun configureDrawer(drawerMode: Boolean, contentId: Int): StatusBarUtil {
        // Only stores the values; apply() reads them, so calling this after apply() changes
        // nothing until apply() runs again.
        this.drawerMode = drawerMode
        this.contentId = contentId
        return this
    }

    fun setPaddingWithActionBar(paddingWithActionBar: Boolean): StatusBarUtil {
        this.paddingWithActionBar = paddingWithActionBar
        return this
    }

    /**
     * 设置默认状态栏颜色
     */
    fun setDefaultStatusBarColor(color: Int): StatusBarUtil {
        // An ARGB value, not a resource id; passing Color.WHITE returns the builder to the unset
        // state.
        defaultStatusBarColor = color
        return this
    }

    /**
     * 设置状态栏背景图
     */
    fun setStatusBarBackground(background: Drawable?): StatusBarUtil {
        // Null leaves apply() without a background view.
        statusBarBackground = background
        return this
    }

    /**
     * 设置是否同时隐藏导航栏（沉浸式）
     */
    // The builder's members under the names other callers use: init applies, and dark font or a
    // light status bar means dark icons.
    fun init() = apply()

    fun statusBarDarkFont(darkFont: Boolean): StatusBarUtil = setDarkIcons(darkFont)

    fun setDarkFont(darkFont: Boolean): StatusBarUtil = setDarkIcons(darkFont)

    fun setLightStatusBar(lightBackground: Boolean): StatusBarUtil = setDarkIcons(lightBackground)

    /**
     * Only records the choice; applyTransparentStatusBar reads it during apply().
     */
    fun setDarkIcons(darkIcons: Boolean): StatusBarUtil {
        this.darkIcons = darkIcons
        return this
    }

    /**
     * Changes only the navigation bar and leaves status bar settings in place.
     */
    class TabBarHelper {
        fun setTabBarVisible(activity: Activity, visible: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // A null controller makes the call return without changing anything.
                val controller = activity.window.insetsController ?: return
                if (visible) {
                    controller.show(WindowInsets.Type.navigationBars())
                } else {
                    controller.hide(WindowInsets.Type.navigationBars())
                }
            } else {
                val decorView = activity.window.decorView
                // Before API 30 both flags are added or removed together as one mask, so other
                // visibility bits are kept: hiding ORs them in, showing ANDs with their inverse.
                val flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                decorView.systemUiVisibility = if (visible) {
                    decorView.systemUiVisibility and flags.inv()
                } else {
                    decorView.systemUiVisibility or flags
                }
            }
        }
    }
}
