package com.norvalia.tracknext.ui.custom.screenInfo;

import com.norvalia.tracknext.ui.custom.screenInfo.shape.Shape;

/**
 * Settings that a MaterialShowcaseSequence gives each of its views: the wait before a view shows,
 * and the outline used where the view's builder chose none.
 */
public class ShowcaseConfig {

    private long delay = 0;
    private Shape shape;

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public Shape getShape() {
        return shape;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }
}
