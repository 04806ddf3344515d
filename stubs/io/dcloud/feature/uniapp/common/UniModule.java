// Stand-in for the uni-app SDK: the module base; the host sets mUniSDKInstance and hands on results.
package io.dcloud.feature.uniapp.common;

import android.content.Intent;
import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {
    public UniSDKInstance mUniSDKInstance;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
