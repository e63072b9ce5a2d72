package com.bytedance.sdk.openadsdk.mediation.core.model;

/**
 * Details a failed load may carry besides its error; the engine gives none yet.
 */
public class LoadResultDetail {
}
