/*
 * Holds an image path; toString prints it in the form BitmapBean [path=...].
 */
package com.galdelio.module_mall.bitmap;

/**
 * @desc 图片bean类
 */
public class BitmapBean2 {

    //图片的路径
    private String path;

    public String getPath() {
        return path;
    }
    @Override
    public String toString() {
        return "BitmapBean [path=" + path + "]";
    }
}
