/*
 * Emptiness checks that treat a null collection as empty, so callers need no separate null test.
 */
package com.bytedance.sdk.openadsdk.mediation.util;

import java.util.Collection;
import java.util.List;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return isEmpty(list);
    }
}
