// Stand-in for Chartboost's delegate (not served), handed in by the caller of the animation manager l1.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.c;

public interface e {
    void d(c impression);
}
