/*
 * Draws translucent filled circles from parallel arrays of centres, radii and visibility flags
 * passed to showCircles, which also sets the colour and asks for a redraw. hideCircles sets a flag
 * so the next onDraw paints nothing visible, until showCircles clears it again.
 */
package com.norvalia.tracknext.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.norvalia.fieldforce.R

class EventCalenderCustomView : View {

    private lateinit var radius: IntArray
    var xA: Int = 0
    var yA: Int = 0
    var x: IntArray? = null
    lateinit var y: IntArray
    /**
     * Indexed alongside x, y and radius, so each of these must be at least as long as x or onDraw
     * throws.
     */
    private lateinit var isVisible: BooleanArray
    var radiusA: Int = 0
    private var paint: Paint? = null
    private var customTap: Boolean = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (customTap) {
            val paint = Paint()
            paint.alpha = 0
            canvas.drawRect(0f, 0f, 0f, 0f, paint)
        } else {
            // Nothing is drawn while x is null or empty, as before the first showCircles call.
            if (x != null && x!!.isNotEmpty()) {
                for (i in x!!.indices) {
                    if (isVisible[i]) {
                        canvas.drawCircle(
                            x!![i].toFloat(), y[i].toFloat(),
                            radius[i].toFloat(), paint!!
                        )
                    }
                }
            }
        }
    }

    fun initPaint() {
        paint = Paint()
        paint!!.color = resources.getColor(R.color.teal)
        paint!!.alpha = 50

    }

    fun showCircles(
        x: IntArray?,
        y: IntArray,
        radius: IntArray,
        isVisible: BooleanArray,
        color: Int
    ) {
        customTap = false
        this.x = x
        this.y = y
        this.radius = radius
        this.isVisible = isVisible
        // color is a resource id, and setting the colour also replaces the alpha, so the alpha of
        // 50 out of 255 is applied again after it.
        paint!!.color = resources.getColor(color)
        paint!!.alpha = 50
        postInvalidate()
    }


    fun hideCircles() {
        customTap = true

        postInvalidate()
    }
}
