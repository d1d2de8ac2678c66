// Stand-in for the youth Banner 1.x library (com.youth.banner), which no registry serves.
package com.youth.banner.listener;

/**
 * Told which image was tapped, as a 0-based index into the list given to setImages.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
