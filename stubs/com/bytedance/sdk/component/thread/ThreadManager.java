/*
 * Stand-in for the thread manager of the SDK maker's component library, which cannot be had
 * here. ThreadUtil only locks on its class.
 */
package com.bytedance.sdk.component.thread;

public class ThreadManager {
}
