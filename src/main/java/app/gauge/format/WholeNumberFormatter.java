/*
 * Kotlin lambda that formats a gauge speed as a whole number in the gauge's locale.
 */
package app.gauge.format;

import kotlin.jvm.functions.Function1;

public final class WholeNumberFormatter extends kotlin.jvm.internal.Lambda<String> implements Function1<Float, String> {
    public final Gauge gauge;

    public WholeNumberFormatter(Gauge gauge) {
        super(1);
        this.gauge = gauge;
    }

    @Override
    public String invoke(Float speed) {
        // "%.0f" rounds rather than truncating, so 12.6f gives "13".
        return String.format(this.gauge.getLocale(), "%.0f", speed);
    }
}
