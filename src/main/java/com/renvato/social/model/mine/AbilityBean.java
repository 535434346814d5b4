package com.renvato.social.model.mine;

/**
 * The six ability values drawn on the ability map, in the order attack (进攻), stamina (体能),
 * skill (技巧), assist (助攻), guard (防守), body (身体).
 */
public class AbilityBean {

    public int attack;
    public int stamina;
    public int skill;
    public int assist;
    public int guard;
    public int body;

    public AbilityBean(int attack, int stamina, int skill, int assist, int guard, int body) {
        this.attack = attack;
        this.stamina = stamina;
        this.skill = skill;
        this.assist = assist;
        this.guard = guard;
        this.body = body;
    }
}
