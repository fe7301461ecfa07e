// Stand-in for the Kuaishou SDK: its resource ids, which in a real build are merged into the app's resources.
package com.kwad.sdk;

public final class R {
    public static final class id {
        public static final int root = com.drama.funwatch.R.id.root;
    }
}
