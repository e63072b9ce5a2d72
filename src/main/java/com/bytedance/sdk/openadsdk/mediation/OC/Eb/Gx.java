/*
 * Declares an interface that has no members of its own.
 */
package com.bytedance.sdk.openadsdk.mediation.OC.Eb;

public interface Gx {
}
