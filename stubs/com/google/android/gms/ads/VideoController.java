// Stand-in for AdMob's VideoController.
package com.google.android.gms.ads;

public class VideoController {
    /**
     * Always false here; AdMob's controller reports whether the ad has video.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
