/*
 * Builds the question page for one self-review item, found by path in a SelfReviewManager, as a
 * column of cards. Plain cards show a title, a description and a row of score buttons; multi cards
 * hold several such button rows, one per child. Each button press updates the visible selection
 * and stores the score in the manager through setItemScore. The three maps link each button group
 * to its key and, inside multi cards without isTotalScore, each child key to its siblings, so that
 * choosing a nonzero score in one child clears the others.
 */
package com.normezo.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.FlexboxLayout;
import com.normezo.common.AppUtils;
import com.normezo.download.SelfReviewManager;
import com.normezo.hotel.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 自测子页面选项
 */

public class SelfReviewSubpageBuilder {
    private Context context;
    private SelfReviewManager reviewData;
    // <parentKey, childKeys>
    HashMap<String, List<String>> childKeysByParent;
    // <chidKey, parentKey>
    HashMap<String, String> parentKeyByKey;
    // <key, buttons>
    HashMap<String, List<RadioButton>> groupButtons;

    /**
     * The maps are created before any card is built, because createItemView and buildOptions fill
     * them while cards are inflated. The path must resolve to an item that has a child array.
     */
    public SelfReviewSubpageBuilder(Context context, LinearLayout layout, SelfReviewManager reviewData, String path) {
        this.context = context;
        this.reviewData = reviewData;

        JSONObject item = this.reviewData.getItemByPath(path);
        JSONArray list = item.getJSONArray("child");

        groupButtons = new HashMap<>();
        parentKeyByKey = new HashMap<>();
        childKeysByParent = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            layout.addView(createItemView(list.getJSONObject(i)));
            layout.addView(createDivider(8));
        }
    }

    private View createDivider(int dpHeight) {
        View v = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(context, dpHeight));
        params.setMargins(AppUtils.dpToPx(context, 16), 0, AppUtils.dpToPx(context, 16), 0);
        v.setLayoutParams(params);
        return v;
    }

    private View createItemView(JSONObject item) {
        View itemView;
        // A missing isMulti flag counts as a plain card.
        if (item.containsKey("isMulti") && item.getBooleanValue("isMulti")) {
            itemView = LayoutInflater.from(context).inflate(R.layout.self_review_subpage_multi_item, null);

            TextView titleText = itemView.findViewById(R.id.selfReviewSubpageItemMultiTitleText);
            setTitle(titleText, item.getString("path"), item.getString("title"));
            LinearLayout contentLayout = itemView.findViewById(R.id.selfReviewSubpageItemMultiContentLayout);
            // Children of a multi card are registered as mutually exclusive siblings only when
            // isTotalScore is false. With it set, each child's buttons act independently.
            boolean totalScore = item.containsKey("isTotalScore") && item.getBooleanValue("isTotalScore");
            JSONArray childs = item.getJSONArray("child");
            for (int i = 0; i < childs.size(); i++) {
                JSONObject child = childs.getJSONObject(i);
                if (!totalScore) {
                    String keyParent = item.getString("path");
                    String keyChild = child.getString("path");
                    parentKeyByKey.put(keyChild, keyParent);
                    // The parent-to-children list grows one entry at a time, so children keep
                    // their JSON order.
                    List<String> childKeys = childKeysByParent.get(keyParent);
                    if (childKeys == null)
                        childKeys = new ArrayList<>();
                    childKeys.add(keyChild);
                    childKeysByParent.put(keyParent, childKeys);
                }
                contentLayout.addView(createMultiItemView(child));
            }
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.self_review_subpage_item, null);

            TextView titleText = itemView.findViewById(R.id.selfReviewSubpageItemTitleText);
            TextView descText = itemView.findViewById(R.id.selfReviewSubpageItemDescText);

            setTitle(titleText, item.getString("path"), item.getString("title"));
            descText.setText(item.getString("desc"));

            FlexboxLayout options = itemView.findViewById(R.id.selfReviewSubpageOptionListLayout);
            JSONArray childs = item.getJSONArray("child");
            String label = item.getString("label");
            double currentScore = item.getDoubleValue("currentScore");
            buildOptions(options, item.getString("path"), currentScore, childs, label);
        }
        return itemView;
    }


    /**
     * Shows the item key in green before the title by passing an HTML font tag through
     * Html.fromHtml.
     */
    private void setTitle(TextView titleText, String key, String realTitle) {
        String keyHtml = "<font color='#39861f'>" + key + "</font>";
        titleText.setText(Html.fromHtml(keyHtml + " " + realTitle));
    }

    /**
     * Options are added in reverse JSON order, so the last option appears first. The buttons sit
     * in a FlexboxLayout rather than a RadioGroup, so single selection is kept by hand in
     * updateChecked, using the Double value stored in each button's tag.
     */
    private void buildOptions(FlexboxLayout container, final String key, double currentScore, JSONArray list, String label) {
        List<RadioButton> btns = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            JSONObject option = list.getJSONObject(i);
            final RadioButton rb = new AppCompatRadioButton(context);
            final double value = option.getDoubleValue("value");
            String text = option.getString("key");
            // For whole values the key text loses its decimal part; for example, key 2.0 with
            // value 2 becomes 2. Trimmed text of four or more characters gets an 80dp button
            // instead of a 50dp one.
            if (value % 1 == 0) {
                text = text.split("\\.")[0];
            }
            rb.setText(text + label);
            rb.setBackgroundResource(R.drawable.radiobutton_preliminary_assessment);
            rb.setTag(value);
            rb.setButtonDrawable(null);
            rb.setTextColor(ContextCompat.getColorStateList(context, R.color.radiobutton_preliminary_assessment_text_color));
            rb.setGravity(Gravity.CENTER);
            int width = AppUtils.dpToPx(context, 50);
            if (text.length() >= 4)
                width = AppUtils.dpToPx(context, 80);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, AppUtils.dpToPx(context, 30));
            params.setMargins(AppUtils.dpToPx(context, 4), AppUtils.dpToPx(context, 4), AppUtils.dpToPx(context, 4), AppUtils.dpToPx(context, 4));
            rb.setLayoutParams(params);
            // The button whose value equals the stored currentScore starts checked, restoring an
            // earlier answer.
            if (value == currentScore)
                rb.setChecked(true);
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated first, which may zero the siblings' scores; only
                    // then is this key's own score stored.
                    updateChecked(key, value);
                    reviewData.setItemScore(key, value);
                }
            });
            btns.add(rb);
            container.addView(rb);
        }
        groupButtons.put(key, btns);
    }

    /**
     * A zero choice, or a key outside any exclusive multi card, just checks the matching button in
     * its own group. Otherwise each sibling under the same parent has its score set to 0 and its
     * 0-valued button checked, while the chosen group checks the matching value. With siblings a
     * and b, picking 3 in a stores 0 for b; a group with no 0 option ends with nothing checked.
     */
    private void updateChecked(String key, double value) {
        List<RadioButton> group = groupButtons.get(key);
        if (value == 0 || !parentKeyByKey.containsKey(key)) {
            for (RadioButton rb : group) {
                if ((double) rb.getTag() == value) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
            }
            return;
        }

        String parentKey = parentKeyByKey.get(key);
        List<String> childKeys = childKeysByParent.get(parentKey);
        for (String ck : childKeys) {
            List<RadioButton> otherGroup = groupButtons.get(ck);
            if (!key.equals(ck)) {
                reviewData.setItemScore(ck, 0.d);
                for (RadioButton rb : otherGroup) {
                    if ((double) rb.getTag() == 0) {
                        rb.setChecked(true);
                    } else {
                        rb.setChecked(false);
                    }
                }
            } else {
                for (RadioButton rb : otherGroup) {
                    if ((double) rb.getTag() == value) {
                        rb.setChecked(true);
                    } else {
                        rb.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * Builds one child row of a multi card. Its buttons are keyed by the child's own path, which
     * is the key updateChecked uses to find the siblings.
     */
    private View createMultiItemView(JSONObject item) {
        View optionView = LayoutInflater.from(context).inflate(R.layout.self_review_subpage_multi_item_option, null);
        TextView desc = optionView.findViewById(R.id.selfReviewSubpageItemMultiDescText);
        desc.setText(item.getString("desc"));

        FlexboxLayout options = optionView.findViewById(R.id.selfReviewSubpageMultiOptionListLayout);
        JSONArray childs = item.getJSONArray("child");
        String label = item.getString("label");
        double currentScore = item.getDoubleValue("currentScore");
        buildOptions(options, item.getString("path"), currentScore, childs, label);

        return optionView;
    }
}
