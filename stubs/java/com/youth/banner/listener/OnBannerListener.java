package com.youth.banner.listener;

/**
 * Stand-in for the Banner library (not served by any registry): told which image was tapped.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
