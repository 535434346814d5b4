// Stand-in for ImagePicker by jeasonlzy (com.lzy.imagepicker), written from the app's calls.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
