/*
 * Holds two text values from a response. Gson's SerializedName binds the JSON keys "energy" and
 * "siginDay" to the fields, so renaming a field leaves the keys unchanged.
 */
package com.galdelio.module_home.http.entries;

import com.google.gson.annotations.SerializedName;

public class EnergyEntry {

    @SerializedName("energy")
    private String energy;
    @SerializedName("siginDay")
    private String siginDay;

    public String getEnergy() {
        return energy;
    }

    public String getSiginDay() {
        return siginDay;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public void setSiginDay(String siginDay) {
        this.siginDay = siginDay;
    }
}
