/*
 * Requests sharing a score card image, given a caller label and an image path.
 */
package com.norvalia.tracknext.interfaces;

public interface SocialShareListener {
    void shareScoreCard(String callfromLabel, String imgPath);
}
