/*
    Stand-in for JBuilder's XYLayout (Borland's jbcl library, not served by Maven Central).
    It places each component at the x and y of its XYConstraints, with their width and
    height, or the component's preferred width or height where the constraint gives -1.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;

public class XYLayout implements LayoutManager2 {
    private HashMap<Component, XYConstraints> constraints = new HashMap<Component, XYConstraints>();

    public void addLayoutComponent(Component component, Object constraint) {
        constraints.put(component, (XYConstraints)constraint);
    }

    public void addLayoutComponent(String name, Component component) {
    }

    public void removeLayoutComponent(Component component) {
        constraints.remove(component);
    }

    /*
        The place of one component inside the container's insets
     */
    private Rectangle boundsOf(Component component, Insets insets) {
        XYConstraints c = constraints.get(component);
        Dimension preferred = component.getPreferredSize();
        return new Rectangle(insets.left + c.x, insets.top + c.y,
                             c.width < 0 ? preferred.width : c.width,
                             c.height < 0 ? preferred.height : c.height);
    }

    public void layoutContainer(Container parent) {
        Insets insets = parent.getInsets();
        for (Component component : parent.getComponents())
            component.setBounds(boundsOf(component, insets));
    }

    /*
        The extent of all that is placed
     */
    public Dimension preferredLayoutSize(Container parent) {
        Insets insets = parent.getInsets();
        Dimension size = new Dimension(0, 0);
        for (Component component : parent.getComponents()) {
            Rectangle r = boundsOf(component, insets);
            size.width = Math.max(size.width, r.x + r.width);
            size.height = Math.max(size.height, r.y + r.height);
        }
        size.width += insets.right;
        size.height += insets.bottom;
        return size;
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container parent) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container parent) {
        return 0.5f;
    }

    public void invalidateLayout(Container parent) {
    }
}
