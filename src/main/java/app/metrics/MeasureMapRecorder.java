/*
 * Stateless StatsRecorder exposed as one shared INSTANCE. Its newMeasureMap returns a fresh w
 * object on every call.
 */
package app.metrics;

import io.opencensus.stats.MeasureMap;
import io.opencensus.stats.StatsRecorder;
import io.opencensus.stats.w;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class MeasureMapRecorder extends StatsRecorder {
    public static final MeasureMapRecorder INSTANCE = new MeasureMapRecorder();

    @Override
    public MeasureMap newMeasureMap() {
        return new w();
    }
}
