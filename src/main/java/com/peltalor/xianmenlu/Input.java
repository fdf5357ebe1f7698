/*
 * Callback that receives a typed number both as a double and as an int; Run is an optional hook
 * that does nothing unless overridden.
 */
package com.peltalor.xianmenlu;

public interface Input {
    void withInt(int num);
    void withDouble(double num);
    default void Run(int type,Runnable run){};
}
