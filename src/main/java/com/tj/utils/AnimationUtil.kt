/*
 * Provides three view animations: a 300 ms rotation about the view's centre, a 200 ms linear
 * height change, and a toggle that slides a view vertically while switching it between VISIBLE and
 * GONE. The toggle chooses the slide direction from the current visibility, then starts the
 * private translate helper before it changes visibility. That helper's end listener clears the
 * animation, so the filled-after translation does not stay on the view.
 */
package com.tj.utils

import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation

object AnimationUtil {

    /**
     * 旋转动画
     */
    fun rotateAnimation(view: View, fromDegrees: Float, toDegrees: Float) {
        // Pivots at half the view's own width and height, so it turns around its centre.
        val anim = RotateAnimation(fromDegrees, toDegrees,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        anim.duration = 300
        // fillAfter keeps the view drawn at toDegrees after the 300 ms run instead of snapping
        // back.
        anim.fillAfter = true
        view.startAnimation(anim)
    }

    fun hideOrShowListViewAnimator(view: View?, startValue: Int, endValue: Int) {
        // Runs 0..100 rather than the heights themselves, and each tick maps the value to a
        // fraction; e.g. value 50 with start 0 and end 400 gives fraction 0.5 and height 200.
        val va = ValueAnimator.ofInt(0, 100)

        va.addUpdateListener {
            val temp = va.animatedValue as Int
            val fraction = temp / 100.0f
            val mEvaluator = IntEvaluator()
            // Only the layout height changes, and requestLayout is needed for the new height to be
            // measured and drawn.
            val mParams = view!!.layoutParams
            mParams.height = mEvaluator.evaluate(fraction, startValue, endValue)
            view.requestLayout()
        }
        va.interpolator = LinearInterpolator()
        va.duration = 200
        va.setTarget(view)
        va.start()
    }

    /**
     * 板块动画
     */
    fun bootTimeLayoutAnimation(view: View?) {
        // A GONE view slides in and is made visible; any other state slides out and becomes GONE.
        if (view!!.visibility == View.GONE) {
            timeLayoutAnimation(true, view)
            view.visibility = View.VISIBLE
        } else {
            timeLayoutAnimation(false, view)
            view.visibility = View.GONE
        }
    }

    /**
     * 纵向平移显示或隐藏的动画
     */
    private fun timeLayoutAnimation(open: Boolean, view: View?) {
        val animationSet = AnimationSet(true)
        var translateAnimation: TranslateAnimation? = null
        // Y values are fractions of the view's own height: closing moves from 0 to 1 (down by its
        // full height), opening moves from 1 back to 0.
        if (!open) {
            translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
        } else {
            translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,  Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        }
        translateAnimation?.duration = 200
        animationSet.addAnimation(translateAnimation)
        animationSet.fillAfter = true
        view!!.startAnimation(animationSet)
        // Clearing on end drops the fillAfter transform, leaving visibility alone to decide what
        // is shown.
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                view.clearAnimation()
            }
        })
    }
}
