package com.normezo.view.apply;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 图片上传视图协议
 */
public interface ImageUploadView {

    /**
     * 显示图片
     *
     * @param valueId 原来的图片ID值
     * @param source  本地图片资源
     * @param imgId   需要更新图片的映射ID
     * @param tag     需要更新图片大图的资源列表位置
     */
    void showImage(int valueId, Bitmap source, List<Integer> imgId, int tag);

    /**
     * 显示酒店名称
     *
     * @param name
     */
    void showHotelName(String name);
}
