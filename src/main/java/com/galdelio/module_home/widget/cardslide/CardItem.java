package com.galdelio.module_home.widget.cardslide;

/** One card of the slide panel. */
public class CardItem {
    public String name;
}
