/*
 * Keeps static references to the current activity and context for the whole process. attach
 * records the activity as both, lets ToolbarDecorator decorate it, then searches the window's
 * decor view depth-first and hands the first Toolbar found to ToolbarDecorator.setupToolbar.
 * setContext can later replace the context alone, and getActivity then returns that context
 * whenever it is an AppCompatActivity.
 */
package com.normezo.app;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

/**
 * @desc: 应用上下文
 */

public class AppContext {
    private static AppCompatActivity activity;
    private static Context context;

    public static void setContext(Context _context) {
        context = _context;
    }

    public static void attach(AppCompatActivity _activity) {
        activity = _activity;
        setContext(_activity);

        com.normezo.widget.ToolbarDecorator.decorate(_activity);

        //获取并绑定Toolbar
        View rootView = activity.getWindow().getDecorView();
        // This runs once, at attach, so only a Toolbar already in the view tree at that point is
        // set up; the returned view is not used.
        bindToolbar(rootView, activity);
    }


    /**
     * Depth-first search for the first Toolbar. A child ViewGroup without one leaves the search to
     * its later siblings.
     */
    private static View bindToolbar(View rootView, AppCompatActivity activity) {
        if (rootView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) rootView;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View v = vg.getChildAt(i);
                if (v instanceof Toolbar) {
                    com.normezo.widget.ToolbarDecorator.setupToolbar(activity, (Toolbar) v);
                    // Returns the Toolbar's parent group, which each caller passes up, so only the
                    // first Toolbar is set up.
                    return rootView;
                } else if (v instanceof ViewGroup) {
                    View found = bindToolbar(v, activity);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        // null tells the caller this subtree has no Toolbar, so its loop moves on to the next
        // sibling.
        return null;
    }

    public static AppCompatActivity getActivity() {
        // context wins over activity whenever it is an AppCompatActivity.
        if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        }
        return activity;
    }

    public static Context getContext() {
        return context;
    }

}
