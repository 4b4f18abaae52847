/*
 * Immutable holder that carries a file name, its text content and a loop flag together as one
 * value.
 */
package com.galdelio.module_home.home.teleprompter.event;

public class TelConfig {
    public final String fileName;
    public final String content;
    public final boolean loop;

    public TelConfig(String fileName,String content,boolean loop){
        this.fileName = fileName;
        this.content = content;
        this.loop = loop;
    }
}
