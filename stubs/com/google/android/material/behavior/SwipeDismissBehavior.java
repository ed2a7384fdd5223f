// Stand-in for material's SwipeDismissBehavior: the drag thresholds and the swipe direction.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float alphaStartSwipeDistance;
    /**
     * This defaults to 0, where material's defaults to 0.5f.
     */
    public float alphaEndSwipeDistance;
    public int swipeDirection;
}
