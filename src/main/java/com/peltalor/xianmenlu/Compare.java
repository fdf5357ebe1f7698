/*
 * Generic pair of predicates on one element: whether it counts as clicked and whether it holds.
 */
package com.peltalor.xianmenlu;

public interface Compare<E> {
    boolean isClick(E a);
    boolean isTrue(E a);
}
