package com.alberia.lib_alberia.utils;

import android.util.ArrayMap;

/**
 * Where a paged list stands: the page asked for last (from 1), the page size, and whether a page
 * after the last loaded one may be asked for.
 */
public class CommonPageInfo extends CommonPageUtil {
    private final int pageSize = 10;

    /** Goes back to page 1 and gives its number, for a refresh. */
    public int getFirstPage() {
        toFirstPage();
        return currentPage;
    }

    /** Goes to the next page and gives its number, for loading more. */
    public int getNeedLoadPageNum() {
        toNextPage();
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    /** The paging keys of a request: pageNum (at least 1) and pageSize. */
    public ArrayMap<String, Object> getParams() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pageNum", Math.max(currentPage, 1));
        params.put("pageSize", pageSize);
        return params;
    }
}
