/*
 * Stand-in for the Tencent GDT (YLH) ad SDK (an ad service no registry serves): the answer handle of a download confirmation. The stand-in starts no downloads.
 */
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
}
