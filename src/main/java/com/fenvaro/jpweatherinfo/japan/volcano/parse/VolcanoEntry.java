package com.fenvaro.jpweatherinfo.japan.volcano.parse;

/**
 * One entry of the JMA eqvol.xml Atom feed. Stored as JSON under these field names.
 */
public class VolcanoEntry {
    /** Title. */
    public String a;
    /** Link to the entry's XML report. */
    public String b;
    /** The entry's updated time as written in the feed. */
    public String c;
    /** Content text. */
    public String d;
    /** Kind from the report code in the link: 1 VFVO53, 2 VFVO52, 3 VFVO51, 10 VXSE53; 0 for none. */
    public int e;
}
