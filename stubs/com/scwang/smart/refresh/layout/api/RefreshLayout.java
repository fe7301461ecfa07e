// Stands in for SmartRefreshLayout's com.scwang.smart.refresh.layout.api.RefreshLayout: the layout as handed to its listeners.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
