/*
 * Lays two children one above the other, each as tall as this layout, and moves both by one
 * vertical offset: 0 shows the first, minus the height shows the second. Touch interception
 * decides when a drag belongs to the layout rather than to a pane. onTouchEvent turns the drag
 * into smoothOpen or smoothClose, moveTo animates offset, and onLayout places the panes from it.
 */
package com.selnetec.shop.box.ui.ProductDetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two full-height panes stacked vertically: the product part (first child) and the detail part
 * (second child) below it. Dragging up past the end of the first pane, or smoothOpen, slides the
 * detail part in (Status.OPEN); dragging down at the top of the detail part slides it back out.
 */
public class SlideDetailsLayout extends ViewGroup {
    public enum Status {OPEN, CLOSE}

    public interface OnSlideDetailsListener {
        /**
         * Called once for each change of status, as the slide starts, not when it ends.
         */
        void onStatucChanged(Status status);
    }

    private Status status = Status.CLOSE;
    private OnSlideDetailsListener listener;
    /**
     * Top edge of the first pane: 0 when closed, minus the height when open.
     */
    private int offset;
    /**
     * Non-null only while a slide runs; during that time onLayout keeps the animated offset.
     */
    private ValueAnimator animator;
    private float downY;
    private final int touchSlop;

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    public void smoothOpen(boolean smooth) {
        moveTo(Status.OPEN, smooth);
    }

    public void smoothClose(boolean smooth) {
        moveTo(Status.CLOSE, smooth);
    }

    private void moveTo(Status target, boolean smooth) {
        if (animator != null) {
            animator.cancel();
        }
        if (smooth) {
            // Starts from the current offset, so a slide reversed midway continues from where the
            // panes are. Example: with height 1920, opening from rest animates offset from 0 to
            // -1920 over 300 ms.
            animator = ValueAnimator.ofInt(offset, target == Status.OPEN ? -getMeasuredHeight() : 0).setDuration(300);
            animator.addUpdateListener(a -> {
                offset = (int) a.getAnimatedValue();
                requestLayout();
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animator = null;
                    requestLayout();
                }
            });
            animator.start();
        } else {
            // Layout runs after status is set below, so onLayout snaps offset straight to the new
            // rest position.
            requestLayout();
        }
        if (status != target) {
            status = target;
            if (listener != null) {
                listener.onStatucChanged(status);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two panes there is nothing to slide to.
        if (getChildCount() < 2) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // onTouchEvent measures its drag distance from this same downY.
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            // Take the drag only when it goes up by more than touchSlop and the first pane can
            // scroll no further down. Example: slop 8 and a finger moved up 10 give dy -10, which
            // is taken.
            if (status == Status.CLOSE && dy < -touchSlop && !getChildAt(0).canScrollVertically(1)) {
                return true;
            }
            // Likewise, when open, a downward drag is taken only once the second pane is scrolled
            // to its top.
            return status == Status.OPEN && dy > touchSlop && !getChildAt(1).canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE || ev.getAction() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            // The panes do not follow the finger; the first move past the slop starts the whole
            // slide, and the changed status stops later moves from starting it again.
            if (status == Status.CLOSE && dy < -touchSlop) {
                smoothOpen(true);
            } else if (status == Status.OPEN && dy > touchSlop) {
                smoothClose(true);
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each pane is measured exactly as large as this layout, so one pane fills the view.
        int childHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (animator == null) {
            // At rest each pane fills the whole height; only a running slide sets the offset.
            offset = status == Status.OPEN ? -(b - t) : 0;
        }
        int top = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top, r - l, top + (b - t));
            // Each next pane starts one full height below the one before.
            top += b - t;
        }
    }
}
