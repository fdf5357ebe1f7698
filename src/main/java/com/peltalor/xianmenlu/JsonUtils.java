/*
 * Declares an empty class with no fields or methods.
 */
package com.peltalor.xianmenlu;

public class JsonUtils {
}
