// Stand-in for the Google Mobile Ads SDK (not served here): l20 plays the loaded native ad, made on this device.
package d.d.b.a.h.a;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public class l20 extends NativeAd {

    // The icon.
    public Image c = new Image(new ColorDrawable(0xFFD4AF37));

    public MediaContent media = new MediaContent(new ColorDrawable(0xFF37474F));

    @Override
    public void a() {
        // Nothing to release: the stand-in ad holds no resources.
    }

    @Override
    public String b() {
        return "Stand-in advertiser";
    }

    @Override
    public String c() {
        return "A plain ad made on this device.";
    }

    @Override
    public String d() {
        return "Open";
    }

    @Override
    public String e() {
        return "Stand-in native ad";
    }

    @Override
    public MediaContent f() {
        return media;
    }

    @Override
    public String g() {
        return "Free";
    }

    @Override
    public Double h() {
        return 4.0;
    }

    @Override
    public String i() {
        return "Local store";
    }

    public static class Image {

        public final Drawable b;

        public Image(Drawable drawable) {
            this.b = drawable;
        }
    }
}
