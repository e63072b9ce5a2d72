/*
 * Groups TestCase entries under a title and a type; type has a setter but no getter here, and
 * items stays null until setItems is called.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.model;

import java.util.List;

//一个条目
public class TestGroup {

    private int type;

    private String title;

    private List<TestCase> items;

    public void setType(int type) {
        this.type = type;
    }

    public List<TestCase> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<TestCase> items) {
        this.items = items;
    }
}
