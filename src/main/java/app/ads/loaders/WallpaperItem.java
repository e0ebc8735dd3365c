/*
 * Holds one slide's drawable resource id, which the pager adapter passes to setImageResource.
 */
package app.ads.loaders;

public class WallpaperItem {

    public int imageRes;

    public WallpaperItem(int imageRes) {
        this.imageRes = imageRes;
    }
}
