package com.alberia.lib_alberia.entity;

import java.util.ArrayList;

/**
 * One page of a list: its records, the page number (current, from 1), the page size, the number
 * of pages and of records.
 */
public class PageCommonEntity<T> {
    private ArrayList<T> records;
    private int current = 1;
    private int size;
    private int pages;
    private int total;

    public ArrayList<T> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<T> records) {
        this.records = records;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public boolean isFirstPage() {
        return current <= 1;
    }

    /** No page after this one (an empty list has none either). */
    public boolean isLastPage() {
        return current >= pages;
    }
}
