/*
 * Holds a scoring form parsed from the self_review.json asset as a tree of JSON items, and
 * converts between that tree and SelfReview objects. load builds the shared instance, indexing
 * top-level items by id and nested items by path. applyReview writes incoming scores onto the
 * tree, computeScores rolls them up level by level, and buildReview flattens the tree back into
 * parallel key and score lists. Scores live inside the JSON objects as currentScore, so every
 * method shares that mutable state.
 */
package com.normezo.download;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.normezo.common.FileUtil;
import com.normezo.model.domain.SelfReview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class SelfReviewManager {

    /**
     * Replaced by each load call; getInstance returns null until load has run.
     */
    private static SelfReviewManager instance;

    /**
     * Every nested item carrying a path, in document order; top-level items are not included.
     */
    LinkedHashMap<String, JSONObject> itemsByPath;

    /**
     * Top-level items keyed by id, in document order.
     */
    LinkedHashMap<String, JSONObject> topLevelItems;

    private double totalScore = 0;

    HashMap<String, String> baseInfoDefaults;

    /**
     * Maps a tree path to a second key under which buildReview also reports the same score.
     */
    HashMap<String, String> aliasMap;

    /**
     * Maps a key from an incoming review to a tree path that applyReview also fills.
     */
    HashMap<String, String> reverseAliasMap;
    private String name;

    private SelfReviewManager(JSONObject json) {
        this.name = json.getString("name");
        topLevelItems = new LinkedHashMap<>();
        itemsByPath = new LinkedHashMap<>();

        // Expects an "item" array whose entries each have an id and a child array.
        JSONArray array = json.getJSONArray("item");
        for (int i = 0; i < array.size(); i++) {
            JSONObject top = array.getJSONObject(i);
            topLevelItems.put(top.getString("id"), top);
            indexByPath(top.getJSONArray("child"));
        }
    }

    public static SelfReviewManager getInstance() {
        return instance;
    }

    public static SelfReviewManager load(Context context) {
        String jsonString = FileUtil.readAssetFile("self_review.json", context);
        JSONObject json = JSONObject.parseObject(jsonString);
        instance = new SelfReviewManager(json);
        return instance;
    }

    /**
     * Recurses depth first; a child without a path is skipped together with its whole subtree, so
     * none of its descendants are indexed.
     */
    private void indexByPath(JSONArray children) {
        for (int i = 0; i < children.size(); i++) {
            JSONObject child = children.getJSONObject(i);
            if (child.containsKey("path")) {
                itemsByPath.put(child.getString("path"), child);
                if (child.containsKey("child")) {
                    indexByPath(child.getJSONArray("child"));
                }
            }
        }
    }

    /**
     * Keys 1.1 to 1.12 mark which paths buildReview copies into the base info list; the values are
     * not read.
     */
    private HashMap<String, String> getBaseInfoMap() {
        if (baseInfoDefaults == null) {
            baseInfoDefaults = new HashMap<>();
            baseInfoDefaults.put("1.1", "1");
            baseInfoDefaults.put("1.2", "1");
            baseInfoDefaults.put("1.3", "1");
            baseInfoDefaults.put("1.4", "1");
            baseInfoDefaults.put("1.5", "1");
            baseInfoDefaults.put("1.6", "1");
            baseInfoDefaults.put("1.7", "1");
            baseInfoDefaults.put("1.8", "1");
            baseInfoDefaults.put("1.9", "1");
            baseInfoDefaults.put("1.10", "1");
            baseInfoDefaults.put("1.11", "1");
            baseInfoDefaults.put("1.12", "1");
        }
        return baseInfoDefaults;
    }

    private HashMap<String, String> getAliasMap() {
        if (aliasMap == null) {
            aliasMap = new HashMap<>();
            aliasMap.put("3.1.1", "3.1");
            aliasMap.put("3.1.2", "3.2");
            aliasMap.put("3.1.3", "3.3");
            aliasMap.put("3.1.4", "3.4");
            aliasMap.put("3.1.5", "3.5");
            aliasMap.put("3.1.6", "3.6");
            aliasMap.put("3.1.7", "3.7");
            aliasMap.put("3.1.8", "3.8");

            aliasMap.put("4.4.1.1", "4.4.1");
            aliasMap.put("4.4.1.2", "4.4.2");
            aliasMap.put("4.4.1.3", "4.4.3");

            aliasMap.put("6.1.1.1", "6.1.1");
            aliasMap.put("6.1.1.2", "6.1.2");

            aliasMap.put("7.1.1", "7.1");
            aliasMap.put("7.1.2", "7.2");
            aliasMap.put("7.1.3", "7.3");
            aliasMap.put("7.1.3.1", "7.3.1");
            aliasMap.put("7.1.3.2", "7.3.2");
            aliasMap.put("7.1.4", "7.4");
            aliasMap.put("7.1.5", "7.5");
            aliasMap.put("7.1.6", "7.6");
            aliasMap.put("7.1.7", "7.7");
            aliasMap.put("7.1.8", "7.8");
            aliasMap.put("7.1.9", "7.9");
            aliasMap.put("7.1.9.1", "7.9.1");
            aliasMap.put("7.1.9.2", "7.9.2");
            aliasMap.put("7.1.9.3", "7.9.3");

            aliasMap.put("8.1.1", "8.1");
            aliasMap.put("8.1.2", "8.2");
            aliasMap.put("8.1.2.1", "8.2.1");
            aliasMap.put("8.1.2.2", "8.2.2");
            aliasMap.put("8.1.2.3", "8.2.3");
            aliasMap.put("8.1.3", "8.3");
            aliasMap.put("8.1.4", "8.4");
            aliasMap.put("8.1.5", "8.5");
            aliasMap.put("8.1.6", "8.6");
            aliasMap.put("8.1.7", "8.7");
        }
        return aliasMap;
    }

    /**
     * Inverts the alias table, so 3.1 maps back to 3.1.1, then adds keys starting with 5 that have
     * no forward alias.
     */
    private HashMap<String, String> getReverseAliasMap() {
        if (reverseAliasMap == null) {
            reverseAliasMap = new HashMap<>();
            HashMap<String, String> map = getAliasMap();
            for (String key : map.keySet()) {
                reverseAliasMap.put(map.get(key), key);
            }

            // Both 5.1.1 and 5.1.2 resolve to the same path, 5.1.1.
            reverseAliasMap.put("5.1.1", "5.1.1");
            reverseAliasMap.put("5.1.2", "5.1.1");
            reverseAliasMap.put("5.2", "5.2.1");
            reverseAliasMap.put("5.3.1", "5.3.1.1");
            reverseAliasMap.put("5.3.2", "5.3.1.2");
            reverseAliasMap.put("5.5", "5.5.1");
            reverseAliasMap.put("5.6", "5.6.1");
            reverseAliasMap.put("5.7", "5.7.1");
            reverseAliasMap.put("5.8", "5.8.1");
            reverseAliasMap.put("5.9", "5.9.1");
            reverseAliasMap.put("5.10", "5.10.1");
            reverseAliasMap.put("5.11", "5.11.1");
            reverseAliasMap.put("5.13", "5.13.1");
        }
        return reverseAliasMap;
    }

    public JSONObject getItemByPath(String path) {
        return itemsByPath.get(path);
    }

    public void applyReview(SelfReview review) {
        List<Integer> baseInfos = review.getBaseInfos();
        // Base info entry i goes to path 1.(i+1), so index 0 fills 1.1.
        for (int i = 0; i < baseInfos.size(); i++) {
            setItemScore("1." + (i + 1), baseInfos.get(i));
        }

        List<String> items = review.getItems();
        // items and selfEvaluations are read as parallel lists matched by index.
        List<Double> selfEvaluations = review.getSelfEvaluations();
        HashMap<String, String> reverseAliasMap = getReverseAliasMap();
        for (int i = 0; i < items.size(); i++) {
            setItemScore(items.get(i), selfEvaluations.get(i));
            // A key with a reverse alias is written twice, e.g. 3.1 sets path 3.1 if indexed and
            // also 3.1.1.
            if (reverseAliasMap.containsKey(items.get(i))) {
                setItemScore(reverseAliasMap.get(items.get(i)), selfEvaluations.get(i));
            }
        }
    }

    public void setItemScore(String path, double score) {
        // Paths not in the index are ignored without error.
        if (itemsByPath.containsKey(path)) {
            itemsByPath.get(path).fluentPut("currentScore", score);
        }
    }

    /**
     * Rolls scores up from the deepest level: a multi-choice grandchild becomes the max of its
     * children, or their sum when isTotalScore is set; each child with children becomes the sum of
     * its grandchildren, and each top-level item the sum of its children. Missing currentScore
     * values count as 0.
     */
    public void computeScores() {
        totalScore = 0;
        for (String id : topLevelItems.keySet()) {
            JSONObject item = topLevelItems.get(id);
            double sum = 0;
            JSONArray children = item.getJSONArray("child");
            for (int i = 0; i < children.size(); i++) {
                JSONObject child = children.getJSONObject(i);
                if (child.containsKey("child")) {
                    double grandSum = 0;
                    JSONArray grandchildren = child.getJSONArray("child");
                    for (int ii = 0; ii < grandchildren.size(); ii++) {
                        JSONObject grandChild = grandchildren.getJSONObject(ii);
                        if (grandChild.containsKey("isMulti") && grandChild.getBooleanValue("isMulti")) {
                            // Starting at 0 keeps the max from going below 0; children scoring 2,
                            // 5 and 3 give 5 as max or 10 as total.
                            double max = 0;
                            JSONArray greatGrandchildren = grandChild.getJSONArray("child");
                            boolean isTotalScore = grandChild.containsKey("isTotalScore") && grandChild.getBooleanValue("isTotalScore");
                            for (int x = 0; x < greatGrandchildren.size(); x++) {
                                JSONObject greatChild = greatGrandchildren.getJSONObject(x);
                                double current = greatChild.getDoubleValue("currentScore");
                                if (isTotalScore) {
                                    max += current;
                                } else if (current > max) {
                                    max = current;
                                }
                            }
                            grandSum += max;
                            grandChild.fluentPut("currentScore", max);
                        } else {
                            grandSum += grandChild.getDoubleValue("currentScore");
                        }
                    }
                    // A sum above the child's total leaves its previous currentScore in place.
                    if (grandSum <= child.getDoubleValue("total")) {
                        child.fluentPut("currentScore", grandSum);
                    }
                }
                // Children without their own children contribute their stored score unchanged.
                sum += child.getDoubleValue("currentScore");
            }

            // The same cap applies here; an item over its total also adds nothing to totalScore.
            if (sum <= item.getDoubleValue("total")) {
                item.fluentPut("currentScore", sum);
                totalScore += sum;
            }
        }
    }

    public double getTotalScore() {
        return totalScore;
    }

    /**
     * Recomputes scores first, then emits every indexed path, its alias if any, and each top-level
     * id with its score.
     */
    public SelfReview buildReview() {
        computeScores();
        SelfReview review = new SelfReview();
        List<Integer> baseInfo = new ArrayList<>();
        HashMap<String, Double> items = new HashMap<>();

        HashMap<String, String> aliasMap = getAliasMap();
        HashMap<String, String> baseDefaults = getBaseInfoMap();

        for (String path : itemsByPath.keySet()) {
            double score = itemsByPath.get(path).getDoubleValue("currentScore");
            items.put(path, score);
            // baseInfo follows itemsByPath order, which is document order, and each score is
            // truncated to int, e.g. 1.9 becomes 1.
            if (baseDefaults.containsKey(path)) {
                baseInfo.add((int) score);
            }

            if (aliasMap.containsKey(path)) {
                items.put(aliasMap.get(path), score);
            }

            // Path 5.1 is also reported as 5.1.2 when its score is exactly 5 and as 5.1.1 when
            // exactly 7; other scores add neither.
            if (path.equals("5.1")) {
                if (score == 5) {
                    items.put("5.1.2", score);
                } else if (score == 7) {
                    items.put("5.1.1", score);
                }
            }
        }

        // Top-level ids are added last and overwrite any equal key written above.
        for (String id : topLevelItems.keySet()) {
            items.put(id, topLevelItems.get(id).getDoubleValue("currentScore"));
        }

        review.setBaseInfos(baseInfo);
        // Keys and values come from the same unmodified HashMap, so they iterate in matching order
        // and index i pairs a key with its score.
        review.setItems(new ArrayList<String>() {{
            addAll(items.keySet());
        }});
        review.setSelfEvaluations(new ArrayList<>(items.values()));

        return review;
    }

    /**
     * A new list in document order, but holding the live JSON objects, so changes to them alter
     * the manager's state.
     */
    public List<JSONObject> getTopLevelItems() {
        List<JSONObject> items = new ArrayList<>();
        for (String id : topLevelItems.keySet()) {
            items.add(topLevelItems.get(id));
        }
        return items;
    }

    public String getName() {
        return name;
    }
}
