// Stand-in for material's SideSheetBehavior: l the sheet width, m the parent edge, n the inner margin.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public int l;
    public int m;
    public int n;
}
