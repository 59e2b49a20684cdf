package pager;

/**
 * Page events of a one-page-at-a-time RecyclerView.
 */
public interface ViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
