// Stand-in for Luban (top.zibin.luban), written from the app's calls.
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Image compression is not done here: get() hands back the loaded files unchanged. */
public class Luban {

    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {
        private List<File> files = new ArrayList<>();

        public Builder setTargetDir(String targetDir) {
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            return this;
        }

        public Builder load(List<File> files) {
            this.files = files;
            return this;
        }

        /** A new list holding the same files. */
        public List<File> get() throws IOException {
            return new ArrayList<>(files);
        }
    }
}
