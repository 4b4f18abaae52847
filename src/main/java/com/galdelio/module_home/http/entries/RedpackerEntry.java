/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.galdelio.module_home.http.entries;

public class RedpackerEntry {
}
