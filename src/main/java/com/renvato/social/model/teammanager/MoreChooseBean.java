package com.renvato.social.model.teammanager;

/**
 * A room picked for joining with the same lineup: room id, the user's entry (ranks) and the
 * tickets it costs.
 */
public class MoreChooseBean {

    public String id;
    public int ranks;
    public int juanNumber;

    public MoreChooseBean(String id, int ranks, int juanNumber) {
        this.id = id;
        this.ranks = ranks;
        this.juanNumber = juanNumber;
    }
}
