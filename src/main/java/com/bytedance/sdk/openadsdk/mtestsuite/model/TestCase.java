/*
 * Holds one test case: a status code, a title, a position index and the TestItem entries it
 * contains.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//一个用例
public class TestCase implements Serializable {

    //状态描述
    private int status;

    //标题
    private String title;

    //项目索引
    private int index;

    /**
     * Starts as an empty list, so getItems is non-null until setItems replaces it. getItems
     * returns this list itself, so changes made through it alter the case.
     */
    private ArrayList<TestItem> items = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }

    public List<TestItem> getItems() {
        return items;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(ArrayList<TestItem> items) {
        this.items = items;
    }
}
