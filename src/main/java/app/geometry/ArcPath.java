/*
 * Draws a quarter arc of scaled radius, starting at 180 degrees, then a straight line to the
 * scaled radius on the x axis.
 */
package app.geometry;

import shapebase.BasePath;

public final class ArcPath extends BasePath {
    @Override
    public final void addArcSegment(float interpolation, float radius, PathSink pathSink) {
        pathSink.arcTo(radius * interpolation, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double radiusValue = radius;
        double interpolationValue = interpolation;
        pathSink.lineTo((float) (sin * radiusValue * interpolationValue), (float) (Math.sin(Math.toRadians(0.0f)) * radiusValue * interpolationValue));
    }

    protected ArcPath() {
        super(0);
    }
}
