/*
 * Android interpolator that maps the elapsed fraction of an animation onto a decaying oscillation
 * around the end value.
 */
package com.ralvorio.redcolor.Common;

import android.view.animation.Interpolator;

/**
 * Damped bounce: -e^(-t / amplitude) * cos(frequency * t) + 1, which overshoots and settles at 1.
 */
public class BounceInerplator implements Interpolator {
    private final double mAmplitude;
    private final double mFrequency;

    public BounceInerplator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // At time 0 this gives -1·1·1+1 = 0; a larger amplitude slows the decay, and a larger
        // frequency adds more swings before it settles.
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
