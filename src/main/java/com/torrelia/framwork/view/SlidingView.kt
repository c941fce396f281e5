/*
 * Draws a vertical slider at the right edge of the view: a "+" above and a "-" below a column of
 * dots for values 1 to maxValue, end labels, and a bitmap block that shows the current value
 * selectText. onSizeChanged derives the track geometry from the view size. Every value-to-position
 * conversion uses one linear map, from 1 at the bottom (dottedMaxLength) to maxValue at the top
 * (dottedLineStartY). Dragging the block sets selectText directly; on release, animation() either
 * reports the change once or steps a second value toward it, reporting each step through
 * OnSlidingListener. plusCurrentLen, minusCurrentLen and setCurrentLen jump to a value and report
 * it via setDeviceLens, while isMove blocks drags and jumps during a stepped animation.
 */
package com.torrelia.framwork.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.Keep

import com.evlevio.smarthome.viewer.api.ZJLog
import com.torrelia.framwork.R
import com.torrelia.framwork.tools.DensityUtils

import java.math.BigDecimal

@Keep
class SlidingView : View {

    /**
     * Colour of the value text drawn on top of the block; an XML attribute can override it.
     */
    private var slidingBlockTextColor = 0xFF535353.toInt()

    private var leftTextColor = 0xFF6E6E6E.toInt()

    private var centerDotColor = 0xFF6E6E6E.toInt()
    /**
     * Stays 0 unless intiAttributes runs, and the one-argument constructor never calls it, so the
     * end labels are drawn at size 0 there.
     */
    private var leftTextSize = 0F
    /**
     * Horizontal gap from lineLeft to the right edge of the right-aligned end labels.
     */
    private var leftTextMarginRight = DensityUtils.dp2px(context, 18F).toFloat()

    private var lineTextSize = DensityUtils.dp2px(context, 8F).toFloat()

    private var lineTextColor: Int = 0xFFBABABA.toInt()

    private var lineColor: Int = 0xFFBABABA.toInt()

    /**
     * X of the track centre, which is also the centre of the dots and the block; onSizeChanged
     * sets it to the width minus paddingRight.
     */
    private var lineLeft = 0F

    private var lineTop = 0F

    /**
     * lineCy and lineTop stay 0, so slidingBlockPosition starts at 0 until onSizeChanged places
     * the block.
     */
    private var lineCy = 0

    /**
     * Lowest y a drag may reach. It is recomputed in every onDraw, so it stays 0 until the first
     * draw.
     */
    private var lineMaxPosition = 0F

    /**
     * In pixels. Dots are drawn with radius twice this, and this plus 10 is the step used for
     * lineMaxPosition and dottedMaxLength.
     */
    private var lineSpotRadul = 4F

    /**
     * Value at the top of the track; the bottom is always value 1.
     */
    private var maxValue = 10F

    private var linePaint = Paint()

    private lateinit  var textPaint: Paint

    private lateinit var rect: RectF

    /**
     * Half the side of the block: the bitmap spans this far on each side of (lineLeft,
     * slidingBlockPosition).
     */
    private var slidingBlockSize = DensityUtils.dp2px(context, 47F).toFloat()

    /**
     * Y of the block centre.
     */
    private var slidingBlockPosition: Float

    /**
     * Set by onDestory; a pending animation step sees it and stops rescheduling.
     */
    private var isDestory = false

    private var listener: OnSlidingListener? = null

    /**
     * Set to 15dp in each constructor; lineLeft sits this far in from the right edge.
     */
    private var paddingRight = 0F

    private lateinit var plusText: String
    private lateinit var minusText: String

    private var rightPlusStartPosition = 0F
    private var rightPlusCenterX = 0F
    private var rightPlusStartY = 0F

    private var rightMinusCenterX = 0F
    private var rightMinusCenterY = 0F

    private var dottedLineStartY = 0F
    private var leftTextXPosition = 0F

    /**
     * Current value, shown on the block and returned by getCurrentLen.
     */
    private var selectText: Float = 1F

    /**
     * True while a stepped animation runs. ACTION_DOWN, plusCurrentLen and minusCurrentLen are
     * ignored while it is set.
     */
    private var isMove = false

    /**
     * Distance from dottedLineStartY to dottedLineEndY. onSizeChanged also uses it as the block y
     * for value 1.
     */
    private var dottedLineLength = 0F

    /**
     * Gap added below the "+" baseline for the track start; half of it is added below the "-"
     * baseline for the track end.
     */
    private var dottedLineMargin = 0F

    private var dottedLineEndY = 0F

    private var dottedLong = 0F

    /**
     * Y of value 1, the bottom end of the value-to-position map.
     */
    private var dottedMaxLength = 0F

    /**
     * Selects the report factor (1 instead of 0.64) and a one-shot report instead of a stepped
     * animation on release.
     */
    private var isDeviceZoom = false

    /**
     * Value captured at ACTION_DOWN, then stepped toward selectText by animation().
     */
    private var startScrollValue = 0F


    /**
     * Sets up the paints but reads no XML attributes, so every field keeps its default.
     */
    constructor(context: Context?) : super(context) {
        linePaint.apply {
            isAntiAlias = true
            strokeWidth = 1F
            style = Paint.Style.FILL
            textSize = lineTextSize
        }

        setLayerType(LAYER_TYPE_SOFTWARE, linePaint)

        textPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 1F
            style = Paint.Style.FILL
            color = leftTextColor
            textSize = leftTextSize
        }

        setLayerType(LAYER_TYPE_SOFTWARE, textPaint)

        rect = RectF()

        paddingRight = DensityUtils.dp2px(getContext(), 15F).toFloat()
        plusText = "+"
        minusText = "-"
        // This is 0 here; the real block position is set in onSizeChanged.
        slidingBlockPosition = lineCy + lineTop
        selectText = 1F
    }

    /**
     * Same setup as the one-argument constructor, then applies XML attributes. The paint text
     * sizes set here keep the defaults until onDraw copies lineTextSize and leftTextSize into
     * them.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        linePaint.apply {
            isAntiAlias = true
            strokeWidth = 1F
            style = Paint.Style.FILL
            textSize = lineTextSize
        }

        setLayerType(LAYER_TYPE_SOFTWARE, linePaint)

        textPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 1F
            style = Paint.Style.FILL
            color = leftTextColor
            textSize = leftTextSize
        }

        setLayerType(LAYER_TYPE_SOFTWARE, textPaint)

        rect = RectF()

        paddingRight = DensityUtils.dp2px(getContext(), 15F).toFloat()

        plusText = "+"
        minusText = "-"

        slidingBlockPosition = lineCy + lineTop
        selectText = 1F

        intiAttributes(context, attrs)
    }



    /**
     * Same as the two-argument constructor; defStyleAttr goes only to the superclass, and
     * intiAttributes does not use it.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        linePaint.apply {
            isAntiAlias = true
            strokeWidth = 1F
            style = Paint.Style.FILL
            textSize = lineTextSize
        }

        setLayerType(LAYER_TYPE_SOFTWARE, linePaint)

        textPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 1F
            style = Paint.Style.FILL
            color = leftTextColor
            textSize = leftTextSize
        }

        setLayerType(LAYER_TYPE_SOFTWARE, textPaint)

        rect = RectF()
        paddingRight = DensityUtils.dp2px(getContext(), 15F).toFloat()

        plusText = "+"
        minusText = "-"

        slidingBlockPosition = lineCy + lineTop
        selectText =1F
        intiAttributes(context, attrs)
    }

    private fun animation() {
        // One-shot report: direction 2 when the value went down since ACTION_DOWN, 1 when it went
        // up, and nothing when it is unchanged.
        if (isDeviceZoom) {
            if (startScrollValue > selectText) {
                listener?.onDirectionChanged(2,selectText)
                listener?.onSelectionChanged(selectText)

            } else if (startScrollValue < selectText) {
                listener?.onDirectionChanged(1,selectText)
                listener?.onSelectionChanged(selectText)
            }
        } else {
            // Set before posting so no new drag or step can start until the loop below clears it.
            isMove = true
            // Steps startScrollValue towards selectText by 0.05 per tick until they meet
            postDelayed(
                object : Runnable {
                    override fun run() {
                        if (isDestory) {
                            return
                        }
                        // Example: start 5.0, target 5.52. Each 1 ms step adds 0.05 (5.05, 5.10,
                        // …, 5.50). At 5.50 both values round to 5.5, so the exact 5.52 is
                        // reported and the loop ends.
                        if (startScrollValue > selectText) {
                            startScrollValue = getTwoPrecision(startScrollValue - 0.05)
                            // In this branch isDeviceZoom is false unless setDeviceZoom is called
                            // mid-animation, so the factor is 0.64. Scaled values that round to 1
                            // or less are reported as 1.
                            val scrollValue = startScrollValue * (if (isDeviceZoom) 1F else 0.64f)

                            if (getOnePrecision(scrollValue) <= 1) {
                               listener?.onScrollValueChanged(1f)
                            } else {
                                listener?.onScrollValueChanged(getTwoPrecision(scrollValue))
                            }
                            listener?.onSelectionChanged(startScrollValue)
                            if (getOnePrecision(selectText) >= getOnePrecision(startScrollValue)) {
                                listener?.onSelectionChanged(selectText)
                                isMove = false
                            } else {
                                postDelayed(this, 1)
                            }
                        } else if (startScrollValue < selectText) {
                            startScrollValue = getTwoPrecision(startScrollValue + 0.05)
                            val scrollValue = startScrollValue * (if (isDeviceZoom) 1F else 0.64f)
                            // Compared at two decimals here, while the downward branch uses one,
                            // so a scaled 1.04 is reported as 1.04 here but as 1 there.
                            if (getTwoPrecision(scrollValue) <= 1) {
                                listener?.onScrollValueChanged(1f)
                            } else {
                                listener?.onScrollValueChanged(getTwoPrecision(scrollValue))
                            }
                            listener?.onSelectionChanged(startScrollValue)
                            if (getOnePrecision(selectText) <= getOnePrecision(startScrollValue)) {
                                listener?.onSelectionChanged(selectText)
                                isMove = false
                            } else {
                                postDelayed(this, 1)
                            }
                        } else {
                            isMove = false
                        }
                    }
                },
                2
            )
        }
    }

    /**
     * Uses the tight glyph bounds rather than font metrics, so short glyphs such as "-" measure
     * lower than "+".
     */
    private fun getTextHeight(msg: String, paint: Paint): Int {
        val rect = Rect()
        paint.getTextBounds(msg, 0, msg.length, rect)
        return rect.height()
    }

    private fun getTextWidth(msg: String, paint: Paint): Int {
        val rect = Rect()
        paint.getTextBounds(msg, 0, msg.length, rect)
        return rect.width()
    }

    /**
     * Force-unwraps context, so a null context throws here.
     */
    private fun intiAttributes(
        context: Context?,
        attrs: AttributeSet?
    ) {
        val ta = context!!.obtainStyledAttributes(
            attrs,
            R.styleable.SlidingView
        )
        lineColor = ta.getColor(R.styleable.SlidingView_lineColor, lineColor)
        // Falls back to lineColor as just read, not to the default of lineTextColor.
        lineTextColor = ta.getColor(R.styleable.SlidingView_lineTextColor, lineColor)
        slidingBlockTextColor =
            ta.getColor(R.styleable.SlidingView_slidingBlockTextColor, slidingBlockTextColor)

        lineTextSize = ta.getDimension(R.styleable.SlidingView_lineTextSize, lineTextSize)
        slidingBlockSize = ta.getDimension(R.styleable.SlidingView_slidingBlock, slidingBlockSize)
        lineSpotRadul = ta.getDimension(R.styleable.SlidingView_lineSpotRadul, lineSpotRadul)

        leftTextColor = ta.getColor(R.styleable.SlidingView_leftTextColor, leftTextColor)
        // Falls back to leftTextColor as just read.
        centerDotColor = ta.getColor(R.styleable.SlidingView_centerDotColor, leftTextColor)

        // Falls back to lineTextSize when the attribute is absent.
        leftTextSize = ta.getDimension(R.styleable.SlidingView_leftTextSize, lineTextSize)
        leftTextMarginRight =
            ta.getDimension(R.styleable.SlidingView_leftTextMarginRight, leftTextMarginRight)

        dottedLineMargin = ta.getDimension(R.styleable.SlidingView_dottedLineMargin, dottedLineMargin)

        ta.recycle()
    }

    /**
     * Hit box of ±(slidingBlockSize + 10) px around the block centre, 10 px wider on each side
     * than the drawn bitmap.
     */
    private fun isCilick(
        x: Float,
        y: Float
    ): Boolean {
        return if (x > lineLeft - slidingBlockSize - 10 && x < lineLeft + slidingBlockSize + 10 && y > slidingBlockPosition - slidingBlockSize - 10 && y < slidingBlockPosition + slidingBlockSize + 10
        ) {
            true
        } else false
    }

    /**
     * Reports selectText scaled by 0.64 (or 1 in device zoom mode), at least 1, then the raw
     * value. Example: 3 → 1.92; 1.5 → 0.96 → reported as 1.
     */
    private fun setDeviceLens() {
        val t = selectText * (if (isDeviceZoom) 1F else 0.64f)

        if (getOnePrecision(t) <= 1) {
            listener?.onScrollValueChanged(1f)
        } else {
            listener?.onScrollValueChanged(getTwoPrecision(t))
        }
        listener?.onSelectionChanged(selectText)
    }

    /**
     * Rounds the exact binary value of the float with mode 4 (HALF_UP) to one decimal; for
     * example, 2.25f becomes 2.3.
     */
    open fun getOnePrecision(value: Float): Float {
        val bigDecimal = BigDecimal(value.toDouble())
        return bigDecimal.setScale(1, 4).toFloat()
    }

    open fun getTwoPrecision(value: Float): Float {
        val bigDecimal = BigDecimal(value.toDouble())
        return bigDecimal.setScale(2, 4).toFloat()
    }

    /**
     * BigDecimal rejects NaN and infinite doubles with NumberFormatException; that case is logged
     * and returns 0.
     */
    open fun getTwoPrecision(value: Double): Float {
        return try {
            val bigDecimal = BigDecimal(value)
            bigDecimal.setScale(2, 4).toFloat()
        } catch (e: Exception) {
            ZJLog.d("SlidingView", "e = " + e.message)
            0F
        }
    }

    /**
     * Steps down to the next whole value, never below 1. Examples: 1.4 → 1, 5.5 → 4, 5.0 → 4.
     */
    open fun minusCurrentLen() {
        if (selectText == 1F || isMove)
            return
        if (selectText < 2) {
            selectText = selectText.toInt() * 1F

        } else {
            selectText = selectText.toInt() - 1F
        }
        // Example: dottedLineStartY 40, dottedMaxLength 400, maxValue 10, value 4 → 400 − 3/9 ×
        // 360 = 280.
        slidingBlockPosition =
            dottedMaxLength - dottedLineStartY - (selectText - 1) / (maxValue - 1F) * (dottedMaxLength - dottedLineStartY) + dottedLineStartY


        setDeviceLens()
        invalidate()
    }

    /**
     * Also makes any pending animation step return without reporting.
     */
    open fun onDestory() {
        listener = null
        isDestory = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        canvas.save()

        linePaint.textSize = lineTextSize
        linePaint.color = lineTextColor
        canvas.drawText(plusText, rightPlusCenterX, rightPlusStartY, linePaint)

        canvas.restore()

        linePaint.color = lineColor
        // Walks from the track start in steps of lineSpotRadul + 10 until passing
        // dottedLineLength. With start 40, radius 4 and length 360, it stops at 40 + 23 × 14 =
        // 362, the drag limit.
        lineMaxPosition = dottedLineStartY

        var i = 0
        while (i <= dottedLineLength.toInt()) {
            if (lineMaxPosition > dottedLineLength.toInt()) {
                break
            }
            lineMaxPosition += lineSpotRadul + 10
            i++
        }
        textPaint.textSize = leftTextSize
        var j = 0
        // j = 0 gets no dot or label; dots are drawn for 1 to maxValue at the same y map used for
        // the block.
        while (j <= maxValue.toInt()) {
            val cy: Float =
                dottedMaxLength - dottedLineStartY - (j - 1) / (maxValue - 1F) * (dottedMaxLength - dottedLineStartY) + dottedLineStartY
            if (j == 1 || j == maxValue.toInt()) {
                textPaint.color = leftTextColor
                // Labels read like "1.0x" and "10.0x", right-aligned at leftTextXPosition and
                // roughly centred on the dot by half the glyph height.
                var text = "${j.toFloat()}x"
                var y = cy + getTextHeight(text, textPaint) / 2
                if (j.toFloat() == 1F)
                    y = cy + getTextHeight(text, textPaint) / 2
                else if (j == maxValue.toInt())
                    y = cy + getTextHeight(text, textPaint) / 2
                canvas.save()
                textPaint.textAlign = Paint.Align.RIGHT
                canvas.drawText(text, leftTextXPosition, y, textPaint)
                canvas.restore()
            }
            if (j > 0) {
                textPaint.color = centerDotColor
                canvas.save()
                canvas.drawCircle(lineLeft, cy, lineSpotRadul * 2, textPaint)
                canvas.restore()
            }
            j++
        }

        canvas.save()
        linePaint.textSize = lineTextSize
        linePaint.color = lineTextColor
        canvas.drawText(minusText, rightMinusCenterX, rightMinusCenterY, linePaint)
        canvas.restore()

        canvas.save()
        linePaint.color = Color.WHITE
        // The block image is decoded from resources on every draw and stretched into rect.
        val bm = BitmapFactory.decodeResource(resources, R.mipmap.sliding_img)
        rect.top = slidingBlockPosition - slidingBlockSize
        rect.bottom = slidingBlockPosition + slidingBlockSize
        rect.left = lineLeft - slidingBlockSize
        rect.right = lineLeft + slidingBlockSize
        canvas.drawBitmap(bm, null, rect, linePaint)
        canvas.restore()


        canvas.save()
        linePaint.color = slidingBlockTextColor
        linePaint.textSize = lineTextSize

        // Shown with one decimal, except exactly 1 or maxValue, which are shown as whole numbers
        // such as "1" or "10".
        var txt = getOnePrecision(selectText).toString()
        if (selectText == 1F || selectText == maxValue) {

            txt = selectText.toInt().toString()
        }

        // Integer division of the glyph height, then centred on the block by adding it to the
        // baseline.
        val textheight = getTextHeight(txt, linePaint) / 2
        val textWidth = linePaint.measureText(txt) / 2
        canvas.drawText(
            txt, lineLeft - textWidth, slidingBlockPosition + textheight, linePaint
        )
        canvas.restore()
    }

    /**
     * Takes the spec sizes whatever the mode, so wrap_content receives the full size the parent
     * offers.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldW: Int,
        oldH: Int
    ) {
        super.onSizeChanged(w, h, oldW, oldH)
        linePaint.color = lineColor
        // Everything else is placed relative to lineLeft, so this must be set first.
        this.lineLeft = w - paddingRight
        rightPlusCenterX = lineLeft - linePaint.measureText(plusText).toInt()
        rightPlusStartY =
            getTextHeight(plusText, linePaint).toFloat() + 0 + paddingTop
        // "+" is first offset by its full width and "-" by half; the posted runnable below
        // recentres both by half their width.
        rightMinusCenterX = lineLeft - linePaint.measureText(minusText).toInt() / 2
        rightMinusCenterY = height - paddingBottom.toFloat()
        // Runs after this layout pass, so the widths are remeasured with whatever textSize onDraw
        // has set on linePaint since then, and the view is redrawn.
        post(object : Runnable {
            override fun run() {
                rightPlusCenterX = lineLeft - linePaint.measureText(plusText).toInt() / 2
                rightMinusCenterX = lineLeft - linePaint.measureText(minusText).toInt() / 2
                invalidate()
            }
        })
        this.dottedLineStartY = rightPlusStartY + dottedLineMargin
        dottedLineEndY = rightMinusCenterY + dottedLineMargin / 2
        dottedLineLength = dottedLineEndY - dottedLineStartY

        dottedLong = dottedLineLength / 5
        // In float arithmetic this equals dottedLineLength up to rounding.
        dottedMaxLength =
            dottedLineLength / (lineSpotRadul + 10) * (lineSpotRadul + 10)

        leftTextXPosition = lineLeft - leftTextMarginRight
        // Value 1 is placed at dottedLineLength, matching the map's bottom end; other values use
        // the shared map, so a value set before layout is positioned here.
        slidingBlockPosition = if (selectText == 1F) {
            dottedLineLength
        } else {
            dottedMaxLength - dottedLineStartY - (selectText - 1F) / (maxValue - 1F) * (dottedMaxLength - dottedLineStartY) + dottedLineStartY
        }

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val isCilick = isCilick(event.x, event.y)
                // Returning false on ACTION_DOWN means the rest of this gesture is not delivered
                // to the view.
                if (!isCilick || isMove) return false
                startScrollValue = selectText
            }

            MotionEvent.ACTION_MOVE -> {
                // Clamped between the track start and lineMaxPosition, which is computed in
                // onDraw.
                slidingBlockPosition = if (eventY <= dottedLineStartY) {
                    dottedLineStartY
                } else {
                    if (eventY >= lineMaxPosition) lineMaxPosition else eventY
                }
                // Inverse map. Example: start 40, lineMaxPosition 362, maxValue 10, finger at 201
                // → fraction 0.5 → 9 − 4.5 + 1 = 5.5.
                val toInt =
                    maxValue - 1F - (slidingBlockPosition - dottedLineStartY) / (lineMaxPosition - dottedLineStartY) * (maxValue - 1F) + 1
                selectText = getTwoPrecision(toInt)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                animation()
            }
        }
        return true
    }

    /**
     * Steps up to the next whole value: 5.5 → 6, 5.0 → 6.
     */
    open fun plusCurrentLen() {
        if (selectText == maxValue || isMove)
            return
        selectText =selectText.toInt() + 1F
        slidingBlockPosition =
            dottedMaxLength - dottedLineStartY - (selectText - 1) / (maxValue - 1F) * (dottedMaxLength - dottedLineStartY) + dottedLineStartY

        setDeviceLens()
        invalidate()
    }

    /**
     * Does not clamp len or check isMove. Before layout the geometry is 0, so onSizeChanged
     * repositions the block later.
     */
    open fun setCurrentLen(len: Float) {
        this.selectText = len
        slidingBlockPosition =
            dottedMaxLength - dottedLineStartY - (selectText - 1) / (maxValue - 1) * (dottedMaxLength - dottedLineStartY) + dottedLineStartY
        setDeviceLens()
        invalidate()
    }

    /**
     * Replaces any earlier listener; onDestory clears it.
     */
    open fun setOnSelectLinsener(listener: OnSlidingListener) {
        this.listener = listener
    }


    open fun getCurrentLen(): Float {
        return selectText
    }

    /**
     * Read on each release and each report, so it can be changed at any time.
     */
    open fun setDeviceZoom(deviceZoom: Boolean) {
        isDeviceZoom = deviceZoom
    }

    /**
     * Does not move the block; the new range applies from the next position calculation or layout.
     */
    open fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue.toFloat()
    }


    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

    }

    /**
     * Direction 1 means the value went up and 2 means it went down. onScrollValueChanged receives
     * the scaled value, never below 1.
     */
    interface OnSlidingListener {
        fun onScrollValueChanged(value: Float)

        fun onDirectionChanged(direction: Int, selectValue: Float)

        fun onSelectionChanged(value: Float)


    }
}
