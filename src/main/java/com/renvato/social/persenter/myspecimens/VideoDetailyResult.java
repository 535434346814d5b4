/*
 * Callback receiving the VideoDetailyBean parsed by FavitorDetailyImple.
 */
package com.renvato.social.persenter.myspecimens;

import com.renvato.social.model.bean.VideoDetailyBean;

public interface VideoDetailyResult {
    void videoDetailyResult(VideoDetailyBean videoDetailyBean);
}
