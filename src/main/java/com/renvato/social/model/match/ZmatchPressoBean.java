/*
 * Holds two paired sides (teamemblem, id and name suffixed 1 or 2) plus a shared bifen and status.
 * These are the same eight public fields PerformerBean has, without time, itemType and zu. There
 * are no accessors, so callers read the fields directly.
 */
package com.renvato.social.model.match;

public class ZmatchPressoBean {
    public String bifen;
    public String teamemblem1;
    public int id1;
    public String teamemblem2;
    public int id2;
    public String name1;
    public String name2;
    public String status;

    /**
     * This is the only constructor, so every instance needs all eight values. Six of them are
     * Strings, so swapped positions, such as name1 and name2, still compile.
     */
    public ZmatchPressoBean(String bifen, String teamemblem1, int id1, String teamemblem2, int id2, String name1, String name2, String status) {
        this.bifen = bifen;
        this.teamemblem1 = teamemblem1;
        this.id1 = id1;
        this.teamemblem2 = teamemblem2;
        this.id2 = id2;
        this.name1 = name1;
        this.name2 = name2;
        this.status = status;
    }
}
