/*
 * Holds one search keyword, keyWord, as a String with a getter and a setter.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class PopularSearchesEntry implements Serializable {
    private String keyWord;
    public String getKeyWord() { return keyWord; }
    public void setKeyWord(String keyWord) { this.keyWord = keyWord; }
}
