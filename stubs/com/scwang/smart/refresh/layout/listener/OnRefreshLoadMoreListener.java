// Stands in for SmartRefreshLayout's com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener.
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
