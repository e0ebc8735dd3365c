package app.gauge.format;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

public final class WholeNumberFormatter extends kotlin.jvm.internal.Lambda<String> implements Function1<Float, String> {
    public final Gauge gauge;

    public WholeNumberFormatter(Gauge gauge) {
        super(1);
        this.gauge = gauge;
    }

    @Override
    public String invoke(Float obj) {
        float speed = ((Number) obj).floatValue();
        // Rounds to no decimals in the gauge's locale; for example 42.6 gives "43".
        String format = String.format(this.gauge.getLocale(), "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1));

        return format;
    }
}
