// Stand-in for Chartboost's impression model (not served): the members the animation manager l1 reads.
package com.chartboost.sdk.Model;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class c {
    public Container z;
    public int a_3;
    public Frame r = new Frame();

    // the impression's container; its first child is the ad's content view
    public static class Container extends FrameLayout {
        public Container(Context context) {
            super(context);
        }

        public View c() {
            return getChildCount() == 0 ? null : getChildAt(0);
        }
    }

    public static class Frame {
        public int b;
    }
}
