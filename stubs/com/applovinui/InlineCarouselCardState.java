// Stand-in for AppLovin's sample carousel card state.
package com.applovinui;

public class InlineCarouselCardState {
}
