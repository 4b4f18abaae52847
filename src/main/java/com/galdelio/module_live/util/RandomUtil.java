/*
 * Picks a random int using a new Random on each call, and returns 0 rather than min when max is
 * not above min.
 */
package com.galdelio.module_live.util;

import java.util.Random;

public class RandomUtil {

    /**
     * 随机获取[min,max)之间的整数
     */
    public static int randomInt(int min, int max) {
        if (max > min) {
            Random random = new Random();
            // For example, with min 3 and max 7, nextInt(4) gives 0 to 3, and adding 3 gives 3 to
            // 6.
            return random.nextInt(max - min) + min;
        } else {
            return 0;
        }
    }

}
