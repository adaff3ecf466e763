package com.traffic.helper;

/**
 * One city of the e-challan grid: its name, its icon (a drawable id) and its site.
 */
public class OperatorItem {
    public String name;
    /**
     * A drawable resource id, which the grid passes to setImageResource.
     */
    public int icon;
    public String url;

    public OperatorItem(String name, int icon, String url) {
        this.name = name;
        this.icon = icon;
        this.url = url;
    }
}
