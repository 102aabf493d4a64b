/*
 * Builds and runs the enter and exit transitions for an impression's view, picking one of nine
 * animation types by number. The showing entry waits for the view's next global layout so the view
 * has a real size, then calls the builder with isShowing true. The hiding entry calls the builder
 * at once with isShowing false. The builder reads the view's width and height, assembles an
 * AnimationSet of 500 ms pieces, starts it and posts the callback on the shared handler after 500
 * ms. Separate helpers fade any view in or out with an alpha animation.
 */
package com.chartboost.sdk.impl;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.chartboost.sdk.Libraries.CBLogging;

public class l1 {
    /**
     * Posts the transition callback, which runs on this handler's looper thread 500 ms after the
     * animation starts.
     */
    private final Handler handler;

    /**
     * Returns the type boxed when it lies in the range 1 to 9, else null; 0 and 10 give null, 7
     * gives 7.
     */
    public static Integer a(int index) {
        if (index < 1 || index > 9) return null;
        else return index;
    }

    public l1(Handler handler) {
        this.handler = handler;
    }

    /**
     * Showing entry: forwards with isShowing true so the view animates in after layout.
     */
    public void a(int index, com.chartboost.sdk.Model.c impression, Runnable callback, com.chartboost.sdk.e delegate) {
        a(index, impression, callback, true, delegate);
    }

    /**
     * Hiding entry: skips the layout wait and the delegate and builds the exit animation straight
     * away with isShowing false.
     */
    public void a(int index, com.chartboost.sdk.Model.c impression, Runnable callback) {
        a(index, impression, callback, false);
    }

    /**
     * Defers the build until layout; the delegate is used only when the container has no view.
     */
    private void a(int index, final com.chartboost.sdk.Model.c impression, final Runnable callback, final boolean isShowing, final com.chartboost.sdk.e delegate) {
        // Type 7 has no animation, so the callback runs synchronously and no layout wait is set
        // up.
        if (index == 7) {
            if (callback != null) callback.run();
            return;
        }

        // Without an impression or container this returns without running the callback.
        if (impression == null || impression.z == null) {
            CBLogging.a("AnimationManager", "Transition of impression canceled due to lack of container");
            return;
        }

        final View view = impression.z.c();
        if (null == view) {
            // Passes the impression to delegate.d before giving up, since without a view nothing
            // can animate.
            delegate.d(impression);
            CBLogging.a("AnimationManager", "Transition of impression canceled due to lack of view");
            return;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        // If the observer is no longer alive, no listener is added, so neither the animation nor
        // the callback happens.
        if (observer.isAlive()) {
            // wait for layout so the view has its size before animating
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes it fire once; without this, every later
                    // layout pass would restart the transition.
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    a(index, impression, callback, isShowing);
                }
            });
        }
    }

    /**
     * Builds one transition of the given type and starts it on the chosen view, running the
     * callback afterwards, or at once if nothing can animate.
     */
    void a(int type, com.chartboost.sdk.Model.c impression, Runnable callback, boolean isShowing) {
        AnimationSet animationSet = new AnimationSet(true);
        // A constant alpha of 1 to 1 seeds every set except type 6, leaving opacity unchanged
        // while the other pieces are added.
        Animation alphaAnimation = new AlphaAnimation(1, 1);
        animationSet.addAnimation(alphaAnimation);

        // Unlike the deferred path, a missing container here still runs the callback so the
        // caller's flow continues.
        if (impression == null || impression.z == null) {
            CBLogging.a("AnimationManager", "Transition of impression canceled due to lack of container");
            if (callback != null) {
                callback.run();
            }
            return;
        }

        Animation scaleAnimation;

        View view = impression.z.c();

        if (null == view) {
            if (callback != null) {
                callback.run();
            }
            CBLogging.a("AnimationManager", "Transition of impression canceled due to lack of view");
            return;
        }

        Animation secondAnimation;

        // When a_3 is 1 or 2 the container itself is animated instead of the view from c(); any
        // other value keeps that inner view.
        if (impression.a_3 == 2) {
            view = impression.z;
        } else if (impression.a_3 == 1) {
            view = impression.z;
        }

        // Sizes come from the view actually animated; if read before layout they are 0, which
        // removes every size-based translation and pivot offset.
        float width =  view.getWidth();
        float height = view.getHeight();

        int frameValue = impression.r.b;

        switch (type) {
            case 1:
                // Type 1 showing uses p1 with -60 to 0 and hiding uses 0 to 60, both about the
                // view centre; with width 1000 and height 600 that centre is (500, 300).
                secondAnimation = new p1((isShowing) ? -60 : 0, (isShowing) ? 0 : 60, width / 2, height / 2, true);
                secondAnimation.setDuration(500);
                secondAnimation.setFillAfter(true);
                animationSet.addAnimation(secondAnimation);

                // All three pieces run together for 500 ms; the scale grows from 0.4 to 1.0 when
                // showing and shrinks the reverse way when hiding, pivoting on the top-left
                // corner.
                scaleAnimation = (isShowing) ?
                        new ScaleAnimation(0.4f, 1.0f, 0.4f, 1.0f) :
                        new ScaleAnimation(1.0f, 0.4f, 1.0f, 0.4f);
                scaleAnimation.setDuration(500);
                scaleAnimation.setFillAfter(true);
                animationSet.addAnimation(scaleAnimation);

                // With width 1000 and height 600, showing moves from (-400, 180) to (0, 0); hiding
                // moves from (0, 0) to (1000, 180), off the right edge.
                secondAnimation = (isShowing) ?
                        new TranslateAnimation(-width * .4f, 0, height * .3f, 0) :
                        new TranslateAnimation(0, width, 0, height * .3f);
                secondAnimation.setDuration(500);
                secondAnimation.setFillAfter(true);
                animationSet.addAnimation(secondAnimation);
                break;

            case 2:
                if (isShowing) {
                    // Showing is a bounce built from three scales about the centre that multiply:
                    // 0.6 to 1.1 over 300 ms, then times 0.818 over 100 ms from 300 ms giving 0.9,
                    // then times 1.111 over 50 ms from 400 ms giving 1.0, ending at 450 ms.
                    secondAnimation = new ScaleAnimation(.6f, 1.1f, .6f, 1.1f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    secondAnimation.setDuration(Math.round(500 * .6f));
                    secondAnimation.setStartOffset(0);
                    secondAnimation.setFillAfter(true);
                    animationSet.addAnimation(secondAnimation);

                    secondAnimation = new ScaleAnimation(1f, 0.81818175f, 1f, 0.81818175f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    secondAnimation.setDuration(Math.round(500 * .2f));
                    secondAnimation.setStartOffset(Math.round(500 * .6f));
                    secondAnimation.setFillAfter(true);
                    animationSet.addAnimation(secondAnimation);

                    secondAnimation = new ScaleAnimation(1, 1.1111112f, 1, 1.1111112f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    secondAnimation.setDuration(Math.round(500 * .1f));
                    secondAnimation.setStartOffset(Math.round(500 * .8f));
                    secondAnimation.setFillAfter(true);
                    animationSet.addAnimation(secondAnimation);
                } else {
                    // Hiding shrinks from full size to nothing about the centre over 500 ms.
                    secondAnimation = new ScaleAnimation(1, 0, 1, 0,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    secondAnimation.setDuration(500);
                    secondAnimation.setStartOffset(0);
                    secondAnimation.setFillAfter(true);
                    animationSet.addAnimation(secondAnimation);
                }
                break;

            case 3:
                // Type 3 mirrors type 1 with p1's last argument false and the offsets moved: with
                // width 1000 and height 600, showing moves from (300, -240) to (0, 0) and hiding
                // moves from (0, 0) to (300, 600).
                secondAnimation = (isShowing) ?
                        new p1(-60, 0, width / 2, height / 2, false) :
                        new p1(0, 60, width / 2, height / 2, false);
                secondAnimation.setDuration(500);
                secondAnimation.setFillAfter(true);
                animationSet.addAnimation(secondAnimation);

                scaleAnimation = (isShowing) ?
                        new ScaleAnimation(0.4f, 1.0f, 0.4f, 1.0f) :
                        new ScaleAnimation(1.0f, 0.4f, 1.0f, 0.4f);
                scaleAnimation.setDuration(500);
                scaleAnimation.setFillAfter(true);
                animationSet.addAnimation(scaleAnimation);

                secondAnimation = (isShowing) ?
                        new TranslateAnimation(width * .3f, 0, -height * .4f, 0) :
                        new TranslateAnimation(0, width * .3f, 0, height);
                secondAnimation.setDuration(500);
                secondAnimation.setFillAfter(true);
                animationSet.addAnimation(secondAnimation);
                break;

            case 4:
                // Type 4 slides along y between one view height above the view and its resting
                // place; with height 600, showing goes from -600 to 0 and hiding from 0 to -600.
                float from = (isShowing) ? -height : 0;
                float to = (isShowing) ? 0 : -height;
                secondAnimation = new TranslateAnimation(0, 0, from, to);
                secondAnimation.setDuration(500);
                secondAnimation.setFillAfter(true);

                animationSet.addAnimation(secondAnimation);
                break;

            case 5:
                // Type 5 does the same from below; with height 600, showing goes from 600 to 0.
                from = (isShowing) ? height : 0;
                to = (isShowing) ? 0 : height;
                secondAnimation = new TranslateAnimation(0, 0, from, to);
                secondAnimation.setDuration(500);
                secondAnimation.setFillAfter(true);

                animationSet.addAnimation(secondAnimation);
                break;

            case 6:
                secondAnimation = (isShowing) ?
                        new AlphaAnimation(0, 1) :
                        new AlphaAnimation(1, 0);
                secondAnimation.setDuration(500);
                secondAnimation.setFillAfter(true);

                // Type 6 replaces the set with a fresh one that holds only the fade, dropping the
                // constant alpha seed; the fade goes from 0 to 1 when showing.
                animationSet = new AnimationSet(true);
                animationSet.addAnimation(secondAnimation);
                break;

            // Type 7 adds nothing; the final step runs the callback without starting an animation.
            case 7:
                break;

            case 8:
                // Type 8 slides along x from one width to the right; with width 1000, showing goes
                // from 1000 to 0 and hiding from 0 to 1000.
                from = (isShowing) ? width : 0;
                to = (isShowing) ? 0 : width;
                secondAnimation = new TranslateAnimation(from, to, 0, 0);
                secondAnimation.setDuration(500);
                secondAnimation.setFillAfter(true);

                animationSet.addAnimation(secondAnimation);
                break;

            case 9:
                // Type 9 is the same from the left, going from -1000 to 0 when showing.
                from = (isShowing) ? -width : 0;
                to = (isShowing) ? 0 : -width;
                secondAnimation = new TranslateAnimation(from, to, 0, 0);
                secondAnimation.setDuration(500);
                secondAnimation.setFillAfter(true);

                animationSet.addAnimation(secondAnimation);
                break;

            // Unknown types fall through with only the constant alpha, yet still start the set and
            // post the callback below.
            default:
                break;
        }

        // The callback is posted for 500 ms, matching the pieces' duration, so it runs once the
        // transition is over; type 2's showing bounce ends earlier, at 450 ms.
        if (type == 7) {
            if (callback != null) callback.run();
        } else {
            // run the runnable at the end of the animation, if there is one
            if (callback != null)
                handler.postDelayed(callback, 500);
            // start the animation
            view.startAnimation(animationSet);
        }
    }

    /**
     * Fades the view over a fixed 500 ms, whatever the impression holds.
     */
    public void a(boolean show, View view, com.chartboost.sdk.Model.a impression) {
        int impressionValue = impression.b;
        a(show, view, 500L);
    }

    public void a(boolean show, View view, long duration) {
        // Clearing first stops any running animation on the view so only this fade applies; the
        // view is made visible before a fade-in, while a fade-out leaves visibility as it was.
        view.clearAnimation();
        if (show) view.setVisibility(View.VISIBLE);

        AlphaAnimation animation = (show) ?
                new AlphaAnimation(0, 1) :
                new AlphaAnimation(1, 0);

        animation.setDuration(duration);
        // Fill-before applies the starting alpha straight away, so a fade-in does not flash at
        // full opacity before it begins.
        animation.setFillBefore(true);
        view.startAnimation(animation);
    }
}
