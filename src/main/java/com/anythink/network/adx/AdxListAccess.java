/*
 * itemAt returns list.get(index); an index outside 0 to size - 1 throws IndexOutOfBoundsException.
 */
package com.anythink.network.adx;

import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxListAccess {
    public static Object itemAt(List list, int index) { return list.get(index); }
}
