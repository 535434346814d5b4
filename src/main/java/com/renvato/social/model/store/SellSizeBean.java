/*
 * Holds one size option: the size text, an id, the expected price as text, a common size id and a
 * money id. All five are set by the constructor and exposed through getters and setters. The
 * fields are also public, so callers can bypass the accessors.
 */
package com.renvato.social.model.store;

public class SellSizeBean {
    public String shoesize ;
    public int   id ;
    public String   ExpectMoney ;
    public int CommonsizeId ;

    public String getShoesize() {
        return shoesize;
    }

    public void setShoesize(String shoesize) {
        this.shoesize = shoesize;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExpectMoney() {
        return ExpectMoney;
    }

    /**
     * Assigns without "this." because the field ExpectMoney differs in case from the parameter
     * expectMoney, so the names don't clash.
     */
    public void setExpectMoney(String expectMoney) {
        ExpectMoney = expectMoney;
    }

    public int getCommonsizeId() {
        return CommonsizeId;
    }

    public void setCommonsizeId(int commonsizeId) {
        CommonsizeId = commonsizeId;
    }

    public int getMoneyId() {
        return moneyId;
    }

    public void setMoneyId(int moneyId) {
        this.moneyId = moneyId;
    }

    /**
     * moneyId is separate from both id and CommonsizeId and is passed last to the constructor.
     */
    public int moneyId ;  //钱Id

    public SellSizeBean(String shoesize, int id, String expectMoney, int commonsizeId, int moneyId) {
        this.shoesize = shoesize;
        this.id = id;
        ExpectMoney = expectMoney;
        CommonsizeId = commonsizeId;
        this.moneyId = moneyId;
    }
}
