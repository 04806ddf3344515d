/*
 * Robolectric tests for BatteryPermission, driven through a plain activity standing in as the
 * uni-app page. If the app is already exempt from battery optimization, the request is answered at
 * once and no screen opens. Otherwise the system settings request is started, and only a result
 * for request code 1000 answers the most recent callback. The last test checks that the WeChat
 * entry activity is declared exported and can start.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import com.alibaba.fastjson.JSON;
import com.obtelix.battery_permission.BatteryPermission;
import com.tms.bax.wxapi.WXEntryActivity;
import io.dcloud.feature.uniapp.UniSDKInstance;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Activity page = Robolectric.setupActivity(Activity.class);
    BatteryPermission module = new BatteryPermission();
    List<Object> answers = new ArrayList<>();

    {
        // Runs before each test method and gives the module this page as its host instance.
        module.mUniSDKInstance = new UniSDKInstance(page);
    }

    @Test
    public void exemptAppIsAnsweredAtOnce() {
        shadowOf(page.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations("com.tms.bax", true);
        module.requestBatteryPermission(answers::add);
        // A resultCode of -1000 marks an answer given without opening settings; equality with a
        // one-element list fails if a second answer arrives.
        assertEquals(List.of(JSON.parse("{resultCode:-1000,ignored:true}")), answers);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void settingsPageResultReachesLatestCallback() {
        module.requestBatteryPermission(answers::add);
        List<Object> latest = new ArrayList<>();
        // This second request should take over from the first; the first list must still be empty
        // at the end.
        module.requestBatteryPermission(latest::add);
        IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, started.intent.getAction());
        assertEquals("package:com.tms.bax", started.intent.getDataString());
        assertEquals(1000, started.requestCode);
        // Code 1001 is not the module's request code, so no answer is expected.
        module.onActivityResult(1001, Activity.RESULT_OK, null);
        assertTrue(latest.isEmpty());
        module.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        shadowOf(page.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations("com.tms.bax", true);
        module.onActivityResult(1000, Activity.RESULT_OK, null);
        // Each resultCode is the activity result as passed (RESULT_CANCELED is 0, RESULT_OK is
        // -1). ignored is read again each time, so it goes from false to true once the exemption
        // is set. Both answers reach the same callback.
        assertEquals(JSON.parse("[{resultCode:0,ignored:false},{resultCode:-1,ignored:true}]"), latest);
        assertTrue(answers.isEmpty());
    }

    @Test
    public void weChatIntentStartsExportedActivity() {
        Intent weChat = new Intent().setClassName("com.tms.bax", "com.tms.bax.wxapi.WXEntryActivity");
        // resolveActivity returns null for an activity missing from the manifest, so this would
        // then fail with a NullPointerException.
        assertTrue(page.getPackageManager().resolveActivity(weChat, 0).activityInfo.exported);
        assertNotNull(Robolectric.buildActivity(WXEntryActivity.class, weChat).setup().get());
    }
}
