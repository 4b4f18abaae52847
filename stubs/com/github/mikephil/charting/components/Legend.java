// A stand-in for MPAndroidChart's Legend (not served by the registry): only its enabled flag is used.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
