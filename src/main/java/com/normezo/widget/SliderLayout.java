/*
 * Horizontal card carousel. Six FrameLayout wrappers, each holding one view inflated from the
 * adapter's layout, sit at fixed slot x-positions computed in onMeasure. The child at index 3 is
 * the enlarged focused card, and three hidden cards are stacked to its left. Dragging moves cards
 * between neighbouring slots and recycles the end wrapper to the other side, rebinding it to the
 * adapter position kept in its tag. Releasing snaps the cards through an ObjectAnimator on
 * animateValue, and scale and alpha always follow each card's left edge.
 */
package com.normezo.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.normezo.hotel.R;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends ViewGroup {

  /**
   * getLayoutId and getCount are required, while bindView, onItemSelected and onItemClick do
   * nothing by default. bindView and onItemClick receive the inflated view, not its FrameLayout
   * wrapper.
   */
  public static abstract class SliderAdapter {

    /** @return an layout id to inflate as slider item. */
    public abstract int getLayoutId();

    public void bindView(View view, int position) {}

    public abstract int getCount();

    public void onItemSelected(int position) {}

    public void onItemClick(View view, int position) {}

  }

  private SliderAdapter adapter;

  private int itemWidth;
  private int itemHeight;
  private int itemSpacing = 30;
  private float itemAspectRatio = 1.1f;
  private float sideScale = 0.36f;

  /**
   * Nine slot left edges. Slots 0 to 3 are one gap apart and hold the hidden stack and the focused
   * card; slots 4 to 8 follow, one card width plus a gap each. Child i rests at slot i and moves
   * toward slot i+1.
   */
  private List<Integer> positions = new ArrayList<>();
  private int focusStep;
  private ObjectAnimator animator;
  private Interpolator interpolator = new DecelerateInterpolator(1.6f);

  /**
   * Central item, with bigger size.
   */
  private FrameLayout focusedItem;
  private boolean adapterSet = false;

  /**
   * Divisor for the width left after eight gaps, so the value 1.6 makes a card width five eighths
   * of that space.
   */
  private float visibleCount = 1.6f;

  public SliderLayout(Context context) {
    this(context, null);
  }

  public SliderLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private final static int TOUCH_MODE_IDLE = 0;
  private final static int TOUCH_MODE_DRAG = 1;
  private final static int TOUCH_MODE_FLING = 2;

  /**
   * IDLE until the first move passes touchSlop. DRAG means a horizontal move, so later events go
   * to onTouchEvent. FLING marks a vertical move, which is left to the parent.
   */
  private int touchMode;

  private int downX;
  private int downY;

  private float lastX;

  private final int touchSlop;
  private final int maxFlingVelocity;

  private VelocityTracker velocityTracker;

  public SliderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.slider);

    itemSpacing = (int) typedArray.getDimension(R.styleable.slider_itemGap, itemSpacing);
    itemAspectRatio = typedArray.getFloat(R.styleable.slider_itemAspectRatio, itemAspectRatio);
    sideScale = typedArray.getFloat(R.styleable.slider_sideScale, sideScale);
    visibleCount = typedArray.getFloat(R.styleable.slider_visibleCount, visibleCount);

    typedArray.recycle();

    ViewConfiguration configuration = ViewConfiguration.get(getContext());
    touchSlop = configuration.getScaledTouchSlop();
    maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

    // Wrapper tags hold adapter positions, so hidden wrappers with negative or past-the-end tags
    // ignore clicks.
    itemClickListener = new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (adapter == null) {
          return;
        }

        int index = Integer.parseInt(view.getTag().toString());
        if (index < 0 || index >= adapter.getCount()) {
          return;
        }

        adapter.onItemClick(((FrameLayout) view).getChildAt(0), index);
      }
    };

    // setAdapter binds only once item sizes exist; this listener finishes a bind that was
    // requested before the first measure.
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        if (getHeight() <= 0) return;

        if (adapter == null) {
          return;
        }

        if (!adapterSet) {
          setAdapter(adapter);
        }
      }
    });
  }

  /**
   * Chooses a resting slot for the card at child 3. It either returns to slot 3, or moves to slot
   * 4 so that the previous adapter item takes focus. animateValue starts from the card's current
   * left so the animator and scrollBy agree.
   */
  private void settleToNearest(float upX, int velocityX) {
    focusedItem = (FrameLayout) getChildAt(3);
    animateValue = focusedItem.getLeft();
    int position = Integer.parseInt(focusedItem.getTag().toString());

    int targetLeft = positions.get(3);
    // With gap 30 and width 525, slots 3 and 4 are 90 and 834, so focusStep is 744. A card
    // released at left 500 (past 462) with speed 0 moves back one item. At 400 it needs a
    // rightward speed over 200 px/s.
    if (velocityX > 200 || (focusedItem.getLeft() > positions.get(3) + focusStep / 2 && velocityX > -200)) {
      targetLeft = positions.get(4);
      position--;
    }

    if (position < 0) {
      return;
    }

    if (position >= adapter.getCount()) {
      return;
    }

    // This is a tap: neither the card nor the finger moved a touch slop, so there is no selection
    // and no animation.
    if (Math.abs(focusedItem.getLeft() - targetLeft) < touchSlop && Math.abs(upX - downX) < touchSlop) {
      return;
    }

    adapter.onItemSelected(position);

    // ObjectAnimator drives setAnimateValue through the property name, over 360 ms with a
    // decelerating curve.
    animator = ObjectAnimator.ofFloat(this, "animateValue", focusedItem.getLeft(), targetLeft);
    animator.setInterpolator(interpolator);
    animator.setDuration(360).start();
  }

  /**
   * Scroll layout by dx with scroll effect.
   */
  private void scrollBy(int dx) {
    if (dx == 0) {
      return;
    }

    // The tag of child 3 is the focused adapter position. Leftward drags stop once it passes the
    // last item, and rightward drags stop at the first item.
    int position = Integer.parseInt(getChildAt(3).getTag().toString());
    if (dx < 0 && position >= adapter.getCount()) {
      return;
    }

    if (dx > 0) {
      if (position <= 0) {
        return;
      }

      // Clamp so the focused item does not move past the next slot.
      if (position == 1 && getChildAt(3).getLeft() + dx >= positions.get(4)) {
        dx = positions.get(4) - getChildAt(3).getLeft();
      }
    }

    // On a rightward move, when the first wrapper reaches slot 1, the last wrapper moves to the
    // front and its tag drops by the child count. On a leftward move at slot 0, the first wrapper
    // goes to the back and its tag rises by the count. Out-of-range tags are hidden instead of
    // bound.
    int itemCount = getChildCount();
    FrameLayout child = (FrameLayout) getChildAt(0);
    if (dx > 0 && child.getLeft() >= positions.get(1)){
      child = (FrameLayout) getChildAt(getChildCount() - 1);
      ViewGroup.LayoutParams params = child.getLayoutParams();
      removeViewInLayout(child);
      addViewInLayout(child, 0, params);

      int tag = Integer.parseInt(child.getTag().toString()) - itemCount;
      child.setTag(tag);
      if (tag >= 0) {
        child.setVisibility(VISIBLE);
        adapter.bindView(child.getChildAt(0), tag);
      } else {
        child.setVisibility(INVISIBLE);
      }
    } else if (dx < 0 && child.getLeft() <= positions.get(0)) {
      ViewGroup.LayoutParams params = child.getLayoutParams();
      removeViewInLayout(child);
      addViewInLayout(child, -1, params);

      int tag = Integer.parseInt(child.getTag().toString()) + itemCount;
      child.setTag(tag);
      if (tag < adapter.getCount()) {
        child.setVisibility(VISIBLE);
        adapter.bindView(child.getChildAt(0), tag);
      } else {
        child.setVisibility(INVISIBLE);
      }
    }

    // Fraction of the way from slot 3 to slot 4 for child 3, floored at 0; other children are
    // placed the same fraction between slot i and slot i+1. For example, with focusStep 744,
    // reaching 462 gives 0.5.
    float rowRate = (getChildAt(3).getLeft() + dx - positions.get(3)) / (float) focusStep;
    if (rowRate < 0f) {
      rowRate = 0f;
    }

    // While settling, once the fraction rounds to a full gap (0.99 of 30 rounds to 30), every
    // child jumps straight to its next slot.
    if (positions.get(1) + Math.round(rowRate * (positions.get(2) - positions.get(1))) >= positions.get(2)
        && focusedItem != null) {
      // Stop the running animation and snap every item to its next slot.
      animator.cancel();

      for (int i = 0; i < itemCount; i++) {
        View item = getChildAt(i);
        item.offsetLeftAndRight(positions.get(i + 1) - item.getLeft());

        updateItemAlpha(item);
        updateItemScale(item);
      }

      return;
    }

    for (int i = 0; i < itemCount; i++) {
      View item = getChildAt(i);

      // focusedItem is set only during settling; it follows dx exactly so its left edge matches
      // the animated value.
      if (item == focusedItem) {
        item.offsetLeftAndRight(dx);
      } else {
        int left = positions.get(i) + Math.round(rowRate * (positions.get(i + 1) - positions.get(i)));

        if (i + 1 < positions.size() && left >= positions.get(i + 1)) {
          left = positions.get(i + 1);
        }
        item.offsetLeftAndRight(left - item.getLeft());
      }

      updateItemAlpha(item);
      updateItemScale(item);
    }
  }

  /**
   * Fades cards left of slot 2 in proportion to their left edge: with gap 30, slot 1 gives 0.5 and
   * slot 0 gives 0.
   */
  private void updateItemAlpha(View view) {
    int rightBorder = positions.get(2); // 第一个元素完全展示之后，所有元素都显示了……
    if (view.getLeft() >= rightBorder) {
      view.setAlpha(1f);
    } else {
      int leftBorder = positions.get(0);
      view.setAlpha((float) view.getLeft() / (rightBorder - leftBorder));
    }
  }

  /**
   * Inflates six wrappers only if the layout is empty and tags them -3 to 2. Wrappers 3 to 5 are
   * shown for adapter positions 0 to 2 where those exist, and position 0 is reported as selected.
   */
  private void bindAdapter() {
    if (adapter == null) {
      return;
    }

    if (adapterSet) {
      throw new RuntimeException("SliderLayout can only hold one adapter.");
    }

    adapterSet = true;

    if (getChildCount() == 0) {
      FrameLayout child;
      FrameLayout.LayoutParams params;
      LayoutInflater inflater = LayoutInflater.from(getContext());
      for (int i = 0; i < 6; i++) {
        child = new FrameLayout(getContext());
        child.addView(inflater.inflate(adapter.getLayoutId(), null), params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        params.width = itemWidth;
        params.height = itemHeight;

        child.setLayoutParams(new ViewGroup.LayoutParams(params.width, params.height));
        child.setOnClickListener(itemClickListener);
        addView(child);

        child.setTag(i - 3);
        // onMeasure never measures children, so each wrapper is measured once here at the exact
        // card size.
        child.measure(MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY));
      }
    }

    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      if (i < 3) {
        getChildAt(i).setVisibility(INVISIBLE);
      } else {
        FrameLayout child = (FrameLayout) getChildAt(i);

        int position = i - 3;
        if (position < adapter.getCount()) {
          child.setVisibility(VISIBLE);
          adapter.bindView(child.getChildAt(0), position);
        } else {
          child.setVisibility(INVISIBLE);
        }
      }
    }
    
    if (adapter.getCount() > 0) {
      adapter.onItemSelected(0);
    }
  }

  /**
   * Scale is 1 + sideScale at slot 3 and falls linearly to 1 at slot 4 and beyond. Leftward it
   * drops by sideScale per gap, so with 0.36 and gap 30, slot 2 gives 1 and slot 0 gives 0.28.
   */
  private void updateItemScale(View view) {
    int leftBorder = positions.get(3);
    int rightBorder = positions.get(4);

    float scale = 1f;
    if (view.getLeft() < rightBorder) {
      if (view.getLeft() > leftBorder) {
        scale = 1f + sideScale - sideScale * (view.getLeft() - leftBorder) / (float) (rightBorder - leftBorder);
      } else {
        scale = 1f + sideScale * (view.getLeft() - positions.get(2)) / itemSpacing;
      }
    }

    view.setScaleX(scale);
    view.setScaleY(scale);
  }

  private void obtainVelocityTracker() {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
  }

  private void releaseVelocityTracker() {
    if (velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }

  /**
   * Emptying positions makes the next onMeasure recompute the slots, and removing the views makes
   * the next bind inflate new wrappers.
   */
  public void clearAdapter() {
    positions = new ArrayList<>();
    adapter = null;
    adapterSet = false;
    removeAllViews();
  }

  private float animateValue;

  public float getAnimateValue() {
    return animateValue;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        touchMode = TOUCH_MODE_IDLE;
        downX = (int) event.getX();
        downY = (int) event.getY();
        lastX = event.getX();
        if (animator != null) {
          animator.cancel();
        }

        obtainVelocityTracker();
        velocityTracker.addMovement(event);

        focusedItem = null;

        break;
      case MotionEvent.ACTION_MOVE:
        if (touchMode == TOUCH_MODE_IDLE) {
          float dxAbs = Math.abs(downX - event.getX());
          float dyAbs = Math.abs(downY - event.getY());
          if (dxAbs > dyAbs && dxAbs > touchSlop) {
            touchMode = TOUCH_MODE_DRAG;
            return true;
          } else if (dyAbs > dxAbs && dyAbs > touchSlop) {
            touchMode = TOUCH_MODE_FLING;
            return false;
          }
        }

        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        releaseVelocityTracker();
        settleToNearest(event.getX(), 0);
        break;
        
      default:
        return false;
    }

    return false;
  }

  private OnClickListener itemClickListener;

  @Override
  protected void onLayout(boolean change, int left, int top, int right, int bottom) {
    View child;
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      child = getChildAt(i);
      int childLeft = positions.get(i);
      // Cards are centred vertically; the measured height leaves room for the focused card to grow
      // by 1 + sideScale about that centre.
      int childTop = (getMeasuredHeight() - itemHeight) / 2;
      child.layout(childLeft, childTop, childLeft + itemWidth, childTop + itemHeight);

      // MEMO: 统一约定pivotX为 **左**，scale 以左边为基准。
      child.setPivotX(0f);
      child.setPivotY(itemHeight / 2);

      updateItemScale(child);
      updateItemAlpha(child);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    widthMeasureSpec = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    // getDefaultSize returns a plain width here. With 1080 px, no padding, gap 30 and visibleCount
    // 1.6, cards come out (1080 - 240) / 1.6 = 525 wide and 577 high at ratio 1.1.
    itemWidth = (int) ((widthMeasureSpec - getPaddingLeft() - getPaddingRight() - itemSpacing * 8) / visibleCount);
    // make vertical view aspectRatio fixed.
    itemHeight = (int) (itemWidth * itemAspectRatio);
    setMeasuredDimension(
        widthMeasureSpec,
        (int) (itemHeight * (1f + sideScale) + getPaddingTop() + getPaddingBottom()));

    // Slots are computed only while the list is empty, so later measures keep them until
    // clearAdapter.
    if (positions.size() == 0) {
      positions.add(0);
      positions.add(itemSpacing);
      positions.add(itemSpacing * 2);
      positions.add(itemSpacing * 3);
      // Slot 4 leaves room for the focused card drawn at 1 + sideScale width from its left pivot;
      // with the numbers above, 90 + 714 + 30 = 834.
      positions.add((int) (positions.get(3) + itemWidth * (1f + sideScale) + itemSpacing));
      positions.add(positions.get(4) + itemWidth + itemSpacing);
      positions.add(positions.get(5) + itemWidth + itemSpacing);
      positions.add(positions.get(6) + itemWidth + itemSpacing);
      positions.add(positions.get(7) + itemWidth + itemSpacing);

      focusStep = positions.get(4) - positions.get(3);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    velocityTracker.addMovement(event);

    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        // The first delta includes the slop travelled before interception, because lastX was last
        // set on down.
        float x = (int)event.getX();
        scrollBy((int)(x - lastX));

        lastX = x;
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Velocity in pixels per second, capped at the system's maximum fling speed.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        int velocityX = (int) velocityTracker.getXVelocity();

        releaseVelocityTracker();

        settleToNearest(event.getX(), velocityX);

        break;

      default:
        break;
    }

    return true;
  }

  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    if (disallowIntercept) {
      releaseVelocityTracker();
    }

    super.requestDisallowInterceptTouchEvent(disallowIntercept);
  }

  public void setAdapter(SliderAdapter adapter) {
    // Replacing an adapter clears the old one first, so the single-adapter check in bindAdapter
    // does not throw.
    if (adapterSet) {
      clearAdapter();
    }

    this.adapter = adapter;

    if (itemWidth > 0 && itemHeight > 0) {
      bindAdapter();
    }
  }

  /**
   * Turns each animated value into the scroll needed to bring the left edge of focusedItem to that
   * value.
   */
  public void setAnimateValue(float value) {
    this.animateValue = value;
    scrollBy(Math.round(value - focusedItem.getLeft()));
  }

}
