/*
 * One drop entry: item id, level, probability threshold and count, which defaults to one.
 */
package com.peltalor.xianmenlu;

public class DropList {
    int id;
    int level;
    int probability;
    int number = 1;
}
