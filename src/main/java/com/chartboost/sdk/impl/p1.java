package com.chartboost.sdk.impl;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * A 3D turn of the view from one angle to another about a centre point,
 * about the Y axis when the flag is set and the X axis otherwise.
 */
public class p1 extends Animation {
    private final float a;
    private final float b;
    private final float c;
    private final float d;
    private final boolean e;
    private Camera f;

    public p1(float fromDegrees, float toDegrees, float centerX, float centerY, boolean aboutY) {
        this.a = fromDegrees;
        this.b = toDegrees;
        this.c = centerX;
        this.d = centerY;
        this.e = aboutY;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        f = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = a + (b - a) * interpolatedTime;
        Matrix matrix = t.getMatrix();
        f.save();
        if (e) f.rotateY(degrees);
        else f.rotateX(degrees);
        f.getMatrix(matrix);
        f.restore();
        matrix.preTranslate(-c, -d);
        matrix.postTranslate(c, d);
    }
}
