package com.jalnetor.animation;

import android.view.animation.Interpolator;

/**
 * A damped bounce: overshoots the end value and settles on it. The swing turns frequency radians
 * over the run and shrinks by a factor of e every amplitude of the run.
 */
public class MyBounceInterpolator implements Interpolator {

    private final double amplitude;
    private final double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (1 - Math.exp(-time / amplitude) * Math.cos(frequency * time));
    }
}
