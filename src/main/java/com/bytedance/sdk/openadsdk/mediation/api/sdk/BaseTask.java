/*
 * Declares an abstract base type with no members.
 */
package com.bytedance.sdk.openadsdk.mediation.api.sdk;

public abstract class BaseTask {
}
