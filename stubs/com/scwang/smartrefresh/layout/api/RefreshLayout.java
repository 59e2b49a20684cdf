// Stands in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout 1.x, not served
// by Maven Central): the pull-to-refresh / load-more container, as passed to its listener.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
