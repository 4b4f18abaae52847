/*
 * Keeps a single static stream address reachable from anywhere in the process.
 */
package com.galdelio.module_live.arouter;

public class PlayerUrlHolder {

  /** 待播放的流地址. */
  public static String playUrl;
}
