/*
 * Robolectric tests of the Chartboost animation manager l1, run against stub models. The static a
 * accepts a type index only in 1..9. Type 4 animates an impression's content with an AnimationSet
 * and calls back when the animation ends, while type 7 calls back at once without animating. A
 * show request for an impression with no content goes to the delegate, and a fade-in makes a
 * hidden view visible.
 */
package com.chartboost.sdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

import com.chartboost.sdk.Model.c;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class l1Test {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The manager gets a handler on the main looper, so the test moves time forward by idling the
     * shadow main looper.
     */
    private final l1 manager = new l1(new Handler(Looper.getMainLooper()));
    private final AtomicInteger calls = new AtomicInteger();
    /**
     * Counts how many times the manager has run its done-callback.
     */
    private final Runnable callback = calls::incrementAndGet;

    /**
     * Builds a stub impression whose Container holds content as its first child; passing null
     * leaves the container empty, so Container.c() returns null.
     */
    private c impression(View content) {
        c impression = new c();
        impression.z = new c.Container(context);
        if (content != null) impression.z.addView(content);
        return impression;
    }

    @Test
    public void typeIndexIsOneToNine() {
        assertEquals(Integer.valueOf(1), l1.a(1));
        assertEquals(Integer.valueOf(9), l1.a(9));
        assertNull(l1.a(0));
        assertNull(l1.a(10));
    }

    @Test
    public void hidingAnimatesTheContentThenCallsBack() {
        View content = new View(context);
        manager.a(4, impression(content), callback);
        assertTrue(content.getAnimation() instanceof AnimationSet);
        assertEquals(0, calls.get());
        // After 500 ms of main-looper time the callback has fired exactly once, and not before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, calls.get());

        View still = new View(context);
        // Type 7 takes the path with no animation: the callback fires right away, raising the
        // count to 2, and the view is left unanimated.
        manager.a(7, impression(still), callback);
        assertEquals(2, calls.get());
        assertNull(still.getAnimation());
    }

    @Test
    public void showingWithoutContentTellsTheDelegate() {
        c empty = impression(null);
        c[] told = new c[1];
        // The four-argument overload takes an e delegate, written here as a lambda that records
        // the impression it is given; the callback must not fire.
        manager.a(4, empty, callback, imp -> told[0] = imp);
        assertSame(empty, told[0]);
        assertEquals(0, calls.get());
    }

    @Test
    public void fadeInShowsTheView() {
        View view = new View(context);
        view.setVisibility(View.INVISIBLE);
        // Arguments are a fade-in flag, the target view and a duration of 500 ms; an INVISIBLE
        // view must come out VISIBLE with an AlphaAnimation attached.
        manager.a(true, view, 500L);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(view.getAnimation() instanceof AlphaAnimation);
    }
}
