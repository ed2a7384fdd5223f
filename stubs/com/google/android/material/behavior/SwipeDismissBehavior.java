// Stand-in for material's SwipeDismissBehavior: f and g are the drag thresholds, d the swipe direction.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float f;
    public float g;
    public int d;
}
