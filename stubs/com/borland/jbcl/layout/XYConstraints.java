/*
    Stand-in for JBuilder's XYConstraints (Borland's jbcl library, not served by Maven Central).
    It holds where XYLayout places one component: x, y, width and height; -1 for the
    width or height means the component's preferred one.
 */
package com.borland.jbcl.layout;

public class XYConstraints {
    public int x;
    public int y;
    public int width;
    public int height;

    public XYConstraints(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
