package app.gauge.format;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

public final class OneDecimalFormatter extends kotlin.jvm.internal.Lambda<String> implements Function1<Float, String> {
    public final Gauge gauge;

    public OneDecimalFormatter(Gauge gauge) {
        super(1);
        this.gauge = gauge;
    }

    @Override
    public String invoke(Float obj) {
        float speed = ((Number) obj).floatValue();
        // One decimal in the gauge's locale: 3.14 gives "3.1", or "3,1" where the locale uses a
        // decimal comma.
        String format = String.format(this.gauge.getLocale(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1));

        return format;
    }
}
