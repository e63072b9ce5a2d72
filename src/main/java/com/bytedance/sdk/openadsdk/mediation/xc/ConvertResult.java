package com.bytedance.sdk.openadsdk.mediation.xc;

/**
 * What a {@link com.bytedance.sdk.openadsdk.mediation.xc.converter.Converter} makes of a list of
 * mediation body entries.
 */
public class ConvertResult {
}
