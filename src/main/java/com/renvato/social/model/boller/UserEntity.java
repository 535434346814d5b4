package com.renvato.social.model.boller;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A phone contact (name and mobile number), indexed by its name in the address book.
 */
public class UserEntity implements IndexableEntity {

    private String name;
    private String mobile;

    public UserEntity(String name, String mobile) {
        this.name = name;
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
    }
}
