package refresh;

/**
 * A pull-to-refresh / load-more container, as passed to RefreshLoadMoreListener.
 */
public interface RefreshLayout {
}
