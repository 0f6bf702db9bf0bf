/*
 * A slide-to-confirm control: a thumb image is dragged right across a rounded gradient track, and
 * a release past a threshold fraction of the track pins it at the right end, swaps its icon for a
 * spinning loader and reports through the Slide callback. The constructor reads the styled
 * attributes once to build the track and thumb drawables. onTouch, set on the thumb only, then
 * runs the drag, keeping the finger-to-thumb offset in dX and the last accepted action in
 * lastAction. stopAnimation resets the thumb after a confirm, and startShineAnimation sweeps a
 * separate shine view across the track.
 */
package com.norvalia.tracknext.ui.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.R.styleable;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

public class SlideButton extends RelativeLayout implements View.OnTouchListener {
    private static final String _tag = SlideButton.class.getSimpleName();
    /**
     * Fallback colours for absent attributes; defColorConfirmed is also the default for all four
     * gradient stops.
     */
    private int defColorConfirmed = Color.rgb(255, 187, 51);
    private int defColorPending = Color.rgb(153, 204, 0);
    private int defColorSlider = Color.rgb(255, 255, 255);
    private int defColorGradientConfirmed = Color.rgb(255, 187, 51);

    private ImageView imgSlide;
    private TextView txtSlide;
    private RelativeLayout rlBackground;
    private float radius;

    /**
     * Fraction of the thumb's free travel (track width minus thumb width) that the thumb's left
     * edge must pass on release to confirm; set once from the confirmAt attribute by setThreshold.
     */
    private double confirmThreshold;
    /**
     * onSlideText and postConfirmText are set only through their setters, while preSlideText also
     * comes from the preSlideText attribute.
     */
    private String preSlideText;
    private String onSlideText;
    private String postConfirmText;

    //Gradient Props
    private int fillType;
    private int gradientColorStart;
    private int gradientColorMiddle1;
    private int gradientColorMiddle2;
    private int gradientColorEnd;
    private int gradientColorWidth;

    /**
     * Offset from the finger's raw screen X to the thumb's X at touch down, so a move sets the
     * thumb to rawX + dX. Example: thumb at 20 and finger down at raw 120 give dX = -100, so a
     * finger at raw 200 puts the thumb at 100.
     */
    private float dX;
    /**
     * Raw X of the touch down; moves take effect only while the finger is right of it.
     */
    private float downRawX;
    private int colorConfirmed;
    private int colorPending;
    private int colorSlider;
    private int colorGradientConfirmed;
    private Context mContext;
    private Drawable sliderDrawable;
    private Slide slideCallback;
    private RotateAnimation mRotateAnimation;
    /**
     * Last action onTouch accepted; it stays ACTION_DOWN when no move passed the drag checks,
     * which is how ACTION_UP tells a tap from a drag.
     */
    private int lastAction;
    private ImageView shine;


    public SlideButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Reads the SlideButton styleable and recycles the TypedArray once the views are built, so
     * initViewAndAttributes must not keep a reference to attrs.
     */
    public SlideButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, styleable.SlideButton, defStyle, 0);
        initViewAndAttributes(context, a);
        a.recycle();
    }

    public void addOnSlideCallback(Slide slideCB) {
        slideCallback = slideCB;
    }

    /**
     * Inflates the child layout into this view, caches its children and builds the track and thumb
     * drawables. Values from getDimension are passed through dp2px or sp2px again.
     */
    public final void initViewAndAttributes(final Context context, TypedArray attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_slide_button, this);

        rlBackground = (RelativeLayout) findViewById(R.id.rlBackground);
        txtSlide = (TextView) findViewById(R.id.txtSlide);
        imgSlide = (ImageView) findViewById(R.id.imgSlide);

        shine = findViewById(R.id.shine);

        imgSlide.setOnTouchListener(this);

        int textColor = attrs.getColor(styleable.SlideButton_textColor, Color.RED);
        colorConfirmed =
                attrs.getColor(styleable.SlideButton_colorConfirmed, defColorConfirmed);
        colorPending = attrs.getColor(styleable.SlideButton_colorPending, defColorPending);
        colorSlider = attrs.getColor(styleable.SlideButton_colorSlider, defColorSlider);
        colorGradientConfirmed =
                attrs.getColor(styleable.SlideButton_colorGradientConfirmed,
                        defColorGradientConfirmed);

        gradientColorStart = attrs.getColor(styleable.SlideButton_gradientColorStart,
                defColorConfirmed);
        gradientColorMiddle1 = attrs.getColor(styleable.SlideButton_gradientColorMiddle1,
                defColorConfirmed);
        gradientColorMiddle2 = attrs.getColor(styleable.SlideButton_gradientColorMiddle2,
                defColorConfirmed);
        gradientColorEnd = attrs.getColor(styleable.SlideButton_gradientColorEnd, defColorConfirmed);


        // fillType 1, the default, gives the track a 3dp border in the slider colour and the thumb
        // a timer icon; any other value gives no border and an arrow icon.
        fillType = attrs.getInt(styleable.SlideButton_fillType, 1);
        gradientColorWidth =
                (int) attrs.getDimension(styleable.SlideButton_gradientColorWidth, 50);

        setPreSlideText(attrs.getString(styleable.SlideButton_preSlideText));
        int thresholdType = attrs.getInt(styleable.SlideButton_confirmAt, 1);
        setThreshold(thresholdType);

        // With the defaults at density 2, radius becomes 200.5 px and padding becomes 10 px after
        // truncation.
        int radiusDp = (int) attrs.getDimension(styleable.SlideButton_radiusDp, 100);
        int padding = (int) attrs.getDimension(styleable.SlideButton_paddingDp, 5);
        padding = (int) dp2px(getResources(), padding * 1.0f);
        int textSize = (int) attrs.getDimension(styleable.SlideButton_textSizeDp, 12);
        radius = dp2px(getResources(), radiusDp * 1.0f);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{gradientColorStart, gradientColorMiddle1, gradientColorMiddle2, gradientColorEnd});
        gradientDrawable.setCornerRadius(radius);
        if (fillType == 1) {
            gradientDrawable.setStroke(CommonUtility.dp2px(context, 3.0f), colorSlider);
        }

        rlBackground.setBackground(gradientDrawable);
        // Eight corner radii for the thumb, each the track radius less 50 dp; the two +0.5 offsets
        // cancel, so the default 100 dp radius leaves exactly 50 * density px per corner.
        float outer[] = {radius - (dp2px(getResources(), 50)), radius - dp2px(getResources(), 50), radius - dp2px(getResources(), 50), radius - dp2px(getResources(), 50), radius - dp2px(getResources(), 50), radius - dp2px(getResources(), 50), radius - dp2px(getResources(), 50), radius - dp2px(getResources(), 50)};
        RoundRectShape rr = new RoundRectShape(outer, null, null);
        ShapeDrawable drawable = new ShapeDrawable(rr);
        // All three stops are colorSlider, so the thumb is painted one solid colour.
        final LinearGradient linearGradientImgSlide = new LinearGradient(imgSlide.getX(), 0, imgSlide.getMeasuredWidth(), 0,
                new int[]{colorSlider, colorSlider, colorSlider},
                new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
        drawable.getPaint().setShader(linearGradientImgSlide);
        imgSlide.setBackground(drawable);
        if (fillType == 1) {
            imgSlide.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_timer));
        } else {
            imgSlide.setImageDrawable(
                    AppCompatResources.getDrawable(mContext, R.drawable.ic_arrow_right_white));
        }
        imgSlide.setPadding(padding, padding, padding, padding);
        txtSlide.setText(getPreSlideText());
        txtSlide.setTextColor(textColor);
        // sp2px divides by density, so the value applied as SP is textSize / density: the default
        // 12 at density 2 gives 6 sp.
        txtSlide.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp2px(getResources(), textSize));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LoggerUtility.i("CONFIRMATION", "Action Pressed!");

                dX = view.getX() - event.getRawX();
                downRawX = event.getRawX();

                lastAction = MotionEvent.ACTION_DOWN;
                txtSlide.setText(getPreSlideText());
                if (slideCallback != null) {
                    slideCallback.onSlideStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float currentRawX = event.getRawX();
                // A move applies only if the finger is right of its down point, the thumb's right
                // edge is short of the track's width minus its X, and the thumb is no more than 10
                // px left of the track's X. Otherwise the event is consumed and the thumb stays at
                // its last accepted X, so it can't go left of where it was touched.
                if (downRawX < currentRawX && (imgSlide.getX() + imgSlide.getMeasuredWidth()) < rlBackground.getMeasuredWidth() - rlBackground.getX() && view.getX() >= rlBackground.getX() - 10) {
                    LoggerUtility.i(_tag, "CONFIRMATION_Action Moved!");
                    view.setX(event.getRawX() + dX);
                    lastAction = MotionEvent.ACTION_MOVE;
                    txtSlide.setText(getOnSlideText());
                }
                break;
            case MotionEvent.ACTION_UP:
                // With no accepted move since touch down, the release counts as a tap and shows a
                // toast; the threshold test below still runs.
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    Toast.makeText(mContext, "Clicked!", Toast.LENGTH_SHORT).show();
                }
                float X_CENTER = event.getX();
                // Cancels when the thumb's left edge is at or below threshold times free travel.
                // Example: a 500 px track, a 100 px thumb and threshold 0.95 give 380, so a
                // release at X 390 confirms and one at 380 snaps back to 5 dp.
                if (view.getX() <= (rlBackground.getWidth() - imgSlide.getMeasuredWidth()) * confirmThreshold) {
                    LoggerUtility.i("CONFIRMATION", "Action not confirmed");
                    txtSlide.setText(getPreSlideText());
                    view.setX(dp2px(getResources(), 5));
                    view.getX();
                    if (slideCallback != null) {
                        slideCallback.onSlideCancel();
                    }
                } else {
                    LoggerUtility.i("CONFIRMATION", "Action confirmed");
                    // Pins the thumb 5 dp in from the track's right edge.
                    view.setX(rlBackground.getX() + rlBackground.getMeasuredWidth() - view.getMeasuredWidth() - dp2px(getResources(), 5));
                    txtSlide.setText(getPostConfirmText());
                    Drawable drawableLoader;
                    if (fillType == 1) {
                        drawableLoader = ContextCompat.getDrawable(mContext, R.drawable.slide_loader_white);
                    } else {
                        drawableLoader = ContextCompat.getDrawable(mContext, R.drawable.absent_loader);
                    }
                    imgSlide.setImageDrawable(drawableLoader);
                    // Spins the loader around the thumb's centre at one turn per 700 ms, at
                    // constant speed, until stopAnimation clears it; the callback fires after the
                    // animation starts.
                    mRotateAnimation = new RotateAnimation(0, 360, Animation.ABSOLUTE, view.getMeasuredWidth() / 2f, Animation.ABSOLUTE, view.getMeasuredHeight() / 2f);
                    mRotateAnimation.setRepeatCount(Animation.INFINITE);
                    mRotateAnimation.setInterpolator(new LinearInterpolator());
                    mRotateAnimation.setDuration(700);
                    imgSlide.startAnimation(mRotateAnimation);
                    if (slideCallback != null) {
                        slideCallback.onSlideConfirm();
                    }

                }
                break;
            // Resets as an unconfirmed release does, without the threshold test.
            case MotionEvent.ACTION_CANCEL:
                txtSlide.setText(getPreSlideText());
                view.setX(dp2px(getResources(), 5));
                if (slideCallback != null) {
                    slideCallback.onSlideCancel();
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        try {
            imgSlide.setOnTouchListener(enabled ? this : null);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    /**
     * Scales by density and adds 0.5 without truncating: 5 dp at density 3 gives 15.5.
     */
    public static float dp2px(Resources r, float dp) {
        return (dp * r.getDisplayMetrics().density + 0.5f);
    }

    /**
     * Divides by density: an input of 12 at density 2 returns 6.
     */
    public static float sp2px(Resources resource, float sp) {
        return sp / resource.getDisplayMetrics().density;
    }

    private String getOnSlideText() {
        return onSlideText;
    }

    public void setOnSlideText(String sliding) {
        onSlideText = sliding;
    }

    private String getPostConfirmText() {
        return postConfirmText;
    }

    public void setPostConfirmText(String postConfirm) {
        postConfirmText = postConfirm;
    }

    private String getPreSlideText() {
        return preSlideText;
    }

    public void setPreSlideText(String slide) {
        preSlideText = slide;
    }

    /**
     * Maps confirmAt 0, 1, 2 and 3 to 1.00, 0.95, 0.9 and 0.5. Any other value leaves
     * confirmThreshold at 0, so only a release with the thumb at X 0 or less cancels.
     */
    private void setThreshold(int thresholdType) {
        switch (thresholdType) {
            case 0:
                confirmThreshold = 1.00;
                break;
            case 1:
                confirmThreshold = 0.95f;
                break;
            case 2:
                confirmThreshold = 0.9f;
                break;
            case 3:
                confirmThreshold = 0.5;
                break;
        }
    }

    /**
     * onSlideStart fires on every touch down. onSlideCancel fires on a release at or below the
     * threshold, or when the touch is cancelled. onSlideConfirm fires after the thumb is pinned
     * and the loader has started.
     */
    public interface Slide {
        void onSlideStart();

        void onSlideCancel();

        void onSlideConfirm();
    }

    /**
     * Replaces the label only until the next touch down, which restores the pre-slide text.
     */
    public void setText(String txt) {
        txtSlide.setText(txt);
    }

    public void setTextColor(int color) {
        txtSlide.setTextColor(color);
    }

    public void setTypeface(Typeface tf) {
        txtSlide.setTypeface(tf);
    }

    /**
     * Sets the shine's height to headerHeight, then slides it from 1.5 thumb widths to headerWidth
     * plus its own width over 1500 ms, repeating without end.
     */
    public void startShineAnimation(float headerWidth, float headerHeight) {
        shine.getLayoutParams().height = Math.round(headerHeight);
        shine.requestLayout();
        Animation anim =
                new TranslateAnimation(imgSlide.getWidth() * 1.5f, headerWidth + shine.getWidth(), 0,
                        0);
        anim.setDuration(1500);
        anim.setRepeatMode(Animation.INFINITE);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setFillAfter(false);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        shine.startAnimation(anim);
    }

    /**
     * Undoes a confirm: moves the thumb back to 5 dp, stops the spin and shows the arrow icon
     * whatever the fillType.
     */
    public void stopAnimation() {
        if (imgSlide != null) {
            imgSlide.setX(dp2px(getResources(), 5));
            imgSlide.clearAnimation();
            imgSlide.setImageDrawable(AppCompatResources.getDrawable(mContext,
                    R.drawable.ic_arrow_right_white));
        }
        if (mRotateAnimation != null) {
            mRotateAnimation.cancel();
        }
    }
}
