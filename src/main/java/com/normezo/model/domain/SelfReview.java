/*
 * Groups three lists: integers under base_infos, doubles under self_evaluations, and strings under
 * items. The accessors pass the list reference itself rather than a copy, so changes made through
 * either holder show up in the other. Each list stays null when its key is absent.
 */
package com.normezo.model.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SelfReview {

    /**
     * 基本信息
     */
    @JSONField(name = "base_infos")
    List<Integer> baseInfos;

    /**
     * 自评项目和份数
     */
    @JSONField(name = "self_evaluations")
    List<Double> selfEvaluations;

    List<String> items;

    public List<Integer> getBaseInfos() {
        return baseInfos;
    }

    public List<String> getItems() {
        return items;
    }

    public List<Double> getSelfEvaluations() {
        return selfEvaluations;
    }

    public void setBaseInfos(List<Integer> baseInfos) {
        this.baseInfos = baseInfos;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setSelfEvaluations(List<Double> selfEvaluations) {
        this.selfEvaluations = selfEvaluations;
    }
}
