// Stand-in for ExpandableLayout (no registry serves ExpandableLayout): a FrameLayout shown when expanded and gone when
// collapsed, without animation. Its state is its visibility, so a layout makes it start collapsed with
// android:visibility="gone".
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether it is expanded. */
    public boolean a() {
        return getVisibility() == VISIBLE;
    }

    /** Expands. */
    public void b() {
        setVisibility(VISIBLE);
    }

    /** Collapses. */
    public void c() {
        setVisibility(GONE);
    }
}
