/*
 * Animates numbers into text views and progress bars, counting up from zero to a target value.
 * Each call builds its own ValueAnimator with an accelerating interpolator and a listener that
 * writes each frame's value into the view, so calls share no state. A null or zero target skips
 * the animation and sets the final state at once.
 */
package com.normezo.common;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AnimationHelper {

    public static class TextAnimator {

        /**
         * Same as the float case of animateTextWithType; the false passed for dropEnd is read only
         * by the integer case.
         */
        public static void animateText(TextView textView, Float value, String unit, int duration) {
            animateTextWithType("FloatType", textView, value, false, unit, duration);
        }

        public static void animateTextWithType(final String type, final TextView textView, final Float value, final boolean dropEnd, final String unit, final int duration) {
            // Null clears the text, and zero shows a bare "0" with no unit appended; neither case
            // starts an animator.
            if (value == null) {
                textView.setText("");
                return;
            }
            if (value == 0f) {
                textView.setText("0");
                return;
            }
            ValueAnimator animator = null;
            // type must be "FloatType" or "IntType", since no other string gets an animator before
            // the setup below.
            if (type.equals("FloatType")) {
                animator = ValueAnimator.ofFloat(0f, value);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        Float newValue = (Float) valueAnimator.getAnimatedValue();
                        String newValueStr = NumberUtils.format(newValue);
                        textView.setText(newValueStr + unit);
                    }
                });
            }else if (type.equals("IntType")) {
                // The integer target is the formatted value parsed back, so NumberUtils.format
                // must return plain integer text for this dropEnd and value or parseInt throws.
                animator = ValueAnimator.ofInt(0, Integer.parseInt(NumberUtils.format(dropEnd, value)));
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        Integer newValue = (Integer) valueAnimator.getAnimatedValue();
                        textView.setText(newValue + unit);
                    }
                });
            }
            animator.setDuration(duration);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.start();
        }
    }

    public static class ProgressAnimator {
        public static void animateProgress(final ProgressBar progressBar, final int progress, final int duration) {
            // Zero sets the bar directly; any other value counts up from 0 over duration
            // milliseconds.
            if (progress == 0) {
                progressBar.setProgress(0);
                return;
            }
            ValueAnimator animator = ValueAnimator.ofInt(0, progress);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    Integer newValue = (Integer) valueAnimator.getAnimatedValue();
                    progressBar.setProgress(newValue);
                }
            });
            animator.setDuration(duration);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.start();
        }

    }
}
