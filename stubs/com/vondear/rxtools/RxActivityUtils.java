// Stand-in for RxTools by vondear (com.vondear.rxtools), written from the app's calls.
package com.vondear.rxtools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class RxActivityUtils {

    /** Starts cls with the bundle as extras. */
    public static void skipActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
