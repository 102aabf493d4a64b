// Stand-in for Chartboost's ad model (not served): the member the animation manager l1 reads.
package com.chartboost.sdk.Model;

public class a {
    public int b;
}
