package app.gauge.format;

import app.gauge.format.c_2;
import f.c.a.a_2;

import java.util.Arrays;

public final class WholeNumberFormatter extends f.c.b.c_2 implements a_2<Float, String> {
    public final c_2 gauge;

    public WholeNumberFormatter(c_2 gauge) {
        super(1);
        this.gauge = gauge;
    }

    @Override
    public Object b(Object obj) {
        float speed = ((Number) obj).floatValue();
        // Rounds to no decimals in the gauge's locale; for example 42.6 gives "43".
        String format = String.format(this.gauge.getLocale(), "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1));

        return format;
    }
}
