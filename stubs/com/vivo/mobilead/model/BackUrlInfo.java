// Stand-in for the vivo ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.vivo.mobilead.model;

// Where a landing page returns to; the placeholder opens no landing page.
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
