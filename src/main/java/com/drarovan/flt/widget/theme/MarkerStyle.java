package com.drarovan.flt.widget.theme;

/** A marker style: its strength (opacity, 0 to 1), bound to a theme setting for an owner. */
public class MarkerStyle {
    private Object source;
    private Object owner;
    private double strength = 1.0;

    /** Takes its values from the theme setting, for the owner. */
    public void bind(Object source, Object owner) {
        this.source = source;
        this.owner = owner;
    }

    public Object getSource() {
        return source;
    }

    public Object getOwner() {
        return owner;
    }

    public double getStrength() {
        return strength;
    }

    public void setStrength(double strength) {
        this.strength = Math.max(0, Math.min(1, strength));
    }

    public void init() {
        strength = 1.0;
    }
}
