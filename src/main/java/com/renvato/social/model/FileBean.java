package com.renvato.social.model;

import java.io.File;

/**
 * A picked picture and the slot (type) it was picked for.
 */
public class FileBean {

    public File file;
    public int type;

    public FileBean(File file, int type) {
        this.file = file;
        this.type = type;
    }
}
