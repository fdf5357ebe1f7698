/*
 * Holds one static flag, isSuccess, read elsewhere as the verification result.
 */
package com.peltalor.xianmenlu;

/**
 * The device check. While it is not verified, ads gate the unlocks and no daily ad credits are
 * given.
 */
public class VerifyDevice {
    static boolean isSuccess;
}
