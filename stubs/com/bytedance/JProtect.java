/*
 * Stand-in for the SDK maker's build-protection marker: the real annotation only tells their
 * code-protection build step which methods to shield, and has no effect at run time.
 */
package com.bytedance;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE, ElementType.CONSTRUCTOR})
public @interface JProtect {
}
