/*
 * Styles a TextView from ShapeTextView attributes: text colours per state, four sides of compound
 * drawables for the normal, pressed, disabled, selected and checked states, their tints and sizes,
 * a font weight and an asset typeface. Text colours become one ColorStateList in init, but
 * drawables are switched by hand. handleTouch and the state setters choose a stored drawable for
 * each side and put it in the currentXDrawable slots. updateCompoundDrawables then sizes those
 * slots and pushes them to the view, swapping left and right when TextViewUtils.isRight2Left() is
 * true. applyTints replaces the stored drawables, so it must run before a drawable is chosen.
 * updatePaddingForText can then centre text and drawables with padding.
 */
package com.bravonor.shape.helper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bravonor.shape.R
import com.bravonor.shape.impl.ITextViewFeature
import com.bravonor.shape.utils.TextViewUtils
import java.util.Collections
import kotlin.math.abs

/**
 * ShapeHelper supplies targetView and strokeInset, which this class only reads. Subclasses can
 * override isChecked so that init and handleTouch see the real checked state.
 */
open class ShapeTextHelper(context: Context, view: TextView, attrs: AttributeSet?) :
    ShapeHelper(context, view, attrs), ITextViewFeature {

    /**
     * The cast runs on every read and throws ClassCastException if targetView is not a TextView.
     */
    val textView: TextView
        get() = targetView as TextView

    /**
     * Color.TRANSPARENT here means "not set". After attributes are read, init replaces every unset
     * state colour with textColor, so a fully transparent state colour cannot be chosen on
     * purpose.
     */
    var textColor = Color.TRANSPARENT
    var pressedTextColor = Color.TRANSPARENT
    var disabledTextColor = Color.TRANSPARENT
    var selectedTextColor = Color.TRANSPARENT
    var checkedTextColor = Color.TRANSPARENT
    /**
     * -1 means no weight was given, and the typeface is then left as it is.
     */
    var fontWeight = -1

    /**
     * A null drawable means no drawable for that state, but methods treat it differently. init and
     * setCheckedState put the null in place, which hides that side. setDisabledState and
     * setSelectedState fall back to the normal drawable. handleTouch keeps whatever is currently
     * shown.
     */
    var drawableLeft: Drawable? = null
    var drawableLeftPressed: Drawable? = null
    var drawableLeftDisabled: Drawable? = null
    var drawableLeftSelected: Drawable? = null
    var drawableLeftChecked: Drawable? = null

    var drawableRight: Drawable? = null
    var drawableRightPressed: Drawable? = null
    var drawableRightDisabled: Drawable? = null
    var drawableRightSelected: Drawable? = null
    var drawableRightChecked: Drawable? = null

    var drawableTop: Drawable? = null
    var drawableTopPressed: Drawable? = null
    var drawableTopDisabled: Drawable? = null
    var drawableTopSelected: Drawable? = null
    var drawableTopChecked: Drawable? = null

    var drawableBottom: Drawable? = null
    var drawableBottomPressed: Drawable? = null
    var drawableBottomDisabled: Drawable? = null
    var drawableBottomSelected: Drawable? = null
    var drawableBottomChecked: Drawable? = null

    /**
     * A tint of Color.TRANSPARENT means no tint, and applyTints skips that drawable.
     */
    @ColorInt
    var drawableLeftTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableRightTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableTopTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableBottomTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableLeftPressedTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableRightPressedTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableTopPressedTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableBottomPressedTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableLeftDisabledTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableRightDisabledTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableTopDisabledTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableBottomDisabledTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableLeftSelectedTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableRightSelectedTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableTopSelectedTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableBottomSelectedTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableLeftCheckedTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableRightCheckedTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableTopCheckedTint: Int = Color.TRANSPARENT

    @ColorInt
    var drawableBottomCheckedTint: Int = Color.TRANSPARENT

    /**
     * Sizes are in pixels. When both width and height of a side are 0, updateCompoundDrawables
     * fills them once from the intrinsic size of the first drawable shown on that side. Every
     * later drawable on that side is then drawn at that size. If only one of the pair is non-zero,
     * nothing is filled and the other stays 0 in setBounds.
     */
    var drawableLeftWidth = 0
    var drawableLeftHeight = 0
    var drawableRightWidth = 0
    var drawableRightHeight = 0
    var drawableBottomWidth = 0
    var drawableBottomHeight = 0
    var drawableTopWidth = 0
    var drawableTopHeight = 0

    /**
     * An asset path given to Typeface.createFromAsset at the end of init; a blank value is
     * ignored.
     */
    var typefacePath: String? = null

    /*
    用于记录当前设置的drawable
     */
    var currentLeftDrawable: Drawable? = null
    /**
     * Together with currentLeftDrawable, these hold what is actually set on the view.
     * updateCompoundDrawables reads them, and updatePaddingForText checks them to decide whether
     * drawablePadding counts.
     */
    var currentRightDrawable: Drawable? = null
    var currentTopDrawable: Drawable? = null
    var currentBottomDrawable: Drawable? = null

    /**
     * Set from shapeDrawableWithText. When false, updatePaddingForText does nothing.
     */
    var drawableWithText = false

    /**
     * Assigned once at the end of init. Later changes to the colour fields do not reach the view
     * unless a new list is built and set.
     */
    val textColorStateList: ColorStateList

    /**
     * Always false here; init reads it to pick the checked drawables, and handleTouch reads it to
     * skip pressed feedback.
     */
    open val isChecked: Boolean
        get() {
            return false
        }

    init {

        // Seeds the default from the view, so a view built without attributes keeps its own
        // colour.
        textColor = view.currentTextColor
        pressedTextColor = Color.TRANSPARENT
        disabledTextColor = Color.TRANSPARENT
        selectedTextColor = Color.TRANSPARENT
        checkedTextColor = Color.TRANSPARENT
        fontWeight = -1

        // Without attributes, drawables stay null and only the state selection and the colour list
        // below run.
        if (attrs != null) {

            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.ShapeTextView
            )

            drawableLeft = a.getDrawable(R.styleable.ShapeTextView_shapeDrawableLeft)
            drawableLeftPressed =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableLeftPressed)
            drawableLeftDisabled =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableLeftDisable)
            drawableLeftSelected =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableLeftSelected)
            drawableLeftChecked =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableLeftChecked)
            drawableRight = a.getDrawable(R.styleable.ShapeTextView_shapeDrawableRight)
            drawableRightPressed =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableRightPressed)
            drawableRightDisabled =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableRightDisable)
            drawableRightSelected =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableRightSelected)
            drawableRightChecked =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableRightChecked)
            drawableTop = a.getDrawable(R.styleable.ShapeTextView_shapeDrawableTop)
            drawableTopPressed =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableTopPressed)
            drawableTopDisabled =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableTopDisable)
            drawableTopSelected =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableTopSelected)
            drawableTopChecked =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableTopChecked)
            drawableBottom = a.getDrawable(R.styleable.ShapeTextView_shapeDrawableBottom)
            drawableBottomPressed =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableBottomPressed)
            drawableBottomDisabled =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableBottomDisable)
            drawableBottomSelected =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableBottomSelected)
            drawableBottomChecked =
                a.getDrawable(R.styleable.ShapeTextView_shapeDrawableBottomChecked)

            // Every tint defaults to Color.TRANSPARENT, which means no tint.
            drawableLeftTint =
                a.getColor(R.styleable.ShapeTextView_shapeDrawableLeftTint, Color.TRANSPARENT)
            drawableRightTint =
                a.getColor(R.styleable.ShapeTextView_shapeDrawableRightTint, Color.TRANSPARENT)
            drawableTopTint =
                a.getColor(R.styleable.ShapeTextView_shapeDrawableTopTint, Color.TRANSPARENT)
            drawableBottomTint =
                a.getColor(R.styleable.ShapeTextView_shapeDrawableBottomTint, Color.TRANSPARENT)
            drawableLeftPressedTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableLeftPressedTint,
                Color.TRANSPARENT
            )
            drawableRightPressedTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableRightPressedTint,
                Color.TRANSPARENT
            )
            drawableTopPressedTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableTopPressedTint,
                Color.TRANSPARENT
            )
            drawableBottomPressedTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableBottomPressedTint,
                Color.TRANSPARENT
            )
            drawableLeftDisabledTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableLeftDisableTint,
                Color.TRANSPARENT
            )
            drawableRightDisabledTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableRightDisableTint,
                Color.TRANSPARENT
            )
            drawableTopDisabledTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableTopDisableTint,
                Color.TRANSPARENT
            )
            drawableBottomDisabledTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableBottomDisableTint,
                Color.TRANSPARENT
            )
            drawableLeftSelectedTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableLeftSelectedTint,
                Color.TRANSPARENT
            )
            drawableRightSelectedTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableRightSelectedTint,
                Color.TRANSPARENT
            )
            drawableTopSelectedTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableTopSelectedTint,
                Color.TRANSPARENT
            )
            drawableBottomSelectedTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableBottomSelectedTint,
                Color.TRANSPARENT
            )
            drawableLeftCheckedTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableLeftCheckedTint,
                Color.TRANSPARENT
            )
            drawableRightCheckedTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableRightCheckedTint,
                Color.TRANSPARENT
            )
            drawableTopCheckedTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableTopCheckedTint,
                Color.TRANSPARENT
            )
            drawableBottomCheckedTint = a.getColor(
                R.styleable.ShapeTextView_shapeDrawableBottomCheckedTint,
                Color.TRANSPARENT
            )

            // The standard android:drawableX attributes are also read; left and right are vars
            // because start and end may replace them below.
            var tvDrawableLeft: Drawable? =
                a.getDrawable(R.styleable.ShapeTextView_android_drawableLeft)
            var tvDrawableRight: Drawable? =
                a.getDrawable(R.styleable.ShapeTextView_android_drawableRight)
            val tvDrawableTop: Drawable? =
                a.getDrawable(R.styleable.ShapeTextView_android_drawableTop)
            val tvDrawableBottom: Drawable? =
                a.getDrawable(R.styleable.ShapeTextView_android_drawableBottom)
            val tvDrawableStart: Drawable? =
                a.getDrawable(R.styleable.ShapeTextView_android_drawableStart)
            val tvDrawableEnd: Drawable? =
                a.getDrawable(R.styleable.ShapeTextView_android_drawableEnd)
            // Start and end override plain left and right. Start is stored as left and end as
            // right; the right-to-left swap happens when the drawables are applied.
            if (!TextViewUtils.isRight2Left()) {
                if (tvDrawableStart != null)
                    tvDrawableLeft = tvDrawableStart
                if (tvDrawableEnd != null)
                    tvDrawableRight = tvDrawableEnd
            } else {
                if (tvDrawableStart != null)
                    tvDrawableLeft = tvDrawableStart
                if (tvDrawableEnd != null)
                    tvDrawableRight = tvDrawableEnd
            }
            // A standard drawable, when present, replaces the shapeDrawable of the same side for
            // the normal state only; pressed and other state drawables are kept.
            if (tvDrawableLeft != null)
                drawableLeft = tvDrawableLeft
            if (tvDrawableRight != null)
                drawableRight = tvDrawableRight
            if (tvDrawableTop != null)
                drawableTop = tvDrawableTop
            if (tvDrawableBottom != null)
                drawableBottom = tvDrawableBottom

            // Runs after the standard drawables are merged, so they get tinted too, and before any
            // drawable is chosen for display, so the tinted instances are the ones shown.
            applyTints()

            // Read before state selection below, so updateCompoundDrawables fills from intrinsic
            // sizes only for sides left at 0 here.
            drawableLeftWidth =
                a.getDimensionPixelSize(R.styleable.ShapeTextView_shapeDrawableLeftWidth, 0)
            drawableLeftHeight =
                a.getDimensionPixelSize(R.styleable.ShapeTextView_shapeDrawableLeftHeight, 0)
            drawableRightWidth =
                a.getDimensionPixelSize(R.styleable.ShapeTextView_shapeDrawableRightWidth, 0)
            drawableRightHeight =
                a.getDimensionPixelSize(R.styleable.ShapeTextView_shapeDrawableRightHeight, 0)
            drawableBottomWidth =
                a.getDimensionPixelSize(R.styleable.ShapeTextView_shapeDrawableBottomWidth, 0)
            drawableBottomHeight =
                a.getDimensionPixelSize(R.styleable.ShapeTextView_shapeDrawableBottomHeight, 0)
            drawableTopWidth =
                a.getDimensionPixelSize(R.styleable.ShapeTextView_shapeDrawableTopWidth, 0)
            drawableTopHeight =
                a.getDimensionPixelSize(R.styleable.ShapeTextView_shapeDrawableTopHeight, 0)

            // Defaults to the view's current colour, matching the seed above.
            textColor = a.getColor(
                R.styleable.ShapeTextView_shapeTextColor,
                view.currentTextColor
            )

            pressedTextColor = a.getColor(
                R.styleable.ShapeTextView_shapeTextColorPressed,
                Color.TRANSPARENT
            )
            disabledTextColor = a.getColor(
                R.styleable.ShapeTextView_shapeTextColorDisable,
                Color.TRANSPARENT
            )
            selectedTextColor = a.getColor(
                R.styleable.ShapeTextView_shapeTextColorSelected,
                Color.TRANSPARENT
            )
            checkedTextColor = a.getColor(
                R.styleable.ShapeTextView_shapeTextColorChecked,
                Color.TRANSPARENT
            )

            typefacePath = a.getString(R.styleable.ShapeTextView_shapeTextTypeface)
            drawableWithText = a.getBoolean(R.styleable.ShapeTextView_shapeDrawableWithText, false)

            // Precedence: android:textFontWeight beats textFontWeight, and fontWeightValue, when
            // present, overrides both.
            if (a.hasValue(R.styleable.ShapeTextView_android_textFontWeight)) {
                fontWeight = a.getInt(R.styleable.ShapeTextView_android_textFontWeight, -1)
            } else if (a.hasValue(R.styleable.ShapeTextView_textFontWeight)) {
                fontWeight = a.getInt(R.styleable.ShapeTextView_textFontWeight, -1)
            }
            if (a.hasValue(R.styleable.ShapeTextView_fontWeightValue)) {
                fontWeight = a.getInt(R.styleable.ShapeTextView_fontWeightValue, 400)
            }

            // The new typeface keeps the current typeface's family and italic flag and changes
            // only the weight.
            if (fontWeight != -1) {
                val newTextPaint = TypefaceCompat.create(
                    context,
                    textView.typeface,
                    fontWeight,
                    textView.typeface.isItalic
                )
                textView.typeface = newTextPaint
            }

            // The TypedArray must not be read after recycle, so every attribute read stays above
            // this line.
            a.recycle()
        }
        // Priority is disabled, then selected, then checked, then normal. Here a missing state
        // drawable is not replaced by the normal one. For example, a disabled view with
        // drawableLeft but no drawableLeftDisabled starts with no left drawable.
        if (!targetView.isEnabled()) {
            setLeftDrawable(drawableLeftDisabled)
            setRightDrawable(drawableRightDisabled)
            setTopDrawable(drawableTopDisabled)
            setBottomDrawable(drawableBottomDisabled)
        } else if (targetView.isSelected()) {
            setLeftDrawable(drawableLeftSelected)
            setRightDrawable(drawableRightSelected)
            setTopDrawable(drawableTopSelected)
            setBottomDrawable(drawableBottomSelected)
        } else if (isChecked) {
            setLeftDrawable(drawableLeftChecked)
            setRightDrawable(drawableRightChecked)
            setTopDrawable(drawableTopChecked)
            setBottomDrawable(drawableBottomChecked)
        } else {
            setLeftDrawable(drawableLeft)
            setRightDrawable(drawableRight)
            setTopDrawable(drawableTop)
            setBottomDrawable(drawableBottom)
        }

        // 设置TextView的颜色
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_enabled)
        )

        // A state colour counts as given only if it differs from Color.TRANSPARENT.
        val hasPressedTextColor =
            pressedTextColor != Color.TRANSPARENT
        val hasDisabledTextColor =
            disabledTextColor != Color.TRANSPARENT
        val hasSelectedTextColor =
            selectedTextColor != Color.TRANSPARENT
        val hasCheckedTextColor =
            checkedTextColor != Color.TRANSPARENT

        // Unset state colours take the default. For example, if only a pressed colour is given,
        // the disabled, selected and checked states all show textColor.
        val defaultColor = textColor
        if (!hasPressedTextColor) {
            pressedTextColor = defaultColor
        }
        if (!hasDisabledTextColor) {
            disabledTextColor = defaultColor
        }
        if (!hasSelectedTextColor) {
            selectedTextColor = defaultColor
        }
        if (!hasCheckedTextColor) {
            checkedTextColor = defaultColor
        }
        // ColorStateList uses the first row whose states match, so row order decides conflicts. A
        // disabled view matches the negated enabled row first. Focused and pressed share
        // pressedTextColor. A view that is pressed and selected gets the pressed colour because
        // that row comes earlier. The plain enabled row catches everything else.
        val colors = intArrayOf(
            disabledTextColor,
            pressedTextColor,
            pressedTextColor,
            checkedTextColor,
            selectedTextColor,
            defaultColor
        )

        textColorStateList = ColorStateList(states, colors)

        textView.setTextColor(textColorStateList)

        updateCompoundDrawables()

        // Applied after the weight step, so a typeface path replaces the weighted typeface rather
        // than combining with it. Typeface.createFromAsset throws a RuntimeException if the asset
        // cannot be loaded.
        typefacePath?.let {
            if (it.isNotBlank()) {
                val typeface = Typeface.createFromAsset(context.assets, it)
                textView.typeface = typeface
            }
        }

    }


    /**
     * Gives pressed feedback only when the view is enabled, not checked and not selected. The
     * caller must pass in the view's touch events, since nothing here consumes or listens for
     * them. On DOWN, each side that has a pressed drawable switches to it and the other sides keep
     * what they show. UP, CANCEL and leaving the bounds all restore the normal drawables.
     */
    fun handleTouch(motionEvent: MotionEvent) {
        if (!(!targetView.isEnabled || isChecked || targetView.isSelected())) {
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    drawableLeftPressed?.let {
                        setLeftDrawable(it)
                    }
                    drawableRightPressed?.let {
                        setRightDrawable(it)
                    }
                    drawableTopPressed?.let {
                        setTopDrawable(it)
                    }
                    drawableBottomPressed?.let {
                        setBottomDrawable(it)
                    }
                    updateCompoundDrawables()
                }
                MotionEvent.ACTION_UP -> {
                    setLeftDrawable(drawableLeft)
                    setRightDrawable(drawableRight)
                    setTopDrawable(drawableTop)
                    setBottomDrawable(drawableBottom)
                    updateCompoundDrawables()
                }
                MotionEvent.ACTION_MOVE -> {
                    val eventX = motionEvent.x.toInt()
                    val eventY = motionEvent.y.toInt()
                    // The bounds are widened by strokeInset on every side. For example, with width
                    // 100 and strokeInset 4, x = 103 keeps the pressed drawables, while x = 104 or
                    // x = -5 restores the normal ones.
                    if (eventX < -strokeInset || eventX >= targetView.width + strokeInset || eventY < -strokeInset || eventY >= targetView.height + strokeInset) {
                        setLeftDrawable(drawableLeft)
                        setRightDrawable(drawableRight)
                        setTopDrawable(drawableTop)
                        setBottomDrawable(drawableBottom)
                        updateCompoundDrawables()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    setLeftDrawable(drawableLeft)
                    setRightDrawable(drawableRight)
                    setTopDrawable(drawableTop)
                    setBottomDrawable(drawableBottom)
                    updateCompoundDrawables()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Runs applyTints again, so the stored drawables become new tinted instances before being
     * shown. Enabled and selected state are not checked, so on a disabled view this replaces the
     * disabled drawables. A null checked drawable hides that side rather than falling back to
     * normal.
     */
    fun setCheckedState(checked: Boolean) {
        applyTints()
        setLeftDrawable(if (checked) drawableLeftChecked else drawableLeft)
        setRightDrawable(if (checked) drawableRightChecked else drawableRight)
        setTopDrawable(if (checked) drawableTopChecked else drawableTop)
        setBottomDrawable(if (checked) drawableBottomChecked else drawableBottom)
    }

    /**
     * The flag means enabled: true shows the normal drawables, false shows the disabled ones. Each
     * side falls back to its normal drawable when no disabled drawable exists. For example, with
     * only drawableLeftDisabled set, disabling changes the left side and leaves the other three
     * sides showing their normal drawables.
     */
    fun setDisabledState(enabled: Boolean) {
        var realdrawableLeftDisabled: Drawable? = drawableLeftDisabled
        if (enabled || realdrawableLeftDisabled == null) {
            realdrawableLeftDisabled = drawableLeft
        }
        setLeftDrawable(realdrawableLeftDisabled)
        var realdrawableRightDisabled: Drawable? = drawableRightDisabled
        if (enabled || realdrawableRightDisabled == null) {
            realdrawableRightDisabled = drawableRight
        }
        setRightDrawable(realdrawableRightDisabled)
        var realdrawableTopDisabled: Drawable? = drawableTopDisabled
        if (enabled || realdrawableTopDisabled == null) {
            realdrawableTopDisabled = drawableTop
        }
        setTopDrawable(realdrawableTopDisabled)
        var realdrawableBottomDisabled: Drawable? = drawableBottomDisabled
        if (enabled || realdrawableBottomDisabled == null) {
            realdrawableBottomDisabled = drawableBottom
        }
        setBottomDrawable(realdrawableBottomDisabled)
        updateCompoundDrawables()
    }

    /**
     * Does nothing on a disabled view, so the disabled drawables stay. When selected, each side
     * uses its selected drawable or falls back to normal. Deselecting always restores the normal
     * drawables, even if the view is checked.
     */
    fun setSelectedState(selected: Boolean) {
        if (!targetView.isEnabled) {
            return
        }
        var drawable: Drawable? =
            if (selected) drawableLeftSelected else null
        if (drawable == null) {
            drawable = drawableLeft
        }
        setLeftDrawable(drawable)
        var d1: Drawable? =
            if (selected) drawableRightSelected else null
        if (d1 == null) {
            d1 = drawableRight
        }
        setRightDrawable(d1)
        var d2: Drawable? =
            if (selected) drawableTopSelected else null
        if (d2 == null) {
            d2 = drawableTop
        }
        setTopDrawable(d2)
        var d3: Drawable? =
            if (selected) drawableBottomSelected else null
        if (d3 == null) {
            d3 = drawableBottom
        }
        setBottomDrawable(d3)
        updateCompoundDrawables()
    }

    /**
     * Each setter stores the drawable and pushes all four sides at once, so a full state switch
     * calls setCompoundDrawables several times; the last call shows the final set.
     */
    fun setLeftDrawable(drawable: Drawable?) {
        currentLeftDrawable = drawable
        updateCompoundDrawables()
    }

    fun setRightDrawable(drawable: Drawable?) {
        currentRightDrawable = drawable
        updateCompoundDrawables()
    }

    fun setTopDrawable(drawable: Drawable?) {
        currentTopDrawable = drawable
        updateCompoundDrawables()
    }

    fun setBottomDrawable(drawable: Drawable?) {
        currentBottomDrawable = drawable
        updateCompoundDrawables()
    }

    /**
     * Only the stored per-state fields are replaced; the currentXDrawable slots keep the old
     * instances until a setter runs. Each call wraps the already tinted drawable again through
     * tintDrawable.
     */
    fun applyTints() {
        if (drawableLeftTint != Color.TRANSPARENT && drawableLeft != null) {
            drawableLeft = tintDrawable(drawableLeft!!, drawableLeftTint)
        }
        if (drawableRightTint != Color.TRANSPARENT && drawableRight != null) {
            drawableRight = tintDrawable(drawableRight!!, drawableRightTint)
        }
        if (drawableTopTint != Color.TRANSPARENT && drawableTop != null) {
            drawableTop = tintDrawable(drawableTop!!, drawableTopTint)
        }
        if (drawableBottomTint != Color.TRANSPARENT && drawableBottom != null) {
            drawableBottom = tintDrawable(drawableBottom!!, drawableBottomTint)
        }
        if (drawableLeftPressedTint != Color.TRANSPARENT && drawableLeftPressed != null) {
            drawableLeftPressed = tintDrawable(drawableLeftPressed!!, drawableLeftPressedTint)
        }
        if (drawableRightPressedTint != Color.TRANSPARENT && drawableRightPressed != null) {
            drawableRightPressed =
                tintDrawable(drawableRightPressed!!, drawableRightPressedTint)
        }
        if (drawableTopPressedTint != Color.TRANSPARENT && drawableTopPressed != null) {
            drawableTopPressed = tintDrawable(drawableTopPressed!!, drawableTopPressedTint)
        }
        if (drawableBottomPressedTint != Color.TRANSPARENT && drawableBottomPressed != null) {
            drawableBottomPressed =
                tintDrawable(drawableBottomPressed!!, drawableBottomPressedTint)
        }
        if (drawableLeftDisabledTint != Color.TRANSPARENT && drawableLeftDisabled != null) {
            drawableLeftDisabled =
                tintDrawable(drawableLeftDisabled!!, drawableLeftDisabledTint)
        }
        if (drawableRightDisabledTint != Color.TRANSPARENT && drawableRightDisabled != null) {
            drawableRightDisabled =
                tintDrawable(drawableRightDisabled!!, drawableRightDisabledTint)
        }
        if (drawableTopDisabledTint != Color.TRANSPARENT && drawableTopDisabled != null) {
            drawableTopDisabled =
                tintDrawable(drawableTopDisabled!!, drawableTopDisabledTint)
        }
        if (drawableBottomDisabledTint != Color.TRANSPARENT && drawableBottomDisabled != null) {
            drawableBottomDisabled =
                tintDrawable(drawableBottomDisabled!!, drawableBottomDisabledTint)
        }
        if (drawableLeftSelectedTint != Color.TRANSPARENT && drawableLeftSelected != null) {
            drawableLeftSelected =
                tintDrawable(drawableLeftSelected!!, drawableLeftSelectedTint)
        }
        if (drawableRightSelectedTint != Color.TRANSPARENT && drawableRightSelected != null) {
            drawableRightSelected =
                tintDrawable(drawableRightSelected!!, drawableRightSelectedTint)
        }
        if (drawableTopSelectedTint != Color.TRANSPARENT && drawableTopSelected != null) {
            drawableTopSelected =
                tintDrawable(drawableTopSelected!!, drawableTopSelectedTint)
        }
        if (drawableBottomSelectedTint != Color.TRANSPARENT && drawableBottomSelected != null) {
            drawableBottomSelected =
                tintDrawable(drawableBottomSelected!!, drawableBottomSelectedTint)
        }
        if (drawableLeftCheckedTint != Color.TRANSPARENT && drawableLeftChecked != null) {
            drawableLeftChecked =
                tintDrawable(drawableLeftChecked!!, drawableLeftCheckedTint)
        }
        if (drawableRightCheckedTint != Color.TRANSPARENT && drawableRightChecked != null) {
            drawableRightChecked =
                tintDrawable(drawableRightChecked!!, drawableRightCheckedTint)
        }
        if (drawableTopCheckedTint != Color.TRANSPARENT && drawableTopChecked != null) {
            drawableTopChecked =
                tintDrawable(drawableTopChecked!!, drawableTopCheckedTint)
        }
        if (drawableBottomCheckedTint != Color.TRANSPARENT && drawableBottomChecked != null) {
            drawableBottomChecked =
                tintDrawable(drawableBottomChecked!!, drawableBottomCheckedTint)
        }
    }

    companion object {

        /**
         * Creating a new instance from the constant state keeps the tint from reaching other
         * drawables that share that state. If there is no constant state, the drawable passed in
         * is wrapped and mutated itself. A colour of Color.TRANSPARENT clears the tint by passing
         * a null tint list.
         */
        @JvmStatic
        fun tintDrawable(drawable: Drawable, @ColorInt color: Int): Drawable {
            val drawableCompat = drawable.constantState?.newDrawable() ?: drawable
            val wrappedDrawable = DrawableCompat.wrap(drawableCompat).mutate()
            DrawableCompat.setTintList(
                wrappedDrawable,
                if (color != Color.TRANSPARENT) ColorStateList.valueOf(color) else null
            )
            return wrappedDrawable
        }
    }

    /**
     * Holds the last width, height and padding that were applied, so updatePaddingForText calls
     * setPadding only when one of them changes.
     */
    var lastPaddingTag: String? = null

    /**
     * Centres text and drawables together by setting equal padding on opposite sides, which
     * replaces any padding set before. It is skipped until the view has a width. Example: width
     * 300, height 100, drawablePadding 8, only a left drawable 24 wide, and text 150 wide.
     * Horizontal extra is 8 + 24 = 32, the content is 182, and xMargin is (300 - 182) / 2 = 59.
     * With font top -20, bottom 5 and one line, hMargin is (100 - 25) / 2 = 37.
     */
    fun updatePaddingForText() {
        if (drawableWithText && targetView.width != 0) {

            // 获取所有drawableSize 宽高
            val drawablePadding = textView.compoundDrawablePadding

            var drawableWidthX = 0
            if (currentLeftDrawable != null) {
                drawableWidthX += drawablePadding
            }
            if (currentRightDrawable != null) {
                drawableWidthX += drawablePadding
            }
            var drawableHeightY = 0
            if (currentTopDrawable != null) {
                drawableHeightY += drawablePadding
            }
            if (currentBottomDrawable != null) {
                drawableHeightY += drawablePadding
            }

            // Configured sizes are added even when that side's current drawable is null;
            // drawablePadding counts only for sides that show a drawable.
            drawableWidthX += drawableLeftWidth + drawableRightWidth
            drawableHeightY += drawableTopHeight + drawableBottomHeight

            // 文字最宽一行的宽度
            val text = textView.text.toString()
            // Width is the widest line split at explicit line breaks; wrapping done by the layout
            // does not affect this value.
            val widthValue = if (text.contains("\n")) {
                val lines = text.split("\n").toTypedArray()
                val lineWidths = ArrayList<Float>(lines.size)
                for (line in lines) {
                    lineWidths.add(textView.paint.measureText(line))
                }
                Collections.max(lineWidths)
            } else {
                textView.paint.measureText(text)
            }

            // Text width is capped at the room left after drawables, so xMargin only drops below 0
            // when the drawables alone are wider than the view, and it is then clamped to 0.
            val withViewMaxWidth = textView.width.toFloat() - drawableWidthX.toFloat()
            // 加上文字和边距的宽度
            val shouldMaxWidth =
                (if (widthValue > withViewMaxWidth) withViewMaxWidth else widthValue) + drawableWidthX.toFloat()

            var xMargin =
                (targetView.width - shouldMaxWidth).toInt() / 2
            if (xMargin < 0) {
                xMargin = 0
            }

            // 文字所有行的总高度
            val fontMetrics = textView.paint.fontMetrics
            // Each line is counted as the font's top-to-bottom height times lineCount; line
            // spacing settings are not included.
            val heightValue = abs(fontMetrics.bottom - fontMetrics.top) * textView.lineCount

            val heightViewMaxHeight = textView.height.toFloat() - drawableHeightY
            // 加上文字和边距的高度
            val shouldHeight =
                (if (heightValue > heightViewMaxHeight) heightViewMaxHeight else heightValue) + drawableHeightY.toFloat()

            var hMargin =
                (targetView.height - shouldHeight).toInt() / 2
            if (hMargin < 0) {
                hMargin = 0
            }

            // The zeros are fixed separators in the key; only width, height, xMargin and hMargin
            // vary.
            val sb = StringBuilder()
                .append(targetView.width)
                .append(targetView.height)
                .append(xMargin)
                .append(0)
                .append(hMargin)
                .append(0)
                .append(xMargin)
                .append(0)
                .append(hMargin)
                .append(0)
            val tag = sb.toString()
            if (tag != lastPaddingTag) {
                lastPaddingTag = tag
                targetView.setPadding(
                    xMargin,
                    hMargin,
                    xMargin,
                    hMargin
                )
            }
        }
    }

    /**
     * Fills missing sizes, sets bounds on the current drawables and applies them with
     * setCompoundDrawables, which uses those bounds as they are. Sizes are filled once per side.
     * For example, if the normal left drawable is 24x24 and the pressed one is 48x48, the pressed
     * one is also drawn at 24x24. A drawable without an intrinsic size reports -1, and that value
     * is then stored.
     */
    fun updateCompoundDrawables() {
        if (0 == drawableLeftWidth && 0 == drawableLeftHeight && currentLeftDrawable != null) {
            this.drawableLeftWidth = currentLeftDrawable!!.intrinsicWidth
            this.drawableLeftHeight = currentLeftDrawable!!.intrinsicHeight
        }
        if (0 == drawableRightWidth && 0 == drawableRightHeight && currentRightDrawable != null) {
            this.drawableRightWidth = currentRightDrawable!!.intrinsicWidth
            this.drawableRightHeight = currentRightDrawable!!.intrinsicHeight
        }
        if (0 == drawableTopHeight && 0 == drawableTopWidth && currentTopDrawable != null) {
            this.drawableTopWidth = currentTopDrawable!!.intrinsicWidth
            this.drawableTopHeight = currentTopDrawable!!.intrinsicHeight
        }
        if (0 == drawableBottomHeight && 0 == drawableBottomWidth && currentBottomDrawable != null) {
            this.drawableBottomWidth = currentBottomDrawable!!.intrinsicWidth
            this.drawableBottomHeight = currentBottomDrawable!!.intrinsicHeight
        }

        val tempLeft = currentLeftDrawable
        val tempRight = currentRightDrawable
        val tempTop = currentTopDrawable
        val tempBottom = currentBottomDrawable

        // Bounds are set on the same instances held in the stored state fields, so they persist
        // when a drawable is shown again.
        if (tempLeft != null) {
            tempLeft.setBounds(0, 0, drawableLeftWidth, drawableLeftHeight)
        }
        if (tempRight != null) {
            tempRight.setBounds(0, 0, drawableRightWidth, drawableRightHeight)
        }
        if (tempTop != null) {
            tempTop.setBounds(0, 0, drawableTopWidth, drawableTopHeight)
        }
        if (tempBottom != null) {
            tempBottom.setBounds(0, 0, drawableBottomWidth, drawableBottomHeight)
        }

        // When TextViewUtils.isRight2Left() is true, the left slot gets the right drawable and the
        // right slot gets the left one; top and bottom are never swapped.
        textView.setCompoundDrawables(
            (if (TextViewUtils.isRight2Left()) tempRight else tempLeft),
            tempTop,
            (if (TextViewUtils.isRight2Left()) tempLeft else tempRight),
            tempBottom
        )
    }

}
