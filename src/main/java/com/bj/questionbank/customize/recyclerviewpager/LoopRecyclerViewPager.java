/*
 * Extends RecyclerView with an inner PagerSnapHelper subclass that picks the landing page from
 * currentPosition, the drag offset of that page and the fling velocity. currentPosition is the
 * page counter: the scroll overrides set it at once, and onScrollStateChanged sets it when
 * scrolling goes idle with a page exactly aligned. setCurrentPosition notifies listeners only when
 * the page changes, passing old and new positions. The snap helper counts pages from the last
 * settled or requested page, not from what is on screen.
 */
package com.bj.questionbank.customize.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 整页翻动的RecyclerView：每次拖动或抛动停在一页上，停到新的一页时通知页面变化监听。
 * triggerOffset：拖动超过页宽的这个比例就翻到相邻页；flingFactor：非单页抛动时按速度换算翻几页；
 * singlePageFling：一次抛动最多翻一页。scrollToPosition/smoothScrollToPosition 立即更新当前页并通知。
 */
public class LoopRecyclerViewPager extends RecyclerView {

    /**
     * 页面变化监听
     */
    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }

    private final List<OnPageChangedListener> onPageChangedListeners = new ArrayList<>();
    private final PageSnapHelper snapHelper = new PageSnapHelper();
    /**
     * The fraction of the page size a drag must pass to move one page. With 0.25 on a 1000 px
     * page, the drag must exceed 250 px.
     */
    private float triggerOffset = 0.25f;
    /**
     * Multiplies the fling velocity before it is divided by the page size in
     * findTargetSnapPosition.
     */
    private float flingFactor = 0.15f;
    private boolean singlePageFling;
    private int currentPosition = 0;

    public LoopRecyclerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public LoopRecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopRecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attaching installs the helper's fling and scroll handling on this view, so every settle
        // goes through PageSnapHelper.
        snapHelper.attachToRecyclerView(this);
    }

    public void setTriggerOffset(float triggerOffset) {
        this.triggerOffset = triggerOffset;
    }

    public void setFlingFactor(float flingFactor) {
        this.flingFactor = flingFactor;
    }

    public void setSinglePageFling(boolean singlePageFling) {
        this.singlePageFling = singlePageFling;
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        onPageChangedListeners.add(listener);
    }

    /**
     * 当前停留的页（适配器中的位置）
     */
    public int getActualCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // The position is set right after the jump, so listeners hear of the change without
        // waiting for a scroll state change.
        setCurrentPosition(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        // 先记下目标页并通知，滚动动画随后进行
        setCurrentPosition(position);
        super.smoothScrollToPosition(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state can settle a page, and without a layout manager there is nothing to
        // measure.
        if (state != SCROLL_STATE_IDLE || getLayoutManager() == null) {
            return;
        }
        // 只有对齐到整页时才算停稳；没对齐时吸附滚动会继续，停下后再到这里
        View snapView = snapHelper.findSnapView(getLayoutManager());
        if (snapView == null) {
            return;
        }
        int[] distance = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), snapView);
        // A zero distance on both axes means the page is aligned, so its adapter position becomes
        // the current page.
        if (distance[0] == 0 && distance[1] == 0) {
            int position = getChildAdapterPosition(snapView);
            // A view whose holder has no adapter position, for example during an adapter update,
            // is ignored.
            if (position != NO_POSITION) {
                setCurrentPosition(position);
            }
        }
    }

    private void setCurrentPosition(int position) {
        // Repeated settles on the same page notify no one.
        if (position == currentPosition) {
            return;
        }
        int oldPosition = currentPosition;
        currentPosition = position;
        // Iterating a copy lets a listener add listeners during the callback without a
        // ConcurrentModificationException.
        for (OnPageChangedListener listener : new ArrayList<>(onPageChangedListeners)) {
            listener.OnPageChanged(oldPosition, position);
        }
    }

    /**
     * 按 triggerOffset、flingFactor、singlePageFling 决定停在哪一页
     */
    private class PageSnapHelper extends PagerSnapHelper {

        @Nullable
        @Override
        public View findSnapView(LayoutManager layoutManager) {
            // Starts from the recorded page. If that page has no laid-out view, the stock pager
            // rule applies.
            View current = layoutManager.findViewByPosition(currentPosition);
            if (current == null) {
                return super.findSnapView(layoutManager);
            }
            boolean horizontal = layoutManager.canScrollHorizontally();
            int size = horizontal ? getWidth() : getHeight();
            // The offset of the page's leading edge from the padded start is negative when the
            // page is dragged toward the next one.
            int offset = horizontal ? current.getLeft() - getPaddingLeft() : current.getTop() - getPaddingTop();
            // An offset of a full page or more, or an unmeasured view, falls back to the stock
            // rule.
            if (size <= 0 || Math.abs(offset) >= size) {
                return super.findSnapView(layoutManager);
            }
            int target = currentPosition;
            // Example: with size 1000 and triggerOffset 0.25, an edge at -300 is past -250, so the
            // next page is chosen; at -200 the current page stays.
            if (offset < -size * triggerOffset) {
                target++;
            } else if (offset > size * triggerOffset) {
                target--;
            }
            // The target is clamped to the adapter range. If the chosen page has no laid-out view,
            // the current one is returned instead.
            target = Math.max(0, Math.min(target, layoutManager.getItemCount() - 1));
            View targetView = layoutManager.findViewByPosition(target);
            return targetView != null ? targetView : current;
        }

        @Override
        public int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
            int itemCount = layoutManager.getItemCount();
            if (itemCount == 0) {
                return NO_POSITION;
            }
            boolean horizontal = layoutManager.canScrollHorizontally();
            int velocity = horizontal ? velocityX : velocityY;
            int size = horizontal ? getWidth() : getHeight();
            // By default a fling moves one page in the direction of its velocity, or none when the
            // velocity is zero.
            int pages = Integer.signum(velocity);
            if (!singlePageFling && size > 0) {
                // Example: velocity 20000 times 0.15 over size 1000 gives 3 pages. A velocity of
                // 6000 truncates to 0, and only results beyond one page replace the default single
                // page.
                int flingPages = (int) (velocity * flingFactor / size);
                if (Math.abs(flingPages) > 1) {
                    pages = flingPages;
                }
            }
            // The landing page is counted from currentPosition and clamped to 0 through itemCount
            // - 1.
            return Math.max(0, Math.min(currentPosition + pages, itemCount - 1));
        }
    }
}
