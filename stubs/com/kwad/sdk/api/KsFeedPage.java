// Stand-in for the Kuaishou SDK: a feed page (the project only holds it).
package com.kwad.sdk.api;

public class KsFeedPage {
}
