// Stand-in for material's MaterialButtonToggleGroup, which only hands itself to a callback.
package com.google.android.material.button;

public class MaterialButtonToggleGroup {}
