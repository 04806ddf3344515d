/*
 * Lets JavaScript ask Android to exempt this app from battery optimizations.
 * requestBatteryPermission saves the JS callback in a field. If the app is already exempt, it
 * answers at once; otherwise it opens the system exemption prompt. onActivityResult later reports
 * the prompt's result code and the rechecked exemption status through that same saved callback.
 * Only one callback is kept, so a second request made before the prompt returns replaces the
 * first.
 */
package com.obtelix.battery_permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class BatteryPermission extends UniModule {

    String TAG = "BatteryPermission";

    /**
     * This code lets onActivityResult recognize the return from the exemption prompt; results with
     * any other request code are ignored.
     */
    public static int REQUEST_CODE=1000;
    UniJSCallback permissionCallback;


    @UniJSMethod(uiThread = true)
    public  void requestBatteryPermission(UniJSCallback callback){
        Log.e(TAG,"requestBatteryPermission--");
        // The callback is kept so onActivityResult can answer later, and any callback still
        // waiting is overwritten.
        permissionCallback = callback;

        Context context = mUniSDKInstance.getContext();

        String packageName = context.getPackageName();
        PowerManager pm = (PowerManager) context
                .getSystemService(Context.POWER_SERVICE);
        boolean ignored = pm.isIgnoringBatteryOptimizations(packageName);
        if (ignored) {
            Log.e(TAG,"BatteryPermission hasIgnored");
            if (permissionCallback != null) {
                JSONObject data = new JSONObject();
                // The value -1000 marks that no prompt was shown, which separates this case from a
                // result code sent back by the settings page.
                data.put("resultCode", -1000);
                data.put("ignored",true);//表示已经添加到白名单中
                permissionCallback.invoke(data);
            }
        } else {


            // No callback is invoked on this branch; the answer comes through onActivityResult
            // after the prompt closes. The cast below requires the instance context to be an
            // Activity.
            Intent batteryOptimizationIntent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            batteryOptimizationIntent.setData(Uri.parse("package:" + packageName));
            ((Activity) mUniSDKInstance.getContext()).startActivityForResult(batteryOptimizationIntent, REQUEST_CODE);

        }




    }

    /**
     * @param resultCode 设置页面返回的结果码,原样回传给 JS
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_CODE) {

            Log.e(TAG,"requestBatteryPermission back");

            if (permissionCallback != null) {
                JSONObject result = new JSONObject();
                result.put("resultCode", resultCode);
                Context context = mUniSDKInstance.getContext();
                // The exemption state is queried again instead of being inferred from resultCode,
                // so "ignored" reflects the real state after the prompt.
                result.put("ignored",((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(context.getPackageName()));
                permissionCallback.invoke(result);
            }

        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
