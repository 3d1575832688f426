package com.alberia.lib_alberia.utils;

/**
 * The paging state of a request entity that builds its own parameters: the page asked for
 * (currentPage, from 1) and whether a page after the last loaded one may be asked for.
 */
public class CommonPageUtil {
    protected int currentPage = 0;
    private boolean canLoadMore = true;

    /** Back to page 1, with more pages to load. */
    public void toFirstPage() {
        currentPage = 1;
        canLoadMore = true;
    }

    public void toNextPage() {
        currentPage++;
    }

    /** Back one page after a page that did not come; never below page 1. */
    public void toPrePage() {
        if (currentPage > 1) currentPage--;
    }

    public boolean getCanLoadMore() {
        return canLoadMore;
    }

    public boolean getCanLoadMoreData() {
        return canLoadMore;
    }

    /** Takes the loaded page's isLastPage: after the last page there is nothing more to load. */
    public void setCanLoadMoreData(boolean isLastPage) {
        canLoadMore = !isLastPage;
    }
}
