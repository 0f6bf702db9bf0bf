// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served): a chart renderer,
// replaced by a plain stand-in. The easing of an animation; the stand-in does not animate.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption { EaseInOutQuad }
}
