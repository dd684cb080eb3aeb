/*
 * Wraps an AnimatorSet in an Animator, forwarding duration, start delay, interpolator and running
 * state to the set. The Builder adds ObjectAnimators for text colour, image colour filter and
 * image alpha through separate play calls, so they all start together. At build time, one duration
 * is applied to the whole set. When repeat is on, start sets every ValueAnimator child to play
 * forward and then back once.
 */
package com.galmerex.ui.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.support.annotation.ColorInt
import android.widget.ImageView
import android.widget.TextView

class AnimatorSetWrapper private constructor(private val animatorSet: AnimatorSet) : Animator() {

  private var repeat = false

  override fun setDuration(duration: Long): Animator = withDuration(duration)

  fun  withDuration(duration: Long): AnimatorSetWrapper {
    // The set's duration replaces the duration of every child animator.
    animatorSet.duration = duration; return this
  }

  override fun getDuration(): Long = animatorSet.duration

  fun withRepeat(repeat: Boolean): AnimatorSetWrapper {
    this.repeat = repeat ; return this
  }

  override fun start() {
    if (repeat) {
      animatorSet.childAnimations.forEach { animator ->
        if (animator is ValueAnimator) {
          // REVERSE with a repeat count of 1 runs to the target value and back. A 300 ms duration
          // therefore takes 600 ms and ends on the starting value.
          animator.repeatMode = ValueAnimator.REVERSE
          animator.repeatCount = 1
        }
      }
    }

    animatorSet.start()
  }

  override fun isRunning(): Boolean = animatorSet.isRunning

  override fun getStartDelay(): Long = animatorSet.startDelay


  override fun setStartDelay(startDelay: Long) { animatorSet.startDelay = startDelay }

  override fun setInterpolator(timeInterpolator: TimeInterpolator) {
    animatorSet.interpolator = timeInterpolator
  }

  class Builder(private val duration: Long) {
    private val animatorSet = AnimatorSet()
    private var repeat = false

    fun animateTextColor(view: TextView, @ColorInt fromColor: Int, @ColorInt toColor: Int): Builder {
      // ofArgb blends each colour channel separately, which avoids odd colours that come from
      // interpolating the packed int directly.
      val animator = ObjectAnimator.ofArgb(view, "textColor", fromColor, toColor)
      animatorSet.play(animator)
      return this
    }

    fun animateColorFilter(view: ImageView, @ColorInt fromColor: Int, @ColorInt toColor: Int): Builder {
      val animator = ObjectAnimator.ofArgb(view, "colorFilter", fromColor, toColor)
      animatorSet.play(animator)
      return this
    }

    fun animateImageAlpha(view: ImageView, fromAlpha: Int, toAlpha: Int):Builder {
      val animator = ObjectAnimator.ofInt(view, "imageAlpha", fromAlpha, toAlpha)
      animatorSet.play(animator)
      return this
    }

    fun withRepeat(repeat: Boolean): Builder {
      this.repeat = repeat
      return this
    }

    /**
     * Each build wraps the builder's single AnimatorSet, so animators added later also join any
     * wrapper that was already built.
     */
    fun build(): AnimatorSetWrapper = AnimatorSetWrapper(animatorSet)
      .withDuration(duration)
      .withRepeat(repeat)
  }

  companion object {
    fun newBuilder(duration: Long): Builder = Builder(duration)
  }
}
