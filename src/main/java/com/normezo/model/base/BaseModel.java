package com.normezo.model.base;

/**
 * 模型的抽象
 */

public interface BaseModel {
}
