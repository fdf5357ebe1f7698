/*
 * Declares an empty public class with no fields or methods.
 */
package com.peltalor.xianmenlu;

public class SaveJson {}
