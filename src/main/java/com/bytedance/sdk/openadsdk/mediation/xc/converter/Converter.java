/*
 * Defines one generic operation that turns a list of T items into one ConvertResult.
 */
package com.bytedance.sdk.openadsdk.mediation.xc.converter;

import com.bytedance.sdk.openadsdk.mediation.xc.ConvertResult;

import java.util.List;

/**
 * @description：转换接口
 */
public interface Converter<T> {
    ConvertResult convert(List<T> mediationBody);
}
