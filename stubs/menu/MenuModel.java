// Stand-in for androidx's MenuBuilder, which the menu callback only receives.
package menu;

public class MenuModel {}
