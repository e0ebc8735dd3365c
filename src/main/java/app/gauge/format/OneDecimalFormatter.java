/*
 * Kotlin lambda that formats a gauge speed with one decimal in the gauge's locale.
 */
package app.gauge.format;

import kotlin.jvm.functions.Function1;

public final class OneDecimalFormatter extends kotlin.jvm.internal.Lambda<String> implements Function1<Float, String> {
    public final Gauge gauge;

    public OneDecimalFormatter(Gauge gauge) {
        super(1);
        this.gauge = gauge;
    }

    @Override
    public String invoke(Float speed) {
        // 12.34f gives "12.3", or "12,3" in a locale that uses a decimal comma.
        return String.format(this.gauge.getLocale(), "%.1f", speed);
    }
}
