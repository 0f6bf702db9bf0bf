/*
 * Scrolls the whole group sideways to slide the content aside and bring the menu children, laid
 * out off-screen, into view. onMeasure sums the visible menus' widths into menuWidth, the farthest
 * the row can scroll, and onLayout places those menus just past the content's edge. A horizontal
 * drag is intercepted and followed within 0..menuWidth (or -menuWidth..0). On release, settle()
 * snaps the row fully open or closed, animated or at once. onSettled records the result; it tells
 * the internal state listener every time and the public SwipeListener only when the state changes.
 */
package com.norvalia.tracknext.ui.custom.swipeMenuView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.norvalia.fieldforce.R;

/**
 * A row whose first child is its content and whose other children are a menu beside it, shown by
 * swiping the content aside: the menu sits on the right and opens with a swipe to the left
 * (leftSwipe, the default), or on the left and opens with a swipe to the right. swipeEnable and
 * lockDrag (SwipeMenuView styleable) turn swiping off.
 */
public class SwipeMenuView extends ViewGroup {

    /**
     * onSlide fires during drags and settle animations; onOpened and onClosed fire only when a
     * settle changes the state.
     */
    public interface SwipeListener {
        void onClosed(SwipeMenuView view);

        void onOpened(SwipeMenuView view);

        /**
         * @param slideOffset how far the menu is shown, from 0 (closed) to 1 (open)
         */
        void onSlide(SwipeMenuView view, float slideOffset);
    }

    /**
     * Tells ViewBinderHelper when the row ends up open or closed.
     */
    interface OnStateChangeListener {
        /**
         * Called after every settle, even when the state did not change, including the unanimated
         * open or close in bind.
         */
        void onStateChanged(SwipeMenuView view, boolean opened);
    }

    /**
     * Length of a settle animation in milliseconds.
     */
    private static final int ANIMATION_DURATION = 200;

    private final boolean leftSwipe;
    private final boolean swipeEnable;
    private boolean lockDrag;
    /**
     * Distance in pixels a finger must move sideways before the drag counts as a swipe.
     */
    private final int touchSlop;
    /**
     * Sum of the visible menus' measured widths from the last onMeasure; 0 disables dragging.
     */
    private int menuWidth;
    /**
     * Where the gesture began, used to tell a swipe from a vertical scroll, and the x of the
     * previous event, used to move the row step by step.
     */
    private float downX, downY, lastX;
    private boolean dragging;
    /**
     * The last settled state; during a drag or an animation it still holds the state from before.
     */
    private boolean opened;
    /**
     * The running settle animation, or null; its end listener acts only while it is still this
     * one.
     */
    private ValueAnimator animator;
    private SwipeListener swipeListener;
    private OnStateChangeListener stateChangeListener;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuView);
        leftSwipe = typedArray.getBoolean(R.styleable.SwipeMenuView_leftSwipe, true);
        swipeEnable = typedArray.getBoolean(R.styleable.SwipeMenuView_swipeEnable, true);
        lockDrag = typedArray.getBoolean(R.styleable.SwipeMenuView_lockDrag, false);
        typedArray.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    void setStateChangeListener(OnStateChangeListener listener) {
        stateChangeListener = listener;
    }

    /**
     * While locked the row can't be dragged; open and close still work.
     */
    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isClosed() {
        // Both must hold, so a row being dragged out of the closed state does not count as closed.
        return !opened && getScrollX() == 0;
    }

    public void open(boolean animation) {
        settle(true, animation);
    }

    public void close(boolean animation) {
        settle(false, animation);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        // The first pass lets the content size itself, which sizes the row when the parent allows
        // wrapping.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        // The second pass forces the content to fill the row inside its padding.
        content.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            LayoutParams params = menu.getLayoutParams();
            // A fixed layout width is used as is; match_parent and wrap_content are negative, so
            // those menus take their natural width.
            int menuWidthSpec = params.width >= 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
            // E.g. visible menus of 80 and 120 px give a menuWidth of 200, the full open scroll.
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        int top = getPaddingTop();
        View content = getChildAt(0);
        int contentLeft = getPaddingLeft();
        int contentRight = contentLeft + content.getMeasuredWidth();
        content.layout(contentLeft, top, contentRight, top + content.getMeasuredHeight());
        int rightEdge = contentRight;
        int leftEdge = contentLeft;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            int width = menu.getMeasuredWidth();
            // Menus sit outside the row's bounds: right of the content and stacking rightwards, or
            // left of it and stacking leftwards. They stay hidden until the row scrolls.
            if (leftSwipe) {
                menu.layout(rightEdge, top, rightEdge + width, top + menu.getMeasuredHeight());
                rightEdge += width;
            } else {
                menu.layout(leftEdge - width, top, leftEdge, top + menu.getMeasuredHeight());
                leftEdge -= width;
            }
        }
        // A size change keeps an open row fully open.
        if (opened && animator == null) {
            scrollTo(openScrollX(), 0);
        }
    }

    private int openScrollX() {
        // A positive scroll shows what lies right of the content, so a right-side menu opens at
        // +menuWidth and a left-side one at -menuWidth.
        return leftSwipe ? menuWidth : -menuWidth;
    }

    private boolean canDrag() {
        // A row with no visible menu never drags.
        return swipeEnable && !lockDrag && menuWidth > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here too, because when a child takes the touch, this view's
                // onTouchEvent never sees the down.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canDrag() && isHorizontalDrag(ev)) {
                    startDrag(ev);
                    // Returning true takes over the rest of the gesture: the child gets a cancel,
                    // and later events come to onTouchEvent with dragging already set.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A touch that does not turn into a swipe is the row's own click or long click
                super.onTouchEvent(ev);
                // Consumes the down even when super does not, so this view keeps getting the
                // gesture's later events.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (canDrag() && isHorizontalDrag(ev)) {
                        startDrag(ev);
                    } else {
                        super.onTouchEvent(ev);
                        return true;
                    }
                }
                // Moving the finger left raises the scroll: e.g. from a scroll of 190, a 30 px
                // move gives 220, which is clamped to 200 when menuWidth is 200.
                int scrollX = Math.round(getScrollX() + lastX - ev.getX());
                lastX = ev.getX();
                scrollTo(leftSwipe ? clamp(scrollX, 0, menuWidth) : clamp(scrollX, -menuWidth, 0), 0);
                dispatchSlide();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Opens when more than half the menu is shown; with a menuWidth of 200, a
                    // scroll of 101 opens and 100 closes.
                    settle(Math.abs(getScrollX()) > menuWidth / 2, true);
                } else {
                    super.onTouchEvent(ev);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean isHorizontalDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        // The move must pass the slop and be more sideways than vertical, so vertical scrolls stay
        // with the parent list.
        return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    private void startDrag(MotionEvent ev) {
        dragging = true;
        // Restarting from the current x keeps the distance already moved within the slop from
        // jumping the row.
        lastX = ev.getX();
        // A swipe counts neither as a press nor as a long press of the row.
        setPressed(false);
        cancelLongPress();
        // Grabbing a row in the middle of a settle stops the animation where it is.
        cancelAnimation();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            // Cleared before cancel, because cancel runs the end listener; the listener then sees
            // a different animator and skips onSettled.
            animator = null;
            running.cancel();
        }
    }

    private void settle(final boolean open, boolean animation) {
        cancelAnimation();
        final int target = open ? openScrollX() : 0;
        // With no animation, or already at the target, the row jumps there and settles at once, so
        // the listeners are still told.
        if (!animation || getScrollX() == target) {
            scrollTo(target, 0);
            onSettled(open);
            return;
        }
        final ValueAnimator settleAnimator = ValueAnimator.ofInt(getScrollX(), target);
        settleAnimator.setDuration(ANIMATION_DURATION);
        settleAnimator.addUpdateListener(animation1 -> {
            scrollTo((Integer) animation1.getAnimatedValue(), 0);
            dispatchSlide();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation1) {
                // An animator that was cancelled or replaced by a later settle reports nothing.
                if (animator == settleAnimator) {
                    animator = null;
                    onSettled(open);
                }
            }
        });
        animator = settleAnimator;
        settleAnimator.start();
    }

    private void onSettled(boolean open) {
        // Compared before the update, so swipe listeners hear only real changes.
        boolean changed = opened != open;
        opened = open;
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(this, open);
        }
        if (changed && swipeListener != null) {
            if (open) {
                swipeListener.onOpened(this);
            } else {
                swipeListener.onClosed(this);
            }
        }
    }

    private void dispatchSlide() {
        if (swipeListener != null && menuWidth > 0) {
            // The fraction of the menu shown; e.g. a scroll of -50 with a menuWidth of 200 gives
            // 0.25.
            swipeListener.onSlide(this, Math.abs(getScrollX()) / (float) menuWidth);
        }
    }
}
