package com.bytedance.sdk.openadsdk.mediation.store;

import com.bytedance.sdk.openadsdk.mediation.core.model.EventRecord;

import java.util.List;

/**
 * 事件存储接口
 */
public interface EventStore {
    /**
     * 保存事件记录
     * @param eventRecord 事件记录
     */
    void saveEvent(EventRecord eventRecord);

    /**
     * 按条件和数量限制查询事件记录
     * @param placementId 查询条件
     * @param limit 查询数量限制
     * @return 事件记录列表
     */
    List<EventRecord> queryEvents(String placementId, int limit);
}
