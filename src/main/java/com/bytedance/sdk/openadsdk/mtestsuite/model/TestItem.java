/*
 * Describes one check shown in the test suite, with display text, numeric attributes and an order
 * used for sorting. compareTo and compareOrder rank items by order alone, so a list of items sorts
 * ascending by that field. flag is the value CheckerFactory reads to pick an ad provider.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.model;

import java.io.Serializable;

public class TestItem implements Serializable, Comparable {

    private String title;//标题

    private String summary;//描述

    private int type;

    private int flag;

    /**
     * code is write-only in this class: it has a setter but no getter.
     */
    private int code;

    private String detail;

    private String message;

    private int order;

    private int level;

    private int count;

    private int priority;

    private int weight;

    public int getWeight() {
        return weight;
    }

    public String getDetail() {
        return detail;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * The argument is cast to TestItem, so comparing with any other type throws
     * ClassCastException; a null argument passes the cast and ranks this item greater.
     */
    @Override
    public int compareTo(Object o) {
        return compareOrder((TestItem) o);
    }

    public String getMessage() {
        return message;
    }
    public int getCount() {
        return count;
    }
    public int getLevel() {
        return level;
    }
    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Only type values 1 and 2 count as valid; an unset type is 0 and fails.
     */
    public boolean isValidType() {
        return type == 1 || type == 2;
    }

    public int getFlag() {
        return flag;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int compareOrder(TestItem another) {
        // Example: order 2 against order 5 gives -1, and order 5 against 2 gives 1. Equal orders
        // give 0, so a stable sort keeps such items in their input order.
        if (another == null) return 1;
        if (this.order > another.getOrder()) {
            return 1;
        } else if (this.order < another.getOrder()) {
            return -1;
        }
        return 0;
    }
}
