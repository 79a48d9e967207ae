// Reads SwipeDismissBehavior's swipe direction (material 1.4.0), a package-private field with no getter.
package com.google.android.material.behavior;

public final class SwipeDirection {
    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
