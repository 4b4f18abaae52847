package com.galdelio.module_home.http.entries;

import g.c.b.y.c;

/**
 * Both values are strings and are null when unset, so parse them before arithmetic.
 */
public class EnergyEntry {

    @c("energy")
    private String energy;
    @c("siginDay")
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
