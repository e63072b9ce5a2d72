package com.bytedance.sdk.openadsdk.mediation.core.model;

/**
 * 事件记录，由 {@link com.bytedance.sdk.openadsdk.mediation.store.EventStore} 保存和查询
 */
public class EventRecord {
}
