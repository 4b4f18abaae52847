package com.galdelio.module_live.widget.effect;

/**
 * Controls the gift effects shown over a replay room.
 */
public class EffectController {
}
