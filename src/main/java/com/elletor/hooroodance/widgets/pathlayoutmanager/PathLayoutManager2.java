/*
 * Keeps one float, offset, as the whole scroll state and places item i at path distance i *
 * itemOffset - offset, laying out only items whose distance falls on the path. Deltas from the
 * single axis chosen by orientation go to scrollBy, which clamps offset according to scrollMode
 * and refills; LOOP mode instead wraps offset and distances modulo itemCount * itemOffset. With
 * auto select on, an idle list calls animateBy, which feeds a ValueAnimator's progress back
 * through recyclerView.scrollBy and reports the item on the final frame. Until a non-null path, a
 * positive itemOffset and at least one item exist, canLayout is false and no children are shown.
 */
package com.elletor.hooroodance.widgets.pathlayoutmanager;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays items out along a Path, itemOffset px apart, centred on the path. Scrolling moves them along
 * it. With auto select, an idle list slides the nearest item to autoSelectFraction of the path and
 * reports it. Each item is scaled by the (scale, fraction) pairs of setItemScaleRatio(Y).
 */
public class PathLayoutManager2 extends RecyclerView.LayoutManager {
    /**
     * NORMAL keeps the items within the path, OVERFLOW lets the first item travel to the path end
     * and the last to the path start, and LOOP wraps around without end.
     */
    public static final int SCROLL_MODE_NORMAL = 0;
    public static final int SCROLL_MODE_OVERFLOW = 1;
    public static final int SCROLL_MODE_LOOP = 2;

    public interface OnItemSelectedListener {
        void onSelected(int position);
    }

    public interface OnItemScaleRatioListenerY {
        void onScaleRatio(View itemView, float scaleY, float fraction);
    }

    private final PathMeasure pathMeasure = new PathMeasure();
    private final float[] pos = new float[2];
    private final float[] tan = new float[2];
    private float pathLength;
    private int itemOffset;
    private final int orientation;
    private int scrollMode = SCROLL_MODE_NORMAL;
    private boolean itemDirectionFixed;
    private boolean autoSelect;
    private float autoSelectFraction = 0.5f;
    private long fixingAnimationDuration = 250;
    private float[] itemScaleRatio;
    private float[] itemScaleRatioY;
    /** Distance the items have moved back along the path: item i sits at i * itemOffset - offset. */
    private float offset;
    private int selectedPosition = RecyclerView.NO_POSITION;
    private RecyclerView recyclerView;
    private ValueAnimator animator;
    private OnItemSelectedListener onItemSelectedListener;
    private OnItemScaleRatioListenerY onItemScaleRatioListenerY;

    public PathLayoutManager2() {
        this(null, 0, RecyclerView.VERTICAL);
    }

    public PathLayoutManager2(@Nullable Path path, int itemOffset, int orientation) {
        this.itemOffset = itemOffset;
        this.orientation = orientation;
        updatePath(path);
    }

    public void updatePath(@Nullable Path path) {
        pathMeasure.setPath(path, false);
        // A null path gives length 0, which makes canLayout false, so the next layout removes
        // every child.
        pathLength = path == null ? 0 : pathMeasure.getLength();
        requestLayout();
    }

    public void setItemOffset(int itemOffset) {
        this.itemOffset = itemOffset;
        requestLayout();
    }

    public int getScrollMode() {
        return scrollMode;
    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
        requestLayout();
    }

    public void setItemDirectionFixed(boolean fixed) {
        itemDirectionFixed = fixed;
        requestLayout();
    }

    public void setAutoSelect(boolean autoSelect) {
        // Auto select and its fraction take effect at the next layout, scroll or idle state, since
        // no layout is requested here.
        this.autoSelect = autoSelect;
    }

    public void setAutoSelectFraction(float fraction) {
        autoSelectFraction = fraction;
    }

    public void setFixingAnimationDuration(long duration) {
        fixingAnimationDuration = duration;
    }

    /** Pairs of (scale, fraction of the path), fractions ascending. */
    public void setItemScaleRatio(float... ratio) {
        itemScaleRatio = ratio;
        requestLayout();
    }

    /**
     * Same pair format for the vertical scale; while it is null, fill uses the horizontal scale
     * for both axes.
     */
    public void setItemScaleRatioY(float... ratio) {
        itemScaleRatioY = ratio;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnItemScaleRatioListenerY(OnItemScaleRatioListenerY listener) {
        onItemScaleRatioListenerY = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        cancelAnimation();
        recyclerView = null;
    }

    private boolean canLayout() {
        return pathLength > 0 && itemOffset > 0 && getItemCount() > 0;
    }

    private float selectDistance() {
        return autoSelectFraction * pathLength;
    }

    private float loopLength() {
        return (float) getItemCount() * itemOffset;
    }

    /** Where item position sits on the path (may be off the path in the bounded modes). */
    private float distanceOf(int position) {
        float d = (float) position * itemOffset - offset;
        if (scrollMode == SCROLL_MODE_LOOP) {
            float total = loopLength();
            // Java's % keeps the sign, so the value is shifted into 0..total: with total 500, d
            // -120 gives -120 + 500 = 380.
            d = ((d % total) + total) % total;
        }
        return d;
    }

    private float clampOffset(float value) {
        if (scrollMode == SCROLL_MODE_LOOP) {
            float total = loopLength();
            return ((value % total) + total) % total;
        }
        // Example with 5 items, itemOffset 100 and pathLength 300: last is 400, so NORMAL allows
        // 0..100 and OVERFLOW -300..400.
        float last = (float) (getItemCount() - 1) * itemOffset;
        float min = scrollMode == SCROLL_MODE_OVERFLOW ? -pathLength : 0;
        float max = scrollMode == SCROLL_MODE_OVERFLOW ? last : Math.max(0, last - pathLength);
        if (autoSelect) {
            // Auto select widens the bounds so the first and last items can reach the selection
            // point: at fraction 0.5, NORMAL in the example above becomes -150..250.
            min = Math.min(min, -selectDistance());
            max = Math.max(max, last - selectDistance());
        }
        return Math.max(min, Math.min(max, value));
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        if (!canLayout()) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // On the first layout, or after the selected item was removed, the offset is moved so item
        // 0 sits at the selection point.
        if (autoSelect && (selectedPosition == RecyclerView.NO_POSITION || selectedPosition >= getItemCount())) {
            offset = clampOffset(-selectDistance());
            selectedPosition = 0;
            if (recyclerView != null) {
                // Posted so the listener hears about the selection after this layout pass rather
                // than during it.
                recyclerView.post(() -> setSelected(0));
            }
        }
        offset = clampOffset(offset);
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        for (int i = 0; i < getItemCount(); i++) {
            float d = distanceOf(i);
            // Items off either end of the path get no view; in LOOP mode each item has exactly one
            // distance in 0 until loopLength, so it appears at most once.
            if (d < 0 || d > pathLength) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            pathMeasure.getPosTan(d, pos, tan);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            int left = (int) (pos[0] - w / 2f);
            // pos is the item's centre on the path, so the decorated bounds are shifted back by
            // half the size.
            int top = (int) (pos[1] - h / 2f);
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            // The tangent angle turns each item to follow the path's direction; a fixed direction
            // keeps rotation at 0.
            view.setRotation(itemDirectionFixed ? 0 : (float) Math.toDegrees(Math.atan2(tan[1], tan[0])));
            float fraction = d / pathLength;
            float scaleX = ratioAt(itemScaleRatio, fraction);
            float scaleY = itemScaleRatioY == null ? scaleX : ratioAt(itemScaleRatioY, fraction);
            view.setScaleX(scaleX);
            view.setScaleY(scaleY);
            if (onItemScaleRatioListenerY != null) {
                onItemScaleRatioListenerY.onScaleRatio(view, scaleY, fraction);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    /** Linear interpolation between the (scale, fraction) pairs; 1 when none are set. */
    private static float ratioAt(float[] ratio, float fraction) {
        if (ratio == null || ratio.length < 2) {
            return 1f;
        }
        if (fraction <= ratio[1]) {
            return ratio[0];
        }
        // Example with pairs (0.8, 0), (1.2, 0.5), (0.8, 1): fraction 0.25 lies in the first span,
        // giving 0.8 + 0.4 * 0.25 / 0.5 = 1.0; past the last fraction the last scale is kept.
        for (int i = 2; i + 1 < ratio.length; i += 2) {
            float preScale = ratio[i - 2];
            float preFraction = ratio[i - 1];
            if (fraction <= ratio[i + 1]) {
                float span = ratio[i + 1] - preFraction;
                return span <= 0 ? ratio[i] : preScale + (ratio[i] - preScale) * (fraction - preFraction) / span;
            }
        }
        return ratio[ratio.length - 2];
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (!canLayout()) {
            return 0;
        }
        float before = offset;
        // In LOOP mode the offset is only wrapped, never stopped, so the full delta is reported as
        // consumed; otherwise the clamped change is returned, which lets RecyclerView stop a fling
        // at either end.
        float after = scrollMode == SCROLL_MODE_LOOP ? offset + delta : clampOffset(offset + delta);
        offset = clampOffset(after);
        fill(recycler);
        return scrollMode == SCROLL_MODE_LOOP ? delta : Math.round(after - before);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            // A new drag stops any snap animation so the finger takes over.
            cancelAnimation();
        } else if (state == RecyclerView.SCROLL_STATE_IDLE && autoSelect && canLayout()) {
            int nearest = 0;
            float nearestDiff = Float.MAX_VALUE;
            for (int i = 0; i < getItemCount(); i++) {
                // Signed gap to the selection point: with selection at 150 and items at 120 and
                // 220, the item at 120 wins with diff -30.
                float diff = distanceOf(i) - selectDistance();
                if (Math.abs(diff) < Math.abs(nearestDiff)) {
                    nearest = i;
                    nearestDiff = diff;
                }
            }
            // Scrolling by a negative distance lowers offset, so diff -30 moves that item forward
            // 30 to exactly the selection point.
            animateBy(nearestDiff, nearest);
        }
    }

    /** Slides item position to the selection point (or the path start without auto select). */
    public void smoothScrollToPosition(int position) {
        if (!canLayout() || position < 0 || position >= getItemCount()) {
            return;
        }
        animateBy(distanceOf(position) - (autoSelect ? selectDistance() : 0), position);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        smoothScrollToPosition(position);
    }

    @Override
    public void scrollToPosition(int position) {
        if (!canLayout() || position < 0 || position >= getItemCount()) {
            return;
        }
        cancelAnimation();
        // Example without auto select: offset 0, itemOffset 100 and position 3 ask for offset 300,
        // which NORMAL clamps to 100 with 5 items and a 300 px path, leaving item 3 at distance
        // 200.
        offset = clampOffset(offset + distanceOf(position) - (autoSelect ? selectDistance() : 0));
        if (autoSelect) {
            setSelected(position);
        }
        requestLayout();
    }

    private void animateBy(float distance, int target) {
        cancelAnimation();
        if (scrollMode == SCROLL_MODE_LOOP) {
            float total = loopLength();
            if (distance > total / 2) {
                // LOOP takes the shorter way round: with total 500, a distance of 400 becomes
                // -100.
                distance -= total;
            } else if (distance < -total / 2) {
                distance += total;
            }
        }
        // A gap under one pixel, or no attached view to scroll, selects at once without animating.
        if (Math.abs(distance) < 1 || recyclerView == null) {
            if (autoSelect) {
                setSelected(target);
            }
            return;
        }
        final float[] done = {0};
        animator = ValueAnimator.ofFloat(0, distance).setDuration(fixingAnimationDuration);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            int step = Math.round(value - done[0]);
            // Only whole-pixel steps are scrolled and done tracks what was sent, so rounding never
            // adds up: a 10.6 px distance sends 11 px in total.
            done[0] += step;
            if (recyclerView != null && step != 0) {
                if (orientation == RecyclerView.VERTICAL) {
                    recyclerView.scrollBy(0, step);
                } else {
                    recyclerView.scrollBy(step, 0);
                }
            }
            // Selection is reported only on the final frame; a cancelled animation ends without
            // it.
            if (animation.getAnimatedFraction() >= 1f && autoSelect) {
                setSelected(target);
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void setSelected(int position) {
        // The listener is called on every selection, even when the position did not change.
        selectedPosition = position;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onSelected(position);
        }
    }
}
