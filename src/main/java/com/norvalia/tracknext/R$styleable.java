package com.norvalia.tracknext;

/**
 * Each array lists the attribute ids of one styleable. A position in an array is the index used to
 * read that attribute from the obtained TypedArray, so the order must be kept.
 */
public final class R$styleable {
  private R$styleable() {
  }

  public static final int[] CalculatorEditText = { 0x7f04029b, 0x7f0402a8, 0x7f040373 };

  public static final int[] CalendarDayView = { 0x7f04011e, 0x7f040123, 0x7f040152, 0x7f040166, 0x7f04025a, 0x7f040362, 0x7f0403c9 };

  public static final int[] ExpandingItem = { 0x7f040034, 0x7f0401da, 0x7f0401db, 0x7f0401dc, 0x7f0401fe, 0x7f040333, 0x7f040343, 0x7f040344, 0x7f040369, 0x7f040377 };

  public static final int[] RippleBackground = { 0x7f04030b, 0x7f04030c, 0x7f04030d, 0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040311, 0x7f040312 };

  public static final int[] SignaturePad = { 0x7f0400b7, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f04041b };

  public static final int[] SlideButton = { 0x7f0400ca, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1, 0x7f0400d2, 0x7f0400d3, 0x7f0400da, 0x7f0400e2, 0x7f0400e6, 0x7f040185, 0x7f0401b1, 0x7f0401b2, 0x7f0401de, 0x7f040350, 0x7f040351, 0x7f040352, 0x7f040353, 0x7f040354 };

  public static final int[] SwipeMenuView = { 0x7f040139, 0x7f040189, 0x7f0402a6, 0x7f0402b1 };
}
