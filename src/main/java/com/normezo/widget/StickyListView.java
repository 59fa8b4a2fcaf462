/*
 * ListView that measures itself at the full height of all its rows instead of scrolling on its
 * own.
 */
package com.normezo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class StickyListView extends ListView {
  public StickyListView(Context context) {
    super(context);
  }

  public StickyListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StickyListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Integer.MAX_VALUE >> 2 fits in a measure spec's size bits; as an AT_MOST bound it lets
    // ListView add up every row's height.
    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
  }
}
