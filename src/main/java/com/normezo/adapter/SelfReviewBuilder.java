/*
 * Builds the self-review score page inside a given LinearLayout from the top-level items held by a
 * SelfReviewManager: one card per item, each listing its child options, with spacer views between
 * cards and between options. Tapping an option either hands the option's path to a registered
 * OnOptionClickListener or, when none is set, navigates through ARouter to
 * /green/self_review_subpage with that path. refresh recomputes scores in the manager and rebuilds
 * the cards, so scores changed elsewhere appear only after it is called.
 */
package com.normezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.normezo.common.AppUtils;
import com.normezo.download.SelfReviewManager;
import com.normezo.hotel.R;

import java.util.List;

/**
 * 自测页面评分项构建器
 */

public class SelfReviewBuilder {
    private Context context;
    private LinearLayout container;
    private SelfReviewManager reviewData;
    private OnOptionClickListener listener;

    /**
     * Cards are built immediately, so the manager must already hold its items. A listener set
     * later still applies, because click handlers read the field at click time.
     */
    public SelfReviewBuilder(Context context, LinearLayout container, SelfReviewManager reviewData) {
        this.context = context;
        this.container = container;
        this.reviewData = reviewData;
        List<JSONObject> list = this.reviewData.getTopLevelItems();
        for (JSONObject item : list) {
            container.addView(createItemView(item));
            container.addView(createDivider(8));
        }
    }

    /**
     * Makes an empty spacer of the given height in dp, full width with 16dp side margins,
     * converting both through AppUtils.dpToPx.
     */
    private View createDivider(int dpHeight){
        View v = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(context, dpHeight));
        params.setMargins(AppUtils.dpToPx(context, 16), 0, AppUtils.dpToPx(context, 16), 0);
        v.setLayoutParams(params);
        return v;
    }

    private View createItemView(final JSONObject item) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.self_review_item, null);
        TextView titleText = itemView.findViewById(R.id.selfReviewItemTitleText);
        TextView scoreText = itemView.findViewById(R.id.selfReviewItemScoreText);
        LinearLayout content = itemView.findViewById(R.id.selfReviewItemListLayout);

        titleText.setText(item.getInteger("id") + ". " + item.getString("title"));

        JSONArray childs = item.getJSONArray("child");

        // The card total is shown only if every child has a nonzero currentScore: one zero child
        // resets the sum and stops the loop. Children scoring 2 and 1.5 give 3.5分, while 2 and 1
        // give 3分, because whole totals are printed without decimals.
        if(item.getBooleanValue("isTitleShowScore")) {
            double childTotal = 0;
            for (int i = 0; i < childs.size(); i++) {
                JSONObject child = childs.getJSONObject(i);
                double score = child.getDoubleValue("currentScore");
                if(score == 0) {
                    childTotal = 0;
                    break;
                }
                childTotal += score;
            }
            if(childTotal != 0){
                if(childTotal % 1 == 0){
                    scoreText.setText((int)childTotal + "分");
                } else {
                    scoreText.setText(childTotal + "分");
                }
            }
        }

        // Dividers go only between options, so n children yield n-1 one-dp dividers.
        for (int i = 0; i < childs.size(); i++) {
            JSONObject child = childs.getJSONObject(i);
            content.addView(createOptionView(child));
            if(i != childs.size() - 1)
                content.addView(createDivider(1));
        }

        return itemView;
    }

    private View createOptionView(final JSONObject item) {
        View optionView = LayoutInflater.from(context).inflate(R.layout.self_review_item_option, null);
        TextView title = optionView.findViewById(R.id.selfReviewItemOptionTitleText);
        TextView score = optionView.findViewById(R.id.selfReviewItemOptionScoreText);
        title.setText(item.getString("title"));
        if(item.getBooleanValue("isTitleShowScore")){
            double optionScore = item.getDoubleValue("currentScore");
            // A zero score leaves the score text as the layout defines it.
            if(optionScore != 0){
                if(optionScore % 1 == 0){
                    score.setText((int)optionScore + "分");
                } else {
                    score.setText(optionScore + "分");
                }
            }
        }

        optionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time, so setOnOptionClickListener also affects
                // option views built before it was called.
                if(listener != null)
                    listener.onOptionClick(item.getString("path"), v);
                else {
                    ARouter.getInstance().build("/green/self_review_subpage")
                            .withString("path", item.getString("path"))
                            .withTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                            .navigation(context);
                }
            }
        });

        return optionView;
    }


    /**
     * Scores must be recomputed before the items are read, or the card totals would show stale
     * currentScore values. All views are removed first so cards are not duplicated.
     */
    public void refresh() {
        reviewData.computeScores();
        List<JSONObject> list = reviewData.getTopLevelItems();
        container.removeAllViews();
        for (JSONObject item : list) {
            container.addView(createItemView(item));
            container.addView(createDivider(8));
        }
    }

    public void setOnOptionClickListener(OnOptionClickListener listener){
        this.listener = listener;
    }

    public static abstract class OnOptionClickListener {
        public abstract void onOptionClick(String key, View v);
    }
}
