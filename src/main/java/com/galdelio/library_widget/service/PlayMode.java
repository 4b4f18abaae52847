/*
 * Play modes with stored int codes. valueOf(int) maps 2 to SINGLE and any other code, including
 * unknown ones, to LOOP.
 */
package com.galdelio.library_widget.service;

public enum PlayMode {
    /**
     * 列表循环
     */
    LOOP(0),
    /**
     * 单曲循环
     */
    SINGLE(2);

    private int value;

    PlayMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static PlayMode valueOf(int value) {
        switch (value) {
            case 2:
                return SINGLE;
            default:
                return LOOP;
        }
    }
}
