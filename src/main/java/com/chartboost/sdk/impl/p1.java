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
    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final boolean aboutY;
    private Camera camera;

    public p1(float fromDegrees, float toDegrees, float centerX, float centerY, boolean aboutY) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.aboutY = aboutY;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The camera is created here, not in the constructor; the Animation framework calls
        // initialize before applyTransformation.
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear blend by progress: from 0 to 90 degrees at interpolatedTime 0.5 gives 45.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        Matrix matrix = t.getMatrix();
        // save and restore keep each frame's rotation from piling onto the previous frame's.
        camera.save();
        if (aboutY) camera.rotateY(degrees);
        else camera.rotateX(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the centre to the origin before the turn and back after makes the view turn about
        // (centerX, centerY), not its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
