/* Stand-in for the mediation core's own-ad (offer) module: show/click info of an offer view (a, b: click position; c: a third value) (an ad service; not served by a registry). */
package com.anythink.basead.e;

public class h {
    public int a;
    public int b;
    public int c;
}
