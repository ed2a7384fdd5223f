// Stand-in for material's shape edge: a segment adds its arc and line to a path sink.
package shapebase;

public abstract class BasePath {
    public interface PathSink {
        void arcTo(float radius, float startAngle, float sweepAngle);

        void lineTo(float x, float y);
    }

    public final int kind;

    protected BasePath(int kind) {
        this.kind = kind;
    }

    public abstract void addArcSegment(float interpolation, float radius, PathSink pathSink);
}
