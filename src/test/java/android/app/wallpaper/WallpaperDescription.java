package android.app.wallpaper;

/**
 * Host fix for the tests: Robolectric 4.18.1's WallpaperManager shadow names this class, which
 * android-all for SDK 35 lacks (it comes with SDK 36); without it any WallpaperManager call ends
 * in NoClassDefFoundError.
 */
public final class WallpaperDescription {
}
