/*
 * Carries one string field, nu, read through getNu.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class LogisticsEntry implements Serializable {
    private String nu;
    public String getNu() { return nu; }
}
