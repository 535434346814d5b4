// Stand-in for Umeng U-Share (com.umeng.socialize), written from the app's calls.
package com.umeng.socialize.media;

/** A web card to share; nothing is sent from here, so its parts are not kept. */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
